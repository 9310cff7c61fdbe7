/*
 * Sets the router on an existing TemplateFullScreenPreviewPresenter, the same single member step
 * that TemplateFullScreenPreviewPresenter_Factory.get() performs after construction.
 */
package com.fenriro.beauty.presentation.presenter;

import com.fenriro.beauty.presentation.navigation.AppRouter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TemplateFullScreenPreviewPresenter_MembersInjector implements MembersInjector<TemplateFullScreenPreviewPresenter> {
  public final Provider<AppRouter> routerProvider;

  public TemplateFullScreenPreviewPresenter_MembersInjector(Provider<AppRouter> routerProvider) {
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<TemplateFullScreenPreviewPresenter> create(
      Provider<AppRouter> routerProvider) {
    return new TemplateFullScreenPreviewPresenter_MembersInjector(routerProvider);
  }

  @Override
  public void injectMembers(TemplateFullScreenPreviewPresenter instance) {
    // Reads routerProvider on every call; the constructor's three dependencies are not touched
    // here, so they must already be in place.
    BasePresenter_MembersInjector.injectRouter(instance, routerProvider.get());
  }
}
