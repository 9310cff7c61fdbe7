/*
 * Creates ObservePremiumFeaturesAppliedUseCase objects from a beauty repository and a beauty
 * features repository, both reached through providers. The constructor and create() only wrap the
 * providers. get() resolves them and hands the values to newInstance, the one place that calls the
 * use case constructor.
 */
package com.fenriro.beauty.domain.interaction;

import com.fenriro.beauty.domain.repository.BeautyFeaturesRepository;
import com.fenriro.beauty.domain.repository.BeautyRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ObservePremiumFeaturesAppliedUseCase_Factory implements Factory<ObservePremiumFeaturesAppliedUseCase> {
  public final Provider<BeautyRepository> beautyRepositoryProvider;

  public final Provider<BeautyFeaturesRepository> beautyFeaturesRepositoryProvider;

  public ObservePremiumFeaturesAppliedUseCase_Factory(
      Provider<BeautyRepository> beautyRepositoryProvider,
      Provider<BeautyFeaturesRepository> beautyFeaturesRepositoryProvider) {
    this.beautyRepositoryProvider = beautyRepositoryProvider;
    this.beautyFeaturesRepositoryProvider = beautyFeaturesRepositoryProvider;
  }

  @Override
  public ObservePremiumFeaturesAppliedUseCase get() {
    // A new use case object is built on every call, since the factory caches nothing.
    return newInstance(beautyRepositoryProvider.get(), beautyFeaturesRepositoryProvider.get());
  }

  public static ObservePremiumFeaturesAppliedUseCase_Factory create(
      javax.inject.Provider<BeautyRepository> beautyRepositoryProvider,
      javax.inject.Provider<BeautyFeaturesRepository> beautyFeaturesRepositoryProvider) {
    return new ObservePremiumFeaturesAppliedUseCase_Factory(beautyRepositoryProvider, beautyFeaturesRepositoryProvider);
  }

  public static ObservePremiumFeaturesAppliedUseCase newInstance(
      BeautyRepository beautyRepository, BeautyFeaturesRepository beautyFeaturesRepository) {
    // Can be called with ready repositories instead of providers, and gives the same kind of
    // object get() would build from those values.
    return new ObservePremiumFeaturesAppliedUseCase(beautyRepository, beautyFeaturesRepository);
  }
}
