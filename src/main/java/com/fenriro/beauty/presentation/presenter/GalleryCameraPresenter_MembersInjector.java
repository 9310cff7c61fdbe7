/*
 * Sets the router on a GalleryCameraPresenter built outside its factory. The seven constructor
 * dependencies are not touched here.
 */
package com.fenriro.beauty.presentation.presenter;

import com.fenriro.beauty.presentation.navigation.AppRouter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GalleryCameraPresenter_MembersInjector implements MembersInjector<GalleryCameraPresenter> {
  public final Provider<AppRouter> appRouterProvider;

  public GalleryCameraPresenter_MembersInjector(Provider<AppRouter> appRouterProvider) {
    this.appRouterProvider = appRouterProvider;
  }

  public static MembersInjector<GalleryCameraPresenter> create(
      Provider<AppRouter> appRouterProvider) {
    return new GalleryCameraPresenter_MembersInjector(appRouterProvider);
  }

  @Override
  public void injectMembers(GalleryCameraPresenter instance) {
    BasePresenter_MembersInjector.injectRouter(instance, appRouterProvider.get());
  }
}
