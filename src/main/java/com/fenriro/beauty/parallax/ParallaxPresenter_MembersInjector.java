/*
 * Sets the router on a ParallaxPresenter that already exists. Each injectMembers call fetches from
 * the stored provider and hands the result to BasePresenter_MembersInjector.injectRouter. No other
 * member is injected; constructor dependencies must already be in place.
 */
package com.fenriro.beauty.parallax;

import com.fenriro.beauty.presentation.navigation.AppRouter;
import com.fenriro.beauty.presentation.presenter.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ParallaxPresenter_MembersInjector implements MembersInjector<ParallaxPresenter> {
    public final Provider<AppRouter> routerProvider;

    public ParallaxPresenter_MembersInjector(Provider<AppRouter> routerProvider) {
        this.routerProvider = routerProvider;
    }

    @Override
    public void injectMembers(ParallaxPresenter instance) {
        BasePresenter_MembersInjector.injectRouter(instance, routerProvider.get());
    }

    public static MembersInjector<ParallaxPresenter> create(Provider<AppRouter> routerProvider) {
        return new ParallaxPresenter_MembersInjector(routerProvider);
    }
}
