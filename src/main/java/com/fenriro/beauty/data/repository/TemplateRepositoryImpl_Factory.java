/*
 * Creates TemplateRepositoryImpl objects from providers of a file manager, schedulers, an Android
 * Context and prefs. The constructor and create only keep the providers; get resolves them on
 * demand and passes the values to newInstance.
 */
package com.fenriro.beauty.data.repository;

import android.content.Context;

import com.fenriro.beauty.data.source.storage.file.FileManager;
import com.fenriro.beauty.data.source.storage.prefs.PrefsManager;
import com.fenriro.beauty.domain.scheduler.SchedulersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class TemplateRepositoryImpl_Factory implements Factory<TemplateRepositoryImpl> {
  public final Provider<FileManager> fileManagerProvider;

  public final Provider<SchedulersProvider> schedulersProvider;

  public final Provider<Context> contextProvider;

  public final Provider<PrefsManager> prefsManagerProvider;

  /**
   * Parameters run file manager, schedulers, context, prefs, and get and newInstance follow the
   * same order. Because all four types differ, a reordering mistake fails to compile rather than
   * silently swapping values.
   */
  public TemplateRepositoryImpl_Factory(Provider<FileManager> fileManagerProvider,
      Provider<SchedulersProvider> schedulersProvider, Provider<Context> contextProvider,
      Provider<PrefsManager> prefsManagerProvider) {
    this.fileManagerProvider = fileManagerProvider;
    this.schedulersProvider = schedulersProvider;
    this.contextProvider = contextProvider;
    this.prefsManagerProvider = prefsManagerProvider;
  }

  @Override
  public TemplateRepositoryImpl get() {
    // Each call yields a new repository, since this factory caches no instance.
    return newInstance(fileManagerProvider.get(), schedulersProvider.get(), contextProvider.get(), prefsManagerProvider.get());
  }

  public static TemplateRepositoryImpl_Factory create(Provider<FileManager> fileManagerProvider,
      Provider<SchedulersProvider> schedulersProvider, Provider<Context> contextProvider,
      Provider<PrefsManager> prefsManagerProvider) {
    return new TemplateRepositoryImpl_Factory(fileManagerProvider, schedulersProvider, contextProvider, prefsManagerProvider);
  }

  public static TemplateRepositoryImpl newInstance(FileManager fileManager,
      SchedulersProvider schedulersProvider, Context context, PrefsManager prefsManager) {
    return new TemplateRepositoryImpl(fileManager, schedulersProvider, context, prefsManager);
  }
}
