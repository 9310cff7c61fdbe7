/*
 * Creates SettingsRepositoryImpl objects from providers of schedulers, the prefs manager and the
 * effect player manager. The constructor and create() store the providers. get() resolves all
 * three in constructor order and passes them through newInstance.
 */
package com.fenriro.beauty.data.repository;

import com.fenriro.beauty.data.source.storage.prefs.PrefsManager;
import com.fenriro.beauty.domain.scheduler.SchedulersProvider;
import com.fenriro.effect_player.EffectPlayerManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsRepositoryImpl_Factory implements Factory<SettingsRepositoryImpl> {
  public final Provider<SchedulersProvider> schedulersProvider;

  public final Provider<PrefsManager> prefsManagerProvider;

  /**
   * The effect player manager is fetched lazily, only when get() runs, not when the factory is
   * built.
   */
  public final Provider<EffectPlayerManager> effectPlayerManagerProvider;

  public SettingsRepositoryImpl_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<PrefsManager> prefsManagerProvider,
      Provider<EffectPlayerManager> effectPlayerManagerProvider) {
    this.schedulersProvider = schedulersProvider;
    this.prefsManagerProvider = prefsManagerProvider;
    this.effectPlayerManagerProvider = effectPlayerManagerProvider;
  }

  @Override
  public SettingsRepositoryImpl get() {
    // Order is schedulers, prefs, effect player. A new repository is created on each call.
    return newInstance(schedulersProvider.get(), prefsManagerProvider.get(), effectPlayerManagerProvider.get());
  }

  public static SettingsRepositoryImpl_Factory create(
      Provider<SchedulersProvider> schedulersProvider, Provider<PrefsManager> prefsManagerProvider,
      Provider<EffectPlayerManager> effectPlayerManagerProvider) {
    return new SettingsRepositoryImpl_Factory(schedulersProvider, prefsManagerProvider, effectPlayerManagerProvider);
  }

  public static SettingsRepositoryImpl newInstance(SchedulersProvider schedulersProvider,
      PrefsManager prefsManager, EffectPlayerManager effectPlayerManager) {
    // Takes resolved values, so a repository can be built directly without going through
    // providers.
    return new SettingsRepositoryImpl(schedulersProvider, prefsManager, effectPlayerManager);
  }
}
