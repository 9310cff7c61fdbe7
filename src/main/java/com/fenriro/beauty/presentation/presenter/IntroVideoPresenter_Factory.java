/*
 * Creates IntroVideoPresenter objects. get() calls the no-argument constructor through
 * newInstance, then sets the router from the single stored provider and asks that provider again
 * on every call.
 */
package com.fenriro.beauty.presentation.presenter;

import com.fenriro.beauty.presentation.navigation.AppRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IntroVideoPresenter_Factory implements Factory<IntroVideoPresenter> {
  public final Provider<AppRouter> routerProvider;

  public IntroVideoPresenter_Factory(Provider<AppRouter> routerProvider) {
    this.routerProvider = routerProvider;
  }

  public static IntroVideoPresenter_Factory create(Provider<AppRouter> routerProvider) {
    return new IntroVideoPresenter_Factory(routerProvider);
  }

  public static IntroVideoPresenter newInstance() {
    return new IntroVideoPresenter();
  }

  @Override
  public IntroVideoPresenter get() {
    // The presenter's constructor runs before the router is set, so it cannot rely on that field
    // through this path.
    IntroVideoPresenter instance = newInstance();
    BasePresenter_MembersInjector.injectRouter(instance, routerProvider.get());
    return instance;
  }
}
