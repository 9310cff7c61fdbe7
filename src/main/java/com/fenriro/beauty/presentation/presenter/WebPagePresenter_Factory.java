/*
 * Builds a WebPagePresenter with no constructor arguments, then sets its router from the single
 * stored provider through BasePresenter_MembersInjector. Each get call yields a new presenter,
 * while newInstance alone returns one with no router set by this class.
 */
package com.fenriro.beauty.presentation.presenter;

import com.fenriro.beauty.presentation.navigation.AppRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("KotlinInternalInJava")
public final class WebPagePresenter_Factory implements Factory<WebPagePresenter> {
  public final Provider<AppRouter> appRouterProvider;

  public WebPagePresenter_Factory(Provider<AppRouter> appRouterProvider) {
    this.appRouterProvider = appRouterProvider;
  }

  @Override
  public WebPagePresenter get() {
    WebPagePresenter instance = newInstance();
    BasePresenter_MembersInjector.injectRouter(instance, appRouterProvider.get());
    return instance;
  }

  public static WebPagePresenter_Factory create(Provider<AppRouter> appRouterProvider) {
    return new WebPagePresenter_Factory(appRouterProvider);
  }

  public static WebPagePresenter newInstance() {
    return new WebPagePresenter();
  }
}
