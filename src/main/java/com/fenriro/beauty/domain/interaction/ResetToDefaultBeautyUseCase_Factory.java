/*
 * Produces ResetToDefaultBeautyUseCase objects from another use case, BeautyFeatureByNNUseCase,
 * plus the beauty and beauty features repositories. Because one input is itself a use case,
 * resolving it in get() may first construct that use case and its own dependencies.
 */
package com.fenriro.beauty.domain.interaction;

import com.fenriro.beauty.domain.repository.BeautyFeaturesRepository;
import com.fenriro.beauty.domain.repository.BeautyRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResetToDefaultBeautyUseCase_Factory implements Factory<ResetToDefaultBeautyUseCase> {
  /**
   * Provides a use case rather than a repository, so this factory depends on how
   * BeautyFeatureByNNUseCase is built.
   */
  public final Provider<BeautyFeatureByNNUseCase> beautyFeatureByNNUseCaseProvider;

  public final Provider<BeautyRepository> beautyRepositoryProvider;

  public final Provider<BeautyFeaturesRepository> beautyFeaturesRepositoryProvider;

  public ResetToDefaultBeautyUseCase_Factory(
      Provider<BeautyFeatureByNNUseCase> beautyFeatureByNNUseCaseProvider,
      Provider<BeautyRepository> beautyRepositoryProvider,
      Provider<BeautyFeaturesRepository> beautyFeaturesRepositoryProvider) {
    this.beautyFeatureByNNUseCaseProvider = beautyFeatureByNNUseCaseProvider;
    this.beautyRepositoryProvider = beautyRepositoryProvider;
    this.beautyFeaturesRepositoryProvider = beautyFeaturesRepositoryProvider;
  }

  @Override
  public ResetToDefaultBeautyUseCase get() {
    // Resolution order is BeautyFeatureByNNUseCase, then beauty, then beauty features, matching
    // newInstance's parameter order.
    return newInstance(beautyFeatureByNNUseCaseProvider.get(), beautyRepositoryProvider.get(), beautyFeaturesRepositoryProvider.get());
  }

  public static ResetToDefaultBeautyUseCase_Factory create(
      javax.inject.Provider<BeautyFeatureByNNUseCase> beautyFeatureByNNUseCaseProvider,
      javax.inject.Provider<BeautyRepository> beautyRepositoryProvider,
      javax.inject.Provider<BeautyFeaturesRepository> beautyFeaturesRepositoryProvider) {
    // Equivalent to the public constructor: both store the three providers as given, without
    // checks.
    return new ResetToDefaultBeautyUseCase_Factory(beautyFeatureByNNUseCaseProvider, beautyRepositoryProvider, beautyFeaturesRepositoryProvider);
  }

  public static ResetToDefaultBeautyUseCase newInstance(
      BeautyFeatureByNNUseCase beautyFeatureByNNUseCase, BeautyRepository beautyRepository,
      BeautyFeaturesRepository beautyFeaturesRepository) {
    return new ResetToDefaultBeautyUseCase(beautyFeatureByNNUseCase, beautyRepository, beautyFeaturesRepository);
  }
}
