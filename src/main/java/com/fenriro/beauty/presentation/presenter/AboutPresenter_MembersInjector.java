/*
 * Sets the router on an AboutPresenter created elsewhere, fetching it from the provider on each
 * injectMembers call. This is the same single step AboutPresenter_Factory.get() performs after
 * construction, and no other member is injected.
 */
package com.fenriro.beauty.presentation.presenter;

import com.fenriro.beauty.presentation.navigation.AppRouter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AboutPresenter_MembersInjector implements MembersInjector<AboutPresenter> {
    public final Provider<AppRouter> routerProvider;

    public AboutPresenter_MembersInjector(Provider<AppRouter> routerProvider) {
        this.routerProvider = routerProvider;
    }

    @Override
    public void injectMembers(AboutPresenter instance) {
        BasePresenter_MembersInjector.injectRouter(instance, routerProvider.get());
    }

    public static MembersInjector<AboutPresenter> create(Provider<AppRouter> routerProvider) {
        return new AboutPresenter_MembersInjector(routerProvider);
    }
}
