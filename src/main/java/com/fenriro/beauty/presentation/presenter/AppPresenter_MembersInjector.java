/*
 * Sets only the AppRouter on an existing AppPresenter, fetching it from the provider on each
 * injectMembers call. The twenty-one constructor dependencies, including the MainFlowRouter, are
 * not touched here and must come from construction.
 */
package com.fenriro.beauty.presentation.presenter;

import com.fenriro.beauty.presentation.navigation.AppRouter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppPresenter_MembersInjector implements MembersInjector<AppPresenter> {
    public final Provider<AppRouter> routerProvider;

    public AppPresenter_MembersInjector(Provider<AppRouter> routerProvider) {
        this.routerProvider = routerProvider;
    }

    @Override
    public void injectMembers(AppPresenter instance) {
        BasePresenter_MembersInjector.injectRouter(instance, routerProvider.get());
    }

    public static MembersInjector<AppPresenter> create(Provider<AppRouter> routerProvider) {
        return new AppPresenter_MembersInjector(routerProvider);
    }
}
