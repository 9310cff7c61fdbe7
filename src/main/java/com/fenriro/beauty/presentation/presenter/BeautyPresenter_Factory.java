/*
 * Builds a BeautyPresenter for Dagger in two stages. First the constructor receives ten
 * dependencies, and then twenty-six more are written into fields declared on the base presenter
 * classes. The thirty-six providers are stored once when the factory is made. Each get call takes
 * one value from every provider, creates a new presenter through newInstance, and passes it to
 * static setters of BasePresenter_MembersInjector and BaseBeautyPresenter_MembersInjector. Field
 * injection happens only after the constructor returns, so the presenter's constructor cannot see
 * any injected field, and newInstance on its own performs only the first stage.
 */
package com.fenriro.beauty.presentation.presenter;

import com.fenriro.beauty.domain.interaction.ApplyBeautyStateUseCase;
import com.fenriro.beauty.domain.interaction.ApplyNullMakeupsUseCase;
import com.fenriro.beauty.domain.interaction.CreateFileDataUseCase;
import com.fenriro.beauty.domain.interaction.GetBeautyFeaturesUseCase;
import com.fenriro.beauty.domain.interaction.GetBeautyParamItemsUseCase;
import com.fenriro.beauty.domain.interaction.ObserveFavoritesListUseCase;
import com.fenriro.beauty.domain.interaction.ObservePremiumFeaturesAppliedUseCase;
import com.fenriro.beauty.domain.interaction.ResetToDefaultBeautyUseCase;
import com.fenriro.beauty.domain.interaction.RestoreLastAppliedBeautyUseCase;
import com.fenriro.beauty.domain.interaction.SaveFavoriteItemUseCase;
import com.fenriro.beauty.domain.interaction.SelectFavoriteItemUseCase;
import com.fenriro.beauty.domain.interaction.SwitchCameraFacingUseCase;
import com.fenriro.beauty.domain.interaction.permissions.RequestPermissionUseCase;
import com.fenriro.beauty.domain.interaction.premium.ObservePremiumStatusUseCase;
import com.fenriro.beauty.domain.interaction.rate.RefreshUndoRedoStateUseCase;
import com.fenriro.beauty.domain.repository.AnalyticsRepository;
import com.fenriro.beauty.domain.repository.BeautyFeaturesRepository;
import com.fenriro.beauty.domain.repository.BeautyRepository;
import com.fenriro.beauty.domain.repository.CameraActionsRepository;
import com.fenriro.beauty.domain.repository.EffectPlayerRepository;
import com.fenriro.beauty.domain.repository.EffectsRepository;
import com.fenriro.beauty.domain.repository.FavoritesRepository;
import com.fenriro.beauty.domain.repository.FeedbackRepository;
import com.fenriro.beauty.domain.repository.GalleryRepository;
import com.fenriro.beauty.domain.repository.MainMenuRepository;
import com.fenriro.beauty.domain.repository.MediaPlayerRepository;
import com.fenriro.beauty.domain.repository.PermissionsRepository;
import com.fenriro.beauty.domain.repository.PhotoSeriesRepository;
import com.fenriro.beauty.domain.repository.PhotosLeftRepository;
import com.fenriro.beauty.domain.repository.SettingsRepository;
import com.fenriro.beauty.domain.repository.SurfaceRepository;
import com.fenriro.beauty.domain.repository.SystemRepository;
import com.fenriro.beauty.domain.repository.TutorialRepository;
import com.fenriro.beauty.domain.repository.UndoRedoRepository;
import com.fenriro.beauty.presentation.navigation.AppRouter;
import com.fenriro.beauty.presentation.navigation.main_flow.MainFlowRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Apart from the providers the factory keeps no state. One instance can be asked for any number of
 * presenters, and each get returns a distinct object.
 */
public final class BeautyPresenter_Factory implements Factory<BeautyPresenter> {
  /**
   * The first ten providers, down to applyNullMakeupsUseCaseProvider, supply the constructor
   * arguments of BeautyPresenter. In get they are read in the constructor's parameter order.
   */
  public final Provider<MainFlowRouter> mainFlowRouterProvider;

  public final Provider<CameraActionsRepository> cameraActionsRepositoryProvider;

  public final Provider<MediaPlayerRepository> mediaPlayerRepositoryProvider;

  public final Provider<PermissionsRepository> permissionsRepositoryProvider;

  public final Provider<PhotoSeriesRepository> photoSeriesRepositoryProvider;

  public final Provider<RequestPermissionUseCase> requestPermissionUseCaseProvider;

  public final Provider<SwitchCameraFacingUseCase> switchCameraFacingUseCaseProvider;

  public final Provider<CreateFileDataUseCase> createFileDataUseCaseProvider;

  public final Provider<FeedbackRepository> feedbackRepositoryProvider;

  public final Provider<ApplyNullMakeupsUseCase> applyNullMakeupsUseCaseProvider;

  /**
   * From here on, providers feed field injection instead of the constructor. This AppRouter is
   * separate from the MainFlowRouter above: it fills the base presenter's router field, while the
   * MainFlowRouter goes into the constructor.
   */
  public final Provider<AppRouter> appRouterProvider;

  /**
   * The remaining twenty-five providers map one to one onto BaseBeautyPresenter setters in get,
   * called in the same order as they are declared here.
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

  /**
   * The favorites repository and its save and select use cases come from three separate providers,
   * so each fills its own field and can be bound independently.
   */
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
   * This is the last provider. Adding a presenter dependency means adding a field like these, a
   * parameter to both the constructor and create, and a get call in the right stage of get:
   * constructor argument or setter.
   */
  public final Provider<RefreshUndoRedoStateUseCase> refreshUndoRedoStateUseCaseProvider;

  /**
   * Stores the thirty-six providers without calling any of them, so nothing is created until get
   * runs. No argument is checked for null, so a null provider surfaces as a NullPointerException
   * inside get.
   */
  public BeautyPresenter_Factory(Provider<MainFlowRouter> mainFlowRouterProvider,
      Provider<CameraActionsRepository> cameraActionsRepositoryProvider,
      Provider<MediaPlayerRepository> mediaPlayerRepositoryProvider,
      Provider<PermissionsRepository> permissionsRepositoryProvider,
      Provider<PhotoSeriesRepository> photoSeriesRepositoryProvider,
      Provider<RequestPermissionUseCase> requestPermissionUseCaseProvider,
      Provider<SwitchCameraFacingUseCase> switchCameraFacingUseCaseProvider,
      Provider<CreateFileDataUseCase> createFileDataUseCaseProvider,
      Provider<FeedbackRepository> feedbackRepositoryProvider,
      Provider<ApplyNullMakeupsUseCase> applyNullMakeupsUseCaseProvider,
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
    // Assignments follow parameter order. Every field is final, so this is the only place they are
    // set.
    this.mainFlowRouterProvider = mainFlowRouterProvider;
    this.cameraActionsRepositoryProvider = cameraActionsRepositoryProvider;
    this.mediaPlayerRepositoryProvider = mediaPlayerRepositoryProvider;
    this.permissionsRepositoryProvider = permissionsRepositoryProvider;
    this.photoSeriesRepositoryProvider = photoSeriesRepositoryProvider;
    this.requestPermissionUseCaseProvider = requestPermissionUseCaseProvider;
    this.switchCameraFacingUseCaseProvider = switchCameraFacingUseCaseProvider;
    this.createFileDataUseCaseProvider = createFileDataUseCaseProvider;
    this.feedbackRepositoryProvider = feedbackRepositoryProvider;
    this.applyNullMakeupsUseCaseProvider = applyNullMakeupsUseCaseProvider;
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
   * Each call makes a new presenter and calls get on every provider once, thirty-six calls in all:
   * ten for the constructor and twenty-six for fields. For example, if the screen is opened three
   * times, each provider is asked three times. Whether the dependencies themselves are shared
   * between presenters depends on how each provider is bound. If a provider throws partway, the
   * exception propagates and the half-built presenter is dropped, since only the local variable
   * refers to it.
   */
  @Override
  public BeautyPresenter get() {
    // The constructor arguments are resolved left to right before the object exists. If one of
    // these providers fails, none of the field providers has been asked yet.
    BeautyPresenter instance = newInstance(mainFlowRouterProvider.get(), cameraActionsRepositoryProvider.get(), mediaPlayerRepositoryProvider.get(), permissionsRepositoryProvider.get(), photoSeriesRepositoryProvider.get(), requestPermissionUseCaseProvider.get(), switchCameraFacingUseCaseProvider.get(), createFileDataUseCaseProvider.get(), feedbackRepositoryProvider.get(), applyNullMakeupsUseCaseProvider.get());
    // The router field lives on the base presenter, so its own injector's setter is used. It is
    // set before any beauty-specific field.
    BasePresenter_MembersInjector.injectRouter(instance, appRouterProvider.get());
    // The following setters write fields declared on BaseBeautyPresenter, which BeautyPresenter
    // must extend for these calls to compile. They are called statically, so no
    // BaseBeautyPresenter injector object is created.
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
    // Values are passed through as the providers return them, null included. Nothing in this
    // method checks them.
    BaseBeautyPresenter_MembersInjector.injectObservePremiumFeaturesAppliedUseCase(instance, observePremiumFeaturesAppliedUseCaseProvider.get());
    BaseBeautyPresenter_MembersInjector.injectFavoritesRepository(instance, favoritesRepositoryProvider.get());
    BaseBeautyPresenter_MembersInjector.injectSaveFavoriteItemUseCase(instance, saveFavoriteItemUseCaseProvider.get());
    BaseBeautyPresenter_MembersInjector.injectSelectFavoriteItemUseCase(instance, selectFavoriteItemUseCaseProvider.get());
    // The setters are independent of one another. Reordering them only changes the order in which
    // providers are asked, which matters only if a provider has side effects on first use.
    BaseBeautyPresenter_MembersInjector.injectGetBeautyFeaturesUseCase(instance, getBeautyFeaturesUseCaseProvider.get());
    BaseBeautyPresenter_MembersInjector.injectResetToDefaultBeautyUseCase(instance, resetToDefaultBeautyUseCaseProvider.get());
    BaseBeautyPresenter_MembersInjector.injectRestoreLastAppliedBeautyUseCase(instance, restoreLastAppliedBeautyUseCaseProvider.get());
    BaseBeautyPresenter_MembersInjector.injectObserveFavoritesListUseCase(instance, observeFavoritesListUseCaseProvider.get());
    BaseBeautyPresenter_MembersInjector.injectObservePremiumStatusUseCase(instance, observePremiumStatusUseCaseProvider.get());
    BaseBeautyPresenter_MembersInjector.injectPhotosLeftRepository(instance, photosLeftRepositoryProvider.get());
    BaseBeautyPresenter_MembersInjector.injectMainMenuRepository(instance, mainMenuRepositoryProvider.get());
    BaseBeautyPresenter_MembersInjector.injectGetBeautyParamItemsUseCase(instance, getBeautyParamItemsUseCaseProvider.get());
    // The undo and redo repository and the use cases that apply a beauty state and refresh undo
    // and redo each get their own field. Their providers are asked one after another here.
    BaseBeautyPresenter_MembersInjector.injectUndoRedoRepository(instance, undoRedoRepositoryProvider.get());
    BaseBeautyPresenter_MembersInjector.injectApplyBeautyStateUseCase(instance, applyBeautyStateUseCaseProvider.get());
    // After this last setter every injected field is filled, so only from here on may presenter
    // code outside the constructor rely on them.
    BaseBeautyPresenter_MembersInjector.injectRefreshUndoRedoStateUseCase(instance, refreshUndoRedoStateUseCaseProvider.get());
    // The factory keeps no reference to the returned presenter. The next get builds a separate
    // one.
    return instance;
  }

  /**
   * Static way to build the factory. It forwards the thirty-six providers unchanged and in the
   * same order as the constructor.
   */
  public static BeautyPresenter_Factory create(Provider<MainFlowRouter> mainFlowRouterProvider,
      Provider<CameraActionsRepository> cameraActionsRepositoryProvider,
      Provider<MediaPlayerRepository> mediaPlayerRepositoryProvider,
      Provider<PermissionsRepository> permissionsRepositoryProvider,
      Provider<PhotoSeriesRepository> photoSeriesRepositoryProvider,
      Provider<RequestPermissionUseCase> requestPermissionUseCaseProvider,
      Provider<SwitchCameraFacingUseCase> switchCameraFacingUseCaseProvider,
      Provider<CreateFileDataUseCase> createFileDataUseCaseProvider,
      Provider<FeedbackRepository> feedbackRepositoryProvider,
      Provider<ApplyNullMakeupsUseCase> applyNullMakeupsUseCaseProvider,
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
    return new BeautyPresenter_Factory(mainFlowRouterProvider, cameraActionsRepositoryProvider, mediaPlayerRepositoryProvider, permissionsRepositoryProvider, photoSeriesRepositoryProvider, requestPermissionUseCaseProvider, switchCameraFacingUseCaseProvider, createFileDataUseCaseProvider, feedbackRepositoryProvider, applyNullMakeupsUseCaseProvider, appRouterProvider, analyticsRepositoryProvider, beautyRepositoryProvider, effectsRepositoryProvider, effectPlayerRepositoryProvider, galleryRepositoryProvider, systemRepositoryProvider, settingsRepositoryProvider, surfaceRepositoryProvider, beautyFeaturesRepositoryProvider, tutorialRepositoryProvider, observePremiumFeaturesAppliedUseCaseProvider, favoritesRepositoryProvider, saveFavoriteItemUseCaseProvider, selectFavoriteItemUseCaseProvider, getBeautyFeaturesUseCaseProvider, resetToDefaultBeautyUseCaseProvider, restoreLastAppliedBeautyUseCaseProvider, observeFavoritesListUseCaseProvider, observePremiumStatusUseCaseProvider, photosLeftRepositoryProvider, mainMenuRepositoryProvider, getBeautyParamItemsUseCaseProvider, undoRedoRepositoryProvider, applyBeautyStateUseCaseProvider, refreshUndoRedoStateUseCaseProvider);
  }

  /**
   * Builds a presenter from ready objects, bypassing providers. Only the ten constructor
   * dependencies are supplied, so the router and the twenty-five BaseBeautyPresenter fields stay
   * at their defaults, null for references, until a caller runs the matching setters, as get does
   * right after.
   */
  public static BeautyPresenter newInstance(MainFlowRouter mainFlowRouter,
      CameraActionsRepository cameraActionsRepository,
      MediaPlayerRepository mediaPlayerRepository, PermissionsRepository permissionsRepository,
      PhotoSeriesRepository photoSeriesRepository,
      RequestPermissionUseCase requestPermissionUseCase,
      SwitchCameraFacingUseCase switchCameraFacingUseCase,
      CreateFileDataUseCase createFileDataUseCase, FeedbackRepository feedbackRepository,
      ApplyNullMakeupsUseCase applyNullMakeupsUseCase) {
    // Always allocates a new object and hands the arguments to BeautyPresenter unchanged and in
    // the same order.
    return new BeautyPresenter(mainFlowRouter, cameraActionsRepository, mediaPlayerRepository, permissionsRepository, photoSeriesRepository, requestPermissionUseCase, switchCameraFacingUseCase, createFileDataUseCase, feedbackRepository, applyNullMakeupsUseCase);
  }
}
