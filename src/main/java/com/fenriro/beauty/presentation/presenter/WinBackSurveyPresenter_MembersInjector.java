/*
 * Sets the router on an existing WinBackSurveyPresenter through
 * BasePresenter_MembersInjector.injectRouter, calling its provider on each injectMembers call. The
 * analytics repository is a constructor argument, so this injector does not touch it.
 */
package com.fenriro.beauty.presentation.presenter;

import com.fenriro.beauty.presentation.navigation.AppRouter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WinBackSurveyPresenter_MembersInjector implements MembersInjector<WinBackSurveyPresenter> {
  public final Provider<AppRouter> appRouterProvider;

  public WinBackSurveyPresenter_MembersInjector(Provider<AppRouter> appRouterProvider) {
    this.appRouterProvider = appRouterProvider;
  }

  @Override
  public void injectMembers(WinBackSurveyPresenter instance) {
    BasePresenter_MembersInjector.injectRouter(instance, appRouterProvider.get());
  }

  public static MembersInjector<WinBackSurveyPresenter> create(
      Provider<AppRouter> appRouterProvider) {
    // Static way to build the injector from its single provider.
    return new WinBackSurveyPresenter_MembersInjector(appRouterProvider);
  }
}
