/*
 * Builds RateUsPresenter objects. The feedback repository and SendRateUseCase go to the
 * constructor through newInstance, and the AppRouter is set afterwards through
 * BasePresenter_MembersInjector.injectRouter. Providers are stored untouched until get(), which
 * asks all three again and returns a new presenter each time.
 */
package com.fenriro.beauty.presentation.presenter;

import com.fenriro.beauty.domain.interaction.rate.SendRateUseCase;
import com.fenriro.beauty.domain.repository.FeedbackRepository;
import com.fenriro.beauty.presentation.navigation.AppRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RateUsPresenter_Factory implements Factory<RateUsPresenter> {
  public final Provider<FeedbackRepository> feedbackRepositoryProvider;

  public final Provider<SendRateUseCase> sendRateUseCaseProvider;

  public final Provider<AppRouter> appRouterProvider;

  public RateUsPresenter_Factory(Provider<FeedbackRepository> feedbackRepositoryProvider,
      Provider<SendRateUseCase> sendRateUseCaseProvider, Provider<AppRouter> appRouterProvider) {
    this.feedbackRepositoryProvider = feedbackRepositoryProvider;
    this.sendRateUseCaseProvider = sendRateUseCaseProvider;
    this.appRouterProvider = appRouterProvider;
  }

  @Override
  public RateUsPresenter get() {
    // Arguments are fetched left to right, feedback then send-rate. A throw from either stops
    // before any presenter exists.
    RateUsPresenter instance = newInstance(feedbackRepositoryProvider.get(), sendRateUseCaseProvider.get());
    // The router arrives after construction, so the constructor cannot rely on it. It is always
    // set before get() hands the presenter out.
    BasePresenter_MembersInjector.injectRouter(instance, appRouterProvider.get());
    return instance;
  }

  public static RateUsPresenter_Factory create(
      Provider<FeedbackRepository> feedbackRepositoryProvider,
      Provider<SendRateUseCase> sendRateUseCaseProvider, Provider<AppRouter> appRouterProvider) {
    return new RateUsPresenter_Factory(feedbackRepositoryProvider, sendRateUseCaseProvider, appRouterProvider);
  }

  /**
   * Constructor-only path: the result has no router until RateUsPresenter_MembersInjector or
   * injectRouter is run on it.
   */
  public static RateUsPresenter newInstance(FeedbackRepository feedbackRepository,
      SendRateUseCase sendRateUseCase) {
    return new RateUsPresenter(feedbackRepository, sendRateUseCase);
  }
}
