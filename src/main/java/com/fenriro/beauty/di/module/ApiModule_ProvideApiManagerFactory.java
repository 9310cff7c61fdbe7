/*
 * Maps ApiManager to ApiModule's result for an ApiManagerImpl. get() fetches the implementation
 * from implProvider, passes it to the module's provideApiManager, and returns it after a non-null
 * check that throws NullPointerException on null.
 */
package com.fenriro.beauty.di.module;

import com.fenriro.beauty.data.source.api.ApiManager;
import com.fenriro.beauty.data.source.api.ApiManagerImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideApiManagerFactory implements Factory<ApiManager> {
  public final ApiModule module;

  public final Provider<ApiManagerImpl> implProvider;

  public ApiModule_ProvideApiManagerFactory(ApiModule module,
      Provider<ApiManagerImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public ApiManager get() {
    return provideApiManager(module, implProvider.get());
  }

  public static ApiModule_ProvideApiManagerFactory create(ApiModule module,
      Provider<ApiManagerImpl> implProvider) {
    // Stores the provider without calling it, so ApiManagerImpl is not built until get() runs.
    return new ApiModule_ProvideApiManagerFactory(module, implProvider);
  }

  public static ApiManager provideApiManager(ApiModule instance, ApiManagerImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.provideApiManager(impl));
  }
}
