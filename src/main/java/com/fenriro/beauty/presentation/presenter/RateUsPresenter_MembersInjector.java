/*
 * Injects the AppRouter into an existing RateUsPresenter, mirroring the one member step of
 * RateUsPresenter_Factory.get().
 */
package com.fenriro.beauty.presentation.presenter;

import com.fenriro.beauty.presentation.navigation.AppRouter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RateUsPresenter_MembersInjector implements MembersInjector<RateUsPresenter> {
  public final Provider<AppRouter> appRouterProvider;

  public RateUsPresenter_MembersInjector(Provider<AppRouter> appRouterProvider) {
    this.appRouterProvider = appRouterProvider;
  }

  public static MembersInjector<RateUsPresenter> create(Provider<AppRouter> appRouterProvider) {
    return new RateUsPresenter_MembersInjector(appRouterProvider);
  }

  @Override
  public void injectMembers(RateUsPresenter instance) {
    // A fresh appRouterProvider.get() is called for each instance, so a second injection
    // overwrites the first router.
    BasePresenter_MembersInjector.injectRouter(instance, appRouterProvider.get());
  }
}
