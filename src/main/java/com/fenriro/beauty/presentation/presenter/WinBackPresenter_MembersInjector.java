/*
 * Sets only the router on an existing WinBackPresenter, fetching it from the stored provider on
 * each injectMembers call and handing it to BasePresenter_MembersInjector. The winback and
 * analytics values come from the constructor, not from here.
 */
package com.fenriro.beauty.presentation.presenter;

import com.fenriro.beauty.presentation.navigation.AppRouter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("KotlinInternalInJava")
public final class WinBackPresenter_MembersInjector implements MembersInjector<WinBackPresenter> {
  public final Provider<AppRouter> appRouterProvider;

  public WinBackPresenter_MembersInjector(Provider<AppRouter> appRouterProvider) {
    this.appRouterProvider = appRouterProvider;
  }

  public static MembersInjector<WinBackPresenter> create(Provider<AppRouter> appRouterProvider) {
    return new WinBackPresenter_MembersInjector(appRouterProvider);
  }

  @Override
  public void injectMembers(WinBackPresenter instance) {
    BasePresenter_MembersInjector.injectRouter(instance, appRouterProvider.get());
  }
}
