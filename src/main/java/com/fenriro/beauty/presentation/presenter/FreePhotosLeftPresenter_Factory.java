/*
 * Builds FreePhotosLeftPresenter objects. get constructs the presenter from the photos-left and
 * analytics repositories, then sets the router through BasePresenter_MembersInjector, so the
 * router is the only field-injected dependency.
 */
package com.fenriro.beauty.presentation.presenter;

import com.fenriro.beauty.domain.repository.AnalyticsRepository;
import com.fenriro.beauty.domain.repository.PhotosLeftRepository;
import com.fenriro.beauty.presentation.navigation.AppRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FreePhotosLeftPresenter_Factory implements Factory<FreePhotosLeftPresenter> {
  public final Provider<PhotosLeftRepository> photosLeftRepositoryProvider;

  public final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  public final Provider<AppRouter> appRouterProvider;

  public FreePhotosLeftPresenter_Factory(
      Provider<PhotosLeftRepository> photosLeftRepositoryProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<AppRouter> appRouterProvider) {
    this.photosLeftRepositoryProvider = photosLeftRepositoryProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.appRouterProvider = appRouterProvider;
  }

  @Override
  public FreePhotosLeftPresenter get() {
    // Java evaluates these arguments left to right. The photos-left provider is asked before the
    // analytics provider, and both are asked before the router provider on the next line. If
    // either throws, no presenter is created.
    FreePhotosLeftPresenter instance = newInstance(photosLeftRepositoryProvider.get(), analyticsRepositoryProvider.get());
    BasePresenter_MembersInjector.injectRouter(instance, appRouterProvider.get());
    return instance;
  }

  public static FreePhotosLeftPresenter_Factory create(
      Provider<PhotosLeftRepository> photosLeftRepositoryProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<AppRouter> appRouterProvider) {
    return new FreePhotosLeftPresenter_Factory(photosLeftRepositoryProvider, analyticsRepositoryProvider, appRouterProvider);
  }

  /**
   * Skips the providers entirely, so a presenter made this way has no router until one is injected
   * separately.
   */
  public static FreePhotosLeftPresenter newInstance(PhotosLeftRepository photosLeftRepository,
      AnalyticsRepository analyticsRepository) {
    return new FreePhotosLeftPresenter(photosLeftRepository, analyticsRepository);
  }
}
