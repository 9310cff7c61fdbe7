/*
 * Fills the dependency fields of a BeautyPresenter that already exists, using twenty-six
 * javax.inject providers. The providers are given once, through create or the constructor, and
 * then kept unchanged in final fields. Each injectMembers call asks every provider for a value and
 * passes it, with the presenter, to a static setter. The router goes to
 * BasePresenter_MembersInjector and every other value goes to BaseBeautyPresenter_MembersInjector.
 * Nothing is constructed here, so the presenter's constructor has already run before any of these
 * fields is set, and one injector can serve any number of presenters.
 */
package com.fenriro.beauty.presentation.presenter;

import com.fenriro.beauty.domain.interaction.ApplyBeautyStateUseCase;
import com.fenriro.beauty.domain.interaction.GetBeautyFeaturesUseCase;
import com.fenriro.beauty.domain.interaction.GetBeautyParamItemsUseCase;
import com.fenriro.beauty.domain.interaction.ObserveFavoritesListUseCase;
import com.fenriro.beauty.domain.interaction.ObservePremiumFeaturesAppliedUseCase;
import com.fenriro.beauty.domain.interaction.ResetToDefaultBeautyUseCase;
import com.fenriro.beauty.domain.interaction.RestoreLastAppliedBeautyUseCase;
import com.fenriro.beauty.domain.interaction.SaveFavoriteItemUseCase;
import com.fenriro.beauty.domain.interaction.SelectFavoriteItemUseCase;
import com.fenriro.beauty.domain.interaction.premium.ObservePremiumStatusUseCase;
import com.fenriro.beauty.domain.interaction.rate.RefreshUndoRedoStateUseCase;
import com.fenriro.beauty.domain.repository.AnalyticsRepository;
import com.fenriro.beauty.domain.repository.BeautyFeaturesRepository;
import com.fenriro.beauty.domain.repository.BeautyRepository;
import com.fenriro.beauty.domain.repository.EffectPlayerRepository;
import com.fenriro.beauty.domain.repository.EffectsRepository;
import com.fenriro.beauty.domain.repository.FavoritesRepository;
import com.fenriro.beauty.domain.repository.GalleryRepository;
import com.fenriro.beauty.domain.repository.MainMenuRepository;
import com.fenriro.beauty.domain.repository.PhotosLeftRepository;
import com.fenriro.beauty.domain.repository.SettingsRepository;
import com.fenriro.beauty.domain.repository.SurfaceRepository;
import com.fenriro.beauty.domain.repository.SystemRepository;
import com.fenriro.beauty.domain.repository.TutorialRepository;
import com.fenriro.beauty.domain.repository.UndoRedoRepository;
import com.fenriro.beauty.presentation.navigation.AppRouter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Implements Dagger's MembersInjector, so code holding a MembersInjector<BeautyPresenter> can
 * inject an instance without knowing this type. The class keeps no state besides the providers, so
 * calls on different presenters do not affect each other.
 */
public final class BeautyPresenter_MembersInjector implements MembersInjector<BeautyPresenter> {
  /**
   * Source of the router. Unlike every other provider here, its value is passed to
   * BasePresenter_MembersInjector rather than BaseBeautyPresenter_MembersInjector, and it is the
   * first one read in injectMembers.
   */
  public final Provider<AppRouter> routerProvider;

  /**
   * From here to the last field, each provider feeds exactly one
   * BaseBeautyPresenter_MembersInjector setter, and the declarations follow the order of those
   * setter calls.
   */
  public final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  public final Provider<BeautyRepository> beautyRepositoryProvider;

  public final Provider<EffectsRepository> effectsRepositoryProvider;

  public final Provider<EffectPlayerRepository> effectPlayerRepositoryProvider;

  public final Provider<GalleryRepository> galleryRepositoryProvider;

  public final Provider<SystemRepository> systemRepositoryProvider;

  public final Provider<SettingsRepository> settingsRepositoryProvider;

  public final Provider<SurfaceRepository> surfaceRepositoryProvider;

  public final Provider<BeautyFeaturesRepository> beautyFeaturesRepositoryProvider;

  public final Provider<TutorialRepository> tutorialRepositoryProvider;

  public final Provider<ObservePremiumFeaturesAppliedUseCase> observePremiumFeaturesAppliedUseCaseProvider;

  public final Provider<FavoritesRepository> favoritesRepositoryProvider;

  public final Provider<SaveFavoriteItemUseCase> saveFavoriteItemUseCaseProvider;

  public final Provider<SelectFavoriteItemUseCase> selectFavoriteItemUseCaseProvider;

  public final Provider<GetBeautyFeaturesUseCase> getBeautyFeaturesUseCaseProvider;

  public final Provider<ResetToDefaultBeautyUseCase> resetToDefaultBeautyUseCaseProvider;

  public final Provider<RestoreLastAppliedBeautyUseCase> restoreLastAppliedBeautyUseCaseProvider;

  public final Provider<ObserveFavoritesListUseCase> observeFavoritesListUseCaseProvider;

  public final Provider<ObservePremiumStatusUseCase> observePremiumStatusUseCaseProvider;

  public final Provider<PhotosLeftRepository> photosLeftRepositoryProvider;

  public final Provider<MainMenuRepository> mainMenuRepositoryProvider;

  public final Provider<GetBeautyParamItemsUseCase> getBeautyParamItemsUseCaseProvider;

  public final Provider<UndoRedoRepository> undoRedoRepositoryProvider;

  public final Provider<ApplyBeautyStateUseCase> applyBeautyStateUseCaseProvider;

  /**
   * Last provider, read last in injectMembers. The declaration order of all twenty-six fields
   * matches both parameter lists and the order of the setter calls.
   */
  public final Provider<RefreshUndoRedoStateUseCase> refreshUndoRedoStateUseCaseProvider;

  /**
   * Stores each provider as given, with no null check and without calling get(), so nothing is
   * resolved until injection time and a null provider shows up only as a NullPointerException when
   * injectMembers reaches it. The parameter order matches create's argument list. Every parameter
   * has a distinct Provider type, so a reordering that is not mirrored in create fails to compile
   * rather than silently wiring the wrong value.
   */
  public BeautyPresenter_MembersInjector(Provider<AppRouter> routerProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<BeautyRepository> beautyRepositoryProvider,
      Provider<EffectsRepository> effectsRepositoryProvider,
      Provider<EffectPlayerRepository> effectPlayerRepositoryProvider,
      Provider<GalleryRepository> galleryRepositoryProvider,
      Provider<SystemRepository> systemRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<SurfaceRepository> surfaceRepositoryProvider,
      Provider<BeautyFeaturesRepository> beautyFeaturesRepositoryProvider,
      Provider<TutorialRepository> tutorialRepositoryProvider,
      Provider<ObservePremiumFeaturesAppliedUseCase> observePremiumFeaturesAppliedUseCaseProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<SaveFavoriteItemUseCase> saveFavoriteItemUseCaseProvider,
      Provider<SelectFavoriteItemUseCase> selectFavoriteItemUseCaseProvider,
      Provider<GetBeautyFeaturesUseCase> getBeautyFeaturesUseCaseProvider,
      Provider<ResetToDefaultBeautyUseCase> resetToDefaultBeautyUseCaseProvider,
      Provider<RestoreLastAppliedBeautyUseCase> restoreLastAppliedBeautyUseCaseProvider,
      Provider<ObserveFavoritesListUseCase> observeFavoritesListUseCaseProvider,
      Provider<ObservePremiumStatusUseCase> observePremiumStatusUseCaseProvider,
      Provider<PhotosLeftRepository> photosLeftRepositoryProvider,
      Provider<MainMenuRepository> mainMenuRepositoryProvider,
      Provider<GetBeautyParamItemsUseCase> getBeautyParamItemsUseCaseProvider,
      Provider<UndoRedoRepository> undoRedoRepositoryProvider,
      Provider<ApplyBeautyStateUseCase> applyBeautyStateUseCaseProvider,
      Provider<RefreshUndoRedoStateUseCase> refreshUndoRedoStateUseCaseProvider) {
    // These are the only writes to the fields, which are final. Other code can read a provider but
    // can never replace it after construction.
    this.routerProvider = routerProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.beautyRepositoryProvider = beautyRepositoryProvider;
    this.effectsRepositoryProvider = effectsRepositoryProvider;
    this.effectPlayerRepositoryProvider = effectPlayerRepositoryProvider;
    this.galleryRepositoryProvider = galleryRepositoryProvider;
    this.systemRepositoryProvider = systemRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.surfaceRepositoryProvider = surfaceRepositoryProvider;
    this.beautyFeaturesRepositoryProvider = beautyFeaturesRepositoryProvider;
    this.tutorialRepositoryProvider = tutorialRepositoryProvider;
    this.observePremiumFeaturesAppliedUseCaseProvider = observePremiumFeaturesAppliedUseCaseProvider;
    this.favoritesRepositoryProvider = favoritesRepositoryProvider;
    this.saveFavoriteItemUseCaseProvider = saveFavoriteItemUseCaseProvider;
    this.selectFavoriteItemUseCaseProvider = selectFavoriteItemUseCaseProvider;
    this.getBeautyFeaturesUseCaseProvider = getBeautyFeaturesUseCaseProvider;
    this.resetToDefaultBeautyUseCaseProvider = resetToDefaultBeautyUseCaseProvider;
    this.restoreLastAppliedBeautyUseCaseProvider = restoreLastAppliedBeautyUseCaseProvider;
    this.observeFavoritesListUseCaseProvider = observeFavoritesListUseCaseProvider;
    this.observePremiumStatusUseCaseProvider = observePremiumStatusUseCaseProvider;
    this.photosLeftRepositoryProvider = photosLeftRepositoryProvider;
    this.mainMenuRepositoryProvider = mainMenuRepositoryProvider;
    this.getBeautyParamItemsUseCaseProvider = getBeautyParamItemsUseCaseProvider;
    this.undoRedoRepositoryProvider = undoRedoRepositoryProvider;
    this.applyBeautyStateUseCaseProvider = applyBeautyStateUseCaseProvider;
    this.refreshUndoRedoStateUseCaseProvider = refreshUndoRedoStateUseCaseProvider;
  }

  /**
   * Static entry point equivalent to the constructor that returns the injector under its
   * MembersInjector interface type. It adds no checks or caching, so two calls with the same
   * providers give two separate but interchangeable injectors.
   */
  public static MembersInjector<BeautyPresenter> create(Provider<AppRouter> routerProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<BeautyRepository> beautyRepositoryProvider,
      Provider<EffectsRepository> effectsRepositoryProvider,
      Provider<EffectPlayerRepository> effectPlayerRepositoryProvider,
      Provider<GalleryRepository> galleryRepositoryProvider,
      Provider<SystemRepository> systemRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<SurfaceRepository> surfaceRepositoryProvider,
      Provider<BeautyFeaturesRepository> beautyFeaturesRepositoryProvider,
      Provider<TutorialRepository> tutorialRepositoryProvider,
      Provider<ObservePremiumFeaturesAppliedUseCase> observePremiumFeaturesAppliedUseCaseProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<SaveFavoriteItemUseCase> saveFavoriteItemUseCaseProvider,
      Provider<SelectFavoriteItemUseCase> selectFavoriteItemUseCaseProvider,
      Provider<GetBeautyFeaturesUseCase> getBeautyFeaturesUseCaseProvider,
      Provider<ResetToDefaultBeautyUseCase> resetToDefaultBeautyUseCaseProvider,
      Provider<RestoreLastAppliedBeautyUseCase> restoreLastAppliedBeautyUseCaseProvider,
      Provider<ObserveFavoritesListUseCase> observeFavoritesListUseCaseProvider,
      Provider<ObservePremiumStatusUseCase> observePremiumStatusUseCaseProvider,
      Provider<PhotosLeftRepository> photosLeftRepositoryProvider,
      Provider<MainMenuRepository> mainMenuRepositoryProvider,
      Provider<GetBeautyParamItemsUseCase> getBeautyParamItemsUseCaseProvider,
      Provider<UndoRedoRepository> undoRedoRepositoryProvider,
      Provider<ApplyBeautyStateUseCase> applyBeautyStateUseCaseProvider,
      Provider<RefreshUndoRedoStateUseCase> refreshUndoRedoStateUseCaseProvider) {
    return new BeautyPresenter_MembersInjector(routerProvider, analyticsRepositoryProvider, beautyRepositoryProvider, effectsRepositoryProvider, effectPlayerRepositoryProvider, galleryRepositoryProvider, systemRepositoryProvider, settingsRepositoryProvider, surfaceRepositoryProvider, beautyFeaturesRepositoryProvider, tutorialRepositoryProvider, observePremiumFeaturesAppliedUseCaseProvider, favoritesRepositoryProvider, saveFavoriteItemUseCaseProvider, selectFavoriteItemUseCaseProvider, getBeautyFeaturesUseCaseProvider, resetToDefaultBeautyUseCaseProvider, restoreLastAppliedBeautyUseCaseProvider, observeFavoritesListUseCaseProvider, observePremiumStatusUseCaseProvider, photosLeftRepositoryProvider, mainMenuRepositoryProvider, getBeautyParamItemsUseCaseProvider, undoRedoRepositoryProvider, applyBeautyStateUseCaseProvider, refreshUndoRedoStateUseCaseProvider);
  }

  @Override
  public void injectMembers(BeautyPresenter instance) {
    // The router is set first through the base presenter's own setter, so if any later get()
    // throws, the router is already assigned.
    BasePresenter_MembersInjector.injectRouter(instance, routerProvider.get());
    // The remaining twenty-five calls all use BaseBeautyPresenter_MembersInjector's static
    // setters. Each takes the instance and one resolved value, so dependencies are resolved
    // exactly in the order of these lines.
    BaseBeautyPresenter_MembersInjector.injectAnalyticsRepository(instance, analyticsRepositoryProvider.get());
    BaseBeautyPresenter_MembersInjector.injectBeautyRepository(instance, beautyRepositoryProvider.get());
    BaseBeautyPresenter_MembersInjector.injectEffectsRepository(instance, effectsRepositoryProvider.get());
    BaseBeautyPresenter_MembersInjector.injectEffectPlayerRepository(instance, effectPlayerRepositoryProvider.get());
    BaseBeautyPresenter_MembersInjector.injectGalleryRepository(instance, galleryRepositoryProvider.get());
    BaseBeautyPresenter_MembersInjector.injectSystemRepository(instance, systemRepositoryProvider.get());
    BaseBeautyPresenter_MembersInjector.injectSettingsRepository(instance, settingsRepositoryProvider.get());
    BaseBeautyPresenter_MembersInjector.injectSurfaceRepository(instance, surfaceRepositoryProvider.get());
    BaseBeautyPresenter_MembersInjector.injectBeautyFeaturesRepository(instance, beautyFeaturesRepositoryProvider.get());
    BaseBeautyPresenter_MembersInjector.injectTutorialRepository(instance, tutorialRepositoryProvider.get());
    // Use cases and repositories are interleaved in the same order as the fields. Adding a
    // dependency to the presenter needs a field, a parameter in both the constructor and create,
    // an argument in create's call and a line in this block, all kept in the same order.
    BaseBeautyPresenter_MembersInjector.injectObservePremiumFeaturesAppliedUseCase(instance, observePremiumFeaturesAppliedUseCaseProvider.get());
    BaseBeautyPresenter_MembersInjector.injectFavoritesRepository(instance, favoritesRepositoryProvider.get());
    BaseBeautyPresenter_MembersInjector.injectSaveFavoriteItemUseCase(instance, saveFavoriteItemUseCaseProvider.get());
    BaseBeautyPresenter_MembersInjector.injectSelectFavoriteItemUseCase(instance, selectFavoriteItemUseCaseProvider.get());
    BaseBeautyPresenter_MembersInjector.injectGetBeautyFeaturesUseCase(instance, getBeautyFeaturesUseCaseProvider.get());
    BaseBeautyPresenter_MembersInjector.injectResetToDefaultBeautyUseCase(instance, resetToDefaultBeautyUseCaseProvider.get());
    BaseBeautyPresenter_MembersInjector.injectRestoreLastAppliedBeautyUseCase(instance, restoreLastAppliedBeautyUseCaseProvider.get());
    BaseBeautyPresenter_MembersInjector.injectObserveFavoritesListUseCase(instance, observeFavoritesListUseCaseProvider.get());
    BaseBeautyPresenter_MembersInjector.injectObservePremiumStatusUseCase(instance, observePremiumStatusUseCaseProvider.get());
    BaseBeautyPresenter_MembersInjector.injectPhotosLeftRepository(instance, photosLeftRepositoryProvider.get());
    BaseBeautyPresenter_MembersInjector.injectMainMenuRepository(instance, mainMenuRepositoryProvider.get());
    BaseBeautyPresenter_MembersInjector.injectGetBeautyParamItemsUseCase(instance, getBeautyParamItemsUseCaseProvider.get());
    BaseBeautyPresenter_MembersInjector.injectUndoRedoRepository(instance, undoRedoRepositoryProvider.get());
    BaseBeautyPresenter_MembersInjector.injectApplyBeautyStateUseCase(instance, applyBeautyStateUseCaseProvider.get());
    // Final setter. When it returns, every field listed above has been assigned; the method
    // returns nothing, so callers rely on the instance itself having been changed.
    BaseBeautyPresenter_MembersInjector.injectRefreshUndoRedoStateUseCase(instance, refreshUndoRedoStateUseCaseProvider.get());
  }
}
