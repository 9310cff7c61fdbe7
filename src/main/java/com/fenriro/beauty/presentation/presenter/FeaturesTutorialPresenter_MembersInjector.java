/*
 * Sets the router on a FeaturesTutorialPresenter built elsewhere, using the same
 * BasePresenter_MembersInjector call as the presenter's factory.
 */
package com.fenriro.beauty.presentation.presenter;

import com.fenriro.beauty.presentation.navigation.AppRouter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeaturesTutorialPresenter_MembersInjector implements MembersInjector<FeaturesTutorialPresenter> {
  public final Provider<AppRouter> appRouterProvider;

  public FeaturesTutorialPresenter_MembersInjector(Provider<AppRouter> appRouterProvider) {
    this.appRouterProvider = appRouterProvider;
  }

  public static MembersInjector<FeaturesTutorialPresenter> create(
      Provider<AppRouter> appRouterProvider) {
    return new FeaturesTutorialPresenter_MembersInjector(appRouterProvider);
  }

  /**
   * Queries appRouterProvider on every call, so each injection receives whatever the router
   * binding yields at that moment.
   */
  @Override
  public void injectMembers(FeaturesTutorialPresenter instance) {
    BasePresenter_MembersInjector.injectRouter(instance, appRouterProvider.get());
  }
}
