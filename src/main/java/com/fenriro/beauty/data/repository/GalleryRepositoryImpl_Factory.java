/*
 * Builds GalleryRepositoryImpl objects for Dagger from five providers: schedulers, gallery
 * manager, file manager, database manager and prefs manager. get() pulls one value from each
 * provider and hands them to newInstance, which runs the repository constructor. create() wraps a
 * set of providers in a new factory, and newInstance serves callers that already hold the five
 * values.
 */
package com.fenriro.beauty.data.repository;

import com.fenriro.beauty.data.source.storage.db.DbManager;
import com.fenriro.beauty.data.source.storage.file.FileManager;
import com.fenriro.beauty.data.source.storage.prefs.PrefsManager;
import com.fenriro.beauty.domain.scheduler.SchedulersProvider;
import com.fenriro.gallery.GalleryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GalleryRepositoryImpl_Factory implements Factory<GalleryRepositoryImpl> {
  /**
   * Each provider is stored as given and is not called until get(). The constructor does no null
   * check, so a null provider only fails with a NullPointerException on the first get().
   */
  public final Provider<SchedulersProvider> schedulersProvider;

  public final Provider<GalleryManager> galleryManagerProvider;

  public final Provider<FileManager> fileManagerProvider;

  public final Provider<DbManager> dbManagerProvider;

  public final Provider<PrefsManager> prefsManagerProvider;

  public GalleryRepositoryImpl_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<GalleryManager> galleryManagerProvider, Provider<FileManager> fileManagerProvider,
      Provider<DbManager> dbManagerProvider, Provider<PrefsManager> prefsManagerProvider) {
    this.schedulersProvider = schedulersProvider;
    this.galleryManagerProvider = galleryManagerProvider;
    this.fileManagerProvider = fileManagerProvider;
    this.dbManagerProvider = dbManagerProvider;
    this.prefsManagerProvider = prefsManagerProvider;
  }

  @Override
  public GalleryRepositoryImpl get() {
    // Each call queries every provider again, from left to right in constructor order, and builds
    // a fresh repository. Whether two repositories share the same managers is decided by the
    // providers, not by this factory.
    return newInstance(schedulersProvider.get(), galleryManagerProvider.get(), fileManagerProvider.get(), dbManagerProvider.get(), prefsManagerProvider.get());
  }

  public static GalleryRepositoryImpl_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<GalleryManager> galleryManagerProvider, Provider<FileManager> fileManagerProvider,
      Provider<DbManager> dbManagerProvider, Provider<PrefsManager> prefsManagerProvider) {
    return new GalleryRepositoryImpl_Factory(schedulersProvider, galleryManagerProvider, fileManagerProvider, dbManagerProvider, prefsManagerProvider);
  }

  public static GalleryRepositoryImpl newInstance(SchedulersProvider schedulersProvider,
      GalleryManager galleryManager, FileManager fileManager, DbManager dbManager,
      PrefsManager prefsManager) {
    // Arguments must stay in the repository constructor's parameter order, which is also the order
    // get() reads the providers.
    return new GalleryRepositoryImpl(schedulersProvider, galleryManager, fileManager, dbManager, prefsManager);
  }
}
