/*
 * Builds GalleryPresenter objects whose dependencies are all injected into fields. newInstance
 * calls the no-argument constructor, then get reads fifteen providers and hands each value to a
 * setter. The router goes through BasePresenter_MembersInjector and the other fourteen through
 * BaseGalleryPresenter_MembersInjector, so a presenter returned by get already has every
 * dependency this factory knows about. Construction comes first, so the GalleryPresenter
 * constructor runs before this factory has set any of these dependencies.
 */
package com.fenriro.beauty.presentation.presenter;

import com.fenriro.beauty.domain.interaction.GetTutorialTypeUseCase;
import com.fenriro.beauty.domain.interaction.SelectGalleryFolderUseCase;
import com.fenriro.beauty.domain.interaction.UpdateGalleryItemsUseCase;
import com.fenriro.beauty.domain.interaction.permissions.RequestPermissionUseCase;
import com.fenriro.beauty.domain.interaction.rate.CheckShouldShowRateUseCase;
import com.fenriro.beauty.domain.repository.AnalyticsRepository;
import com.fenriro.beauty.domain.repository.FeedbackRepository;
import com.fenriro.beauty.domain.repository.GalleryRepository;
import com.fenriro.beauty.domain.repository.MainMenuRepository;
import com.fenriro.beauty.domain.repository.PermissionsRepository;
import com.fenriro.beauty.domain.repository.PhotoSeriesRepository;
import com.fenriro.beauty.domain.repository.ShareRepository;
import com.fenriro.beauty.domain.repository.TutorialRepository;
import com.fenriro.beauty.domain.scheduler.SchedulersProvider;
import com.fenriro.beauty.presentation.navigation.AppRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Unlike the camera and photos-left factories, this factory passes nothing to the constructor.
 * Every provider feeds a setter after construction.
 */
public final class GalleryPresenter_Factory implements Factory<GalleryPresenter> {
  public final Provider<AppRouter> appRouterProvider;

  public final Provider<GalleryRepository> galleryRepositoryProvider;

  public final Provider<ShareRepository> shareRepositoryProvider;

  public final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  public final Provider<FeedbackRepository> feedbackRepositoryProvider;

  public final Provider<PhotoSeriesRepository> photoSeriesRepositoryProvider;

  public final Provider<PermissionsRepository> permissionsRepositoryProvider;

  public final Provider<SelectGalleryFolderUseCase> selectGalleryFolderUseCaseProvider;

  public final Provider<RequestPermissionUseCase> requestPermissionUseCaseProvider;

  public final Provider<UpdateGalleryItemsUseCase> updateGalleryItemsUseCaseProvider;

  public final Provider<CheckShouldShowRateUseCase> checkShouldShowRateUseCaseProvider;

  public final Provider<MainMenuRepository> mainMenuRepositoryProvider;

  public final Provider<TutorialRepository> tutorialRepositoryProvider;

  /**
   * A Provider of SchedulersProvider, so get returns the SchedulersProvider object itself, which
   * is then handed to its setter.
   */
  public final Provider<SchedulersProvider> schedulersProvider;

  public final Provider<GetTutorialTypeUseCase> getTutorialTypeUseCaseProvider;

  /**
   * Keeps the fifteen providers unread. Creating the factory resolves no dependency.
   */
  public GalleryPresenter_Factory(Provider<AppRouter> appRouterProvider,
      Provider<GalleryRepository> galleryRepositoryProvider,
      Provider<ShareRepository> shareRepositoryProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<FeedbackRepository> feedbackRepositoryProvider,
      Provider<PhotoSeriesRepository> photoSeriesRepositoryProvider,
      Provider<PermissionsRepository> permissionsRepositoryProvider,
      Provider<SelectGalleryFolderUseCase> selectGalleryFolderUseCaseProvider,
      Provider<RequestPermissionUseCase> requestPermissionUseCaseProvider,
      Provider<UpdateGalleryItemsUseCase> updateGalleryItemsUseCaseProvider,
      Provider<CheckShouldShowRateUseCase> checkShouldShowRateUseCaseProvider,
      Provider<MainMenuRepository> mainMenuRepositoryProvider,
      Provider<TutorialRepository> tutorialRepositoryProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<GetTutorialTypeUseCase> getTutorialTypeUseCaseProvider) {
    this.appRouterProvider = appRouterProvider;
    this.galleryRepositoryProvider = galleryRepositoryProvider;
    this.shareRepositoryProvider = shareRepositoryProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.feedbackRepositoryProvider = feedbackRepositoryProvider;
    this.photoSeriesRepositoryProvider = photoSeriesRepositoryProvider;
    this.permissionsRepositoryProvider = permissionsRepositoryProvider;
    this.selectGalleryFolderUseCaseProvider = selectGalleryFolderUseCaseProvider;
    this.requestPermissionUseCaseProvider = requestPermissionUseCaseProvider;
    this.updateGalleryItemsUseCaseProvider = updateGalleryItemsUseCaseProvider;
    this.checkShouldShowRateUseCaseProvider = checkShouldShowRateUseCaseProvider;
    this.mainMenuRepositoryProvider = mainMenuRepositoryProvider;
    this.tutorialRepositoryProvider = tutorialRepositoryProvider;
    this.schedulersProvider = schedulersProvider;
    this.getTutorialTypeUseCaseProvider = getTutorialTypeUseCaseProvider;
  }

  /**
   * Each call builds a new GalleryPresenter and asks all fifteen providers again.
   */
  @Override
  public GalleryPresenter get() {
    GalleryPresenter instance = newInstance();
    // The router is set first, through the same call the other presenters in this package use.
    BasePresenter_MembersInjector.injectRouter(instance, appRouterProvider.get());
    // Setters run in field-declaration order. If a provider throws, get throws too, and the partly
    // filled presenter, with only the earlier fields set, is never returned.
    BaseGalleryPresenter_MembersInjector.injectGalleryRepository(instance, galleryRepositoryProvider.get());
    BaseGalleryPresenter_MembersInjector.injectShareRepository(instance, shareRepositoryProvider.get());
    BaseGalleryPresenter_MembersInjector.injectAnalyticsRepository(instance, analyticsRepositoryProvider.get());
    BaseGalleryPresenter_MembersInjector.injectFeedbackRepository(instance, feedbackRepositoryProvider.get());
    BaseGalleryPresenter_MembersInjector.injectPhotoSeriesRepository(instance, photoSeriesRepositoryProvider.get());
    BaseGalleryPresenter_MembersInjector.injectPermissionsRepository(instance, permissionsRepositoryProvider.get());
    BaseGalleryPresenter_MembersInjector.injectSelectGalleryFolderUseCase(instance, selectGalleryFolderUseCaseProvider.get());
    BaseGalleryPresenter_MembersInjector.injectRequestPermissionUseCase(instance, requestPermissionUseCaseProvider.get());
    BaseGalleryPresenter_MembersInjector.injectUpdateGalleryItemsUseCase(instance, updateGalleryItemsUseCaseProvider.get());
    BaseGalleryPresenter_MembersInjector.injectCheckShouldShowRateUseCase(instance, checkShouldShowRateUseCaseProvider.get());
    BaseGalleryPresenter_MembersInjector.injectMainMenuRepository(instance, mainMenuRepositoryProvider.get());
    BaseGalleryPresenter_MembersInjector.injectTutorialRepository(instance, tutorialRepositoryProvider.get());
    // Passes the value from schedulersProvider, a Provider of SchedulersProvider, to its setter.
    BaseGalleryPresenter_MembersInjector.injectSchedulersProvider(instance, schedulersProvider.get());
    // Last setter call. After it, all fifteen providers have been read once for this presenter.
    BaseGalleryPresenter_MembersInjector.injectGetTutorialTypeUseCase(instance, getTutorialTypeUseCaseProvider.get());
    return instance;
  }

  /**
   * Same parameter list and order as the constructor. Each argument is a Provider of a distinct
   * type, so a reordering fails to compile.
   */
  public static GalleryPresenter_Factory create(Provider<AppRouter> appRouterProvider,
      Provider<GalleryRepository> galleryRepositoryProvider,
      Provider<ShareRepository> shareRepositoryProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<FeedbackRepository> feedbackRepositoryProvider,
      Provider<PhotoSeriesRepository> photoSeriesRepositoryProvider,
      Provider<PermissionsRepository> permissionsRepositoryProvider,
      Provider<SelectGalleryFolderUseCase> selectGalleryFolderUseCaseProvider,
      Provider<RequestPermissionUseCase> requestPermissionUseCaseProvider,
      Provider<UpdateGalleryItemsUseCase> updateGalleryItemsUseCaseProvider,
      Provider<CheckShouldShowRateUseCase> checkShouldShowRateUseCaseProvider,
      Provider<MainMenuRepository> mainMenuRepositoryProvider,
      Provider<TutorialRepository> tutorialRepositoryProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<GetTutorialTypeUseCase> getTutorialTypeUseCaseProvider) {
    return new GalleryPresenter_Factory(appRouterProvider, galleryRepositoryProvider, shareRepositoryProvider, analyticsRepositoryProvider, feedbackRepositoryProvider, photoSeriesRepositoryProvider, permissionsRepositoryProvider, selectGalleryFolderUseCaseProvider, requestPermissionUseCaseProvider, updateGalleryItemsUseCaseProvider, checkShouldShowRateUseCaseProvider, mainMenuRepositoryProvider, tutorialRepositoryProvider, schedulersProvider, getTutorialTypeUseCaseProvider);
  }

  /**
   * Returns a presenter with no dependencies set, so code calling this directly must inject all
   * fifteen itself.
   */
  public static GalleryPresenter newInstance() {
    return new GalleryPresenter();
  }
}
