/*
 * Creates PhotoSeriesRepositoryImpl objects from a schedulers provider and a prefs manager
 * provider. get() resolves both and passes them through newInstance to the constructor. create()
 * builds a new factory around the given providers without calling them.
 */
package com.fenriro.beauty.data.repository;

import com.fenriro.beauty.data.source.storage.prefs.PrefsManager;
import com.fenriro.beauty.domain.scheduler.SchedulersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhotoSeriesRepositoryImpl_Factory implements Factory<PhotoSeriesRepositoryImpl> {
  public final Provider<SchedulersProvider> schedulersProvider;

  public final Provider<PrefsManager> prefsManagerProvider;

  public PhotoSeriesRepositoryImpl_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<PrefsManager> prefsManagerProvider) {
    this.schedulersProvider = schedulersProvider;
    this.prefsManagerProvider = prefsManagerProvider;
  }

  @Override
  public PhotoSeriesRepositoryImpl get() {
    // Schedulers are read before prefs. Every call returns a distinct repository, and any sharing
    // is left to the providers.
    return newInstance(schedulersProvider.get(), prefsManagerProvider.get());
  }

  public static PhotoSeriesRepositoryImpl_Factory create(
      Provider<SchedulersProvider> schedulersProvider, Provider<PrefsManager> prefsManagerProvider) {
    return new PhotoSeriesRepositoryImpl_Factory(schedulersProvider, prefsManagerProvider);
  }

  public static PhotoSeriesRepositoryImpl newInstance(SchedulersProvider schedulersProvider,
      PrefsManager prefsManager) {
    return new PhotoSeriesRepositoryImpl(schedulersProvider, prefsManager);
  }
}
