/*
 * Builds SaveFavoriteItemUseCase for Dagger from favorites, beauty and beauty features
 * repositories. The constructor and create() take the same three providers. get() turns them into
 * concrete repositories and delegates construction to newInstance.
 */
package com.fenriro.beauty.domain.interaction;

import com.fenriro.beauty.domain.repository.BeautyFeaturesRepository;
import com.fenriro.beauty.domain.repository.BeautyRepository;
import com.fenriro.beauty.domain.repository.FavoritesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveFavoriteItemUseCase_Factory implements Factory<SaveFavoriteItemUseCase> {
  public final Provider<FavoritesRepository> favoritesRepositoryProvider;

  public final Provider<BeautyRepository> beautyRepositoryProvider;

  public final Provider<BeautyFeaturesRepository> beautyFeaturesRepositoryProvider;

  public SaveFavoriteItemUseCase_Factory(Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<BeautyRepository> beautyRepositoryProvider,
      Provider<BeautyFeaturesRepository> beautyFeaturesRepositoryProvider) {
    this.favoritesRepositoryProvider = favoritesRepositoryProvider;
    this.beautyRepositoryProvider = beautyRepositoryProvider;
    this.beautyFeaturesRepositoryProvider = beautyFeaturesRepositoryProvider;
  }

  @Override
  public SaveFavoriteItemUseCase get() {
    // Each call takes one value per provider, favorites first. Calling get() twice asks every
    // provider twice and yields two distinct use case objects.
    return newInstance(favoritesRepositoryProvider.get(), beautyRepositoryProvider.get(), beautyFeaturesRepositoryProvider.get());
  }

  public static SaveFavoriteItemUseCase_Factory create(
      javax.inject.Provider<FavoritesRepository> favoritesRepositoryProvider,
      javax.inject.Provider<BeautyRepository> beautyRepositoryProvider,
      javax.inject.Provider<BeautyFeaturesRepository> beautyFeaturesRepositoryProvider) {
    // Takes the same three providers, in the same order, as the public constructor, and stores
    // them without resolving any.
    return new SaveFavoriteItemUseCase_Factory(favoritesRepositoryProvider, beautyRepositoryProvider, beautyFeaturesRepositoryProvider);
  }

  public static SaveFavoriteItemUseCase newInstance(FavoritesRepository favoritesRepository,
      BeautyRepository beautyRepository, BeautyFeaturesRepository beautyFeaturesRepository) {
    // Static and free of providers, so it needs no factory instance. The caller supplies the three
    // repositories directly.
    return new SaveFavoriteItemUseCase(favoritesRepository, beautyRepository, beautyFeaturesRepository);
  }
}
