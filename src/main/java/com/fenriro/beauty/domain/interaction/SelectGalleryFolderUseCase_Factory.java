/*
 * Supplies SelectGalleryFolderUseCase objects built from a gallery repository and an analytics
 * repository. Each repository is taken from its provider at the moment get() is called. The same
 * pair of providers backs both the constructor and create().
 */
package com.fenriro.beauty.domain.interaction;

import com.fenriro.beauty.domain.repository.AnalyticsRepository;
import com.fenriro.beauty.domain.repository.GalleryRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectGalleryFolderUseCase_Factory implements Factory<SelectGalleryFolderUseCase> {
  public final Provider<GalleryRepository> galleryRepositoryProvider;

  public final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  public SelectGalleryFolderUseCase_Factory(
      Provider<GalleryRepository> galleryRepositoryProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider) {
    this.galleryRepositoryProvider = galleryRepositoryProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
  }

  @Override
  public SelectGalleryFolderUseCase get() {
    // Gallery is resolved first, then analytics, and a new use case is returned on every call.
    return newInstance(galleryRepositoryProvider.get(), analyticsRepositoryProvider.get());
  }

  public static SelectGalleryFolderUseCase_Factory create(
      javax.inject.Provider<GalleryRepository> galleryRepositoryProvider,
      javax.inject.Provider<AnalyticsRepository> analyticsRepositoryProvider) {
    return new SelectGalleryFolderUseCase_Factory(galleryRepositoryProvider, analyticsRepositoryProvider);
  }

  public static SelectGalleryFolderUseCase newInstance(GalleryRepository galleryRepository,
      AnalyticsRepository analyticsRepository) {
    // Builds the use case directly from ready repositories, without touching any provider.
    return new SelectGalleryFolderUseCase(galleryRepository, analyticsRepository);
  }
}
