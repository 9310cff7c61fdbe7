/*
 * Assigns the router to a CameraPermissionSettingsPresenter that already exists, reading a value
 * from the stored provider each time injectMembers runs. It repeats the router step of the
 * matching factory and touches no other field.
 */
package com.fenriro.beauty.presentation.presenter;

import com.fenriro.beauty.presentation.navigation.AppRouter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CameraPermissionSettingsPresenter_MembersInjector implements MembersInjector<CameraPermissionSettingsPresenter> {
  public final Provider<AppRouter> routerProvider;

  public CameraPermissionSettingsPresenter_MembersInjector(Provider<AppRouter> routerProvider) {
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<CameraPermissionSettingsPresenter> create(
      Provider<AppRouter> routerProvider) {
    return new CameraPermissionSettingsPresenter_MembersInjector(routerProvider);
  }

  @Override
  public void injectMembers(CameraPermissionSettingsPresenter instance) {
    BasePresenter_MembersInjector.injectRouter(instance, routerProvider.get());
  }
}
