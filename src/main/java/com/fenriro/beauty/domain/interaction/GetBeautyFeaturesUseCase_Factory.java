/*
 * Builds a new GetBeautyFeaturesUseCase on each get call. Each instance is constructed around the
 * EffectPlayerRepository that the held provider returns for that call.
 */
package com.fenriro.beauty.domain.interaction;

import com.fenriro.beauty.domain.repository.EffectPlayerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetBeautyFeaturesUseCase_Factory implements Factory<GetBeautyFeaturesUseCase> {
  public final Provider<EffectPlayerRepository> effectPlayerRepositoryProvider;

  public GetBeautyFeaturesUseCase_Factory(
      Provider<EffectPlayerRepository> effectPlayerRepositoryProvider) {
    this.effectPlayerRepositoryProvider = effectPlayerRepositoryProvider;
  }

  @Override
  public GetBeautyFeaturesUseCase get() {
    // The provider is read per call rather than once at construction.
    return newInstance(effectPlayerRepositoryProvider.get());
  }

  public static GetBeautyFeaturesUseCase_Factory create(
      Provider<EffectPlayerRepository> effectPlayerRepositoryProvider) {
    return new GetBeautyFeaturesUseCase_Factory(effectPlayerRepositoryProvider);
  }

  public static GetBeautyFeaturesUseCase newInstance(
      EffectPlayerRepository effectPlayerRepository) {
    // A direct constructor call, so the result is never null.
    return new GetBeautyFeaturesUseCase(effectPlayerRepository);
  }
}
