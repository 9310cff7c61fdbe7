/*
 * Sets the router, the only dependency this injector carries, on an existing IntroVideoPresenter.
 * The provider is stored at construction and asked for a value each time injectMembers runs.
 */
package com.fenriro.beauty.presentation.presenter;

import com.fenriro.beauty.presentation.navigation.AppRouter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IntroVideoPresenter_MembersInjector implements MembersInjector<IntroVideoPresenter> {
  public final Provider<AppRouter> routerProvider;

  public IntroVideoPresenter_MembersInjector(Provider<AppRouter> routerProvider) {
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<IntroVideoPresenter> create(Provider<AppRouter> routerProvider) {
    return new IntroVideoPresenter_MembersInjector(routerProvider);
  }

  @Override
  public void injectMembers(IntroVideoPresenter instance) {
    BasePresenter_MembersInjector.injectRouter(instance, routerProvider.get());
  }
}
