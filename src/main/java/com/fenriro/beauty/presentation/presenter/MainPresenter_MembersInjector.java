/*
 * Sets only the AppRouter on an existing MainPresenter. The thirteen dependencies that
 * MainPresenter_Factory passes to the constructor are left untouched here.
 */
package com.fenriro.beauty.presentation.presenter;

import com.fenriro.beauty.presentation.navigation.AppRouter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainPresenter_MembersInjector implements MembersInjector<MainPresenter> {
  public final Provider<AppRouter> routerProvider;

  public MainPresenter_MembersInjector(Provider<AppRouter> routerProvider) {
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<MainPresenter> create(Provider<AppRouter> routerProvider) {
    return new MainPresenter_MembersInjector(routerProvider);
  }

  @Override
  public void injectMembers(MainPresenter instance) {
    BasePresenter_MembersInjector.injectRouter(instance, routerProvider.get());
  }
}
