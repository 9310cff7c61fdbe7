/*
 * Supplies ObservePremiumStatusUseCase instances to Dagger from three stored providers: referral,
 * subscriptions and in-app purchase. create and the constructor only capture the providers, and no
 * repository is requested until get() is called. Each get() resolves all three providers and
 * passes the results through newInstance, which constructs a new use case. Callers that need one
 * shared use case must keep it themselves.
 */
package com.fenriro.beauty.domain.interaction.premium;

import com.fenriro.beauty.domain.repository.InAppPurchaseRepository;
import com.fenriro.beauty.domain.repository.ReferralRepository;
import com.fenriro.beauty.domain.repository.SubscriptionsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ObservePremiumStatusUseCase_Factory implements Factory<ObservePremiumStatusUseCase> {
  public final Provider<ReferralRepository> referralRepositoryProvider;

  public final Provider<SubscriptionsRepository> subscriptionsRepositoryProvider;

  /**
   * The three provider fields are public and final; they are set once in the constructor and never
   * reassigned.
   */
  public final Provider<InAppPurchaseRepository> inAppPurchaseRepositoryProvider;

  public ObservePremiumStatusUseCase_Factory(
      Provider<ReferralRepository> referralRepositoryProvider,
      Provider<SubscriptionsRepository> subscriptionsRepositoryProvider,
      Provider<InAppPurchaseRepository> inAppPurchaseRepositoryProvider) {
    this.referralRepositoryProvider = referralRepositoryProvider;
    this.subscriptionsRepositoryProvider = subscriptionsRepositoryProvider;
    this.inAppPurchaseRepositoryProvider = inAppPurchaseRepositoryProvider;
  }

  @Override
  public ObservePremiumStatusUseCase get() {
    // The argument order, referral, then subscriptions, then in-app purchase, must match
    // newInstance's parameters, and those follow the use case constructor.
    return newInstance(referralRepositoryProvider.get(), subscriptionsRepositoryProvider.get(), inAppPurchaseRepositoryProvider.get());
  }

  public static ObservePremiumStatusUseCase_Factory create(
      Provider<ReferralRepository> referralRepositoryProvider,
      Provider<SubscriptionsRepository> subscriptionsRepositoryProvider,
      Provider<InAppPurchaseRepository> inAppPurchaseRepositoryProvider) {
    return new ObservePremiumStatusUseCase_Factory(referralRepositoryProvider, subscriptionsRepositoryProvider, inAppPurchaseRepositoryProvider);
  }

  public static ObservePremiumStatusUseCase newInstance(ReferralRepository referralRepository,
      SubscriptionsRepository subscriptionsRepository,
      InAppPurchaseRepository inAppPurchaseRepository) {
    return new ObservePremiumStatusUseCase(referralRepository, subscriptionsRepository, inAppPurchaseRepository);
  }
}
