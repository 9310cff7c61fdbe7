/*
 * Builds AboutPresenter, whose constructor takes no arguments, so the router provider is its only
 * dependency. get() creates the presenter and then sets the router through
 * BasePresenter_MembersInjector, building a new object on every call.
 */
package com.fenriro.beauty.presentation.presenter;

import com.fenriro.beauty.presentation.navigation.AppRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AboutPresenter_Factory implements Factory<AboutPresenter> {
    public final Provider<AppRouter> routerProvider;

    public AboutPresenter_Factory(Provider<AppRouter> routerProvider) {
        this.routerProvider = routerProvider;
    }

    @Override
    public AboutPresenter get() {
        AboutPresenter instance = newInstance();
        BasePresenter_MembersInjector.injectRouter(instance, routerProvider.get());
        return instance;
    }

    public static AboutPresenter_Factory create(Provider<AppRouter> routerProvider) {
        return new AboutPresenter_Factory(routerProvider);
    }

    /**
     * Returns a presenter whose router is still unset.
     */
    public static AboutPresenter newInstance() {
        return new AboutPresenter();
    }
}
