/*
 * Injects only the router into an already built PersonalizedOnboardingPresenter, the same single
 * step that presenter's factory performs after construction.
 */
package com.fenriro.beauty.presentation.presenter;

import com.fenriro.beauty.presentation.navigation.AppRouter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonalizedOnboardingPresenter_MembersInjector implements MembersInjector<PersonalizedOnboardingPresenter> {
  public final Provider<AppRouter> routerProvider;

  public PersonalizedOnboardingPresenter_MembersInjector(Provider<AppRouter> routerProvider) {
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<PersonalizedOnboardingPresenter> create(
      Provider<AppRouter> routerProvider) {
    return new PersonalizedOnboardingPresenter_MembersInjector(routerProvider);
  }

  @Override
  public void injectMembers(PersonalizedOnboardingPresenter instance) {
    // Each call asks the provider again, so the router that is set depends on what the provider
    // returns at that moment.
    BasePresenter_MembersInjector.injectRouter(instance, routerProvider.get());
  }
}
