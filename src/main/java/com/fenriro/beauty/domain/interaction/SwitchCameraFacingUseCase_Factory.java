/*
 * Builds SwitchCameraFacingUseCase from analytics, camera actions and effect player repositories
 * obtained through providers. get() reads the three providers and hands the values to newInstance.
 * The constructor and create() only record the providers.
 */
package com.fenriro.beauty.domain.interaction;

import com.fenriro.beauty.domain.repository.AnalyticsRepository;
import com.fenriro.beauty.domain.repository.CameraActionsRepository;
import com.fenriro.beauty.domain.repository.EffectPlayerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SwitchCameraFacingUseCase_Factory implements Factory<SwitchCameraFacingUseCase> {
  public final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  public final Provider<CameraActionsRepository> cameraActionsRepositoryProvider;

  public final Provider<EffectPlayerRepository> effectPlayerRepositoryProvider;

  public SwitchCameraFacingUseCase_Factory(
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<CameraActionsRepository> cameraActionsRepositoryProvider,
      Provider<EffectPlayerRepository> effectPlayerRepositoryProvider) {
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.cameraActionsRepositoryProvider = cameraActionsRepositoryProvider;
    this.effectPlayerRepositoryProvider = effectPlayerRepositoryProvider;
  }

  @Override
  public SwitchCameraFacingUseCase get() {
    // Analytics is resolved first, then camera actions, then effect player. Each call returns a
    // new use case object.
    return newInstance(analyticsRepositoryProvider.get(), cameraActionsRepositoryProvider.get(), effectPlayerRepositoryProvider.get());
  }

  public static SwitchCameraFacingUseCase_Factory create(
      javax.inject.Provider<AnalyticsRepository> analyticsRepositoryProvider,
      javax.inject.Provider<CameraActionsRepository> cameraActionsRepositoryProvider,
      javax.inject.Provider<EffectPlayerRepository> effectPlayerRepositoryProvider) {
    // Stores the three providers without calling them, so any failure in building a repository
    // shows up only at get().
    return new SwitchCameraFacingUseCase_Factory(analyticsRepositoryProvider, cameraActionsRepositoryProvider, effectPlayerRepositoryProvider);
  }

  public static SwitchCameraFacingUseCase newInstance(AnalyticsRepository analyticsRepository,
      CameraActionsRepository cameraActionsRepository,
      EffectPlayerRepository effectPlayerRepository) {
    // Passes the three repositories to the constructor in the same order as get() resolves them.
    return new SwitchCameraFacingUseCase(analyticsRepository, cameraActionsRepository, effectPlayerRepository);
  }
}
