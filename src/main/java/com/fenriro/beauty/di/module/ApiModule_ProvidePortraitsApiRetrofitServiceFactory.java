/*
 * Provides PortraitsApiRetrofitService through ApiModule. On each get() it takes an OkHttpClient
 * and a Gson from its providers, forwards them to providePortraitsApiRetrofitService, and rejects
 * a null result. It follows the ApiRetrofitService factory in its inputs and flow, and differs
 * only in the module method it calls and the service type it returns.
 */
package com.fenriro.beauty.di.module;

import com.fenriro.beauty.data.source.api.retrofit.PortraitsApiRetrofitService;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ApiModule_ProvidePortraitsApiRetrofitServiceFactory implements Factory<PortraitsApiRetrofitService> {
  public final ApiModule module;

  public final Provider<OkHttpClient> clientProvider;

  public final Provider<Gson> gsonProvider;

  public ApiModule_ProvidePortraitsApiRetrofitServiceFactory(ApiModule module,
      Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public PortraitsApiRetrofitService get() {
    // Nothing is cached here, so each call reaches the module method again.
    return providePortraitsApiRetrofitService(module, clientProvider.get(), gsonProvider.get());
  }

  public static ApiModule_ProvidePortraitsApiRetrofitServiceFactory create(ApiModule module,
      Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider) {
    return new ApiModule_ProvidePortraitsApiRetrofitServiceFactory(module, clientProvider, gsonProvider);
  }

  public static PortraitsApiRetrofitService providePortraitsApiRetrofitService(ApiModule instance,
      OkHttpClient client, Gson gson) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePortraitsApiRetrofitService(client, gson));
  }
}
