/*
 * Provides CheckShouldShowRateUseCase to Dagger from a single feedback repository provider. get()
 * looks up the repository on each call, and newInstance wraps it in a new use case. create and the
 * constructor just store the provider.
 */
package com.fenriro.beauty.domain.interaction.rate;

import com.fenriro.beauty.domain.repository.FeedbackRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckShouldShowRateUseCase_Factory implements Factory<CheckShouldShowRateUseCase> {
  public final Provider<FeedbackRepository> feedbackRepositoryProvider;

  public CheckShouldShowRateUseCase_Factory(
      Provider<FeedbackRepository> feedbackRepositoryProvider) {
    this.feedbackRepositoryProvider = feedbackRepositoryProvider;
  }

  @Override
  public CheckShouldShowRateUseCase get() {
    // The repository is fetched when get() is called, not when the factory is constructed.
    return newInstance(feedbackRepositoryProvider.get());
  }

  public static CheckShouldShowRateUseCase_Factory create(
      Provider<FeedbackRepository> feedbackRepositoryProvider) {
    return new CheckShouldShowRateUseCase_Factory(feedbackRepositoryProvider);
  }

  public static CheckShouldShowRateUseCase newInstance(FeedbackRepository feedbackRepository) {
    return new CheckShouldShowRateUseCase(feedbackRepository);
  }
}
