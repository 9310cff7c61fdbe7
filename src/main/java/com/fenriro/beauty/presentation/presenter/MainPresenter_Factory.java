/*
 * Builds MainPresenter objects with two kinds of injection. In get(), thirteen dependencies from
 * MainFlowRouter to SurfaceDelegate are resolved and passed straight to MainPresenter's
 * constructor through newInstance. The AppRouter is not a constructor argument; it is set
 * afterwards through BasePresenter_MembersInjector. Each get() call creates a new presenter and
 * calls get() on all fourteen providers again.
 */
package com.fenriro.beauty.presentation.presenter;

import com.fenriro.beauty.domain.interaction.permissions.RequestPermissionUseCase;
import com.fenriro.beauty.domain.interaction.rate.CheckShouldShowRateUseCase;
import com.fenriro.beauty.domain.repository.AnalyticsRepository;
import com.fenriro.beauty.domain.repository.BeautyRepository;
import com.fenriro.beauty.domain.repository.CameraActionsRepository;
import com.fenriro.beauty.domain.repository.EffectPlayerRepository;
import com.fenriro.beauty.domain.repository.EffectsRepository;
import com.fenriro.beauty.domain.repository.FavoritesRepository;
import com.fenriro.beauty.domain.repository.PermissionsRepository;
import com.fenriro.beauty.domain.repository.SurfaceRepository;
import com.fenriro.beauty.parallax.data.ParallaxRepository;
import com.fenriro.beauty.presentation.navigation.AppRouter;
import com.fenriro.beauty.presentation.navigation.main_flow.MainFlowRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Final class with final provider fields; one factory serves every MainPresenter request and keeps
 * no presenter.
 */
public final class MainPresenter_Factory implements Factory<MainPresenter> {
  /**
   * The first of thirteen providers whose values become constructor arguments; the fourteenth,
   * routerProvider, is handled separately.
   */
  public final Provider<MainFlowRouter> mainFlowRouterProvider;

  public final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  public final Provider<BeautyRepository> beautyRepositoryProvider;

  public final Provider<CameraActionsRepository> cameraActionsRepositoryProvider;

  public final Provider<EffectPlayerRepository> effectPlayerRepositoryProvider;

  public final Provider<EffectsRepository> effectsRepositoryProvider;

  public final Provider<FavoritesRepository> favoritesRepositoryProvider;

  public final Provider<SurfaceRepository> surfaceRepositoryProvider;

  public final Provider<PermissionsRepository> permissionsRepositoryProvider;

  public final Provider<RequestPermissionUseCase> requestPermissionUseCaseProvider;

  public final Provider<CheckShouldShowRateUseCase> checkShouldShowRateUseCaseProvider;

  public final Provider<ParallaxRepository> parallaxRepositoryProvider;

  /**
   * SurfaceDelegate has no import, so it resolves to a type in this same presenter package.
   */
  public final Provider<SurfaceDelegate> surfaceDelegateProvider;

  /**
   * Kept apart from the constructor providers: its value reaches the presenter only after
   * construction, through BasePresenter_MembersInjector.
   */
  public final Provider<AppRouter> routerProvider;

  /**
   * A null provider is accepted here and only fails with a NullPointerException when get() reaches
   * it.
   */
  public MainPresenter_Factory(Provider<MainFlowRouter> mainFlowRouterProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<BeautyRepository> beautyRepositoryProvider,
      Provider<CameraActionsRepository> cameraActionsRepositoryProvider,
      Provider<EffectPlayerRepository> effectPlayerRepositoryProvider,
      Provider<EffectsRepository> effectsRepositoryProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<SurfaceRepository> surfaceRepositoryProvider,
      Provider<PermissionsRepository> permissionsRepositoryProvider,
      Provider<RequestPermissionUseCase> requestPermissionUseCaseProvider,
      Provider<CheckShouldShowRateUseCase> checkShouldShowRateUseCaseProvider,
      Provider<ParallaxRepository> parallaxRepositoryProvider,
      Provider<SurfaceDelegate> surfaceDelegateProvider, Provider<AppRouter> routerProvider) {
    // Only references are stored, so no dependency is resolved until a presenter is requested.
    this.mainFlowRouterProvider = mainFlowRouterProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.beautyRepositoryProvider = beautyRepositoryProvider;
    this.cameraActionsRepositoryProvider = cameraActionsRepositoryProvider;
    this.effectPlayerRepositoryProvider = effectPlayerRepositoryProvider;
    this.effectsRepositoryProvider = effectsRepositoryProvider;
    this.favoritesRepositoryProvider = favoritesRepositoryProvider;
    this.surfaceRepositoryProvider = surfaceRepositoryProvider;
    this.permissionsRepositoryProvider = permissionsRepositoryProvider;
    this.requestPermissionUseCaseProvider = requestPermissionUseCaseProvider;
    this.checkShouldShowRateUseCaseProvider = checkShouldShowRateUseCaseProvider;
    this.parallaxRepositoryProvider = parallaxRepositoryProvider;
    this.surfaceDelegateProvider = surfaceDelegateProvider;
    this.routerProvider = routerProvider;
  }

  /**
   * Returns the concrete factory type; the fourteen providers are forwarded unchanged.
   */
  public static MainPresenter_Factory create(Provider<MainFlowRouter> mainFlowRouterProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<BeautyRepository> beautyRepositoryProvider,
      Provider<CameraActionsRepository> cameraActionsRepositoryProvider,
      Provider<EffectPlayerRepository> effectPlayerRepositoryProvider,
      Provider<EffectsRepository> effectsRepositoryProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<SurfaceRepository> surfaceRepositoryProvider,
      Provider<PermissionsRepository> permissionsRepositoryProvider,
      Provider<RequestPermissionUseCase> requestPermissionUseCaseProvider,
      Provider<CheckShouldShowRateUseCase> checkShouldShowRateUseCaseProvider,
      Provider<ParallaxRepository> parallaxRepositoryProvider,
      Provider<SurfaceDelegate> surfaceDelegateProvider, Provider<AppRouter> routerProvider) {
    // All fourteen Provider types differ. Even if one router type were a subtype of the other,
    // Provider<MainFlowRouter> and Provider<AppRouter> are not interchangeable, so a misordered
    // call does not compile.
    return new MainPresenter_Factory(mainFlowRouterProvider, analyticsRepositoryProvider, beautyRepositoryProvider, cameraActionsRepositoryProvider, effectPlayerRepositoryProvider, effectsRepositoryProvider, favoritesRepositoryProvider, surfaceRepositoryProvider, permissionsRepositoryProvider, requestPermissionUseCaseProvider, checkShouldShowRateUseCaseProvider, parallaxRepositoryProvider, surfaceDelegateProvider, routerProvider);
  }

  /**
   * Takes resolved objects rather than providers, so it can build a MainPresenter from plain
   * values. It does not set the router; a presenter made here alone has only the constructor
   * dependencies.
   */
  public static MainPresenter newInstance(MainFlowRouter mainFlowRouter,
      AnalyticsRepository analyticsRepository, BeautyRepository beautyRepository,
      CameraActionsRepository cameraActionsRepository,
      EffectPlayerRepository effectPlayerRepository, EffectsRepository effectsRepository,
      FavoritesRepository favoritesRepository, SurfaceRepository surfaceRepository,
      PermissionsRepository permissionsRepository, RequestPermissionUseCase requestPermissionUseCase,
      CheckShouldShowRateUseCase checkShouldShowRateUseCase, ParallaxRepository parallaxRepository,
      SurfaceDelegate surfaceDelegate) {
    return new MainPresenter(mainFlowRouter, analyticsRepository, beautyRepository, cameraActionsRepository, effectPlayerRepository, effectsRepository, favoritesRepository, surfaceRepository, permissionsRepository, requestPermissionUseCase, checkShouldShowRateUseCase, parallaxRepository, surfaceDelegate);
  }

  @Override
  public MainPresenter get() {
    // Java evaluates the arguments left to right, so the providers are asked in the listed order.
    // If any get() throws, no presenter is created.
    MainPresenter instance = newInstance(mainFlowRouterProvider.get(), analyticsRepositoryProvider.get(), beautyRepositoryProvider.get(), cameraActionsRepositoryProvider.get(), effectPlayerRepositoryProvider.get(), effectsRepositoryProvider.get(), favoritesRepositoryProvider.get(), surfaceRepositoryProvider.get(), permissionsRepositoryProvider.get(), requestPermissionUseCaseProvider.get(), checkShouldShowRateUseCaseProvider.get(), parallaxRepositoryProvider.get(), surfaceDelegateProvider.get());
    // The router is set only after the constructor returns, so MainPresenter's constructor runs
    // without it when built through this factory.
    BasePresenter_MembersInjector.injectRouter(instance, routerProvider.get());
    // Returned with all fourteen dependencies in place.
    return instance;
  }
}
