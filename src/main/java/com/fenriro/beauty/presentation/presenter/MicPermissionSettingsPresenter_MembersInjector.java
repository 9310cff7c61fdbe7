/*
 * Supplies the router to a MicPermissionSettingsPresenter that already exists. This is the same
 * single step that the factory's get() performs after construction.
 */
package com.fenriro.beauty.presentation.presenter;

import com.fenriro.beauty.presentation.navigation.AppRouter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MicPermissionSettingsPresenter_MembersInjector implements MembersInjector<MicPermissionSettingsPresenter> {
  public final Provider<AppRouter> appRouterProvider;

  public MicPermissionSettingsPresenter_MembersInjector(Provider<AppRouter> appRouterProvider) {
    this.appRouterProvider = appRouterProvider;
  }

  public static MembersInjector<MicPermissionSettingsPresenter> create(
      Provider<AppRouter> appRouterProvider) {
    return new MicPermissionSettingsPresenter_MembersInjector(appRouterProvider);
  }

  @Override
  public void injectMembers(MicPermissionSettingsPresenter instance) {
    // A fresh provider value is fetched for each instance passed in, so the injector holds no
    // per-instance state.
    BasePresenter_MembersInjector.injectRouter(instance, appRouterProvider.get());
  }
}
