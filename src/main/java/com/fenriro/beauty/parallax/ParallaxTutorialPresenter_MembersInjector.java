/*
 * Injects only the router into an existing ParallaxTutorialPresenter, the same step the factory
 * performs after construction. Each injectMembers call asks the provider again, so a provider that
 * returns new objects yields a fresh router every time.
 */
package com.fenriro.beauty.parallax;

import com.fenriro.beauty.presentation.navigation.AppRouter;
import com.fenriro.beauty.presentation.presenter.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ParallaxTutorialPresenter_MembersInjector
        implements MembersInjector<ParallaxTutorialPresenter> {
    public final Provider<AppRouter> routerProvider;

    public ParallaxTutorialPresenter_MembersInjector(Provider<AppRouter> routerProvider) {
        this.routerProvider = routerProvider;
    }

    @Override
    public void injectMembers(ParallaxTutorialPresenter instance) {
        BasePresenter_MembersInjector.injectRouter(instance, routerProvider.get());
    }

    public static MembersInjector<ParallaxTutorialPresenter> create(
            Provider<AppRouter> routerProvider) {
        return new ParallaxTutorialPresenter_MembersInjector(routerProvider);
    }
}
