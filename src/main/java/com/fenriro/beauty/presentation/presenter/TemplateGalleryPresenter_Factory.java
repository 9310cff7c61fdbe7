/*
 * Creates TemplateGalleryPresenter objects. get() constructs one from a TemplateUseCase through
 * newInstance, sets the router through BasePresenter_MembersInjector, then fills fourteen
 * gallery-related members through static methods of BaseGalleryPresenter_MembersInjector. Sixteen
 * providers are held, one per dependency, and each is read once per get() call, so nothing is
 * resolved until a presenter is requested. Each call returns a new presenter; whether injected
 * objects are shared between presenters depends only on how each provider was built.
 */
package com.fenriro.beauty.presentation.presenter;

import com.fenriro.beauty.domain.interaction.GetTutorialTypeUseCase;
import com.fenriro.beauty.domain.interaction.SelectGalleryFolderUseCase;
import com.fenriro.beauty.domain.interaction.TemplateUseCase;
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
 * All sixteen provider fields are final, so one factory can be reused for every presenter request.
 */
public final class TemplateGalleryPresenter_Factory implements Factory<TemplateGalleryPresenter> {
  /**
   * The only constructor dependency; the other fifteen providers feed member injection.
   */
  public final Provider<TemplateUseCase> templateUseCaseProvider;

  public final Provider<AppRouter> routerProvider;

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
   * Holds a provider whose value is itself a SchedulersProvider; get() on this field yields that
   * object, which is then injected like the other members.
   */
  public final Provider<SchedulersProvider> schedulersProvider;

  public final Provider<GetTutorialTypeUseCase> getTutorialTypeUseCaseProvider;

  /**
   * Stores the providers without calling or null-checking them; a null one surfaces only as a
   * NullPointerException when get() first reads it.
   */
  public TemplateGalleryPresenter_Factory(Provider<TemplateUseCase> templateUseCaseProvider,
      Provider<AppRouter> routerProvider, Provider<GalleryRepository> galleryRepositoryProvider,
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
    // Plain assignments in parameter order; the factory keeps every provider for its whole
    // lifetime.
    this.templateUseCaseProvider = templateUseCaseProvider;
    this.routerProvider = routerProvider;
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
   * Runs construction and all fifteen member steps on every call, in a fixed order.
   */
  @Override
  public TemplateGalleryPresenter get() {
    // Construction precedes injection, so TemplateGalleryPresenter's constructor can use only the
    // TemplateUseCase; the router and gallery members are not yet injected while it runs.
    TemplateGalleryPresenter instance = newInstance(templateUseCaseProvider.get());
    // The router goes in before any BaseGalleryPresenter member, so the base class part of the
    // object is filled first.
    BasePresenter_MembersInjector.injectRouter(instance, routerProvider.get());
    // From here each line resolves one provider and hands the value, with the instance, to one
    // BaseGalleryPresenter_MembersInjector method; fourteen such calls follow in total.
    BaseGalleryPresenter_MembersInjector.injectGalleryRepository(instance, galleryRepositoryProvider.get());
    BaseGalleryPresenter_MembersInjector.injectShareRepository(instance, shareRepositoryProvider.get());
    BaseGalleryPresenter_MembersInjector.injectAnalyticsRepository(instance, analyticsRepositoryProvider.get());
    BaseGalleryPresenter_MembersInjector.injectFeedbackRepository(instance, feedbackRepositoryProvider.get());
    BaseGalleryPresenter_MembersInjector.injectPhotoSeriesRepository(instance, photoSeriesRepositoryProvider.get());
    // Permission handling takes two providers: the PermissionsRepository here and the
    // RequestPermissionUseCase two lines below, each resolved independently.
    BaseGalleryPresenter_MembersInjector.injectPermissionsRepository(instance, permissionsRepositoryProvider.get());
    BaseGalleryPresenter_MembersInjector.injectSelectGalleryFolderUseCase(instance, selectGalleryFolderUseCaseProvider.get());
    BaseGalleryPresenter_MembersInjector.injectRequestPermissionUseCase(instance, requestPermissionUseCaseProvider.get());
    BaseGalleryPresenter_MembersInjector.injectUpdateGalleryItemsUseCase(instance, updateGalleryItemsUseCaseProvider.get());
    BaseGalleryPresenter_MembersInjector.injectCheckShouldShowRateUseCase(instance, checkShouldShowRateUseCaseProvider.get());
    BaseGalleryPresenter_MembersInjector.injectMainMenuRepository(instance, mainMenuRepositoryProvider.get());
    BaseGalleryPresenter_MembersInjector.injectTutorialRepository(instance, tutorialRepositoryProvider.get());
    // schedulersProvider.get() returns the SchedulersProvider object injected into this presenter;
    // like the rest, it is read once per presenter.
    BaseGalleryPresenter_MembersInjector.injectSchedulersProvider(instance, schedulersProvider.get());
    // This is the last member step; if any get() above threw, the exception propagates and the
    // partly injected instance is never returned.
    BaseGalleryPresenter_MembersInjector.injectGetTutorialTypeUseCase(instance, getTutorialTypeUseCaseProvider.get());
    return instance;
  }

  /**
   * Same positional order as the constructor; since every provider has a distinct type argument, a
   * swapped pair fails to compile instead of wiring the wrong dependency.
   */
  public static TemplateGalleryPresenter_Factory create(
      Provider<TemplateUseCase> templateUseCaseProvider, Provider<AppRouter> routerProvider,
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
    return new TemplateGalleryPresenter_Factory(templateUseCaseProvider, routerProvider, galleryRepositoryProvider, shareRepositoryProvider, analyticsRepositoryProvider, feedbackRepositoryProvider, photoSeriesRepositoryProvider, permissionsRepositoryProvider, selectGalleryFolderUseCaseProvider, requestPermissionUseCaseProvider, updateGalleryItemsUseCaseProvider, checkShouldShowRateUseCaseProvider, mainMenuRepositoryProvider, tutorialRepositoryProvider, schedulersProvider, getTutorialTypeUseCaseProvider);
  }

  /**
   * Returns a presenter whose router and gallery members have not been injected, since only the
   * constructor runs here.
   */
  public static TemplateGalleryPresenter newInstance(TemplateUseCase templateUseCase) {
    return new TemplateGalleryPresenter(templateUseCase);
  }
}
