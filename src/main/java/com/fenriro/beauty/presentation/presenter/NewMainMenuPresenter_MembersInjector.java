/*
 * Gives an existing NewMainMenuPresenter its router through BasePresenter_MembersInjector. This is
 * the post-construction step that NewMainMenuPresenter_Factory.get() also performs.
 */
package com.fenriro.beauty.presentation.presenter;

import com.fenriro.beauty.presentation.navigation.AppRouter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewMainMenuPresenter_MembersInjector implements MembersInjector<NewMainMenuPresenter> {
  public final Provider<AppRouter> appRouterProvider;

  public NewMainMenuPresenter_MembersInjector(Provider<AppRouter> appRouterProvider) {
    this.appRouterProvider = appRouterProvider;
  }

  public static MembersInjector<NewMainMenuPresenter> create(Provider<AppRouter> appRouterProvider) {
    return new NewMainMenuPresenter_MembersInjector(appRouterProvider);
  }

  @Override
  public void injectMembers(NewMainMenuPresenter instance) {
    // The provider is asked once for each instance passed in, so repeated calls each receive
    // whatever the provider returns at that time.
    BasePresenter_MembersInjector.injectRouter(instance, appRouterProvider.get());
  }
}
