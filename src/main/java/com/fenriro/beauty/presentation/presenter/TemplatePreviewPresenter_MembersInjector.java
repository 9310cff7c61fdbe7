/*
 * Sets only the router on an existing TemplatePreviewPresenter, fetching it from the stored
 * provider on each injectMembers call and passing it to BasePresenter_MembersInjector. This is the
 * same step TemplatePreviewPresenter_Factory performs right after construction.
 */
package com.fenriro.beauty.presentation.presenter;

import com.fenriro.beauty.presentation.navigation.AppRouter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("KotlinInternalInJava")
public final class TemplatePreviewPresenter_MembersInjector implements MembersInjector<TemplatePreviewPresenter> {
  public final Provider<AppRouter> appRouterProvider;

  public TemplatePreviewPresenter_MembersInjector(Provider<AppRouter> appRouterProvider) {
    this.appRouterProvider = appRouterProvider;
  }

  public static MembersInjector<TemplatePreviewPresenter> create(
      Provider<AppRouter> appRouterProvider) {
    return new TemplatePreviewPresenter_MembersInjector(appRouterProvider);
  }

  @Override
  public void injectMembers(TemplatePreviewPresenter instance) {
    BasePresenter_MembersInjector.injectRouter(instance, appRouterProvider.get());
  }
}
