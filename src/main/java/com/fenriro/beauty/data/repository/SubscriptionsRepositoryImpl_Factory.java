/*
 * Builds SubscriptionsRepositoryImpl objects for Dagger's Factory contract from six injected
 * providers. The public constructor and the static create method only store the providers and do
 * not touch them, so nothing is resolved until get is called. Each get call asks every provider
 * for a value, in the order schedulers, Amazon, API, billing, prefs, analytics, and hands them to
 * newInstance, which calls the repository constructor directly. newInstance can also be called on
 * its own with already-built dependencies, which skips the providers entirely.
 */
package com.fenriro.beauty.data.repository;

import com.fenriro.beauty.data.source.amazon.AmazonManager;
import com.fenriro.beauty.data.source.api.ApiManager;
import com.fenriro.beauty.data.source.storage.prefs.PrefsManager;
import com.fenriro.beauty.domain.repository.AnalyticsRepository;
import com.fenriro.beauty.domain.scheduler.SchedulersProvider;
import com.fenriro.billing.BillingManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class SubscriptionsRepositoryImpl_Factory implements Factory<SubscriptionsRepositoryImpl> {
  /**
   * The six provider fields are final and public, so each is fixed at construction and readable by
   * other code but never reassigned.
   */
  public final Provider<SchedulersProvider> schedulersProvider;

  public final Provider<AmazonManager> amazonManagerProvider;

  public final Provider<ApiManager> apiManagerProvider;

  public final Provider<BillingManager> billingManagerProvider;

  public final Provider<PrefsManager> prefsManagerProvider;

  public final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  public SubscriptionsRepositoryImpl_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<AmazonManager> amazonManagerProvider, Provider<ApiManager> apiManagerProvider,
      Provider<BillingManager> billingManagerProvider, Provider<PrefsManager> prefsManagerProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider) {
    this.schedulersProvider = schedulersProvider;
    this.amazonManagerProvider = amazonManagerProvider;
    this.apiManagerProvider = apiManagerProvider;
    this.billingManagerProvider = billingManagerProvider;
    this.prefsManagerProvider = prefsManagerProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
  }

  @Override
  public SubscriptionsRepositoryImpl get() {
    // Nothing is cached here, so two get calls produce two separate repositories. Whether they
    // share a BillingManager or any other dependency depends only on what each provider returns.
    // Java evaluates the arguments left to right, so any provider side effects happen in
    // declaration order.
    return newInstance(schedulersProvider.get(), amazonManagerProvider.get(), apiManagerProvider.get(), billingManagerProvider.get(), prefsManagerProvider.get(), analyticsRepositoryProvider.get());
  }

  public static SubscriptionsRepositoryImpl_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<AmazonManager> amazonManagerProvider, Provider<ApiManager> apiManagerProvider,
      Provider<BillingManager> billingManagerProvider, Provider<PrefsManager> prefsManagerProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider) {
    return new SubscriptionsRepositoryImpl_Factory(schedulersProvider, amazonManagerProvider, apiManagerProvider, billingManagerProvider, prefsManagerProvider, analyticsRepositoryProvider);
  }

  public static SubscriptionsRepositoryImpl newInstance(SchedulersProvider schedulersProvider,
      AmazonManager amazonManager, ApiManager apiManager, BillingManager billingManager,
      PrefsManager prefsManager, AnalyticsRepository analyticsRepository) {
    return new SubscriptionsRepositoryImpl(schedulersProvider, amazonManager, apiManager, billingManager, prefsManager, analyticsRepository);
  }
}
