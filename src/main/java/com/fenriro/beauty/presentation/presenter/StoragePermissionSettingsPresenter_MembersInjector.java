/*
 * Sets the router on a StoragePermissionSettingsPresenter that already exists, repeating the
 * router step of the factory's get() without constructing anything.
 */
package com.fenriro.beauty.presentation.presenter;

import com.fenriro.beauty.presentation.navigation.AppRouter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoragePermissionSettingsPresenter_MembersInjector implements MembersInjector<StoragePermissionSettingsPresenter> {
  public final Provider<AppRouter> routerProvider;

  public StoragePermissionSettingsPresenter_MembersInjector(Provider<AppRouter> routerProvider) {
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<StoragePermissionSettingsPresenter> create(
      Provider<AppRouter> routerProvider) {
    return new StoragePermissionSettingsPresenter_MembersInjector(routerProvider);
  }

  @Override
  public void injectMembers(StoragePermissionSettingsPresenter instance) {
    // A null routerProvider is not rejected by the constructor and only fails here, with a
    // NullPointerException on get().
    BasePresenter_MembersInjector.injectRouter(instance, routerProvider.get());
  }
}
