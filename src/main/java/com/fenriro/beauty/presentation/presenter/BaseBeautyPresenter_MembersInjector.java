/*
 * Fills the dependency fields of an already constructed BaseBeautyPresenter, following the Dagger
 * MembersInjector contract. An injector built by the constructor or by create holds one
 * javax.inject Provider per dependency, and nothing is resolved at that point. Each call to
 * injectMembers asks every provider for a value and hands it to a static per-field setter. The
 * router goes first, through BasePresenter_MembersInjector; the presenter's own fields follow in
 * the order the providers are declared. The setters are public and static, so they can assign a
 * single field without an injector instance.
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
import com.fenriro.beauty.presentation.view.BaseBeautyView;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Generic over the view type V so that one injector class serves every BaseBeautyPresenter<V>. V
 * appears only in signatures and never changes what gets assigned. The class keeps no state
 * besides its twenty-six final provider fields.
 */
public final class BaseBeautyPresenter_MembersInjector<V extends BaseBeautyView> implements MembersInjector<BaseBeautyPresenter<V>> {
  /**
   * This provider is resolved in injectMembers and passed to
   * BasePresenter_MembersInjector.injectRouter. The router is set through that injector, and this
   * class has no setter of its own for it.
   */
  public final Provider<AppRouter> appRouterProvider;

  /**
   * The providers are stored rather than their values, so every injectMembers call fetches again.
   * Whether repeated calls return the same object depends on how each binding is scoped, per the
   * Provider contract.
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

  /**
   * Use-case providers are interleaved with repository providers. This declaration order is the
   * parameter order of both the constructor and create, so callers must pass arguments in exactly
   * this sequence.
   */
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
   * Only stores the providers and never calls get, so building an injector creates no dependency.
   * No argument is checked for null. A null provider shows up only later, as a
   * NullPointerException when injectMembers reaches that provider's get call.
   */
  public BaseBeautyPresenter_MembersInjector(
      Provider<AppRouter> appRouterProvider,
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
    // Every target is a final field, so the set of providers is fixed for the lifetime of the
    // injector. Swapping a dependency means building a new injector or calling a static setter
    // directly.
    this.refreshUndoRedoStateUseCaseProvider = refreshUndoRedoStateUseCaseProvider;
  }

  /**
   * A static factory offered alongside the public constructor. It returns the injector typed as
   * MembersInjector<BaseBeautyPresenter<V>>, with V inferred at the call site, so callers don't
   * have to name the concrete injector class.
   */
  public static <V extends BaseBeautyView> MembersInjector<BaseBeautyPresenter<V>> create(
      Provider<AppRouter> appRouterProvider,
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
    // Arguments are forwarded by position. Each parameter has a distinct Provider type argument,
    // so swapping two of them here fails to compile instead of silently crossing two fields.
    return new BaseBeautyPresenter_MembersInjector<V>(appRouterProvider, analyticsRepositoryProvider, beautyRepositoryProvider, effectsRepositoryProvider, effectPlayerRepositoryProvider, galleryRepositoryProvider, systemRepositoryProvider, settingsRepositoryProvider, surfaceRepositoryProvider, beautyFeaturesRepositoryProvider, tutorialRepositoryProvider, observePremiumFeaturesAppliedUseCaseProvider, favoritesRepositoryProvider, saveFavoriteItemUseCaseProvider, selectFavoriteItemUseCaseProvider, getBeautyFeaturesUseCaseProvider, resetToDefaultBeautyUseCaseProvider, restoreLastAppliedBeautyUseCaseProvider, observeFavoritesListUseCaseProvider, observePremiumStatusUseCaseProvider, photosLeftRepositoryProvider, mainMenuRepositoryProvider, getBeautyParamItemsUseCaseProvider, undoRedoRepositoryProvider, applyBeautyStateUseCaseProvider, refreshUndoRedoStateUseCaseProvider);
  }

  /**
   * Resolves each provider once per call and writes the results into the given presenter. The
   * order only affects what happens on failure. If any get throws partway, fields assigned before
   * it keep their new values, and later fields keep whatever they held before the call.
   */
  @Override
  public void injectMembers(BaseBeautyPresenter<V> instance) {
    // The router belongs to the base presenter type that injectRouter accepts. Its assignment is
    // therefore delegated to that type's injector rather than to a setter in this class.
    BasePresenter_MembersInjector.injectRouter(instance, appRouterProvider.get());
    injectAnalyticsRepository(instance, analyticsRepositoryProvider.get());
    injectBeautyRepository(instance, beautyRepositoryProvider.get());
    injectEffectsRepository(instance, effectsRepositoryProvider.get());
    injectEffectPlayerRepository(instance, effectPlayerRepositoryProvider.get());
    injectGalleryRepository(instance, galleryRepositoryProvider.get());
    injectSystemRepository(instance, systemRepositoryProvider.get());
    injectSettingsRepository(instance, settingsRepositoryProvider.get());
    injectSurfaceRepository(instance, surfaceRepositoryProvider.get());
    injectBeautyFeaturesRepository(instance, beautyFeaturesRepositoryProvider.get());
    injectTutorialRepository(instance, tutorialRepositoryProvider.get());
    // Use cases are fetched and assigned exactly like repositories. The injector draws no
    // distinction between the two kinds of dependency.
    injectObservePremiumFeaturesAppliedUseCase(instance, observePremiumFeaturesAppliedUseCaseProvider.get());
    injectFavoritesRepository(instance, favoritesRepositoryProvider.get());
    injectSaveFavoriteItemUseCase(instance, saveFavoriteItemUseCaseProvider.get());
    injectSelectFavoriteItemUseCase(instance, selectFavoriteItemUseCaseProvider.get());
    injectGetBeautyFeaturesUseCase(instance, getBeautyFeaturesUseCaseProvider.get());
    injectResetToDefaultBeautyUseCase(instance, resetToDefaultBeautyUseCaseProvider.get());
    injectRestoreLastAppliedBeautyUseCase(instance, restoreLastAppliedBeautyUseCaseProvider.get());
    injectObserveFavoritesListUseCase(instance, observeFavoritesListUseCaseProvider.get());
    injectObservePremiumStatusUseCase(instance, observePremiumStatusUseCaseProvider.get());
    injectPhotosLeftRepository(instance, photosLeftRepositoryProvider.get());
    injectMainMenuRepository(instance, mainMenuRepositoryProvider.get());
    injectGetBeautyParamItemsUseCase(instance, getBeautyParamItemsUseCaseProvider.get());
    injectUndoRedoRepository(instance, undoRedoRepositoryProvider.get());
    injectApplyBeautyStateUseCase(instance, applyBeautyStateUseCaseProvider.get());
    // This is the final assignment. Once it returns without an exception, all twenty-six
    // dependencies have been written to the instance.
    injectRefreshUndoRedoStateUseCase(instance, refreshUndoRedoStateUseCaseProvider.get());
  }

  /**
   * The annotation records the fully qualified field this setter writes. The direct field access
   * below requires that field to be visible from this package, so narrowing its visibility would
   * stop this setter from compiling.
   */
  @InjectedFieldSignature("com.fenriro.beauty.presentation.presenter.BaseBeautyPresenter.analyticsRepository")
  public static <V extends BaseBeautyView> void injectAnalyticsRepository(
      BaseBeautyPresenter<V> instance, AnalyticsRepository analyticsRepository) {
    // A plain assignment with no null check: passing null clears the field, and calling the setter
    // again overwrites the earlier value.
    instance.analyticsRepository = analyticsRepository;
  }

  /**
   * Like every setter here, it is static and independent of the injector's providers. Calling it
   * after injectMembers replaces only this one dependency and leaves the others untouched.
   */
  @InjectedFieldSignature("com.fenriro.beauty.presentation.presenter.BaseBeautyPresenter.beautyRepository")
  public static <V extends BaseBeautyView> void injectBeautyRepository(
      BaseBeautyPresenter<V> instance, BeautyRepository beautyRepository) {
    instance.beautyRepository = beautyRepository;
  }

  @InjectedFieldSignature("com.fenriro.beauty.presentation.presenter.BaseBeautyPresenter.effectsRepository")
  public static <V extends BaseBeautyView> void injectEffectsRepository(
      BaseBeautyPresenter<V> instance, EffectsRepository effectsRepository) {
    instance.effectsRepository = effectsRepository;
  }

  @InjectedFieldSignature("com.fenriro.beauty.presentation.presenter.BaseBeautyPresenter.effectPlayerRepository")
  public static <V extends BaseBeautyView> void injectEffectPlayerRepository(
      BaseBeautyPresenter<V> instance, EffectPlayerRepository effectPlayerRepository) {
    instance.effectPlayerRepository = effectPlayerRepository;
  }

  /**
   * The parameter is typed as BaseBeautyPresenter<V> rather than a concrete presenter, so the same
   * setter serves any subclass instance passed to it.
   */
  @InjectedFieldSignature("com.fenriro.beauty.presentation.presenter.BaseBeautyPresenter.galleryRepository")
  public static <V extends BaseBeautyView> void injectGalleryRepository(
      BaseBeautyPresenter<V> instance, GalleryRepository galleryRepository) {
    instance.galleryRepository = galleryRepository;
  }

  @InjectedFieldSignature("com.fenriro.beauty.presentation.presenter.BaseBeautyPresenter.systemRepository")
  public static <V extends BaseBeautyView> void injectSystemRepository(
      BaseBeautyPresenter<V> instance, SystemRepository systemRepository) {
    instance.systemRepository = systemRepository;
  }

  @InjectedFieldSignature("com.fenriro.beauty.presentation.presenter.BaseBeautyPresenter.settingsRepository")
  public static <V extends BaseBeautyView> void injectSettingsRepository(
      BaseBeautyPresenter<V> instance, SettingsRepository settingsRepository) {
    instance.settingsRepository = settingsRepository;
  }

  @InjectedFieldSignature("com.fenriro.beauty.presentation.presenter.BaseBeautyPresenter.surfaceRepository")
  public static <V extends BaseBeautyView> void injectSurfaceRepository(
      BaseBeautyPresenter<V> instance, SurfaceRepository surfaceRepository) {
    instance.surfaceRepository = surfaceRepository;
  }

  /**
   * Each setter writes exactly one field and reads nothing from the instance. The order in which
   * separate setters are called therefore never changes the final state of the presenter.
   */
  @InjectedFieldSignature("com.fenriro.beauty.presentation.presenter.BaseBeautyPresenter.beautyFeaturesRepository")
  public static <V extends BaseBeautyView> void injectBeautyFeaturesRepository(
      BaseBeautyPresenter<V> instance, BeautyFeaturesRepository beautyFeaturesRepository) {
    instance.beautyFeaturesRepository = beautyFeaturesRepository;
  }

  @InjectedFieldSignature("com.fenriro.beauty.presentation.presenter.BaseBeautyPresenter.tutorialRepository")
  public static <V extends BaseBeautyView> void injectTutorialRepository(
      BaseBeautyPresenter<V> instance, TutorialRepository tutorialRepository) {
    instance.tutorialRepository = tutorialRepository;
  }

  /**
   * The parameter list wraps only because of the long type name. The behaviour is the same
   * single-field assignment as in the other setters.
   */
  @InjectedFieldSignature("com.fenriro.beauty.presentation.presenter.BaseBeautyPresenter.observePremiumFeaturesAppliedUseCase")
  public static <V extends BaseBeautyView> void injectObservePremiumFeaturesAppliedUseCase(
      BaseBeautyPresenter<V> instance,
      ObservePremiumFeaturesAppliedUseCase observePremiumFeaturesAppliedUseCase) {
    instance.observePremiumFeaturesAppliedUseCase = observePremiumFeaturesAppliedUseCase;
  }

  @InjectedFieldSignature("com.fenriro.beauty.presentation.presenter.BaseBeautyPresenter.favoritesRepository")
  public static <V extends BaseBeautyView> void injectFavoritesRepository(
      BaseBeautyPresenter<V> instance, FavoritesRepository favoritesRepository) {
    instance.favoritesRepository = favoritesRepository;
  }

  @InjectedFieldSignature("com.fenriro.beauty.presentation.presenter.BaseBeautyPresenter.saveFavoriteItemUseCase")
  public static <V extends BaseBeautyView> void injectSaveFavoriteItemUseCase(
      BaseBeautyPresenter<V> instance, SaveFavoriteItemUseCase saveFavoriteItemUseCase) {
    instance.saveFavoriteItemUseCase = saveFavoriteItemUseCase;
  }

  @InjectedFieldSignature("com.fenriro.beauty.presentation.presenter.BaseBeautyPresenter.selectFavoriteItemUseCase")
  public static <V extends BaseBeautyView> void injectSelectFavoriteItemUseCase(
      BaseBeautyPresenter<V> instance, SelectFavoriteItemUseCase selectFavoriteItemUseCase) {
    instance.selectFavoriteItemUseCase = selectFavoriteItemUseCase;
  }

  /**
   * The value arrives already resolved. Whatever the provider returned in injectMembers, or
   * whatever a direct caller passes, is stored as is.
   */
  @InjectedFieldSignature("com.fenriro.beauty.presentation.presenter.BaseBeautyPresenter.getBeautyFeaturesUseCase")
  public static <V extends BaseBeautyView> void injectGetBeautyFeaturesUseCase(
      BaseBeautyPresenter<V> instance, GetBeautyFeaturesUseCase getBeautyFeaturesUseCase) {
    instance.getBeautyFeaturesUseCase = getBeautyFeaturesUseCase;
  }

  @InjectedFieldSignature("com.fenriro.beauty.presentation.presenter.BaseBeautyPresenter.resetToDefaultBeautyUseCase")
  public static <V extends BaseBeautyView> void injectResetToDefaultBeautyUseCase(
      BaseBeautyPresenter<V> instance, ResetToDefaultBeautyUseCase resetToDefaultBeautyUseCase) {
    instance.resetToDefaultBeautyUseCase = resetToDefaultBeautyUseCase;
  }

  /**
   * The field named in the annotation must exist on BaseBeautyPresenter with a compatible type.
   * Renaming it there without updating this setter would leave the assignment below unable to
   * compile.
   */
  @InjectedFieldSignature("com.fenriro.beauty.presentation.presenter.BaseBeautyPresenter.restoreLastAppliedBeautyUseCase")
  public static <V extends BaseBeautyView> void injectRestoreLastAppliedBeautyUseCase(
      BaseBeautyPresenter<V> instance,
      RestoreLastAppliedBeautyUseCase restoreLastAppliedBeautyUseCase) {
    instance.restoreLastAppliedBeautyUseCase = restoreLastAppliedBeautyUseCase;
  }

  @InjectedFieldSignature("com.fenriro.beauty.presentation.presenter.BaseBeautyPresenter.observeFavoritesListUseCase")
  public static <V extends BaseBeautyView> void injectObserveFavoritesListUseCase(
      BaseBeautyPresenter<V> instance,
      ObserveFavoritesListUseCase observeFavoritesListUseCase) {
    instance.observeFavoritesListUseCase = observeFavoritesListUseCase;
  }

  @InjectedFieldSignature("com.fenriro.beauty.presentation.presenter.BaseBeautyPresenter.observePremiumStatusUseCase")
  public static <V extends BaseBeautyView> void injectObservePremiumStatusUseCase(
      BaseBeautyPresenter<V> instance,
      ObservePremiumStatusUseCase observePremiumStatusUseCase) {
    instance.observePremiumStatusUseCase = observePremiumStatusUseCase;
  }

  /**
   * There is no guard against being called on a presenter that is already injected. A second call
   * simply replaces the stored repository reference.
   */
  @InjectedFieldSignature("com.fenriro.beauty.presentation.presenter.BaseBeautyPresenter.photosLeftRepository")
  public static <V extends BaseBeautyView> void injectPhotosLeftRepository(
      BaseBeautyPresenter<V> instance, PhotosLeftRepository photosLeftRepository) {
    instance.photosLeftRepository = photosLeftRepository;
  }

  @InjectedFieldSignature("com.fenriro.beauty.presentation.presenter.BaseBeautyPresenter.mainMenuRepository")
  public static <V extends BaseBeautyView> void injectMainMenuRepository(
      BaseBeautyPresenter<V> instance, MainMenuRepository mainMenuRepository) {
    instance.mainMenuRepository = mainMenuRepository;
  }

  @InjectedFieldSignature("com.fenriro.beauty.presentation.presenter.BaseBeautyPresenter.getBeautyParamItemsUseCase")
  public static <V extends BaseBeautyView> void injectGetBeautyParamItemsUseCase(
      BaseBeautyPresenter<V> instance,
      GetBeautyParamItemsUseCase getBeautyParamItemsUseCase) {
    instance.getBeautyParamItemsUseCase = getBeautyParamItemsUseCase;
  }

  /**
   * This setter assigns on whatever thread calls it and adds no synchronisation. Visibility to
   * other threads depends on how the caller publishes the presenter.
   */
  @InjectedFieldSignature("com.fenriro.beauty.presentation.presenter.BaseBeautyPresenter.undoRedoRepository")
  public static <V extends BaseBeautyView> void injectUndoRedoRepository(
      BaseBeautyPresenter<V> instance, UndoRedoRepository undoRedoRepository) {
    instance.undoRedoRepository = undoRedoRepository;
  }

  @InjectedFieldSignature("com.fenriro.beauty.presentation.presenter.BaseBeautyPresenter.applyBeautyStateUseCase")
  public static <V extends BaseBeautyView> void injectApplyBeautyStateUseCase(
      BaseBeautyPresenter<V> instance, ApplyBeautyStateUseCase applyBeautyStateUseCase) {
    instance.applyBeautyStateUseCase = applyBeautyStateUseCase;
  }

  /**
   * This target field is the last one injectMembers fills, so it is also the last to be written
   * when a full injection runs.
   */
  @InjectedFieldSignature("com.fenriro.beauty.presentation.presenter.BaseBeautyPresenter.refreshUndoRedoStateUseCase")
  public static <V extends BaseBeautyView> void injectRefreshUndoRedoStateUseCase(
      BaseBeautyPresenter<V> instance, RefreshUndoRedoStateUseCase refreshUndoRedoStateUseCase) {
    // Same unchecked assignment as the other setters. A null argument leaves
    // refreshUndoRedoStateUseCase null on the instance.
    instance.refreshUndoRedoStateUseCase = refreshUndoRedoStateUseCase;
  }
}
