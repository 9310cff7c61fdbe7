/*
 * Fills the dependency fields of an already built EditingPresenter from twenty-six Dagger
 * providers, one for each dependency. The providers come in through the constructor or the static
 * create method and are kept in final fields. Later, injectMembers reads each provider once and
 * hands its value to a static setter. The router goes through BasePresenter_MembersInjector and
 * the other twenty-five values go through BaseBeautyPresenter_MembersInjector, so EditingPresenter
 * itself has no setter calls here. Nothing is constructed in this class, so the presenter must
 * already exist before injectMembers is called.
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
 * Holds providers rather than values, so each injectMembers call asks every provider again.
 * Whether two calls receive the same repository or use case object depends on how that binding is
 * scoped, and this class does not decide that.
 */
public final class EditingPresenter_MembersInjector implements MembersInjector<EditingPresenter> {
  /**
   * Supplies the router, the one value set through BasePresenter_MembersInjector. Every other
   * provider below feeds a BaseBeautyPresenter_MembersInjector setter.
   */
  public final Provider<AppRouter> appRouterProvider;

  /**
   * A new dependency needs five matching pieces: a field here, a constructor parameter, a create
   * parameter, an argument in the create call, and a setter call in injectMembers. Leaving out the
   * setter call still compiles, but this injector then never sets that presenter field.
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

  public final Provider<RefreshUndoRedoStateUseCase> refreshUndoRedoStateUseCaseProvider;

  /**
   * Stores the twenty-six providers without checking them. A null provider is accepted here and
   * only shows up as a NullPointerException when injectMembers calls get on it.
   */
  public EditingPresenter_MembersInjector(Provider<AppRouter> appRouterProvider,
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
    // Each field is final and assigned only here, so the set of providers cannot change after
    // construction.
    this.appRouterProvider = appRouterProvider;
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
   * Static entry point with the same parameter list as the constructor. It returns the object
   * typed as MembersInjector<EditingPresenter>, so callers depend only on injectMembers.
   */
  public static MembersInjector<EditingPresenter> create(Provider<AppRouter> appRouterProvider,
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
    // Arguments are passed in parameter order. Every parameter is a Provider of a different type,
    // so swapping two of them is rejected at compile time instead of wiring the wrong dependency.
    return new EditingPresenter_MembersInjector(appRouterProvider, analyticsRepositoryProvider, beautyRepositoryProvider, effectsRepositoryProvider, effectPlayerRepositoryProvider, galleryRepositoryProvider, systemRepositoryProvider, settingsRepositoryProvider, surfaceRepositoryProvider, beautyFeaturesRepositoryProvider, tutorialRepositoryProvider, observePremiumFeaturesAppliedUseCaseProvider, favoritesRepositoryProvider, saveFavoriteItemUseCaseProvider, selectFavoriteItemUseCaseProvider, getBeautyFeaturesUseCaseProvider, resetToDefaultBeautyUseCaseProvider, restoreLastAppliedBeautyUseCaseProvider, observeFavoritesListUseCaseProvider, observePremiumStatusUseCaseProvider, photosLeftRepositoryProvider, mainMenuRepositoryProvider, getBeautyParamItemsUseCaseProvider, undoRedoRepositoryProvider, applyBeautyStateUseCaseProvider, refreshUndoRedoStateUseCaseProvider);
  }

  /**
   * Sets every dependency on an existing presenter by calling get on all twenty-six providers
   * once, in the order shown. Calling it again on the same instance queries every provider again
   * and passes the new results to the same setters.
   */
  @Override
  public void injectMembers(EditingPresenter instance) {
    // The router is set first, through the same BasePresenter_MembersInjector call that the other
    // presenter factories and injectors in this package use.
    BasePresenter_MembersInjector.injectRouter(instance, appRouterProvider.get());
    // From here on, each value goes to the BaseBeautyPresenter_MembersInjector setter named after
    // its dependency. The calls run strictly one after another, so if a provider throws, fields
    // handled before it are already set and the rest are left untouched.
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
    // Last of the twenty-six calls. When it returns, every provider has been read exactly once for
    // this injection.
    BaseBeautyPresenter_MembersInjector.injectRefreshUndoRedoStateUseCase(instance, refreshUndoRedoStateUseCaseProvider.get());
  }
}
