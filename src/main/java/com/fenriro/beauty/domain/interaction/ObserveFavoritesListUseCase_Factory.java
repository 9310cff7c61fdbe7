/*
 * Supplies ObserveFavoritesListUseCase instances to Dagger, pairing a favorites repository with an
 * effect player repository. The providers are kept as given and read only inside get(), so
 * creating the factory does not create any repository.
 */
package com.fenriro.beauty.domain.interaction;

import com.fenriro.beauty.domain.repository.EffectPlayerRepository;
import com.fenriro.beauty.domain.repository.FavoritesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ObserveFavoritesListUseCase_Factory implements Factory<ObserveFavoritesListUseCase> {
  public final Provider<FavoritesRepository> favoritesRepositoryProvider;

  public final Provider<EffectPlayerRepository> effectPlayerRepositoryProvider;

  public ObserveFavoritesListUseCase_Factory(
      Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<EffectPlayerRepository> effectPlayerRepositoryProvider) {
    this.favoritesRepositoryProvider = favoritesRepositoryProvider;
    this.effectPlayerRepositoryProvider = effectPlayerRepositoryProvider;
  }

  @Override
  public ObserveFavoritesListUseCase get() {
    // The favorites provider is resolved before the effect player provider. If the first one
    // throws, the second is never asked.
    return newInstance(favoritesRepositoryProvider.get(), effectPlayerRepositoryProvider.get());
  }

  public static ObserveFavoritesListUseCase_Factory create(
      javax.inject.Provider<FavoritesRepository> favoritesRepositoryProvider,
      javax.inject.Provider<EffectPlayerRepository> effectPlayerRepositoryProvider) {
    return new ObserveFavoritesListUseCase_Factory(favoritesRepositoryProvider, effectPlayerRepositoryProvider);
  }

  public static ObserveFavoritesListUseCase newInstance(FavoritesRepository favoritesRepository,
      EffectPlayerRepository effectPlayerRepository) {
    // The arguments follow the use case constructor's order, favorites first and then effect
    // player, and are passed on unchanged.
    return new ObserveFavoritesListUseCase(favoritesRepository, effectPlayerRepository);
  }
}
