/*
 * Fills the router of an already constructed SplashPresenter by reading routerProvider and passing
 * the value, with the instance, to BasePresenter_MembersInjector.injectRouter.
 */
package com.fenriro.beauty.presentation.presenter;

import com.fenriro.beauty.presentation.navigation.AppRouter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashPresenter_MembersInjector implements MembersInjector<SplashPresenter> {
  public final Provider<AppRouter> routerProvider;

  public SplashPresenter_MembersInjector(Provider<AppRouter> routerProvider) {
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<SplashPresenter> create(Provider<AppRouter> routerProvider) {
    return new SplashPresenter_MembersInjector(routerProvider);
  }

  @Override
  public void injectMembers(SplashPresenter instance) {
    // The provider is read on every call, so each instance gets whatever routerProvider returns at
    // that moment.
    BasePresenter_MembersInjector.injectRouter(instance, routerProvider.get());
  }
}
