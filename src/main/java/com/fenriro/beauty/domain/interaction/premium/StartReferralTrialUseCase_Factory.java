/*
 * Wires StartReferralTrialUseCase with share, referral and analytics repositories for Dagger. The
 * providers are saved at construction. get() resolves each one in turn and delegates to
 * newInstance, which calls the use case constructor directly. newInstance is static and takes
 * plain repositories, so it can also build the use case without any provider.
 */
package com.fenriro.beauty.domain.interaction.premium;

import com.fenriro.beauty.domain.repository.AnalyticsRepository;
import com.fenriro.beauty.domain.repository.ReferralRepository;
import com.fenriro.beauty.domain.repository.ShareRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StartReferralTrialUseCase_Factory implements Factory<StartReferralTrialUseCase> {
  public final Provider<ShareRepository> shareRepositoryProvider;

  public final Provider<ReferralRepository> referralRepositoryProvider;

  public final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  public StartReferralTrialUseCase_Factory(Provider<ShareRepository> shareRepositoryProvider,
      Provider<ReferralRepository> referralRepositoryProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider) {
    this.shareRepositoryProvider = shareRepositoryProvider;
    this.referralRepositoryProvider = referralRepositoryProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
  }

  @Override
  public StartReferralTrialUseCase get() {
    // All three providers are called on every get(), so an exception from any one of them leaves
    // get() and no use case is built.
    return newInstance(shareRepositoryProvider.get(), referralRepositoryProvider.get(), analyticsRepositoryProvider.get());
  }

  public static StartReferralTrialUseCase_Factory create(
      Provider<ShareRepository> shareRepositoryProvider,
      Provider<ReferralRepository> referralRepositoryProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider) {
    return new StartReferralTrialUseCase_Factory(shareRepositoryProvider, referralRepositoryProvider, analyticsRepositoryProvider);
  }

  public static StartReferralTrialUseCase newInstance(ShareRepository shareRepository,
      ReferralRepository referralRepository, AnalyticsRepository analyticsRepository) {
    return new StartReferralTrialUseCase(shareRepository, referralRepository, analyticsRepository);
  }
}
