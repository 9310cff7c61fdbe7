/*
 * Supplies UpdateGalleryItemsUseCase instances built from gallery and analytics repositories. It
 * takes the same two dependencies, in the same order, as the gallery folder factory. Providers are
 * stored on construction and read only in get().
 */
package com.fenriro.beauty.domain.interaction;

import com.fenriro.beauty.domain.repository.AnalyticsRepository;
import com.fenriro.beauty.domain.repository.GalleryRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateGalleryItemsUseCase_Factory implements Factory<UpdateGalleryItemsUseCase> {
  public final Provider<GalleryRepository> galleryRepositoryProvider;

  public final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  public UpdateGalleryItemsUseCase_Factory(Provider<GalleryRepository> galleryRepositoryProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider) {
    this.galleryRepositoryProvider = galleryRepositoryProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
  }

  @Override
  public UpdateGalleryItemsUseCase get() {
    // Gallery is resolved before analytics. If the gallery provider throws, analytics is never
    // asked.
    return newInstance(galleryRepositoryProvider.get(), analyticsRepositoryProvider.get());
  }

  public static UpdateGalleryItemsUseCase_Factory create(
      javax.inject.Provider<GalleryRepository> galleryRepositoryProvider,
      javax.inject.Provider<AnalyticsRepository> analyticsRepositoryProvider) {
    return new UpdateGalleryItemsUseCase_Factory(galleryRepositoryProvider, analyticsRepositoryProvider);
  }

  public static UpdateGalleryItemsUseCase newInstance(GalleryRepository galleryRepository,
      AnalyticsRepository analyticsRepository) {
    // Builds the use case straight from ready repositories, with no provider lookup and no checks.
    return new UpdateGalleryItemsUseCase(galleryRepository, analyticsRepository);
  }
}
