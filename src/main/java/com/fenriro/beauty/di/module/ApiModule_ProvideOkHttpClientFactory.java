/*
 * Assembles the OkHttpClient binding from ApiModule. get() retrieves an ApiKeyInterceptor and an
 * InternetConnectionInterceptor from their providers, passes both to the module's
 * provideOkHttpClient, and returns the client only if it is non-null. The module method decides
 * how the interceptors are attached and in what order. OkHttpClient is the client type that both
 * Retrofit service factories request.
 */
package com.fenriro.beauty.di.module;

import com.fenriro.beauty.data.source.api.interceptor.ApiKeyInterceptor;
import com.fenriro.beauty.data.source.api.interceptor.InternetConnectionInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ApiModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  public final ApiModule module;

  /**
   * Queried on every get() call, so the client receives whatever interceptor instance the provider
   * yields at that moment.
   */
  public final Provider<ApiKeyInterceptor> apiKeyInterceptorProvider;

  public final Provider<InternetConnectionInterceptor> internetConnectionInterceptorProvider;

  public ApiModule_ProvideOkHttpClientFactory(ApiModule module,
      Provider<ApiKeyInterceptor> apiKeyInterceptorProvider,
      Provider<InternetConnectionInterceptor> internetConnectionInterceptorProvider) {
    this.module = module;
    this.apiKeyInterceptorProvider = apiKeyInterceptorProvider;
    this.internetConnectionInterceptorProvider = internetConnectionInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The API-key interceptor is resolved first and the connection interceptor second, following
    // Java's left-to-right argument evaluation.
    return provideOkHttpClient(module, apiKeyInterceptorProvider.get(), internetConnectionInterceptorProvider.get());
  }

  public static ApiModule_ProvideOkHttpClientFactory create(ApiModule module,
      Provider<ApiKeyInterceptor> apiKeyInterceptorProvider,
      Provider<InternetConnectionInterceptor> internetConnectionInterceptorProvider) {
    return new ApiModule_ProvideOkHttpClientFactory(module, apiKeyInterceptorProvider, internetConnectionInterceptorProvider);
  }

  public static OkHttpClient provideOkHttpClient(ApiModule instance,
      ApiKeyInterceptor apiKeyInterceptor,
      InternetConnectionInterceptor internetConnectionInterceptor) {
    // A null client from the module method causes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(apiKeyInterceptor, internetConnectionInterceptor));
  }
}
