/*
 * Sets the router on an already built PersonalizedOnboardingLoadingPresenter through
 * BasePresenter_MembersInjector.injectRouter, reading the router from the stored provider only
 * when injectMembers runs.
 */
package com.fenriro.beauty.presentation.presenter;

import com.fenriro.beauty.presentation.navigation.AppRouter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonalizedOnboardingLoadingPresenter_MembersInjector implements MembersInjector<PersonalizedOnboardingLoadingPresenter> {
  /**
   * Never reassigned after construction, and a null provider is not rejected here; it only fails,
   * with a NullPointerException, inside injectMembers.
   */
  public final Provider<AppRouter> routerProvider;

  public PersonalizedOnboardingLoadingPresenter_MembersInjector(Provider<AppRouter> routerProvider) {
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<PersonalizedOnboardingLoadingPresenter> create(
      Provider<AppRouter> routerProvider) {
    return new PersonalizedOnboardingLoadingPresenter_MembersInjector(routerProvider);
  }

  @Override
  public void injectMembers(PersonalizedOnboardingLoadingPresenter instance) {
    BasePresenter_MembersInjector.injectRouter(instance, routerProvider.get());
  }
}
