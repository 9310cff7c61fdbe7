/*
 * Builds PersonalizedOnboardingPresenter objects on demand. get() pulls the onboarding and
 * analytics repositories from their providers and passes them to the constructor through
 * newInstance. It then sets the router through BasePresenter_MembersInjector before returning the
 * presenter. The three providers are stored at construction and read again on every get() call.
 */
package com.fenriro.beauty.presentation.presenter;

import com.fenriro.beauty.domain.repository.AnalyticsRepository;
import com.fenriro.beauty.domain.repository.OnboardingRepository;
import com.fenriro.beauty.presentation.navigation.AppRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonalizedOnboardingPresenter_Factory implements Factory<PersonalizedOnboardingPresenter> {
  public final Provider<OnboardingRepository> onboardingRepositoryProvider;

  public final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  public final Provider<AppRouter> routerProvider;

  public PersonalizedOnboardingPresenter_Factory(
      Provider<OnboardingRepository> onboardingRepositoryProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<AppRouter> routerProvider) {
    this.onboardingRepositoryProvider = onboardingRepositoryProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public PersonalizedOnboardingPresenter get() {
    // The constructor runs before the router is injected, so the router set on the next line is
    // not yet in place while the constructor body executes.
    PersonalizedOnboardingPresenter instance = newInstance(onboardingRepositoryProvider.get(), analyticsRepositoryProvider.get());
    BasePresenter_MembersInjector.injectRouter(instance, routerProvider.get());
    return instance;
  }

  public static PersonalizedOnboardingPresenter_Factory create(
      Provider<OnboardingRepository> onboardingRepositoryProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider, Provider<AppRouter> routerProvider) {
    return new PersonalizedOnboardingPresenter_Factory(onboardingRepositoryProvider, analyticsRepositoryProvider, routerProvider);
  }

  /**
   * Constructs with no member injection at all, so a presenter obtained only through this method
   * has no router set by this class.
   */
  public static PersonalizedOnboardingPresenter newInstance(
      OnboardingRepository onboardingRepository, AnalyticsRepository analyticsRepository) {
    return new PersonalizedOnboardingPresenter(onboardingRepository, analyticsRepository);
  }
}
