/*
 * Creates ObserveReferralTrialAvailableUseCase objects from a subscriptions provider and a
 * referral provider. The providers are captured by the constructor or by create. Only get() asks
 * them for repositories, and newInstance then passes those repositories to the use case
 * constructor. A new use case is built on every get().
 */
package com.fenriro.beauty.domain.interaction.premium;

import com.fenriro.beauty.domain.repository.ReferralRepository;
import com.fenriro.beauty.domain.repository.SubscriptionsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ObserveReferralTrialAvailableUseCase_Factory implements Factory<ObserveReferralTrialAvailableUseCase> {
  public final Provider<SubscriptionsRepository> subscriptionsRepositoryProvider;

  public final Provider<ReferralRepository> referralRepositoryProvider;

  public ObserveReferralTrialAvailableUseCase_Factory(
      Provider<SubscriptionsRepository> subscriptionsRepositoryProvider,
      Provider<ReferralRepository> referralRepositoryProvider) {
    this.subscriptionsRepositoryProvider = subscriptionsRepositoryProvider;
    this.referralRepositoryProvider = referralRepositoryProvider;
  }

  @Override
  public ObserveReferralTrialAvailableUseCase get() {
    // Subscriptions comes first here, while the premium-status factory takes referral first; each
    // order follows its own use case constructor.
    return newInstance(subscriptionsRepositoryProvider.get(), referralRepositoryProvider.get());
  }

  public static ObserveReferralTrialAvailableUseCase_Factory create(
      Provider<SubscriptionsRepository> subscriptionsRepositoryProvider,
      Provider<ReferralRepository> referralRepositoryProvider) {
    return new ObserveReferralTrialAvailableUseCase_Factory(subscriptionsRepositoryProvider, referralRepositoryProvider);
  }

  public static ObserveReferralTrialAvailableUseCase newInstance(
      SubscriptionsRepository subscriptionsRepository, ReferralRepository referralRepository) {
    return new ObserveReferralTrialAvailableUseCase(subscriptionsRepository, referralRepository);
  }
}
