/*
 * Creates SendRateUseCase from a feedback repository and an analytics repository. The constructor
 * or create stores the providers. get() resolves both, feedback first, and newInstance passes them
 * to the use case constructor, so each call gives a new use case.
 */
package com.fenriro.beauty.domain.interaction.rate;

import com.fenriro.beauty.domain.repository.AnalyticsRepository;
import com.fenriro.beauty.domain.repository.FeedbackRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendRateUseCase_Factory implements Factory<SendRateUseCase> {
  /**
   * Both provider fields are public and final, so other code can read them but cannot replace
   * them.
   */
  public final Provider<FeedbackRepository> feedbackRepositoryProvider;

  public final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  public SendRateUseCase_Factory(Provider<FeedbackRepository> feedbackRepositoryProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider) {
    this.feedbackRepositoryProvider = feedbackRepositoryProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
  }

  @Override
  public SendRateUseCase get() {
    return newInstance(feedbackRepositoryProvider.get(), analyticsRepositoryProvider.get());
  }

  public static SendRateUseCase_Factory create(
      Provider<FeedbackRepository> feedbackRepositoryProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider) {
    return new SendRateUseCase_Factory(feedbackRepositoryProvider, analyticsRepositoryProvider);
  }

  public static SendRateUseCase newInstance(FeedbackRepository feedbackRepository,
      AnalyticsRepository analyticsRepository) {
    return new SendRateUseCase(feedbackRepository, analyticsRepository);
  }
}
