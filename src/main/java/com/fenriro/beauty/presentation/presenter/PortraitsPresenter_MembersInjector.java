/*
 * Sets the AppRouter on a PortraitsPresenter that already exists. This is the same single member
 * step that PortraitsPresenter_Factory.get() performs, so the two must be changed together if the
 * presenter gains members.
 */
package com.fenriro.beauty.presentation.presenter;

import com.fenriro.beauty.presentation.navigation.AppRouter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PortraitsPresenter_MembersInjector implements MembersInjector<PortraitsPresenter> {
  public final Provider<AppRouter> appRouterProvider;

  public PortraitsPresenter_MembersInjector(Provider<AppRouter> appRouterProvider) {
    this.appRouterProvider = appRouterProvider;
  }

  public static MembersInjector<PortraitsPresenter> create(
      Provider<AppRouter> appRouterProvider) {
    return new PortraitsPresenter_MembersInjector(appRouterProvider);
  }

  @Override
  public void injectMembers(PortraitsPresenter instance) {
    // Asks appRouterProvider for a value on each call, so injecting the same instance twice
    // replaces its router with whatever the provider returns then.
    BasePresenter_MembersInjector.injectRouter(instance, appRouterProvider.get());
  }
}
