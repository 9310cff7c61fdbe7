/*
 * Creates MainMenuRepositoryImpl objects from a schedulers provider and a prefs manager provider.
 * get() resolves both providers and passes the values through newInstance to the constructor.
 * create() and the constructor only store the providers.
 */
package com.fenriro.beauty.data.repository;

import com.fenriro.beauty.data.source.storage.prefs.PrefsManager;
import com.fenriro.beauty.domain.scheduler.SchedulersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainMenuRepositoryImpl_Factory implements Factory<MainMenuRepositoryImpl> {
  public final Provider<SchedulersProvider> schedulersProvider;

  public final Provider<PrefsManager> prefsManagerProvider;

  public MainMenuRepositoryImpl_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<PrefsManager> prefsManagerProvider) {
    this.schedulersProvider = schedulersProvider;
    this.prefsManagerProvider = prefsManagerProvider;
  }

  @Override
  public MainMenuRepositoryImpl get() {
    // The schedulers provider is read before the prefs provider, and each call builds a new
    // repository.
    return newInstance(schedulersProvider.get(), prefsManagerProvider.get());
  }

  public static MainMenuRepositoryImpl_Factory create(
      Provider<SchedulersProvider> schedulersProvider, Provider<PrefsManager> prefsManagerProvider) {
    return new MainMenuRepositoryImpl_Factory(schedulersProvider, prefsManagerProvider);
  }

  public static MainMenuRepositoryImpl newInstance(SchedulersProvider schedulersProvider,
      PrefsManager prefsManager) {
    return new MainMenuRepositoryImpl(schedulersProvider, prefsManager);
  }
}
