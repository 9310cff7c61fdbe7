/*
 * Builds ParallaxPresenter objects for Dagger. get() resolves five of the six stored providers and
 * passes them to the constructor through newInstance. It then sets the router from the sixth
 * provider through BasePresenter_MembersInjector, so the presenter is complete only after both
 * steps. create only stores the providers, while newInstance is a bare constructor call that
 * leaves the router unset.
 */
package com.fenriro.beauty.parallax;

import com.fenriro.beauty.domain.interaction.SwitchCameraFacingUseCase;
import com.fenriro.beauty.domain.repository.AnalyticsRepository;
import com.fenriro.beauty.domain.repository.EffectPlayerRepository;
import com.fenriro.beauty.domain.repository.EffectsRepository;
import com.fenriro.beauty.parallax.data.ParallaxRepository;
import com.fenriro.beauty.presentation.navigation.AppRouter;
import com.fenriro.beauty.presentation.presenter.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ParallaxPresenter_Factory implements Factory<ParallaxPresenter> {
    /**
     * Providers are kept unresolved, so no repository or use case is fetched until get() runs.
     * Whether repeated fetches return the same object depends on the Provider passed in, not on
     * this class.
     */
    public final Provider<ParallaxRepository> parallaxRepositoryProvider;

    public final Provider<EffectPlayerRepository> effectPlayerRepositoryProvider;

    public final Provider<EffectsRepository> effectsRepositoryProvider;

    public final Provider<AnalyticsRepository> analyticsRepositoryProvider;

    public final Provider<SwitchCameraFacingUseCase> switchCameraFacingUseCaseProvider;

    /**
     * Held apart from the other five because the router is not a constructor parameter; it is
     * injected into the finished instance.
     */
    public final Provider<AppRouter> routerProvider;

    public ParallaxPresenter_Factory(Provider<ParallaxRepository> parallaxRepositoryProvider,
            Provider<EffectPlayerRepository> effectPlayerRepositoryProvider,
            Provider<EffectsRepository> effectsRepositoryProvider,
            Provider<AnalyticsRepository> analyticsRepositoryProvider,
            Provider<SwitchCameraFacingUseCase> switchCameraFacingUseCaseProvider,
            Provider<AppRouter> routerProvider) {
        this.parallaxRepositoryProvider = parallaxRepositoryProvider;
        this.effectPlayerRepositoryProvider = effectPlayerRepositoryProvider;
        this.effectsRepositoryProvider = effectsRepositoryProvider;
        this.analyticsRepositoryProvider = analyticsRepositoryProvider;
        this.switchCameraFacingUseCaseProvider = switchCameraFacingUseCaseProvider;
        this.routerProvider = routerProvider;
    }

    @Override
    public ParallaxPresenter get() {
        // Java evaluates these arguments left to right, so the parallax repository is fetched
        // first and the camera use case last. If any provider throws, the later ones are not asked
        // and no presenter is built. Each call creates a new ParallaxPresenter.
        ParallaxPresenter instance =
                newInstance(
                        parallaxRepositoryProvider.get(),
                        effectPlayerRepositoryProvider.get(),
                        effectsRepositoryProvider.get(),
                        analyticsRepositoryProvider.get(),
                        switchCameraFacingUseCaseProvider.get());
        // The router is fetched and set only after construction, so the presenter's constructor
        // cannot rely on it.
        BasePresenter_MembersInjector.injectRouter(instance, routerProvider.get());
        return instance;
    }

    /**
     * Only wraps the providers; nothing is fetched until get() is called.
     */
    public static ParallaxPresenter_Factory create(
            Provider<ParallaxRepository> parallaxRepositoryProvider,
            Provider<EffectPlayerRepository> effectPlayerRepositoryProvider,
            Provider<EffectsRepository> effectsRepositoryProvider,
            Provider<AnalyticsRepository> analyticsRepositoryProvider,
            Provider<SwitchCameraFacingUseCase> switchCameraFacingUseCaseProvider,
            Provider<AppRouter> routerProvider) {
        return new ParallaxPresenter_Factory(
                parallaxRepositoryProvider,
                effectPlayerRepositoryProvider,
                effectsRepositoryProvider,
                analyticsRepositoryProvider,
                switchCameraFacingUseCaseProvider,
                routerProvider);
    }

    /**
     * Builds the presenter from already resolved values and leaves the router unset; get() adds it
     * in a second step.
     */
    public static ParallaxPresenter newInstance(
            ParallaxRepository parallaxRepository,
            EffectPlayerRepository effectPlayerRepository,
            EffectsRepository effectsRepository,
            AnalyticsRepository analyticsRepository,
            SwitchCameraFacingUseCase switchCameraFacingUseCase) {
        return new ParallaxPresenter(
                parallaxRepository,
                effectPlayerRepository,
                effectsRepository,
                analyticsRepository,
                switchCameraFacingUseCase);
    }
}
