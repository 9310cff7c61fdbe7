/*
 * Produces EffectsRepositoryImpl instances that combine five dependencies: schedulers, an API
 * manager, a database manager, the file manager and the effect player manager. The factory stores
 * a provider for each and resolves all five on each get(). It then hands them to newInstance,
 * which constructs the repository. create mirrors the constructor for callers that prefer a static
 * method.
 */
package com.fenriro.beauty.data.repository;

import com.fenriro.beauty.data.source.api.ApiManager;
import com.fenriro.beauty.data.source.storage.db.DbManager;
import com.fenriro.beauty.data.source.storage.file.FileManager;
import com.fenriro.beauty.domain.scheduler.SchedulersProvider;
import com.fenriro.effect_player.EffectPlayerManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EffectsRepositoryImpl_Factory implements Factory<EffectsRepositoryImpl> {
  public final Provider<SchedulersProvider> schedulersProvider;

  /**
   * Supplies the ApiManager dependency. Together with DbManager and FileManager, this gives the
   * repository three managers from the data.source packages.
   */
  public final Provider<ApiManager> apiManagerProvider;

  /**
   * Holds the DbManager provider, resolved third on each get() between the API and file managers.
   */
  public final Provider<DbManager> dbManagerProvider;

  public final Provider<FileManager> fileManagerProvider;

  public final Provider<EffectPlayerManager> effectPlayerManagerProvider;

  public EffectsRepositoryImpl_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<ApiManager> apiManagerProvider, Provider<DbManager> dbManagerProvider,
      Provider<FileManager> fileManagerProvider,
      Provider<EffectPlayerManager> effectPlayerManagerProvider) {
    this.schedulersProvider = schedulersProvider;
    this.apiManagerProvider = apiManagerProvider;
    this.dbManagerProvider = dbManagerProvider;
    this.fileManagerProvider = fileManagerProvider;
    this.effectPlayerManagerProvider = effectPlayerManagerProvider;
  }

  @Override
  public EffectsRepositoryImpl get() {
    // Makes five provider lookups per call in parameter order, followed by a single constructor
    // call.
    return newInstance(schedulersProvider.get(), apiManagerProvider.get(), dbManagerProvider.get(), fileManagerProvider.get(), effectPlayerManagerProvider.get());
  }

  public static EffectsRepositoryImpl_Factory create(
      Provider<SchedulersProvider> schedulersProvider, Provider<ApiManager> apiManagerProvider,
      Provider<DbManager> dbManagerProvider, Provider<FileManager> fileManagerProvider,
      Provider<EffectPlayerManager> effectPlayerManagerProvider) {
    return new EffectsRepositoryImpl_Factory(schedulersProvider, apiManagerProvider, dbManagerProvider, fileManagerProvider, effectPlayerManagerProvider);
  }

  /**
   * Forwards the arguments by position to the EffectsRepositoryImpl constructor.
   */
  public static EffectsRepositoryImpl newInstance(SchedulersProvider schedulersProvider,
      ApiManager apiManager, DbManager dbManager, FileManager fileManager,
      EffectPlayerManager effectPlayerManager) {
    return new EffectsRepositoryImpl(schedulersProvider, apiManager, dbManager, fileManager, effectPlayerManager);
  }
}
