/*
 * Sets the router on an existing WebPagePresenter from the one stored provider, asking it again on
 * every injectMembers call. The router is the only member that either this injector or
 * WebPagePresenter_Factory supplies.
 */
package com.fenriro.beauty.presentation.presenter;

import com.fenriro.beauty.presentation.navigation.AppRouter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("KotlinInternalInJava")
public final class WebPagePresenter_MembersInjector implements MembersInjector<WebPagePresenter> {
  public final Provider<AppRouter> appRouterProvider;

  public WebPagePresenter_MembersInjector(Provider<AppRouter> appRouterProvider) {
    this.appRouterProvider = appRouterProvider;
  }

  public static MembersInjector<WebPagePresenter> create(
      Provider<AppRouter> appRouterProvider) {
    return new WebPagePresenter_MembersInjector(appRouterProvider);
  }

  @Override
  public void injectMembers(WebPagePresenter instance) {
    BasePresenter_MembersInjector.injectRouter(instance, appRouterProvider.get());
  }
}
