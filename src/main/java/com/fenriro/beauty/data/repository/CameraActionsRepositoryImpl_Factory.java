/*
 * Provides CameraActionsRepositoryImpl instances from four injected providers: schedulers, an apps
 * manager, preferences and the effect player manager. Construction only stores the providers. Each
 * get() resolves them and hands the values to newInstance, which calls the repository constructor.
 */
package com.fenriro.beauty.data.repository;

import com.fenriro.beauty.data.source.storage.prefs.PrefsManager;
import com.fenriro.beauty.data.source.system.apps.AppsManager;
import com.fenriro.beauty.domain.scheduler.SchedulersProvider;
import com.fenriro.effect_player.EffectPlayerManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CameraActionsRepositoryImpl_Factory implements Factory<CameraActionsRepositoryImpl> {
  /**
   * Provider fields are final, so the dependency sources chosen at construction stay fixed for
   * every later get().
   */
  public final Provider<SchedulersProvider> schedulersProvider;

  public final Provider<AppsManager> appsManagerProvider;

  public final Provider<PrefsManager> prefsManagerProvider;

  public final Provider<EffectPlayerManager> effectPlayerManagerProvider;

  public CameraActionsRepositoryImpl_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<AppsManager> appsManagerProvider, Provider<PrefsManager> prefsManagerProvider,
      Provider<EffectPlayerManager> effectPlayerManagerProvider) {
    this.schedulersProvider = schedulersProvider;
    this.appsManagerProvider = appsManagerProvider;
    this.prefsManagerProvider = prefsManagerProvider;
    this.effectPlayerManagerProvider = effectPlayerManagerProvider;
  }

  @Override
  public CameraActionsRepositoryImpl get() {
    // The effect player manager comes last here, after PrefsManager, unlike the factories that
    // take it second. This order mirrors newInstance's parameters.
    return newInstance(schedulersProvider.get(), appsManagerProvider.get(), prefsManagerProvider.get(), effectPlayerManagerProvider.get());
  }

  public static CameraActionsRepositoryImpl_Factory create(
      Provider<SchedulersProvider> schedulersProvider, Provider<AppsManager> appsManagerProvider,
      Provider<PrefsManager> prefsManagerProvider,
      Provider<EffectPlayerManager> effectPlayerManagerProvider) {
    return new CameraActionsRepositoryImpl_Factory(schedulersProvider, appsManagerProvider, prefsManagerProvider, effectPlayerManagerProvider);
  }

  /**
   * Builds the repository directly from resolved dependencies in the order schedulers, apps,
   * prefs, effect player.
   */
  public static CameraActionsRepositoryImpl newInstance(SchedulersProvider schedulersProvider,
      AppsManager appsManager, PrefsManager prefsManager,
      EffectPlayerManager effectPlayerManager) {
    return new CameraActionsRepositoryImpl(schedulersProvider, appsManager, prefsManager, effectPlayerManager);
  }
}
