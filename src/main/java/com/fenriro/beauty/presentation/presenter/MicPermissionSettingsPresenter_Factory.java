/*
 * Creates MicPermissionSettingsPresenter objects for Dagger. get() reads the permissions and
 * settings providers and builds a new presenter with them through newInstance. It then hands that
 * presenter the router via BasePresenter_MembersInjector. All three providers are fixed at
 * construction and are queried again on every get().
 */
package com.fenriro.beauty.presentation.presenter;

import com.fenriro.beauty.domain.repository.PermissionsRepository;
import com.fenriro.beauty.domain.repository.SettingsRepository;
import com.fenriro.beauty.presentation.navigation.AppRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MicPermissionSettingsPresenter_Factory implements Factory<MicPermissionSettingsPresenter> {
  public final Provider<PermissionsRepository> permissionsRepositoryProvider;

  public final Provider<SettingsRepository> settingsRepositoryProvider;

  public final Provider<AppRouter> appRouterProvider;

  public MicPermissionSettingsPresenter_Factory(
      Provider<PermissionsRepository> permissionsRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<AppRouter> appRouterProvider) {
    this.permissionsRepositoryProvider = permissionsRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.appRouterProvider = appRouterProvider;
  }

  @Override
  public MicPermissionSettingsPresenter get() {
    // The provider values are passed in the order of the constructor's parameters, permissions
    // first and settings second.
    MicPermissionSettingsPresenter instance = newInstance(permissionsRepositoryProvider.get(), settingsRepositoryProvider.get());
    // The router is applied only after the constructor returns, so the constructor cannot rely on
    // it.
    BasePresenter_MembersInjector.injectRouter(instance, appRouterProvider.get());
    return instance;
  }

  /**
   * This is a static equivalent of the constructor. The router provider stays last, so callers
   * must pass the arguments in this order.
   */
  public static MicPermissionSettingsPresenter_Factory create(
      Provider<PermissionsRepository> permissionsRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<AppRouter> appRouterProvider) {
    return new MicPermissionSettingsPresenter_Factory(permissionsRepositoryProvider, settingsRepositoryProvider, appRouterProvider);
  }

  /**
   * The router is left out here. A caller that uses this method directly must still run
   * injectRouter or MicPermissionSettingsPresenter_MembersInjector on the result.
   */
  public static MicPermissionSettingsPresenter newInstance(
      PermissionsRepository permissionsRepository, SettingsRepository settingsRepository) {
    return new MicPermissionSettingsPresenter(permissionsRepository, settingsRepository);
  }
}
