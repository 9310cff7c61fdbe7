/*
 * Creates SelectFavoriteItemUseCase from analytics, beauty and favorites repositories together
 * with an ApplyBeautyStateUseCase. That last dependency is another use case from this package and
 * is resolved through its own provider inside get(). Getting this use case can therefore first
 * build the apply-state use case. Constructing the factory only stores the four providers.
 */
package com.fenriro.beauty.domain.interaction;

import com.fenriro.beauty.domain.repository.AnalyticsRepository;
import com.fenriro.beauty.domain.repository.BeautyRepository;
import com.fenriro.beauty.domain.repository.FavoritesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectFavoriteItemUseCase_Factory implements Factory<SelectFavoriteItemUseCase> {
  public final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  public final Provider<BeautyRepository> beautyRepositoryProvider;

  /**
   * ApplyBeautyStateUseCase lives in this package, so it needs no import.
   */
  public final Provider<ApplyBeautyStateUseCase> applyBeautyStateUseCaseProvider;

  public final Provider<FavoritesRepository> favoritesRepositoryProvider;

  public SelectFavoriteItemUseCase_Factory(Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<BeautyRepository> beautyRepositoryProvider,
      Provider<ApplyBeautyStateUseCase> applyBeautyStateUseCaseProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider) {
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.beautyRepositoryProvider = beautyRepositoryProvider;
    this.applyBeautyStateUseCaseProvider = applyBeautyStateUseCaseProvider;
    this.favoritesRepositoryProvider = favoritesRepositoryProvider;
  }

  @Override
  public SelectFavoriteItemUseCase get() {
    // Resolution order is analytics, beauty, apply-state, favorites. An exception from the
    // apply-state provider leaves the favorites provider unread and returns no use case.
    return newInstance(analyticsRepositoryProvider.get(), beautyRepositoryProvider.get(), applyBeautyStateUseCaseProvider.get(), favoritesRepositoryProvider.get());
  }

  public static SelectFavoriteItemUseCase_Factory create(
      javax.inject.Provider<AnalyticsRepository> analyticsRepositoryProvider,
      javax.inject.Provider<BeautyRepository> beautyRepositoryProvider,
      javax.inject.Provider<ApplyBeautyStateUseCase> applyBeautyStateUseCaseProvider,
      javax.inject.Provider<FavoritesRepository> favoritesRepositoryProvider) {
    // Takes the same four providers, in the same order, as the constructor. Keeping create(), the
    // constructor, get() and newInstance aligned is what lets each value reach the right
    // parameter.
    return new SelectFavoriteItemUseCase_Factory(analyticsRepositoryProvider, beautyRepositoryProvider, applyBeautyStateUseCaseProvider, favoritesRepositoryProvider);
  }

  public static SelectFavoriteItemUseCase newInstance(AnalyticsRepository analyticsRepository,
      BeautyRepository beautyRepository, ApplyBeautyStateUseCase applyBeautyStateUseCase,
      FavoritesRepository favoritesRepository) {
    // Passes the four values straight through. Favorites comes last here, unlike its position in
    // the other favorites factories.
    return new SelectFavoriteItemUseCase(analyticsRepository, beautyRepository, applyBeautyStateUseCase, favoritesRepository);
  }
}
