/*
 * Creates a PersonalizedOnboardingLoadingPresenter for Dagger. get() passes the onboarding
 * repository to the constructor through newInstance and then sets the router via
 * BasePresenter_MembersInjector. It returns a new presenter on every call.
 */
package com.fenriro.beauty.presentation.presenter;

import com.fenriro.beauty.domain.repository.OnboardingRepository;
import com.fenriro.beauty.presentation.navigation.AppRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonalizedOnboardingLoadingPresenter_Factory implements Factory<PersonalizedOnboardingLoadingPresenter> {
  public final Provider<OnboardingRepository> onboardingRepositoryProvider;

  public final Provider<AppRouter> appRouterProvider;

  public PersonalizedOnboardingLoadingPresenter_Factory(
      Provider<OnboardingRepository> onboardingRepositoryProvider,
      Provider<AppRouter> appRouterProvider) {
    this.onboardingRepositoryProvider = onboardingRepositoryProvider;
    this.appRouterProvider = appRouterProvider;
  }

  @Override
  public PersonalizedOnboardingLoadingPresenter get() {
    PersonalizedOnboardingLoadingPresenter instance = newInstance(onboardingRepositoryProvider.get());
    // The router is applied after construction, so the constructor runs without it.
    BasePresenter_MembersInjector.injectRouter(instance, appRouterProvider.get());
    return instance;
  }

  public static PersonalizedOnboardingLoadingPresenter_Factory create(
      Provider<OnboardingRepository> onboardingRepositoryProvider,
      Provider<AppRouter> appRouterProvider) {
    // This matches the constructor, with the onboarding provider first and the router second.
    return new PersonalizedOnboardingLoadingPresenter_Factory(onboardingRepositoryProvider, appRouterProvider);
  }

  /**
   * get() uses this method. Called on its own, it yields a presenter that still lacks the router.
   */
  public static PersonalizedOnboardingLoadingPresenter newInstance(
      OnboardingRepository onboardingRepository) {
    return new PersonalizedOnboardingLoadingPresenter(onboardingRepository);
  }
}
