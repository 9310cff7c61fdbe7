/*
 * Builds CreateFileDataUseCase objects from six repositories: beauty, beauty features, effect
 * player, settings, photo series and favorites. get reads each one from its held provider and
 * hands all six to newInstance, which calls the use case's constructor in the same order. The
 * constructor and create only store the providers. No instance is kept, so each get call produces
 * a new use case, while whether the repositories are shared depends on their providers.
 */
package com.fenriro.beauty.domain.interaction;

import com.fenriro.beauty.domain.repository.BeautyFeaturesRepository;
import com.fenriro.beauty.domain.repository.BeautyRepository;
import com.fenriro.beauty.domain.repository.EffectPlayerRepository;
import com.fenriro.beauty.domain.repository.FavoritesRepository;
import com.fenriro.beauty.domain.repository.PhotoSeriesRepository;
import com.fenriro.beauty.domain.repository.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateFileDataUseCase_Factory implements Factory<CreateFileDataUseCase> {
  public final Provider<BeautyRepository> beautyRepositoryProvider;

  public final Provider<BeautyFeaturesRepository> beautyFeaturesRepositoryProvider;

  public final Provider<EffectPlayerRepository> effectPlayerRepositoryProvider;

  public final Provider<SettingsRepository> settingsRepositoryProvider;

  public final Provider<PhotoSeriesRepository> photoSeriesRepositoryProvider;

  public final Provider<FavoritesRepository> favoritesRepositoryProvider;

  /**
   * The six providers are stored as given and read only when get runs, so building this class has
   * no effect on the repositories.
   */
  public CreateFileDataUseCase_Factory(Provider<BeautyRepository> beautyRepositoryProvider,
      Provider<BeautyFeaturesRepository> beautyFeaturesRepositoryProvider,
      Provider<EffectPlayerRepository> effectPlayerRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<PhotoSeriesRepository> photoSeriesRepositoryProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider) {
    this.beautyRepositoryProvider = beautyRepositoryProvider;
    this.beautyFeaturesRepositoryProvider = beautyFeaturesRepositoryProvider;
    this.effectPlayerRepositoryProvider = effectPlayerRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.photoSeriesRepositoryProvider = photoSeriesRepositoryProvider;
    this.favoritesRepositoryProvider = favoritesRepositoryProvider;
  }

  @Override
  public CreateFileDataUseCase get() {
    // Java evaluates arguments left to right, so the providers are read in parameter order, beauty
    // first and favorites last. If one throws, the providers after it are not read and no use case
    // is built.
    return newInstance(beautyRepositoryProvider.get(), beautyFeaturesRepositoryProvider.get(), effectPlayerRepositoryProvider.get(), settingsRepositoryProvider.get(), photoSeriesRepositoryProvider.get(), favoritesRepositoryProvider.get());
  }

  /**
   * create takes the same six providers in the same order as the constructor and simply forwards
   * to it.
   */
  public static CreateFileDataUseCase_Factory create(
      Provider<BeautyRepository> beautyRepositoryProvider,
      Provider<BeautyFeaturesRepository> beautyFeaturesRepositoryProvider,
      Provider<EffectPlayerRepository> effectPlayerRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<PhotoSeriesRepository> photoSeriesRepositoryProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider) {
    return new CreateFileDataUseCase_Factory(beautyRepositoryProvider, beautyFeaturesRepositoryProvider, effectPlayerRepositoryProvider, settingsRepositoryProvider, photoSeriesRepositoryProvider, favoritesRepositoryProvider);
  }

  public static CreateFileDataUseCase newInstance(BeautyRepository beautyRepository,
      BeautyFeaturesRepository beautyFeaturesRepository,
      EffectPlayerRepository effectPlayerRepository, SettingsRepository settingsRepository,
      PhotoSeriesRepository photoSeriesRepository, FavoritesRepository favoritesRepository) {
    // The six parameter types all differ, so a swapped argument here fails to compile rather than
    // passing the wrong repository. As a constructor call, this never returns null.
    return new CreateFileDataUseCase(beautyRepository, beautyFeaturesRepository, effectPlayerRepository, settingsRepository, photoSeriesRepository, favoritesRepository);
  }
}
