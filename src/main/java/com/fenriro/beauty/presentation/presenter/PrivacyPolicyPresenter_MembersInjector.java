/*
 * Sets the AppRouter on an existing PrivacyPolicyPresenter, the same single step
 * PrivacyPolicyPresenter_Factory.get() performs after construction.
 */
package com.fenriro.beauty.presentation.presenter;

import com.fenriro.beauty.presentation.navigation.AppRouter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrivacyPolicyPresenter_MembersInjector implements MembersInjector<PrivacyPolicyPresenter> {
  public final Provider<AppRouter> appRouterProvider;

  public PrivacyPolicyPresenter_MembersInjector(Provider<AppRouter> appRouterProvider) {
    this.appRouterProvider = appRouterProvider;
  }

  public static MembersInjector<PrivacyPolicyPresenter> create(
      Provider<AppRouter> appRouterProvider) {
    return new PrivacyPolicyPresenter_MembersInjector(appRouterProvider);
  }

  @Override
  public void injectMembers(PrivacyPolicyPresenter instance) {
    // Asks the provider on each call, so repeated injection replaces the router with the
    // provider's current result.
    BasePresenter_MembersInjector.injectRouter(instance, appRouterProvider.get());
  }
}
