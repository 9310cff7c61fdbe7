/*
 * Creates ShareRepositoryImpl objects from providers of an Android Context, schedulers, the prefs
 * manager and the share manager. get() resolves all four in constructor order and hands them
 * through newInstance. create() returns a new factory wrapping the given providers.
 */
package com.fenriro.beauty.data.repository;

import android.content.Context;

import com.fenriro.beauty.data.source.storage.prefs.PrefsManager;
import com.fenriro.beauty.domain.scheduler.SchedulersProvider;
import com.fenriro.share.ShareManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShareRepositoryImpl_Factory implements Factory<ShareRepositoryImpl> {
  /**
   * Keeping a Context provider means no Context is held until get() asks for one.
   */
  public final Provider<Context> contextProvider;

  public final Provider<SchedulersProvider> schedulersProvider;

  public final Provider<PrefsManager> prefsManagerProvider;

  public final Provider<ShareManager> shareManagerProvider;

  public ShareRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<SchedulersProvider> schedulersProvider, Provider<PrefsManager> prefsManagerProvider,
      Provider<ShareManager> shareManagerProvider) {
    this.contextProvider = contextProvider;
    this.schedulersProvider = schedulersProvider;
    this.prefsManagerProvider = prefsManagerProvider;
    this.shareManagerProvider = shareManagerProvider;
  }

  @Override
  public ShareRepositoryImpl get() {
    // Providers are read as Context, schedulers, prefs, share manager. Every call builds a new
    // repository, and if a provider throws, the exception reaches the caller.
    return newInstance(contextProvider.get(), schedulersProvider.get(), prefsManagerProvider.get(), shareManagerProvider.get());
  }

  public static ShareRepositoryImpl_Factory create(Provider<Context> contextProvider,
      Provider<SchedulersProvider> schedulersProvider, Provider<PrefsManager> prefsManagerProvider,
      Provider<ShareManager> shareManagerProvider) {
    return new ShareRepositoryImpl_Factory(contextProvider, schedulersProvider, prefsManagerProvider, shareManagerProvider);
  }

  public static ShareRepositoryImpl newInstance(Context context,
      SchedulersProvider schedulersProvider, PrefsManager prefsManager,
      ShareManager shareManager) {
    // Parameters match the repository constructor one for one. Each has a distinct type, so
    // reordering them would not compile.
    return new ShareRepositoryImpl(context, schedulersProvider, prefsManager, shareManager);
  }
}
