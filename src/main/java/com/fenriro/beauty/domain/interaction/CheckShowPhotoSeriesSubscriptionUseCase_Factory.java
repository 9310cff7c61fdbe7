/*
 * Builds a new CheckShowPhotoSeriesSubscriptionUseCase on each get call. Each instance wraps the
 * PhotoSeriesRepository that the held provider returns for that call.
 */
package com.fenriro.beauty.domain.interaction;

import com.fenriro.beauty.domain.repository.PhotoSeriesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckShowPhotoSeriesSubscriptionUseCase_Factory implements Factory<CheckShowPhotoSeriesSubscriptionUseCase> {
  public final Provider<PhotoSeriesRepository> photoSeriesRepositoryProvider;

  public CheckShowPhotoSeriesSubscriptionUseCase_Factory(
      Provider<PhotoSeriesRepository> photoSeriesRepositoryProvider) {
    this.photoSeriesRepositoryProvider = photoSeriesRepositoryProvider;
  }

  @Override
  public CheckShowPhotoSeriesSubscriptionUseCase get() {
    // The provider is read per call, so a change in what it returns reaches the next use case
    // built.
    return newInstance(photoSeriesRepositoryProvider.get());
  }

  public static CheckShowPhotoSeriesSubscriptionUseCase_Factory create(
      Provider<PhotoSeriesRepository> photoSeriesRepositoryProvider) {
    return new CheckShowPhotoSeriesSubscriptionUseCase_Factory(photoSeriesRepositoryProvider);
  }

  public static CheckShowPhotoSeriesSubscriptionUseCase newInstance(
      PhotoSeriesRepository photoSeriesRepository) {
    // A direct constructor call, so the result is never null.
    return new CheckShowPhotoSeriesSubscriptionUseCase(photoSeriesRepository);
  }
}
