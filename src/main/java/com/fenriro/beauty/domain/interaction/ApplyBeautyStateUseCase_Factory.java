/*
 * Builds ApplyBeautyStateUseCase objects: get reads a BeautyRepository and a
 * BeautyFeaturesRepository from the held providers and passes them to newInstance, which calls the
 * use case's constructor with them in the same order. No instance is kept, so each get call yields
 * a new use case. The repositories it receives are whatever the providers return.
 */
package com.fenriro.beauty.domain.interaction;

import com.fenriro.beauty.domain.repository.BeautyFeaturesRepository;
import com.fenriro.beauty.domain.repository.BeautyRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplyBeautyStateUseCase_Factory implements Factory<ApplyBeautyStateUseCase> {
  public final Provider<BeautyRepository> beautyRepositoryProvider;

  public final Provider<BeautyFeaturesRepository> beautyFeaturesRepositoryProvider;

  public ApplyBeautyStateUseCase_Factory(Provider<BeautyRepository> beautyRepositoryProvider,
      Provider<BeautyFeaturesRepository> beautyFeaturesRepositoryProvider) {
    this.beautyRepositoryProvider = beautyRepositoryProvider;
    this.beautyFeaturesRepositoryProvider = beautyFeaturesRepositoryProvider;
  }

  @Override
  public ApplyBeautyStateUseCase get() {
    // The two provider reads run left to right, BeautyRepository first, matching the constructor's
    // parameter order.
    return newInstance(beautyRepositoryProvider.get(), beautyFeaturesRepositoryProvider.get());
  }

  public static ApplyBeautyStateUseCase_Factory create(
      Provider<BeautyRepository> beautyRepositoryProvider,
      Provider<BeautyFeaturesRepository> beautyFeaturesRepositoryProvider) {
    return new ApplyBeautyStateUseCase_Factory(beautyRepositoryProvider, beautyFeaturesRepositoryProvider);
  }

  public static ApplyBeautyStateUseCase newInstance(BeautyRepository beautyRepository,
      BeautyFeaturesRepository beautyFeaturesRepository) {
    // There is no null check here: a constructor call cannot return null.
    return new ApplyBeautyStateUseCase(beautyRepository, beautyFeaturesRepository);
  }
}
