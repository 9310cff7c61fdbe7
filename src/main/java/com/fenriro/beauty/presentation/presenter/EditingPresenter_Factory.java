/*
 * Builds EditingPresenter instances for Dagger in two stages: construction with twelve
 * dependencies, then member injection of twenty-six more. The thirty-eight providers given to
 * create or the constructor are only stored, and get is where they are read. Each get call first
 * resolves the twelve constructor providers and hands their values to newInstance, which calls the
 * EditingPresenter constructor. It then sets the router through BasePresenter_MembersInjector and
 * the remaining twenty-five dependencies through BaseBeautyPresenter_MembersInjector before
 * returning the presenter. Because those members are set after the constructor returns, they have
 * not been assigned by this factory while the constructor runs.
 */
package com.fenriro.beauty.presentation.presenter;

import com.fenriro.beauty.domain.interaction.ApplyBeautyStateUseCase;
import com.fenriro.beauty.domain.interaction.CheckShowPhotoSeriesSubscriptionUseCase;
import com.fenriro.beauty.domain.interaction.GetBeautyFeaturesUseCase;
import com.fenriro.beauty.domain.interaction.GetBeautyParamItemsUseCase;
import com.fenriro.beauty.domain.interaction.GetTutorialTypeUseCase;
import com.fenriro.beauty.domain.interaction.ObserveFavoritesListUseCase;
import com.fenriro.beauty.domain.interaction.ObservePremiumFeaturesAppliedUseCase;
import com.fenriro.beauty.domain.interaction.ResetToDefaultBeautyUseCase;
import com.fenriro.beauty.domain.interaction.RestoreLastAppliedBeautyUseCase;
import com.fenriro.beauty.domain.interaction.SaveFavoriteItemUseCase;
import com.fenriro.beauty.domain.interaction.SelectFavoriteItemUseCase;
import com.fenriro.beauty.domain.interaction.StartEditingUseCase;
import com.fenriro.beauty.domain.interaction.UpdateGalleryItemsUseCase;
import com.fenriro.beauty.domain.interaction.permissions.RequestPermissionUseCase;
import com.fenriro.beauty.domain.interaction.premium.ObservePremiumStatusUseCase;
import com.fenriro.beauty.domain.interaction.rate.RefreshUndoRedoStateUseCase;
import com.fenriro.beauty.domain.repository.AdsRepository;
import com.fenriro.beauty.domain.repository.AnalyticsRepository;
import com.fenriro.beauty.domain.repository.BeautyFeaturesRepository;
import com.fenriro.beauty.domain.repository.BeautyRepository;
import com.fenriro.beauty.domain.repository.EditingPhotoRepository;
import com.fenriro.beauty.domain.repository.EffectPlayerRepository;
import com.fenriro.beauty.domain.repository.EffectsRepository;
import com.fenriro.beauty.domain.repository.FavoritesRepository;
import com.fenriro.beauty.domain.repository.FeedbackRepository;
import com.fenriro.beauty.domain.repository.GalleryRepository;
import com.fenriro.beauty.domain.repository.MainMenuRepository;
import com.fenriro.beauty.domain.repository.PermissionsRepository;
import com.fenriro.beauty.domain.repository.PhotosLeftRepository;
import com.fenriro.beauty.domain.repository.SettingsRepository;
import com.fenriro.beauty.domain.repository.ShareRepository;
import com.fenriro.beauty.domain.repository.SubscriptionsRepository;
import com.fenriro.beauty.domain.repository.SurfaceRepository;
import com.fenriro.beauty.domain.repository.SystemRepository;
import com.fenriro.beauty.domain.repository.TutorialRepository;
import com.fenriro.beauty.domain.repository.UndoRedoRepository;
import com.fenriro.beauty.presentation.navigation.AppRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger's Factory extends Provider, so this object can itself serve as the
 * Provider<EditingPresenter> for anything that needs the presenter. Each get call runs new
 * EditingPresenter, so this class on its own never returns the same presenter twice.
 */
public final class EditingPresenter_Factory implements Factory<EditingPresenter> {
  /**
   * The first twelve provider fields, through surfaceDelegateProvider, feed the constructor and
   * the rest feed member injection. A field's position in this list therefore tells which stage
   * consumes it.
   */
  public final Provider<FeedbackRepository> feedbackRepositoryProvider;

  public final Provider<AdsRepository> adsRepositoryProvider;

  public final Provider<ShareRepository> shareRepositoryProvider;

  public final Provider<EditingPhotoRepository> editingPhotoRepositoryProvider;

  public final Provider<CheckShowPhotoSeriesSubscriptionUseCase> checkShowPhotoSeriesSubscriptionUseCaseProvider;

  public final Provider<SubscriptionsRepository> subscriptionsRepositoryProvider;

  public final Provider<PermissionsRepository> permissionsRepositoryProvider;

  public final Provider<RequestPermissionUseCase> requestPermissionUseCaseProvider;

  public final Provider<UpdateGalleryItemsUseCase> updateGalleryItemsUseCaseProvider;

  public final Provider<StartEditingUseCase> startEditingUseCaseProvider;

  public final Provider<GetTutorialTypeUseCase> getTutorialTypeUseCaseProvider;

  /**
   * Last constructor dependency: newInstance receives exactly the twelve values read from
   * feedbackRepositoryProvider down to this one, in this order.
   */
  public final Provider<SurfaceDelegate> surfaceDelegateProvider;

  /**
   * From here on, fields are consumed only after construction: the router by the base presenter
   * helper and the rest by the beauty presenter helper.
   */
  public final Provider<AppRouter> appRouterProvider;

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
   * Stores all thirty-eight providers without reading any of them, so building the factory creates
   * no dependency, and a provider that cannot deliver only causes a failure later in get. Each
   * parameter has a distinct Provider type, so an order mismatch between this list, create and the
   * fields fails to compile.
   */
  public EditingPresenter_Factory(Provider<FeedbackRepository> feedbackRepositoryProvider,
      Provider<AdsRepository> adsRepositoryProvider,
      Provider<ShareRepository> shareRepositoryProvider,
      Provider<EditingPhotoRepository> editingPhotoRepositoryProvider,
      Provider<CheckShowPhotoSeriesSubscriptionUseCase> checkShowPhotoSeriesSubscriptionUseCaseProvider,
      Provider<SubscriptionsRepository> subscriptionsRepositoryProvider,
      Provider<PermissionsRepository> permissionsRepositoryProvider,
      Provider<RequestPermissionUseCase> requestPermissionUseCaseProvider,
      Provider<UpdateGalleryItemsUseCase> updateGalleryItemsUseCaseProvider,
      Provider<StartEditingUseCase> startEditingUseCaseProvider,
      Provider<GetTutorialTypeUseCase> getTutorialTypeUseCaseProvider,
      Provider<SurfaceDelegate> surfaceDelegateProvider,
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
    // Plain assignments in parameter order with no checks. A null provider is stored as is and
    // only surfaces as a NullPointerException when get calls it.
    this.feedbackRepositoryProvider = feedbackRepositoryProvider;
    this.adsRepositoryProvider = adsRepositoryProvider;
    this.shareRepositoryProvider = shareRepositoryProvider;
    this.editingPhotoRepositoryProvider = editingPhotoRepositoryProvider;
    this.checkShowPhotoSeriesSubscriptionUseCaseProvider = checkShowPhotoSeriesSubscriptionUseCaseProvider;
    this.subscriptionsRepositoryProvider = subscriptionsRepositoryProvider;
    this.permissionsRepositoryProvider = permissionsRepositoryProvider;
    this.requestPermissionUseCaseProvider = requestPermissionUseCaseProvider;
    this.updateGalleryItemsUseCaseProvider = updateGalleryItemsUseCaseProvider;
    this.startEditingUseCaseProvider = startEditingUseCaseProvider;
    this.getTutorialTypeUseCaseProvider = getTutorialTypeUseCaseProvider;
    this.surfaceDelegateProvider = surfaceDelegateProvider;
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
   * Forwards its thirty-eight arguments unchanged and in the same order to the constructor. It
   * returns the concrete factory type rather than the Factory interface.
   */
  public static EditingPresenter_Factory create(
      Provider<FeedbackRepository> feedbackRepositoryProvider,
      Provider<AdsRepository> adsRepositoryProvider,
      Provider<ShareRepository> shareRepositoryProvider,
      Provider<EditingPhotoRepository> editingPhotoRepositoryProvider,
      Provider<CheckShowPhotoSeriesSubscriptionUseCase> checkShowPhotoSeriesSubscriptionUseCaseProvider,
      Provider<SubscriptionsRepository> subscriptionsRepositoryProvider,
      Provider<PermissionsRepository> permissionsRepositoryProvider,
      Provider<RequestPermissionUseCase> requestPermissionUseCaseProvider,
      Provider<UpdateGalleryItemsUseCase> updateGalleryItemsUseCaseProvider,
      Provider<StartEditingUseCase> startEditingUseCaseProvider,
      Provider<GetTutorialTypeUseCase> getTutorialTypeUseCaseProvider,
      Provider<SurfaceDelegate> surfaceDelegateProvider, Provider<AppRouter> appRouterProvider,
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
    // Builds a new factory on every call, so two calls with the same providers give two
    // independent factories that share those providers.
    return new EditingPresenter_Factory(feedbackRepositoryProvider, adsRepositoryProvider, shareRepositoryProvider, editingPhotoRepositoryProvider, checkShowPhotoSeriesSubscriptionUseCaseProvider, subscriptionsRepositoryProvider, permissionsRepositoryProvider, requestPermissionUseCaseProvider, updateGalleryItemsUseCaseProvider, startEditingUseCaseProvider, getTutorialTypeUseCaseProvider, surfaceDelegateProvider, appRouterProvider, analyticsRepositoryProvider, beautyRepositoryProvider, effectsRepositoryProvider, effectPlayerRepositoryProvider, galleryRepositoryProvider, systemRepositoryProvider, settingsRepositoryProvider, surfaceRepositoryProvider, beautyFeaturesRepositoryProvider, tutorialRepositoryProvider, observePremiumFeaturesAppliedUseCaseProvider, favoritesRepositoryProvider, saveFavoriteItemUseCaseProvider, selectFavoriteItemUseCaseProvider, getBeautyFeaturesUseCaseProvider, resetToDefaultBeautyUseCaseProvider, restoreLastAppliedBeautyUseCaseProvider, observeFavoritesListUseCaseProvider, observePremiumStatusUseCaseProvider, photosLeftRepositoryProvider, mainMenuRepositoryProvider, getBeautyParamItemsUseCaseProvider, undoRedoRepositoryProvider, applyBeautyStateUseCaseProvider, refreshUndoRedoStateUseCaseProvider);
  }

  /**
   * Takes resolved values instead of providers and performs only the constructor stage. A
   * presenter obtained here therefore has none of the twenty-six members that get injects
   * afterwards. Its parameters mirror the order of the EditingPresenter constructor it calls.
   */
  public static EditingPresenter newInstance(FeedbackRepository feedbackRepository,
      AdsRepository adsRepository, ShareRepository shareRepository,
      EditingPhotoRepository editingPhotoRepository,
      CheckShowPhotoSeriesSubscriptionUseCase checkShowPhotoSeriesSubscriptionUseCase,
      SubscriptionsRepository subscriptionsRepository, PermissionsRepository permissionsRepository,
      RequestPermissionUseCase requestPermissionUseCase,
      UpdateGalleryItemsUseCase updateGalleryItemsUseCase, StartEditingUseCase startEditingUseCase,
      GetTutorialTypeUseCase getTutorialTypeUseCase, SurfaceDelegate surfaceDelegate) {
    return new EditingPresenter(feedbackRepository, adsRepository, shareRepository, editingPhotoRepository, checkShowPhotoSeriesSubscriptionUseCase, subscriptionsRepository, permissionsRepository, requestPermissionUseCase, updateGalleryItemsUseCase, startEditingUseCase, getTutorialTypeUseCase, surfaceDelegate);
  }

  /**
   * Every call performs the full two-stage build and returns a distinct instance. The thirty-eight
   * get calls run in a fixed order: constructor dependencies first, then the router, then the
   * beauty members. If any provider throws, no presenter is returned.
   */
  @Override
  public EditingPresenter get() {
    // All twelve constructor providers are read inside one argument list, which Java evaluates
    // left to right. They therefore resolve in constructor-parameter order, before the presenter
    // exists.
    EditingPresenter instance = newInstance(feedbackRepositoryProvider.get(), adsRepositoryProvider.get(), shareRepositoryProvider.get(), editingPhotoRepositoryProvider.get(), checkShowPhotoSeriesSubscriptionUseCaseProvider.get(), subscriptionsRepositoryProvider.get(), permissionsRepositoryProvider.get(), requestPermissionUseCaseProvider.get(), updateGalleryItemsUseCaseProvider.get(), startEditingUseCaseProvider.get(), getTutorialTypeUseCaseProvider.get(), surfaceDelegateProvider.get());
    // Member injection can only start once the presenter exists, which is why this follows
    // newInstance. The router is the one member set through the BasePresenter helper.
    BasePresenter_MembersInjector.injectRouter(instance, appRouterProvider.get());
    // The remaining twenty-five calls all go through BaseBeautyPresenter_MembersInjector, with one
    // provider per call, each read once per get. Adding a beauty-level dependency needs a field, a
    // parameter in both the constructor and create, and a call in this run.
    BaseBeautyPresenter_MembersInjector.injectAnalyticsRepository(instance, analyticsRepositoryProvider.get());
    BaseBeautyPresenter_MembersInjector.injectBeautyRepository(instance, beautyRepositoryProvider.get());
    BaseBeautyPresenter_MembersInjector.injectEffectsRepository(instance, effectsRepositoryProvider.get());
    BaseBeautyPresenter_MembersInjector.injectEffectPlayerRepository(instance, effectPlayerRepositoryProvider.get());
    BaseBeautyPresenter_MembersInjector.injectGalleryRepository(instance, galleryRepositoryProvider.get());
    BaseBeautyPresenter_MembersInjector.injectSystemRepository(instance, systemRepositoryProvider.get());
    // SettingsRepository arrives here as a member, while SubscriptionsRepository and
    // PermissionsRepository were constructor arguments. Only constructor arguments are available
    // while the EditingPresenter constructor runs.
    BaseBeautyPresenter_MembersInjector.injectSettingsRepository(instance, settingsRepositoryProvider.get());
    // SurfaceRepository is injected after construction while SurfaceDelegate went through the
    // constructor, so the delegate is available during construction and the repository only
    // afterwards.
    BaseBeautyPresenter_MembersInjector.injectSurfaceRepository(instance, surfaceRepositoryProvider.get());
    BaseBeautyPresenter_MembersInjector.injectBeautyFeaturesRepository(instance, beautyFeaturesRepositoryProvider.get());
    // TutorialRepository is injected as a member, whereas GetTutorialTypeUseCase was passed to the
    // constructor, so these two dependencies become available at different stages.
    BaseBeautyPresenter_MembersInjector.injectTutorialRepository(instance, tutorialRepositoryProvider.get());
    // Each use case is taken from its own provider at the moment of injection. Whether two
    // presenters receive the same use case object depends on how that provider is bound, not on
    // this factory.
    BaseBeautyPresenter_MembersInjector.injectObservePremiumFeaturesAppliedUseCase(instance, observePremiumFeaturesAppliedUseCaseProvider.get());
    BaseBeautyPresenter_MembersInjector.injectFavoritesRepository(instance, favoritesRepositoryProvider.get());
    BaseBeautyPresenter_MembersInjector.injectSaveFavoriteItemUseCase(instance, saveFavoriteItemUseCaseProvider.get());
    BaseBeautyPresenter_MembersInjector.injectSelectFavoriteItemUseCase(instance, selectFavoriteItemUseCaseProvider.get());
    BaseBeautyPresenter_MembersInjector.injectGetBeautyFeaturesUseCase(instance, getBeautyFeaturesUseCaseProvider.get());
    BaseBeautyPresenter_MembersInjector.injectResetToDefaultBeautyUseCase(instance, resetToDefaultBeautyUseCaseProvider.get());
    // The reset and restore use cases come from separate providers in consecutive calls, and
    // nothing in this factory links them, so each can be bound independently.
    BaseBeautyPresenter_MembersInjector.injectRestoreLastAppliedBeautyUseCase(instance, restoreLastAppliedBeautyUseCaseProvider.get());
    BaseBeautyPresenter_MembersInjector.injectObserveFavoritesListUseCase(instance, observeFavoritesListUseCaseProvider.get());
    // ObservePremiumStatusUseCase is also a dependency of
    // DefaultSubscriptionPresenter_MembersInjector, but the two classes hold separate Provider
    // references and read them independently.
    BaseBeautyPresenter_MembersInjector.injectObservePremiumStatusUseCase(instance, observePremiumStatusUseCaseProvider.get());
    BaseBeautyPresenter_MembersInjector.injectPhotosLeftRepository(instance, photosLeftRepositoryProvider.get());
    BaseBeautyPresenter_MembersInjector.injectMainMenuRepository(instance, mainMenuRepositoryProvider.get());
    BaseBeautyPresenter_MembersInjector.injectGetBeautyParamItemsUseCase(instance, getBeautyParamItemsUseCaseProvider.get());
    BaseBeautyPresenter_MembersInjector.injectUndoRedoRepository(instance, undoRedoRepositoryProvider.get());
    BaseBeautyPresenter_MembersInjector.injectApplyBeautyStateUseCase(instance, applyBeautyStateUseCaseProvider.get());
    // The undo and redo members come last among the injections. Code that runs after get returns
    // sees them passed in, while the presenter's constructor does not.
    BaseBeautyPresenter_MembersInjector.injectRefreshUndoRedoStateUseCase(instance, refreshUndoRedoStateUseCaseProvider.get());
    // Returned only after all twenty-six injections have completed, so a caller of get never
    // receives a presenter whose router or beauty members this factory has not yet passed in.
    return instance;
  }
}
