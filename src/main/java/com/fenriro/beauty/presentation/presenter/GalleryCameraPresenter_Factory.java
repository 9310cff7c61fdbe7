/*
 * Builds GalleryCameraPresenter objects from eight providers. In get, seven of them are read and
 * passed by position to the constructor through newInstance: effect player, camera facing switch,
 * permissions, permission request, analytics, main menu and surface delegate. The eighth, the
 * router, is injected after construction through BasePresenter_MembersInjector. The constructor
 * and create only store providers, so no dependency is resolved until get runs.
 */
package com.fenriro.beauty.presentation.presenter;

import com.fenriro.beauty.domain.interaction.SwitchCameraFacingUseCase;
import com.fenriro.beauty.domain.interaction.permissions.RequestPermissionUseCase;
import com.fenriro.beauty.domain.repository.AnalyticsRepository;
import com.fenriro.beauty.domain.repository.EffectPlayerRepository;
import com.fenriro.beauty.domain.repository.MainMenuRepository;
import com.fenriro.beauty.domain.repository.PermissionsRepository;
import com.fenriro.beauty.presentation.navigation.AppRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GalleryCameraPresenter_Factory implements Factory<GalleryCameraPresenter> {
  public final Provider<EffectPlayerRepository> effectPlayerRepositoryProvider;

  public final Provider<SwitchCameraFacingUseCase> switchCameraFacingUseCaseProvider;

  public final Provider<PermissionsRepository> permissionsRepositoryProvider;

  public final Provider<RequestPermissionUseCase> requestPermissionUseCaseProvider;

  public final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  public final Provider<MainMenuRepository> mainMenuRepositoryProvider;

  public final Provider<SurfaceDelegate> surfaceDelegateProvider;

  /**
   * Declared last and used last. The router is not a constructor parameter, so it stays out of
   * newInstance.
   */
  public final Provider<AppRouter> appRouterProvider;

  /**
   * Stores the providers without reading them, so a null provider is only noticed when get calls
   * it.
   */
  public GalleryCameraPresenter_Factory(
      Provider<EffectPlayerRepository> effectPlayerRepositoryProvider,
      Provider<SwitchCameraFacingUseCase> switchCameraFacingUseCaseProvider,
      Provider<PermissionsRepository> permissionsRepositoryProvider,
      Provider<RequestPermissionUseCase> requestPermissionUseCaseProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<MainMenuRepository> mainMenuRepositoryProvider,
      Provider<SurfaceDelegate> surfaceDelegateProvider,
      Provider<AppRouter> appRouterProvider) {
    this.effectPlayerRepositoryProvider = effectPlayerRepositoryProvider;
    this.switchCameraFacingUseCaseProvider = switchCameraFacingUseCaseProvider;
    this.permissionsRepositoryProvider = permissionsRepositoryProvider;
    this.requestPermissionUseCaseProvider = requestPermissionUseCaseProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.mainMenuRepositoryProvider = mainMenuRepositoryProvider;
    this.surfaceDelegateProvider = surfaceDelegateProvider;
    this.appRouterProvider = appRouterProvider;
  }

  @Override
  public GalleryCameraPresenter get() {
    // The seven providers are queried left to right in constructor-parameter order before the
    // presenter exists. If one throws, no presenter is created and the router provider is never
    // asked.
    GalleryCameraPresenter instance = newInstance(effectPlayerRepositoryProvider.get(), switchCameraFacingUseCaseProvider.get(), permissionsRepositoryProvider.get(), requestPermissionUseCaseProvider.get(), analyticsRepositoryProvider.get(), mainMenuRepositoryProvider.get(), surfaceDelegateProvider.get());
    // Runs after the constructor, so the GalleryCameraPresenter constructor cannot use a router
    // from this factory.
    BasePresenter_MembersInjector.injectRouter(instance, appRouterProvider.get());
    return instance;
  }

  /**
   * Same parameters and order as the constructor. Every parameter has its own Provider type, so
   * reordered arguments fail to compile.
   */
  public static GalleryCameraPresenter_Factory create(
      Provider<EffectPlayerRepository> effectPlayerRepositoryProvider,
      Provider<SwitchCameraFacingUseCase> switchCameraFacingUseCaseProvider,
      Provider<PermissionsRepository> permissionsRepositoryProvider,
      Provider<RequestPermissionUseCase> requestPermissionUseCaseProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<MainMenuRepository> mainMenuRepositoryProvider,
      Provider<SurfaceDelegate> surfaceDelegateProvider,
      Provider<AppRouter> appRouterProvider) {
    return new GalleryCameraPresenter_Factory(effectPlayerRepositoryProvider, switchCameraFacingUseCaseProvider, permissionsRepositoryProvider, requestPermissionUseCaseProvider, analyticsRepositoryProvider, mainMenuRepositoryProvider, surfaceDelegateProvider, appRouterProvider);
  }

  /**
   * Parameter order must match the GalleryCameraPresenter constructor. All seven types differ, so
   * a mismatch fails to compile rather than swapping dependencies.
   */
  public static GalleryCameraPresenter newInstance(
      EffectPlayerRepository effectPlayerRepository,
      SwitchCameraFacingUseCase switchCameraFacingUseCase,
      PermissionsRepository permissionsRepository,
      RequestPermissionUseCase requestPermissionUseCase, AnalyticsRepository analyticsRepository,
      MainMenuRepository mainMenuRepository, SurfaceDelegate surfaceDelegate) {
    return new GalleryCameraPresenter(effectPlayerRepository, switchCameraFacingUseCase, permissionsRepository, requestPermissionUseCase, analyticsRepository, mainMenuRepository, surfaceDelegate);
  }
}
