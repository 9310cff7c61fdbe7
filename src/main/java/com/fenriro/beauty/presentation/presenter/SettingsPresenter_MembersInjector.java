/*
 * Sets the router on an existing SettingsPresenter, repeating exactly the step
 * SettingsPresenter_Factory.get() performs after construction. If one of the two changes alone,
 * presenters built and presenters injected would differ.
 */
package com.fenriro.beauty.presentation.presenter;

import com.fenriro.beauty.presentation.navigation.AppRouter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsPresenter_MembersInjector implements MembersInjector<SettingsPresenter> {
  public final Provider<AppRouter> routerProvider;

  public SettingsPresenter_MembersInjector(Provider<AppRouter> routerProvider) {
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<SettingsPresenter> create(Provider<AppRouter> routerProvider) {
    return new SettingsPresenter_MembersInjector(routerProvider);
  }

  @Override
  public void injectMembers(SettingsPresenter instance) {
    // Queries the provider on each call rather than reusing an earlier value.
    BasePresenter_MembersInjector.injectRouter(instance, routerProvider.get());
  }
}
