/*
 * Injects the AppRouter into an existing PortraitsPreviewPresenter. This mirrors the one member
 * step inside PortraitsPreviewPresenter_Factory.get(), so both need the same edit if injected
 * members change.
 */
package com.fenriro.beauty.presentation.presenter;

import com.fenriro.beauty.presentation.navigation.AppRouter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PortraitsPreviewPresenter_MembersInjector implements MembersInjector<PortraitsPreviewPresenter> {
  public final Provider<AppRouter> appRouterProvider;

  public PortraitsPreviewPresenter_MembersInjector(Provider<AppRouter> appRouterProvider) {
    this.appRouterProvider = appRouterProvider;
  }

  public static MembersInjector<PortraitsPreviewPresenter> create(
      Provider<AppRouter> appRouterProvider) {
    return new PortraitsPreviewPresenter_MembersInjector(appRouterProvider);
  }

  @Override
  public void injectMembers(PortraitsPreviewPresenter instance) {
    // Calls appRouterProvider.get() once per instance, so a repeated injection overwrites the
    // earlier router.
    BasePresenter_MembersInjector.injectRouter(instance, appRouterProvider.get());
  }
}
