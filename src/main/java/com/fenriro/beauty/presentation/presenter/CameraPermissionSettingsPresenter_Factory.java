/*
 * Makes a new CameraPermissionSettingsPresenter on every get(). The permissions repository is
 * passed to the constructor, and the router is then assigned through
 * BasePresenter_MembersInjector, so the router is still unset while the constructor runs.
 */
package com.fenriro.beauty.presentation.presenter;

import com.fenriro.beauty.domain.repository.PermissionsRepository;
import com.fenriro.beauty.presentation.navigation.AppRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CameraPermissionSettingsPresenter_Factory implements Factory<CameraPermissionSettingsPresenter> {
  public final Provider<PermissionsRepository> permissionsRepositoryProvider;

  public final Provider<AppRouter> routerProvider;

  public CameraPermissionSettingsPresenter_Factory(
      Provider<PermissionsRepository> permissionsRepositoryProvider,
      Provider<AppRouter> routerProvider) {
    this.permissionsRepositoryProvider = permissionsRepositoryProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public CameraPermissionSettingsPresenter get() {
    CameraPermissionSettingsPresenter instance = newInstance(permissionsRepositoryProvider.get());
    BasePresenter_MembersInjector.injectRouter(instance, routerProvider.get());
    return instance;
  }

  public static CameraPermissionSettingsPresenter_Factory create(
      Provider<PermissionsRepository> permissionsRepositoryProvider,
      Provider<AppRouter> routerProvider) {
    return new CameraPermissionSettingsPresenter_Factory(permissionsRepositoryProvider, routerProvider);
  }

  /**
   * Constructs the presenter with the repository alone and skips router injection. Anything
   * calling this directly must set the router itself, for example via
   * CameraPermissionSettingsPresenter_MembersInjector.
   */
  public static CameraPermissionSettingsPresenter newInstance(
      PermissionsRepository permissionsRepository) {
    return new CameraPermissionSettingsPresenter(permissionsRepository);
  }
}
