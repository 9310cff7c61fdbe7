/*
 * Injects only the router into an existing DebugPresenter, taking a value from the provider on
 * every injectMembers call and handing it to BasePresenter_MembersInjector. The seven repositories
 * belong to the constructor and are not touched here.
 */
package com.fenriro.beauty.presentation.presenter;

import com.fenriro.beauty.presentation.navigation.AppRouter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DebugPresenter_MembersInjector implements MembersInjector<DebugPresenter> {
  public final Provider<AppRouter> routerProvider;

  public DebugPresenter_MembersInjector(Provider<AppRouter> routerProvider) {
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<DebugPresenter> create(Provider<AppRouter> routerProvider) {
    return new DebugPresenter_MembersInjector(routerProvider);
  }

  @Override
  public void injectMembers(DebugPresenter instance) {
    BasePresenter_MembersInjector.injectRouter(instance, routerProvider.get());
  }
}
