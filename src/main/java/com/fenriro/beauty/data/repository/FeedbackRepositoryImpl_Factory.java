/*
 * Produces FeedbackRepositoryImpl instances from four dependencies: schedulers, an Amazon manager,
 * preferences and a share manager. The providers are held in final fields set by the constructor
 * or by create. Each get() resolves them in that order before newInstance calls the repository
 * constructor.
 */
package com.fenriro.beauty.data.repository;

import com.fenriro.beauty.data.source.amazon.AmazonManager;
import com.fenriro.beauty.data.source.storage.prefs.PrefsManager;
import com.fenriro.beauty.domain.scheduler.SchedulersProvider;
import com.fenriro.share.ShareManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for FeedbackRepositoryImpl. ShareManager comes from com.fenriro.share, outside the
 * data package, and is injected like the rest.
 */
public final class FeedbackRepositoryImpl_Factory implements Factory<FeedbackRepositoryImpl> {
  /**
   * The fields hold providers, so no dependency is created until get() runs.
   */
  public final Provider<SchedulersProvider> schedulersProvider;

  public final Provider<AmazonManager> amazonManagerProvider;

  public final Provider<PrefsManager> prefsManagerProvider;

  public final Provider<ShareManager> shareManagerProvider;

  public FeedbackRepositoryImpl_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<AmazonManager> amazonManagerProvider, Provider<PrefsManager> prefsManagerProvider,
      Provider<ShareManager> shareManagerProvider) {
    this.schedulersProvider = schedulersProvider;
    this.amazonManagerProvider = amazonManagerProvider;
    this.prefsManagerProvider = prefsManagerProvider;
    this.shareManagerProvider = shareManagerProvider;
  }

  @Override
  public FeedbackRepositoryImpl get() {
    // Makes four lookups per call; an exception from any provider propagates and no repository is
    // returned.
    return newInstance(schedulersProvider.get(), amazonManagerProvider.get(), prefsManagerProvider.get(), shareManagerProvider.get());
  }

  public static FeedbackRepositoryImpl_Factory create(
      Provider<SchedulersProvider> schedulersProvider, Provider<AmazonManager> amazonManagerProvider,
      Provider<PrefsManager> prefsManagerProvider,
      Provider<ShareManager> shareManagerProvider) {
    return new FeedbackRepositoryImpl_Factory(schedulersProvider, amazonManagerProvider, prefsManagerProvider, shareManagerProvider);
  }

  /**
   * Takes already-resolved dependencies in the same order as the FeedbackRepositoryImpl
   * constructor.
   */
  public static FeedbackRepositoryImpl newInstance(SchedulersProvider schedulersProvider,
      AmazonManager amazonManager, PrefsManager prefsManager, ShareManager shareManager) {
    return new FeedbackRepositoryImpl(schedulersProvider, amazonManager, prefsManager, shareManager);
  }
}
