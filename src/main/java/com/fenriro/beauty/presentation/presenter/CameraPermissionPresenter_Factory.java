/*
 * Builds a new CameraPermissionPresenter on every get(). The permission-request use case goes into
 * the constructor, and the router is set afterwards through BasePresenter_MembersInjector, so the
 * constructor runs without the router.
 */
package com.fenriro.beauty.presentation.presenter;

import com.fenriro.beauty.domain.interaction.permissions.RequestPermissionUseCase;
import com.fenriro.beauty.presentation.navigation.AppRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CameraPermissionPresenter_Factory implements Factory<CameraPermissionPresenter> {
  public final Provider<RequestPermissionUseCase> requestPermissionUseCaseProvider;

  public final Provider<AppRouter> routerProvider;

  public CameraPermissionPresenter_Factory(
      Provider<RequestPermissionUseCase> requestPermissionUseCaseProvider,
      Provider<AppRouter> routerProvider) {
    this.requestPermissionUseCaseProvider = requestPermissionUseCaseProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public CameraPermissionPresenter get() {
    CameraPermissionPresenter instance = newInstance(requestPermissionUseCaseProvider.get());
    BasePresenter_MembersInjector.injectRouter(instance, routerProvider.get());
    return instance;
  }

  public static CameraPermissionPresenter_Factory create(
      Provider<RequestPermissionUseCase> requestPermissionUseCaseProvider,
      Provider<AppRouter> routerProvider) {
    return new CameraPermissionPresenter_Factory(requestPermissionUseCaseProvider, routerProvider);
  }

  /**
   * Creates the presenter with its constructor dependency only. A caller using this method
   * directly gets no router and has to inject one, for example with
   * CameraPermissionPresenter_MembersInjector.
   */
  public static CameraPermissionPresenter newInstance(
      RequestPermissionUseCase requestPermissionUseCase) {
    return new CameraPermissionPresenter(requestPermissionUseCase);
  }
}
