/*
 * Supplies FavoritesRepositoryImpl objects built from a schedulers provider, a database manager
 * and preferences. The three providers are saved at construction and resolved on every get().
 * newInstance then calls the repository constructor with the values, and the factory keeps no
 * other state.
 */
package com.fenriro.beauty.data.repository;

import com.fenriro.beauty.data.source.storage.db.DbManager;
import com.fenriro.beauty.data.source.storage.prefs.PrefsManager;
import com.fenriro.beauty.domain.scheduler.SchedulersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FavoritesRepositoryImpl_Factory implements Factory<FavoritesRepositoryImpl> {
  /**
   * Holds a provider whose value is resolved again on each get(), not once at construction.
   */
  public final Provider<SchedulersProvider> schedulersProvider;

  public final Provider<DbManager> dbManagerProvider;

  public final Provider<PrefsManager> prefsManagerProvider;

  public FavoritesRepositoryImpl_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<DbManager> dbManagerProvider, Provider<PrefsManager> prefsManagerProvider) {
    this.schedulersProvider = schedulersProvider;
    this.dbManagerProvider = dbManagerProvider;
    this.prefsManagerProvider = prefsManagerProvider;
  }

  @Override
  public FavoritesRepositoryImpl get() {
    // Each call resolves schedulers, database and prefs in that order and returns a new
    // repository.
    return newInstance(schedulersProvider.get(), dbManagerProvider.get(), prefsManagerProvider.get());
  }

  public static FavoritesRepositoryImpl_Factory create(
      Provider<SchedulersProvider> schedulersProvider, Provider<DbManager> dbManagerProvider,
      Provider<PrefsManager> prefsManagerProvider) {
    return new FavoritesRepositoryImpl_Factory(schedulersProvider, dbManagerProvider, prefsManagerProvider);
  }

  /**
   * A direct construction path that takes already-resolved dependencies in the constructor's
   * order.
   */
  public static FavoritesRepositoryImpl newInstance(SchedulersProvider schedulersProvider,
      DbManager dbManager, PrefsManager prefsManager) {
    return new FavoritesRepositoryImpl(schedulersProvider, dbManager, prefsManager);
  }
}
