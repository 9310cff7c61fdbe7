/*
 * Fills the injectable members of an already constructed TemplateGalleryPresenter from fifteen
 * Provider objects. The providers are handed in once, through create or the constructor, and kept
 * in final fields. Each injectMembers call then asks every provider for a value and passes it,
 * with the instance, to a static helper. The router goes through BasePresenter_MembersInjector and
 * the other fourteen values go through BaseGalleryPresenter_MembersInjector. The class has no
 * logic beyond choosing which provider feeds which helper, and nothing is cached between calls, so
 * what each call receives depends on how each provider answers get.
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

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("KotlinInternalInJava")
public final class TemplateGalleryPresenter_MembersInjector implements MembersInjector<TemplateGalleryPresenter> {
  /**
   * Within this class each provider field is read only in injectMembers. Get is not called here or
   * in the constructor, so building the injector does not build any dependency.
   */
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
   * Named schedulersProvider rather than with a second Provider suffix, but it still holds a
   * Provider whose get yields a SchedulersProvider, matching the injectSchedulersProvider call
   * below.
   */
  public final Provider<SchedulersProvider> schedulersProvider;

  public final Provider<GetTutorialTypeUseCase> getTutorialTypeUseCaseProvider;

  /**
   * Stores the fifteen providers as given. A null provider is accepted here and only raises a
   * NullPointerException when injectMembers calls get on it. All fifteen parameter types differ,
   * so passing providers in the wrong order fails to compile instead of wiring the wrong value.
   */
  public TemplateGalleryPresenter_MembersInjector(Provider<AppRouter> appRouterProvider,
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
   * Static entry point that returns the injector typed as
   * MembersInjector<TemplateGalleryPresenter>, so callers depend only on that interface. It does
   * nothing but forward its fifteen arguments, in the same order, to the constructor.
   */
  public static MembersInjector<TemplateGalleryPresenter> create(
      Provider<AppRouter> appRouterProvider, Provider<GalleryRepository> galleryRepositoryProvider,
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
    return new TemplateGalleryPresenter_MembersInjector(appRouterProvider, galleryRepositoryProvider, shareRepositoryProvider, analyticsRepositoryProvider, feedbackRepositoryProvider, photoSeriesRepositoryProvider, permissionsRepositoryProvider, selectGalleryFolderUseCaseProvider, requestPermissionUseCaseProvider, updateGalleryItemsUseCaseProvider, checkShouldShowRateUseCaseProvider, mainMenuRepositoryProvider, tutorialRepositoryProvider, schedulersProvider, getTutorialTypeUseCaseProvider);
  }

  @Override
  public void injectMembers(TemplateGalleryPresenter instance) {
    // The router goes through the BasePresenter helper, the same helper each factory and injector
    // shown here uses for its presenter's router. The remaining values below use the
    // BaseGalleryPresenter helpers.
    BasePresenter_MembersInjector.injectRouter(instance, appRouterProvider.get());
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
    BaseGalleryPresenter_MembersInjector.injectSchedulersProvider(instance, schedulersProvider.get());
    // Last step. Once it returns, each of the fifteen helpers has been called once with a value
    // fetched during this call from its matching provider.
    BaseGalleryPresenter_MembersInjector.injectGetTutorialTypeUseCase(instance, getTutorialTypeUseCaseProvider.get());
  }
}
