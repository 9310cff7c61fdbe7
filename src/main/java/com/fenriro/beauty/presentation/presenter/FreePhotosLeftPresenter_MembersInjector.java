/*
 * Injects only the router into an existing FreePhotosLeftPresenter. The two repositories are
 * constructor arguments and are not handled here.
 */
package com.fenriro.beauty.presentation.presenter;

import com.fenriro.beauty.presentation.navigation.AppRouter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FreePhotosLeftPresenter_MembersInjector implements MembersInjector<FreePhotosLeftPresenter> {
  public final Provider<AppRouter> appRouterProvider;

  public FreePhotosLeftPresenter_MembersInjector(Provider<AppRouter> appRouterProvider) {
    this.appRouterProvider = appRouterProvider;
  }

  public static MembersInjector<FreePhotosLeftPresenter> create(
      Provider<AppRouter> appRouterProvider) {
    return new FreePhotosLeftPresenter_MembersInjector(appRouterProvider);
  }

  @Override
  public void injectMembers(FreePhotosLeftPresenter instance) {
    BasePresenter_MembersInjector.injectRouter(instance, appRouterProvider.get());
  }
}
