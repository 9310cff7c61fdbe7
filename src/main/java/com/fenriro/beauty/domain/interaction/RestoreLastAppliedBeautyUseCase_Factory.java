/*
 * Assembles RestoreLastAppliedBeautyUseCase from four repositories: effects, effect player, beauty
 * and beauty features. Providers are stored on construction, and each is read once per get(). The
 * values pass through newInstance into the use case constructor. Each get() returns a separate use
 * case object.
 */
package com.fenriro.beauty.domain.interaction;

import com.fenriro.beauty.domain.repository.BeautyFeaturesRepository;
import com.fenriro.beauty.domain.repository.BeautyRepository;
import com.fenriro.beauty.domain.repository.EffectPlayerRepository;
import com.fenriro.beauty.domain.repository.EffectsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RestoreLastAppliedBeautyUseCase_Factory implements Factory<RestoreLastAppliedBeautyUseCase> {
  /**
   * There is one provider field per use case constructor argument. Adding a dependency to the use
   * case means a new field, a new constructor parameter, and matching changes in get(), create()
   * and newInstance.
   */
  public final Provider<EffectsRepository> effectsRepositoryProvider;

  public final Provider<EffectPlayerRepository> effectPlayerRepositoryProvider;

  public final Provider<BeautyRepository> beautyRepositoryProvider;

  public final Provider<BeautyFeaturesRepository> beautyFeaturesRepositoryProvider;

  public RestoreLastAppliedBeautyUseCase_Factory(
      Provider<EffectsRepository> effectsRepositoryProvider,
      Provider<EffectPlayerRepository> effectPlayerRepositoryProvider,
      Provider<BeautyRepository> beautyRepositoryProvider,
      Provider<BeautyFeaturesRepository> beautyFeaturesRepositoryProvider) {
    this.effectsRepositoryProvider = effectsRepositoryProvider;
    this.effectPlayerRepositoryProvider = effectPlayerRepositoryProvider;
    this.beautyRepositoryProvider = beautyRepositoryProvider;
    this.beautyFeaturesRepositoryProvider = beautyFeaturesRepositoryProvider;
  }

  @Override
  public RestoreLastAppliedBeautyUseCase get() {
    // Providers are asked in field order. If any of them throws, the exception propagates out of
    // get() and no use case is built.
    return newInstance(effectsRepositoryProvider.get(), effectPlayerRepositoryProvider.get(), beautyRepositoryProvider.get(), beautyFeaturesRepositoryProvider.get());
  }

  public static RestoreLastAppliedBeautyUseCase_Factory create(
      javax.inject.Provider<EffectsRepository> effectsRepositoryProvider,
      javax.inject.Provider<EffectPlayerRepository> effectPlayerRepositoryProvider,
      javax.inject.Provider<BeautyRepository> beautyRepositoryProvider,
      javax.inject.Provider<BeautyFeaturesRepository> beautyFeaturesRepositoryProvider) {
    return new RestoreLastAppliedBeautyUseCase_Factory(effectsRepositoryProvider, effectPlayerRepositoryProvider, beautyRepositoryProvider, beautyFeaturesRepositoryProvider);
  }

  public static RestoreLastAppliedBeautyUseCase newInstance(EffectsRepository effectsRepository,
      EffectPlayerRepository effectPlayerRepository, BeautyRepository beautyRepository,
      BeautyFeaturesRepository beautyFeaturesRepository) {
    // The four values are forwarded unchanged, with no null checks or defaults.
    return new RestoreLastAppliedBeautyUseCase(effectsRepository, effectPlayerRepository, beautyRepository, beautyFeaturesRepository);
  }
}
