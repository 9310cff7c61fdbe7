/*
 * Builds SubscriptionCaseRepositoryImpl objects from providers of the Facebook app link provider,
 * schedulers, prefs, the remote config manager and the analytics repository. The constructor and
 * create() only store the providers. get() resolves all five in constructor order and passes them
 * through newInstance, so each get() yields a new repository.
 */
package com.fenriro.beauty.data.repository;

import com.fenriro.beauty.data.source.facebook.FacebookAppLinkProvider;
import com.fenriro.beauty.data.source.firebase.RemoteConfigManager;
import com.fenriro.beauty.data.source.storage.prefs.PrefsManager;
import com.fenriro.beauty.domain.repository.AnalyticsRepository;
import com.fenriro.beauty.domain.scheduler.SchedulersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscriptionCaseRepositoryImpl_Factory implements Factory<SubscriptionCaseRepositoryImpl> {
  /**
   * This is a Provider of a FacebookAppLinkProvider. Calling get() on it returns the
   * FacebookAppLinkProvider object, which the repository then receives.
   */
  public final Provider<FacebookAppLinkProvider> facebookAppLinkProvider;

  public final Provider<SchedulersProvider> schedulersProvider;

  public final Provider<PrefsManager> prefsManagerProvider;

  public final Provider<RemoteConfigManager> remoteConfigManagerProvider;

  public final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  public SubscriptionCaseRepositoryImpl_Factory(
      Provider<FacebookAppLinkProvider> facebookAppLinkProvider,
      Provider<SchedulersProvider> schedulersProvider, Provider<PrefsManager> prefsManagerProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider) {
    this.facebookAppLinkProvider = facebookAppLinkProvider;
    this.schedulersProvider = schedulersProvider;
    this.prefsManagerProvider = prefsManagerProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
  }

  @Override
  public SubscriptionCaseRepositoryImpl get() {
    // Order is Facebook app link, schedulers, prefs, remote config, analytics. The analytics value
    // is typed as the AnalyticsRepository interface, so whatever implementation is bound gets
    // passed.
    return newInstance(facebookAppLinkProvider.get(), schedulersProvider.get(), prefsManagerProvider.get(), remoteConfigManagerProvider.get(), analyticsRepositoryProvider.get());
  }

  public static SubscriptionCaseRepositoryImpl_Factory create(
      Provider<FacebookAppLinkProvider> facebookAppLinkProvider,
      Provider<SchedulersProvider> schedulersProvider, Provider<PrefsManager> prefsManagerProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider) {
    // A new factory is built on every call. Nothing is shared between factories except the
    // provider objects passed in.
    return new SubscriptionCaseRepositoryImpl_Factory(facebookAppLinkProvider, schedulersProvider, prefsManagerProvider, remoteConfigManagerProvider, analyticsRepositoryProvider);
  }

  public static SubscriptionCaseRepositoryImpl newInstance(
      FacebookAppLinkProvider facebookAppLinkProvider, SchedulersProvider schedulersProvider,
      PrefsManager prefsManager, RemoteConfigManager remoteConfigManager,
      AnalyticsRepository analyticsRepository) {
    // Accepts values that are already resolved. Callers outside Dagger must supply all five in
    // this order.
    return new SubscriptionCaseRepositoryImpl(facebookAppLinkProvider, schedulersProvider, prefsManager, remoteConfigManager, analyticsRepository);
  }
}
