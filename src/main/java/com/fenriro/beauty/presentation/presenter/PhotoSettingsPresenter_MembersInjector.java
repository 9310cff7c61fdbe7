/*
 * Sets only the router on an existing PhotoSettingsPresenter, calling appRouterProvider.get each
 * time injectMembers runs; the constructor's own dependencies are supplied by
 * PhotoSettingsPresenter_Factory, not here.
 */
package com.fenriro.beauty.presentation.presenter;

import com.fenriro.beauty.presentation.navigation.AppRouter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhotoSettingsPresenter_MembersInjector implements MembersInjector<PhotoSettingsPresenter> {
  public final Provider<AppRouter> appRouterProvider;

  public PhotoSettingsPresenter_MembersInjector(Provider<AppRouter> appRouterProvider) {
    this.appRouterProvider = appRouterProvider;
  }

  public static MembersInjector<PhotoSettingsPresenter> create(
      Provider<AppRouter> appRouterProvider) {
    return new PhotoSettingsPresenter_MembersInjector(appRouterProvider);
  }

  @Override
  public void injectMembers(PhotoSettingsPresenter instance) {
    // This is the same setter the factory uses, so both paths leave the router assigned the same
    // way.
    BasePresenter_MembersInjector.injectRouter(instance, appRouterProvider.get());
  }
}
