/*
 * Sets the router on a TemplateListPresenter that already exists, taking it from the single stored
 * provider through BasePresenter_MembersInjector. The constructor dependencies are not touched,
 * and each injectMembers call asks the provider for a value again.
 */
package com.fenriro.beauty.presentation.presenter;

import com.fenriro.beauty.presentation.navigation.AppRouter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("KotlinInternalInJava")
public final class TemplateListPresenter_MembersInjector implements MembersInjector<TemplateListPresenter> {
  public final Provider<AppRouter> appRouterProvider;

  public TemplateListPresenter_MembersInjector(Provider<AppRouter> appRouterProvider) {
    this.appRouterProvider = appRouterProvider;
  }

  public static MembersInjector<TemplateListPresenter> create(
      Provider<AppRouter> appRouterProvider) {
    return new TemplateListPresenter_MembersInjector(appRouterProvider);
  }

  @Override
  public void injectMembers(TemplateListPresenter instance) {
    BasePresenter_MembersInjector.injectRouter(instance, appRouterProvider.get());
  }
}
