/*
 * Builds the ApiRetrofitService binding from ApiModule using an OkHttpClient and a Gson. Both are
 * pulled from their providers on each get() call and forwarded to provideApiRetrofitService, and
 * the returned service is checked for null before it reaches Dagger. The portraits service factory
 * takes the same two dependency types.
 */
package com.fenriro.beauty.di.module;

import com.fenriro.beauty.data.source.api.retrofit.ApiRetrofitService;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ApiModule_ProvideApiRetrofitServiceFactory implements Factory<ApiRetrofitService> {
  public final ApiModule module;

  public final Provider<OkHttpClient> clientProvider;

  public final Provider<Gson> gsonProvider;

  public ApiModule_ProvideApiRetrofitServiceFactory(ApiModule module,
      Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ApiRetrofitService get() {
    // Java evaluates arguments left to right, so the client provider is called before the Gson
    // provider.
    return provideApiRetrofitService(module, clientProvider.get(), gsonProvider.get());
  }

  public static ApiModule_ProvideApiRetrofitServiceFactory create(ApiModule module,
      Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider) {
    return new ApiModule_ProvideApiRetrofitServiceFactory(module, clientProvider, gsonProvider);
  }

  public static ApiRetrofitService provideApiRetrofitService(ApiModule instance,
      OkHttpClient client, Gson gson) {
    // checkNotNullFromProvides turns a null service from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideApiRetrofitService(client, gson));
  }
}
