/*
 * Sets the router on a ReferralPresenter that already exists, using the same injectRouter step
 * that ReferralPresenter_Factory.get() applies after construction, so both ways of obtaining a
 * presenter end up wired alike.
 */
package com.fenriro.beauty.presentation.presenter;

import com.fenriro.beauty.presentation.navigation.AppRouter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReferralPresenter_MembersInjector implements MembersInjector<ReferralPresenter> {
  public final Provider<AppRouter> routerProvider;

  public ReferralPresenter_MembersInjector(Provider<AppRouter> routerProvider) {
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<ReferralPresenter> create(Provider<AppRouter> routerProvider) {
    return new ReferralPresenter_MembersInjector(routerProvider);
  }

  @Override
  public void injectMembers(ReferralPresenter instance) {
    // The provider is queried on every call, so injecting one presenter twice passes it whatever
    // the provider returns each time.
    BasePresenter_MembersInjector.injectRouter(instance, routerProvider.get());
  }
}
