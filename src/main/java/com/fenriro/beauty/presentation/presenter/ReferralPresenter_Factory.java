/*
 * Produces complete ReferralPresenter objects. get() reads one value from each of six stored
 * providers, passes five of them to the presenter's constructor through newInstance, and then sets
 * the router on the new object through BasePresenter_MembersInjector. Every get() call builds a
 * separate presenter, since nothing here keeps a reference to an earlier one.
 */
package com.fenriro.beauty.presentation.presenter;

import com.fenriro.beauty.domain.interaction.premium.ObservePremiumStatusUseCase;
import com.fenriro.beauty.domain.interaction.premium.StartReferralTrialUseCase;
import com.fenriro.beauty.domain.interaction.premium.UpdatePremiumStatusUseCase;
import com.fenriro.beauty.domain.repository.AnalyticsRepository;
import com.fenriro.beauty.domain.repository.ShareRepository;
import com.fenriro.beauty.presentation.navigation.AppRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReferralPresenter_Factory implements Factory<ReferralPresenter> {
  /**
   * Providers are kept unresolved and asked for values only inside get(), so constructing this
   * factory creates no dependency. They are not null-checked, so a null provider surfaces as a
   * NullPointerException on the first get() rather than here.
   */
  public final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  public final Provider<ShareRepository> shareRepositoryProvider;

  public final Provider<ObservePremiumStatusUseCase> observePremiumStatusUseCaseProvider;

  public final Provider<UpdatePremiumStatusUseCase> updatePremiumStatusUseCaseProvider;

  public final Provider<StartReferralTrialUseCase> startReferralTrialUseCaseProvider;

  /**
   * Held apart from the other five because the router is not a ReferralPresenter constructor
   * argument; it is handed over only once the object exists.
   */
  public final Provider<AppRouter> routerProvider;

  public ReferralPresenter_Factory(Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<ShareRepository> shareRepositoryProvider,
      Provider<ObservePremiumStatusUseCase> observePremiumStatusUseCaseProvider,
      Provider<UpdatePremiumStatusUseCase> updatePremiumStatusUseCaseProvider,
      Provider<StartReferralTrialUseCase> startReferralTrialUseCaseProvider,
      Provider<AppRouter> routerProvider) {
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.shareRepositoryProvider = shareRepositoryProvider;
    this.observePremiumStatusUseCaseProvider = observePremiumStatusUseCaseProvider;
    this.updatePremiumStatusUseCaseProvider = updatePremiumStatusUseCaseProvider;
    this.startReferralTrialUseCaseProvider = startReferralTrialUseCaseProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public ReferralPresenter get() {
    // Java evaluates these arguments left to right, so each of the five providers is queried once
    // per call, in this order, before the constructor runs.
    ReferralPresenter instance = newInstance(analyticsRepositoryProvider.get(), shareRepositoryProvider.get(), observePremiumStatusUseCaseProvider.get(), updatePremiumStatusUseCaseProvider.get(), startReferralTrialUseCaseProvider.get());
    // This runs after the constructor has returned, so constructor code in ReferralPresenter
    // cannot rely on the router. If routerProvider.get() throws, the new presenter is never
    // returned.
    BasePresenter_MembersInjector.injectRouter(instance, routerProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor, taking the six providers in the same order.
   */
  public static ReferralPresenter_Factory create(
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<ShareRepository> shareRepositoryProvider,
      Provider<ObservePremiumStatusUseCase> observePremiumStatusUseCaseProvider,
      Provider<UpdatePremiumStatusUseCase> updatePremiumStatusUseCaseProvider,
      Provider<StartReferralTrialUseCase> startReferralTrialUseCaseProvider,
      Provider<AppRouter> routerProvider) {
    return new ReferralPresenter_Factory(analyticsRepositoryProvider, shareRepositoryProvider, observePremiumStatusUseCaseProvider, updatePremiumStatusUseCaseProvider, startReferralTrialUseCaseProvider, routerProvider);
  }

  /**
   * Only runs the constructor, so a presenter made here has no router until
   * ReferralPresenter_MembersInjector or injectRouter is applied to it.
   */
  public static ReferralPresenter newInstance(AnalyticsRepository analyticsRepository,
      ShareRepository shareRepository, ObservePremiumStatusUseCase observePremiumStatusUseCase,
      UpdatePremiumStatusUseCase updatePremiumStatusUseCase,
      StartReferralTrialUseCase startReferralTrialUseCase) {
    return new ReferralPresenter(analyticsRepository, shareRepository, observePremiumStatusUseCase, updatePremiumStatusUseCase, startReferralTrialUseCase);
  }
}
