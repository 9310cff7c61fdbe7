/*
 * Builds ParallaxTutorialPresenter objects. get() resolves the parallax repository and analytics
 * providers into the constructor through newInstance, then sets the router from the third provider
 * through BasePresenter_MembersInjector. create only stores the providers, and newInstance on its
 * own yields a presenter with no router set.
 */
package com.fenriro.beauty.parallax;

import com.fenriro.beauty.domain.repository.AnalyticsRepository;
import com.fenriro.beauty.parallax.data.ParallaxRepository;
import com.fenriro.beauty.presentation.navigation.AppRouter;
import com.fenriro.beauty.presentation.presenter.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ParallaxTutorialPresenter_Factory implements Factory<ParallaxTutorialPresenter> {
    public final Provider<ParallaxRepository> parallaxRepositoryProvider;

    public final Provider<AnalyticsRepository> analyticsRepositoryProvider;

    public final Provider<AppRouter> routerProvider;

    public ParallaxTutorialPresenter_Factory(Provider<ParallaxRepository> parallaxRepositoryProvider,
            Provider<AnalyticsRepository> analyticsRepositoryProvider,
            Provider<AppRouter> routerProvider) {
        this.parallaxRepositoryProvider = parallaxRepositoryProvider;
        this.analyticsRepositoryProvider = analyticsRepositoryProvider;
        this.routerProvider = routerProvider;
    }

    @Override
    public ParallaxTutorialPresenter get() {
        // The parallax repository is fetched before analytics, and a new presenter is created on
        // every call. The router is fetched only once the object exists, so the constructor cannot
        // use it.
        ParallaxTutorialPresenter instance =
                newInstance(parallaxRepositoryProvider.get(), analyticsRepositoryProvider.get());
        BasePresenter_MembersInjector.injectRouter(instance, routerProvider.get());
        return instance;
    }

    public static ParallaxTutorialPresenter_Factory create(
            Provider<ParallaxRepository> parallaxRepositoryProvider,
            Provider<AnalyticsRepository> analyticsRepositoryProvider,
            Provider<AppRouter> routerProvider) {
        return new ParallaxTutorialPresenter_Factory(
                parallaxRepositoryProvider, analyticsRepositoryProvider, routerProvider);
    }

    /**
     * Plain constructor call with the two resolved dependencies; router injection is left to the
     * caller, as get() does.
     */
    public static ParallaxTutorialPresenter newInstance(
            ParallaxRepository parallaxRepository, AnalyticsRepository analyticsRepository) {
        return new ParallaxTutorialPresenter(parallaxRepository, analyticsRepository);
    }
}
