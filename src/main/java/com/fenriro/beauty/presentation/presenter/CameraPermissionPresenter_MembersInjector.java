/*
 * Sets only the router on a CameraPermissionPresenter that already exists. Each injectMembers call
 * takes a value from the stored provider and passes it to BasePresenter_MembersInjector, the same
 * step the matching factory performs after construction.
 */
package com.fenriro.beauty.presentation.presenter;

import com.fenriro.beauty.presentation.navigation.AppRouter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CameraPermissionPresenter_MembersInjector implements MembersInjector<CameraPermissionPresenter> {
  public final Provider<AppRouter> routerProvider;

  public CameraPermissionPresenter_MembersInjector(Provider<AppRouter> routerProvider) {
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<CameraPermissionPresenter> create(
      Provider<AppRouter> routerProvider) {
    return new CameraPermissionPresenter_MembersInjector(routerProvider);
  }

  @Override
  public void injectMembers(CameraPermissionPresenter instance) {
    BasePresenter_MembersInjector.injectRouter(instance, routerProvider.get());
  }
}
