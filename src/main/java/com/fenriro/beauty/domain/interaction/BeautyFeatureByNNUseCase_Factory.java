/*
 * Builds a new BeautyFeatureByNNUseCase on every get call. Each one is constructed around the
 * EffectPlayerRepository that the held provider returns at that moment.
 */
package com.fenriro.beauty.domain.interaction;

import com.fenriro.beauty.domain.repository.EffectPlayerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BeautyFeatureByNNUseCase_Factory implements Factory<BeautyFeatureByNNUseCase> {
  public final Provider<EffectPlayerRepository> effectPlayerRepositoryProvider;

  public BeautyFeatureByNNUseCase_Factory(
      Provider<EffectPlayerRepository> effectPlayerRepositoryProvider) {
    this.effectPlayerRepositoryProvider = effectPlayerRepositoryProvider;
  }

  @Override
  public BeautyFeatureByNNUseCase get() {
    // The provider is read each time rather than once at construction.
    return newInstance(effectPlayerRepositoryProvider.get());
  }

  public static BeautyFeatureByNNUseCase_Factory create(
      Provider<EffectPlayerRepository> effectPlayerRepositoryProvider) {
    return new BeautyFeatureByNNUseCase_Factory(effectPlayerRepositoryProvider);
  }

  public static BeautyFeatureByNNUseCase newInstance(
      EffectPlayerRepository effectPlayerRepository) {
    // A direct constructor call, so the result is never null and needs no check.
    return new BeautyFeatureByNNUseCase(effectPlayerRepository);
  }
}
