/*
 * Assembles UpdatePremiumStatusUseCase from seven repository providers: country, profile,
 * subscriptions, in-app purchase, winback, referral and analytics. The constructor and create only
 * record the providers, so building the factory does no lookups. Each get() resolves all seven in
 * a fixed order and forwards them to newInstance, which calls the use case constructor and returns
 * a new object. Adding or removing a dependency means changing the fields, the constructor,
 * create, get and newInstance together, with one parameter order kept throughout.
 */
package com.fenriro.beauty.domain.interaction.premium;

import com.fenriro.beauty.domain.repository.AnalyticsRepository;
import com.fenriro.beauty.domain.repository.CountryRepository;
import com.fenriro.beauty.domain.repository.InAppPurchaseRepository;
import com.fenriro.beauty.domain.repository.ProfileRepository;
import com.fenriro.beauty.domain.repository.ReferralRepository;
import com.fenriro.beauty.domain.repository.SubscriptionsRepository;
import com.fenriro.beauty.domain.repository.WinbackRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdatePremiumStatusUseCase_Factory implements Factory<UpdatePremiumStatusUseCase> {
  /**
   * The constructor assigns fields by name, so their declaration order has no effect; only the
   * argument order in get() and create must match the parameter lists.
   */
  public final Provider<CountryRepository> countryRepositoryProvider;

  public final Provider<ProfileRepository> profileRepositoryProvider;

  public final Provider<SubscriptionsRepository> subscriptionsRepositoryProvider;

  public final Provider<InAppPurchaseRepository> inAppPurchaseRepositoryProvider;

  public final Provider<WinbackRepository> winbackRepositoryProvider;

  public final Provider<ReferralRepository> referralRepositoryProvider;

  public final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  public UpdatePremiumStatusUseCase_Factory(
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<SubscriptionsRepository> subscriptionsRepositoryProvider,
      Provider<InAppPurchaseRepository> inAppPurchaseRepositoryProvider,
      Provider<WinbackRepository> winbackRepositoryProvider,
      Provider<ReferralRepository> referralRepositoryProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider) {
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.subscriptionsRepositoryProvider = subscriptionsRepositoryProvider;
    this.inAppPurchaseRepositoryProvider = inAppPurchaseRepositoryProvider;
    this.winbackRepositoryProvider = winbackRepositoryProvider;
    this.referralRepositoryProvider = referralRepositoryProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
  }

  @Override
  public UpdatePremiumStatusUseCase get() {
    // Java evaluates these seven arguments left to right before the use case exists. If a later
    // provider throws, the earlier providers have already been called and their results are
    // discarded.
    return newInstance(countryRepositoryProvider.get(), profileRepositoryProvider.get(), subscriptionsRepositoryProvider.get(), inAppPurchaseRepositoryProvider.get(), winbackRepositoryProvider.get(), referralRepositoryProvider.get(), analyticsRepositoryProvider.get());
  }

  public static UpdatePremiumStatusUseCase_Factory create(
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<SubscriptionsRepository> subscriptionsRepositoryProvider,
      Provider<InAppPurchaseRepository> inAppPurchaseRepositoryProvider,
      Provider<WinbackRepository> winbackRepositoryProvider,
      Provider<ReferralRepository> referralRepositoryProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider) {
    // create is a static alternative to the constructor with the same arguments; it adds no checks
    // and no caching.
    return new UpdatePremiumStatusUseCase_Factory(countryRepositoryProvider, profileRepositoryProvider, subscriptionsRepositoryProvider, inAppPurchaseRepositoryProvider, winbackRepositoryProvider, referralRepositoryProvider, analyticsRepositoryProvider);
  }

  public static UpdatePremiumStatusUseCase newInstance(CountryRepository countryRepository,
      ProfileRepository profileRepository, SubscriptionsRepository subscriptionsRepository,
      InAppPurchaseRepository inAppPurchaseRepository, WinbackRepository winbackRepository,
      ReferralRepository referralRepository, AnalyticsRepository analyticsRepository) {
    // get() calls this, and it can also be used on its own with repositories that are already
    // built, skipping the providers entirely.
    return new UpdatePremiumStatusUseCase(countryRepository, profileRepository, subscriptionsRepository, inAppPurchaseRepository, winbackRepository, referralRepository, analyticsRepository);
  }
}
