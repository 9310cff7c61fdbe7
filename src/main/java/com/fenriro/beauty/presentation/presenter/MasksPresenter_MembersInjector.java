/*
 * Hands the router to a MasksPresenter that was built elsewhere. It repeats only the
 * post-construction step that MasksPresenter_Factory.get() performs.
 */
package com.fenriro.beauty.presentation.presenter;

import com.fenriro.beauty.presentation.navigation.AppRouter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MasksPresenter_MembersInjector implements MembersInjector<MasksPresenter> {
  public final Provider<AppRouter> appRouterProvider;

  public MasksPresenter_MembersInjector(Provider<AppRouter> appRouterProvider) {
    this.appRouterProvider = appRouterProvider;
  }

  public static MembersInjector<MasksPresenter> create(Provider<AppRouter> appRouterProvider) {
    return new MasksPresenter_MembersInjector(appRouterProvider);
  }

  @Override
  public void injectMembers(MasksPresenter instance) {
    // The provider is asked again on every call, so one injector can serve any number of
    // instances.
    BasePresenter_MembersInjector.injectRouter(instance, appRouterProvider.get());
  }
}
