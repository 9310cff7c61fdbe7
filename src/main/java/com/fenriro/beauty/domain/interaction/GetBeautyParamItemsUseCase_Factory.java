/*
 * Builds GetBeautyParamItemsUseCase objects: get reads a BeautyRepository and a SchedulersProvider
 * from the held providers and passes them to newInstance, which calls the use case's constructor.
 * Nothing is stored between calls, so each get yields a new use case.
 */
package com.fenriro.beauty.domain.interaction;

import com.fenriro.beauty.domain.repository.BeautyRepository;
import com.fenriro.beauty.domain.scheduler.SchedulersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetBeautyParamItemsUseCase_Factory implements Factory<GetBeautyParamItemsUseCase> {
  public final Provider<BeautyRepository> beautyRepositoryProvider;

  public final Provider<SchedulersProvider> schedulersProviderProvider;

  public GetBeautyParamItemsUseCase_Factory(Provider<BeautyRepository> beautyRepositoryProvider,
      Provider<SchedulersProvider> schedulersProviderProvider) {
    this.beautyRepositoryProvider = beautyRepositoryProvider;
    this.schedulersProviderProvider = schedulersProviderProvider;
  }

  @Override
  public GetBeautyParamItemsUseCase get() {
    // The repository provider is read before the schedulers provider, matching the constructor's
    // parameter order.
    return newInstance(beautyRepositoryProvider.get(), schedulersProviderProvider.get());
  }

  public static GetBeautyParamItemsUseCase_Factory create(
      Provider<BeautyRepository> beautyRepositoryProvider,
      Provider<SchedulersProvider> schedulersProviderProvider) {
    // create only forwards to the constructor.
    return new GetBeautyParamItemsUseCase_Factory(beautyRepositoryProvider, schedulersProviderProvider);
  }

  public static GetBeautyParamItemsUseCase newInstance(BeautyRepository beautyRepository,
      SchedulersProvider schedulersProvider) {
    // A direct constructor call, so no null check is needed.
    return new GetBeautyParamItemsUseCase(beautyRepository, schedulersProvider);
  }
}
