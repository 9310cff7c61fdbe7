/*
 * Builds StoragePermissionSettingsPresenter objects in two steps. get() constructs one through
 * newInstance with a PermissionsRepository, then sets its router through
 * BasePresenter_MembersInjector. Both providers are stored at construction and only read inside
 * get(), and each call returns a new presenter.
 */
package com.fenriro.beauty.presentation.presenter;

import com.fenriro.beauty.domain.repository.PermissionsRepository;
import com.fenriro.beauty.presentation.navigation.AppRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoragePermissionSettingsPresenter_Factory implements Factory<StoragePermissionSettingsPresenter> {
  public final Provider<PermissionsRepository> permissionsRepositoryProvider;

  public final Provider<AppRouter> routerProvider;

  public StoragePermissionSettingsPresenter_Factory(
      Provider<PermissionsRepository> permissionsRepositoryProvider,
      Provider<AppRouter> routerProvider) {
    this.permissionsRepositoryProvider = permissionsRepositoryProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public StoragePermissionSettingsPresenter get() {
    // Constructor injection runs first, so the presenter's constructor cannot rely on the router,
    // which is only set on the next line.
    StoragePermissionSettingsPresenter instance = newInstance(permissionsRepositoryProvider.get());
    BasePresenter_MembersInjector.injectRouter(instance, routerProvider.get());
    return instance;
  }

  public static StoragePermissionSettingsPresenter_Factory create(
      Provider<PermissionsRepository> permissionsRepositoryProvider,
      Provider<AppRouter> routerProvider) {
    return new StoragePermissionSettingsPresenter_Factory(permissionsRepositoryProvider, routerProvider);
  }

  /**
   * Constructs the presenter without touching the router, so a caller using this directly gets an
   * instance whose router has not been injected.
   */
  public static StoragePermissionSettingsPresenter newInstance(
      PermissionsRepository permissionsRepository) {
    return new StoragePermissionSettingsPresenter(permissionsRepository);
  }
}
