/*
 * Builds ApiManagerImpl objects for dependency injection from two providers, one for the general
 * API service and one for the portraits API service. get pulls a value from each provider on every
 * call and hands both to newInstance, which calls the constructor directly. create is the static
 * way to wrap the providers, and newInstance lets callers that already hold both services skip the
 * providers.
 */
package com.fenriro.beauty.data.source.api;

import com.fenriro.beauty.data.source.api.retrofit.ApiRetrofitService;
import com.fenriro.beauty.data.source.api.retrofit.PortraitsApiRetrofitService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiManagerImpl_Factory implements Factory<ApiManagerImpl> {
  public final Provider<ApiRetrofitService> apiRetrofitServiceProvider;

  public final Provider<PortraitsApiRetrofitService> portraitsApiRetrofitServiceProvider;

  public ApiManagerImpl_Factory(Provider<ApiRetrofitService> apiRetrofitServiceProvider,
      Provider<PortraitsApiRetrofitService> portraitsApiRetrofitServiceProvider) {
    this.apiRetrofitServiceProvider = apiRetrofitServiceProvider;
    this.portraitsApiRetrofitServiceProvider = portraitsApiRetrofitServiceProvider;
  }

  @Override
  public ApiManagerImpl get() {
    // Providers are read in argument order, general service first, so the side effects of their
    // get calls happen in that order.
    return newInstance(apiRetrofitServiceProvider.get(), portraitsApiRetrofitServiceProvider.get());
  }

  public static ApiManagerImpl_Factory create(
      Provider<ApiRetrofitService> apiRetrofitServiceProvider,
      Provider<PortraitsApiRetrofitService> portraitsApiRetrofitServiceProvider) {
    return new ApiManagerImpl_Factory(apiRetrofitServiceProvider, portraitsApiRetrofitServiceProvider);
  }

  public static ApiManagerImpl newInstance(ApiRetrofitService apiRetrofitService,
      PortraitsApiRetrofitService portraitsApiRetrofitService) {
    return new ApiManagerImpl(apiRetrofitService, portraitsApiRetrofitService);
  }
}
