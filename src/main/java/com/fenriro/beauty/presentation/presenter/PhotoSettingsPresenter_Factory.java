/*
 * Builds PhotoSettingsPresenter objects for Dagger. get pulls five dependencies from their
 * providers, passes them to the constructor through newInstance, and then sets the router through
 * BasePresenter_MembersInjector. The router is the only dependency the constructor does not take,
 * so it is injected after the object exists.
 */
package com.fenriro.beauty.presentation.presenter;

import com.fenriro.beauty.domain.interaction.UpdateGalleryItemsUseCase;
import com.fenriro.beauty.domain.interaction.permissions.RequestPermissionUseCase;
import com.fenriro.beauty.domain.repository.AnalyticsRepository;
import com.fenriro.beauty.domain.repository.PermissionsRepository;
import com.fenriro.beauty.domain.repository.PhotoSeriesRepository;
import com.fenriro.beauty.presentation.navigation.AppRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhotoSettingsPresenter_Factory implements Factory<PhotoSettingsPresenter> {
  /**
   * The first five providers follow the order of the PhotoSettingsPresenter constructor
   * parameters; the router provider comes last because it is used only after construction.
   */
  public final Provider<PermissionsRepository> permissionsRepositoryProvider;

  public final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  public final Provider<PhotoSeriesRepository> photoSeriesRepositoryProvider;

  public final Provider<RequestPermissionUseCase> requestPermissionUseCaseProvider;

  public final Provider<UpdateGalleryItemsUseCase> updateGalleryItemsUseCaseProvider;

  public final Provider<AppRouter> appRouterProvider;

  /**
   * Keeps the providers unresolved; none of them is called until get runs.
   */
  public PhotoSettingsPresenter_Factory(
      Provider<PermissionsRepository> permissionsRepositoryProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<PhotoSeriesRepository> photoSeriesRepositoryProvider,
      Provider<RequestPermissionUseCase> requestPermissionUseCaseProvider,
      Provider<UpdateGalleryItemsUseCase> updateGalleryItemsUseCaseProvider,
      Provider<AppRouter> appRouterProvider) {
    this.permissionsRepositoryProvider = permissionsRepositoryProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.photoSeriesRepositoryProvider = photoSeriesRepositoryProvider;
    this.requestPermissionUseCaseProvider = requestPermissionUseCaseProvider;
    this.updateGalleryItemsUseCaseProvider = updateGalleryItemsUseCaseProvider;
    this.appRouterProvider = appRouterProvider;
  }

  public static PhotoSettingsPresenter_Factory create(
      Provider<PermissionsRepository> permissionsRepositoryProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<PhotoSeriesRepository> photoSeriesRepositoryProvider,
      Provider<RequestPermissionUseCase> requestPermissionUseCaseProvider,
      Provider<UpdateGalleryItemsUseCase> updateGalleryItemsUseCaseProvider,
      Provider<AppRouter> appRouterProvider) {
    return new PhotoSettingsPresenter_Factory(permissionsRepositoryProvider, analyticsRepositoryProvider, photoSeriesRepositoryProvider, requestPermissionUseCaseProvider, updateGalleryItemsUseCaseProvider, appRouterProvider);
  }

  /**
   * Runs the constructor only, so a presenter made here directly has no router set. Callers that
   * need one must inject it separately, for example with PhotoSettingsPresenter_MembersInjector.
   */
  public static PhotoSettingsPresenter newInstance(PermissionsRepository permissionsRepository,
      AnalyticsRepository analyticsRepository, PhotoSeriesRepository photoSeriesRepository,
      RequestPermissionUseCase requestPermissionUseCase,
      UpdateGalleryItemsUseCase updateGalleryItemsUseCase) {
    return new PhotoSettingsPresenter(permissionsRepository, analyticsRepository, photoSeriesRepository, requestPermissionUseCase, updateGalleryItemsUseCase);
  }

  /**
   * Every call builds a new presenter, because newInstance always runs the constructor; no
   * instance is cached here.
   */
  @Override
  public PhotoSettingsPresenter get() {
    PhotoSettingsPresenter instance = newInstance(permissionsRepositoryProvider.get(), analyticsRepositoryProvider.get(), photoSeriesRepositoryProvider.get(), requestPermissionUseCaseProvider.get(), updateGalleryItemsUseCaseProvider.get());
    // Runs after the constructor has returned, so code inside the PhotoSettingsPresenter
    // constructor cannot rely on the router being set yet.
    BasePresenter_MembersInjector.injectRouter(instance, appRouterProvider.get());
    return instance;
  }
}
