/*
 * Writes an AppRouter into the router field of a constructed BasePresenter, following Dagger's
 * MembersInjector contract.
 */
package com.fenriro.beauty.presentation.presenter;

import com.fenriro.beauty.presentation.navigation.AppRouter;
import com.fenriro.beauty.presentation.view.BaseView;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class BasePresenter_MembersInjector<V extends BaseView> implements MembersInjector<BasePresenter<V>> {
  public final Provider<AppRouter> routerProvider;

  public BasePresenter_MembersInjector(Provider<AppRouter> routerProvider) {
    this.routerProvider = routerProvider;
  }

  public static <V extends BaseView> MembersInjector<BasePresenter<V>> create(
      Provider<AppRouter> routerProvider) {
    return new BasePresenter_MembersInjector<V>(routerProvider);
  }

  @Override
  public void injectMembers(BasePresenter<V> instance) {
    // Calls get() once for each presenter injected.
    injectRouter(instance, routerProvider.get());
  }

  @InjectedFieldSignature("com.fenriro.beauty.presentation.presenter.BasePresenter.router")
  public static <V extends BaseView> void injectRouter(BasePresenter<V> instance,
      AppRouter router) {
    // Public and static so that the gallery and preview injectors in this package call it to fill
    // the inherited router field.
    instance.router = router;
  }
}
