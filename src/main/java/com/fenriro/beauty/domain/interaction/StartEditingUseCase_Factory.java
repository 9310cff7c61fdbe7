/*
 * Wires StartEditingUseCase, which has the widest dependency set in this package:
 * BeautyFeatureByNNUseCase, the effects, favorites, gallery, editing photo, beauty, beauty
 * features and tutorial repositories, and a SchedulersProvider. The factory stores nine providers
 * at construction and resolves them only in get(). There they are read in a fixed order and
 * forwarded through newInstance to the use case constructor. Each get() builds a new use case, and
 * whether the underlying objects are shared is decided by the providers.
 */
package com.fenriro.beauty.domain.interaction;

import com.fenriro.beauty.domain.repository.BeautyFeaturesRepository;
import com.fenriro.beauty.domain.repository.BeautyRepository;
import com.fenriro.beauty.domain.repository.EditingPhotoRepository;
import com.fenriro.beauty.domain.repository.EffectsRepository;
import com.fenriro.beauty.domain.repository.FavoritesRepository;
import com.fenriro.beauty.domain.repository.GalleryRepository;
import com.fenriro.beauty.domain.repository.TutorialRepository;
import com.fenriro.beauty.domain.scheduler.SchedulersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StartEditingUseCase_Factory implements Factory<StartEditingUseCase> {
  /**
   * The only dependency that is a use case rather than a repository. Resolving it can build its
   * own dependency chain before the other eight providers are touched.
   */
  public final Provider<BeautyFeatureByNNUseCase> beautyFeatureByNNUseCaseProvider;

  public final Provider<EffectsRepository> effectsRepositoryProvider;

  public final Provider<FavoritesRepository> favoritesRepositoryProvider;

  public final Provider<GalleryRepository> galleryRepositoryProvider;

  public final Provider<EditingPhotoRepository> editingPhotoRepositoryProvider;

  public final Provider<BeautyRepository> beautyRepositoryProvider;

  public final Provider<BeautyFeaturesRepository> beautyFeaturesRepositoryProvider;

  public final Provider<TutorialRepository> tutorialRepositoryProvider;

  /**
   * Holds a provider of SchedulersProvider from the domain scheduler package. Unlike the other
   * fields, its name is not suffixed with the type plus Provider.
   */
  public final Provider<SchedulersProvider> schedulersProvider;

  /**
   * Nine parameters in the same order as the fields and as newInstance. Adding or removing a
   * dependency has to be reflected in every one of these lists and in create().
   */
  public StartEditingUseCase_Factory(Provider<BeautyFeatureByNNUseCase> beautyFeatureByNNUseCaseProvider,
      Provider<EffectsRepository> effectsRepositoryProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<GalleryRepository> galleryRepositoryProvider,
      Provider<EditingPhotoRepository> editingPhotoRepositoryProvider,
      Provider<BeautyRepository> beautyRepositoryProvider,
      Provider<BeautyFeaturesRepository> beautyFeaturesRepositoryProvider,
      Provider<TutorialRepository> tutorialRepositoryProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.beautyFeatureByNNUseCaseProvider = beautyFeatureByNNUseCaseProvider;
    this.effectsRepositoryProvider = effectsRepositoryProvider;
    this.favoritesRepositoryProvider = favoritesRepositoryProvider;
    this.galleryRepositoryProvider = galleryRepositoryProvider;
    this.editingPhotoRepositoryProvider = editingPhotoRepositoryProvider;
    this.beautyRepositoryProvider = beautyRepositoryProvider;
    this.beautyFeaturesRepositoryProvider = beautyFeaturesRepositoryProvider;
    this.tutorialRepositoryProvider = tutorialRepositoryProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public StartEditingUseCase get() {
    // Arguments are evaluated left to right, so the providers are called in this order:
    // BeautyFeatureByNNUseCase, effects, favorites, gallery, editing photo, beauty, beauty
    // features, tutorial, schedulers. A throw from any of them stops the rest, and no use case is
    // created.
    return newInstance(beautyFeatureByNNUseCaseProvider.get(), effectsRepositoryProvider.get(), favoritesRepositoryProvider.get(), galleryRepositoryProvider.get(), editingPhotoRepositoryProvider.get(), beautyRepositoryProvider.get(), beautyFeaturesRepositoryProvider.get(), tutorialRepositoryProvider.get(), schedulersProvider.get());
  }

  public static StartEditingUseCase_Factory create(
      javax.inject.Provider<BeautyFeatureByNNUseCase> beautyFeatureByNNUseCaseProvider,
      javax.inject.Provider<EffectsRepository> effectsRepositoryProvider,
      javax.inject.Provider<FavoritesRepository> favoritesRepositoryProvider,
      javax.inject.Provider<GalleryRepository> galleryRepositoryProvider,
      javax.inject.Provider<EditingPhotoRepository> editingPhotoRepositoryProvider,
      javax.inject.Provider<BeautyRepository> beautyRepositoryProvider,
      javax.inject.Provider<BeautyFeaturesRepository> beautyFeaturesRepositoryProvider,
      javax.inject.Provider<TutorialRepository> tutorialRepositoryProvider,
      javax.inject.Provider<SchedulersProvider> schedulersProvider) {
    // Forwards all nine providers to the constructor unchanged, resolving none of them.
    return new StartEditingUseCase_Factory(beautyFeatureByNNUseCaseProvider, effectsRepositoryProvider, favoritesRepositoryProvider, galleryRepositoryProvider, editingPhotoRepositoryProvider, beautyRepositoryProvider, beautyFeaturesRepositoryProvider, tutorialRepositoryProvider, schedulersProvider);
  }

  public static StartEditingUseCase newInstance(BeautyFeatureByNNUseCase beautyFeatureByNNUseCase,
      EffectsRepository effectsRepository, FavoritesRepository favoritesRepository,
      GalleryRepository galleryRepository, EditingPhotoRepository editingPhotoRepository,
      BeautyRepository beautyRepository, BeautyFeaturesRepository beautyFeaturesRepository,
      TutorialRepository tutorialRepository, SchedulersProvider schedulersProvider) {
    // The nine values reach the use case constructor as given, with no checks or defaults, so a
    // null argument is passed on as is.
    return new StartEditingUseCase(beautyFeatureByNNUseCase, effectsRepository, favoritesRepository, galleryRepository, editingPhotoRepository, beautyRepository, beautyFeaturesRepository, tutorialRepository, schedulersProvider);
  }
}
