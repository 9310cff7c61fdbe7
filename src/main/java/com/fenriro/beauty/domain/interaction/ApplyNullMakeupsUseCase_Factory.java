/*
 * Builds ApplyNullMakeupsUseCase objects from a BeautyFeatureByNNUseCase and a
 * BeautyFeaturesRepository, each read from its held provider in get and passed to the constructor
 * through newInstance. One dependency is itself a use case rather than a repository. Building an
 * ApplyNullMakeupsUseCase therefore also obtains a BeautyFeatureByNNUseCase through its provider
 * on every call.
 */
package com.fenriro.beauty.domain.interaction;

import com.fenriro.beauty.domain.repository.BeautyFeaturesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplyNullMakeupsUseCase_Factory implements Factory<ApplyNullMakeupsUseCase> {
  public final Provider<BeautyFeatureByNNUseCase> beautyFeatureByNNUseCaseProvider;

  public final Provider<BeautyFeaturesRepository> beautyFeaturesRepositoryProvider;

  public ApplyNullMakeupsUseCase_Factory(
      Provider<BeautyFeatureByNNUseCase> beautyFeatureByNNUseCaseProvider,
      Provider<BeautyFeaturesRepository> beautyFeaturesRepositoryProvider) {
    this.beautyFeatureByNNUseCaseProvider = beautyFeatureByNNUseCaseProvider;
    this.beautyFeaturesRepositoryProvider = beautyFeaturesRepositoryProvider;
  }

  @Override
  public ApplyNullMakeupsUseCase get() {
    // Both providers are read on each call and nothing is cached, so each call returns a new use
    // case.
    return newInstance(beautyFeatureByNNUseCaseProvider.get(), beautyFeaturesRepositoryProvider.get());
  }

  public static ApplyNullMakeupsUseCase_Factory create(
      Provider<BeautyFeatureByNNUseCase> beautyFeatureByNNUseCaseProvider,
      Provider<BeautyFeaturesRepository> beautyFeaturesRepositoryProvider) {
    return new ApplyNullMakeupsUseCase_Factory(beautyFeatureByNNUseCaseProvider, beautyFeaturesRepositoryProvider);
  }

  public static ApplyNullMakeupsUseCase newInstance(
      BeautyFeatureByNNUseCase beautyFeatureByNNUseCase,
      BeautyFeaturesRepository beautyFeaturesRepository) {
    // Arguments keep the constructor's order: the use case first, then the repository.
    return new ApplyNullMakeupsUseCase(beautyFeatureByNNUseCase, beautyFeaturesRepository);
  }
}
