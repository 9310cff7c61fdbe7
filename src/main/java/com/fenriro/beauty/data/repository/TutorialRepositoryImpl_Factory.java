/*
 * Produces TutorialRepositoryImpl objects from providers of schedulers, prefs, a file manager and
 * a RemoteConfigManager. The providers are only stored at construction or via create. Each get
 * call resolves all four and passes them through newInstance to the repository constructor.
 */
package com.fenriro.beauty.data.repository;

import com.fenriro.beauty.data.source.firebase.RemoteConfigManager;
import com.fenriro.beauty.data.source.storage.file.FileManager;
import com.fenriro.beauty.data.source.storage.prefs.PrefsManager;
import com.fenriro.beauty.domain.scheduler.SchedulersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class TutorialRepositoryImpl_Factory implements Factory<TutorialRepositoryImpl> {
  public final Provider<SchedulersProvider> schedulersProvider;

  public final Provider<PrefsManager> prefsManagerProvider;

  public final Provider<FileManager> fileManagerProvider;

  public final Provider<RemoteConfigManager> remoteConfigManagerProvider;

  public TutorialRepositoryImpl_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<PrefsManager> prefsManagerProvider, Provider<FileManager> fileManagerProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider) {
    this.schedulersProvider = schedulersProvider;
    this.prefsManagerProvider = prefsManagerProvider;
    this.fileManagerProvider = fileManagerProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
  }

  @Override
  public TutorialRepositoryImpl get() {
    // Providers are asked in the order schedulers, prefs, file manager, remote config. If any
    // provider throws, the exception propagates and no repository is built.
    return newInstance(schedulersProvider.get(), prefsManagerProvider.get(), fileManagerProvider.get(), remoteConfigManagerProvider.get());
  }

  public static TutorialRepositoryImpl_Factory create(
      Provider<SchedulersProvider> schedulersProvider, Provider<PrefsManager> prefsManagerProvider,
      Provider<FileManager> fileManagerProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider) {
    return new TutorialRepositoryImpl_Factory(schedulersProvider, prefsManagerProvider, fileManagerProvider, remoteConfigManagerProvider);
  }

  /**
   * Static and independent of any factory instance, so tests or manual wiring can construct the
   * repository from concrete objects. It adds no checks or defaults of its own.
   */
  public static TutorialRepositoryImpl newInstance(SchedulersProvider schedulersProvider,
      PrefsManager prefsManager, FileManager fileManager,
      RemoteConfigManager remoteConfigManager) {
    return new TutorialRepositoryImpl(schedulersProvider, prefsManager, fileManager, remoteConfigManager);
  }
}
