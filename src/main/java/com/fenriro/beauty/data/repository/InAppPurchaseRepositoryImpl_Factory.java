/*
 * Builds InAppPurchaseRepositoryImpl objects for Dagger from providers of schedulers, the API
 * manager, the billing manager, the Amazon manager and the analytics repository. The constructor
 * only stores the providers. get() resolves all five at the moment it is called and passes them
 * through newInstance to the repository constructor. Nothing is cached here, so each get() yields
 * a new repository.
 */
package com.fenriro.beauty.data.repository;

import com.fenriro.beauty.data.source.amazon.AmazonManager;
import com.fenriro.beauty.data.source.api.ApiManager;
import com.fenriro.beauty.domain.repository.AnalyticsRepository;
import com.fenriro.beauty.domain.scheduler.SchedulersProvider;
import com.fenriro.billing.BillingManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InAppPurchaseRepositoryImpl_Factory implements Factory<InAppPurchaseRepositoryImpl> {
  /**
   * These are final and set once in the constructor. They are public, so other wiring code can
   * read them, but the code here only reads them inside get().
   */
  public final Provider<SchedulersProvider> schedulersProvider;

  public final Provider<ApiManager> apiManagerProvider;

  public final Provider<BillingManager> billingManagerProvider;

  public final Provider<AmazonManager> amazonManagerProvider;

  public final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  public InAppPurchaseRepositoryImpl_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<ApiManager> apiManagerProvider, Provider<BillingManager> billingManagerProvider,
      Provider<AmazonManager> amazonManagerProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider) {
    this.schedulersProvider = schedulersProvider;
    this.apiManagerProvider = apiManagerProvider;
    this.billingManagerProvider = billingManagerProvider;
    this.amazonManagerProvider = amazonManagerProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
  }

  @Override
  public InAppPurchaseRepositoryImpl get() {
    // Providers are called in this exact order: schedulers, API, billing, Amazon, analytics. The
    // analytics argument is typed as the AnalyticsRepository interface, so any implementation
    // bound to that provider is accepted.
    return newInstance(schedulersProvider.get(), apiManagerProvider.get(), billingManagerProvider.get(), amazonManagerProvider.get(), analyticsRepositoryProvider.get());
  }

  public static InAppPurchaseRepositoryImpl_Factory create(
      Provider<SchedulersProvider> schedulersProvider, Provider<ApiManager> apiManagerProvider,
      Provider<BillingManager> billingManagerProvider,
      Provider<AmazonManager> amazonManagerProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider) {
    // Returns a new factory on every call rather than a shared one. Two create() calls with the
    // same providers therefore give two separate factories.
    return new InAppPurchaseRepositoryImpl_Factory(schedulersProvider, apiManagerProvider, billingManagerProvider, amazonManagerProvider, analyticsRepositoryProvider);
  }

  public static InAppPurchaseRepositoryImpl newInstance(SchedulersProvider schedulersProvider,
      ApiManager apiManager, BillingManager billingManager, AmazonManager amazonManager,
      AnalyticsRepository analyticsRepository) {
    // Takes already-resolved values and no providers, so tests or manual wiring can build the
    // repository without Dagger.
    return new InAppPurchaseRepositoryImpl(schedulersProvider, apiManager, billingManager, amazonManager, analyticsRepository);
  }
}
