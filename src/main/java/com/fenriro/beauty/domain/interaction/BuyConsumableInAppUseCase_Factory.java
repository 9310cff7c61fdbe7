/*
 * Builds BuyConsumableInAppUseCase objects: get reads an InAppPurchaseRepository and an
 * AnalyticsRepository from the held providers and passes both to newInstance, which calls the use
 * case's constructor. No instance is stored, so each get produces a new use case, while reuse of
 * the repositories depends on their providers.
 */
package com.fenriro.beauty.domain.interaction;

import com.fenriro.beauty.domain.repository.AnalyticsRepository;
import com.fenriro.beauty.domain.repository.InAppPurchaseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BuyConsumableInAppUseCase_Factory implements Factory<BuyConsumableInAppUseCase> {
  public final Provider<InAppPurchaseRepository> inAppPurchaseRepositoryProvider;

  public final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  public BuyConsumableInAppUseCase_Factory(
      Provider<InAppPurchaseRepository> inAppPurchaseRepositoryProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider) {
    this.inAppPurchaseRepositoryProvider = inAppPurchaseRepositoryProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
  }

  @Override
  public BuyConsumableInAppUseCase get() {
    // The purchase repository provider is read before the analytics one, in constructor parameter
    // order.
    return newInstance(inAppPurchaseRepositoryProvider.get(), analyticsRepositoryProvider.get());
  }

  public static BuyConsumableInAppUseCase_Factory create(
      Provider<InAppPurchaseRepository> inAppPurchaseRepositoryProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider) {
    return new BuyConsumableInAppUseCase_Factory(inAppPurchaseRepositoryProvider, analyticsRepositoryProvider);
  }

  public static BuyConsumableInAppUseCase newInstance(InAppPurchaseRepository inAppPurchaseRepository,
      AnalyticsRepository analyticsRepository) {
    // A direct constructor call: no null check is needed.
    return new BuyConsumableInAppUseCase(inAppPurchaseRepository, analyticsRepository);
  }
}
