/*
 * Supplies SurfaceRepositoryImpl objects by pulling an EffectPlayerManager from its one provider
 * on each get call and passing it to the constructor through newInstance; create and the
 * constructor only store the provider.
 */
package com.fenriro.beauty.data.repository;

import com.fenriro.effect_player.EffectPlayerManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class SurfaceRepositoryImpl_Factory implements Factory<SurfaceRepositoryImpl> {
  public final Provider<EffectPlayerManager> effectPlayerManagerProvider;

  public SurfaceRepositoryImpl_Factory(
      Provider<EffectPlayerManager> effectPlayerManagerProvider) {
    this.effectPlayerManagerProvider = effectPlayerManagerProvider;
  }

  @Override
  public SurfaceRepositoryImpl get() {
    // Builds a fresh repository per call, and the provider is not resolved until this point.
    return newInstance(effectPlayerManagerProvider.get());
  }

  public static SurfaceRepositoryImpl_Factory create(
      Provider<EffectPlayerManager> effectPlayerManagerProvider) {
    return new SurfaceRepositoryImpl_Factory(effectPlayerManagerProvider);
  }

  public static SurfaceRepositoryImpl newInstance(EffectPlayerManager effectPlayerManager) {
    return new SurfaceRepositoryImpl(effectPlayerManager);
  }
}
