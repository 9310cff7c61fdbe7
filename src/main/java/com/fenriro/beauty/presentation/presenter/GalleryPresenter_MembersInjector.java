/*
 * Fills the fields of a GalleryPresenter that already exists, using fifteen javax.inject providers
 * under Dagger's MembersInjector contract. Providers come in through the constructor or the static
 * create method and are not asked for values until injectMembers runs. That method calls get() on
 * each provider once. It hands the AppRouter to BasePresenter_MembersInjector and the other
 * fourteen values to BaseGalleryPresenter_MembersInjector. Each injectMembers call repeats all
 * fifteen lookups, so whether two presenters share an object depends on how each binding is
 * scoped, not on this class.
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

/**
 * The class is final and all its fields are final, so one instance is fixed once built and can
 * fill any number of GalleryPresenter objects without keeping a reference to them.
 */
public final class GalleryPresenter_MembersInjector implements MembersInjector<GalleryPresenter> {
  /**
   * Supplies the AppRouter, the one value here that goes through the BasePresenter helper instead
   * of the gallery helper.
   */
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
   * Unlike its neighbours, this field name has no Provider suffix, but it still holds a
   * Provider<SchedulersProvider> that injectMembers unwraps with get() like the rest.
   */
  public final Provider<SchedulersProvider> schedulersProvider;

  public final Provider<GetTutorialTypeUseCase> getTutorialTypeUseCaseProvider;

  /**
   * Parameters come in the same order as the fields and the injection calls. A null provider is
   * accepted here and only fails with a NullPointerException once injectMembers calls get() on it.
   */
  public GalleryPresenter_MembersInjector(Provider<AppRouter> routerProvider,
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
    // Only provider references are kept, so building this injector resolves no dependency and
    // cannot be stopped by a binding that throws.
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
   * Forwards the fifteen providers unchanged to the constructor and returns the result typed as
   * the MembersInjector interface, so callers see only injectMembers.
   */
  public static MembersInjector<GalleryPresenter> create(Provider<AppRouter> routerProvider,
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
    // Every argument has a distinct Provider type, so passing two in the wrong order fails to
    // compile instead of wiring the wrong dependency.
    return new GalleryPresenter_MembersInjector(routerProvider, galleryRepositoryProvider, shareRepositoryProvider, analyticsRepositoryProvider, feedbackRepositoryProvider, photoSeriesRepositoryProvider, permissionsRepositoryProvider, selectGalleryFolderUseCaseProvider, requestPermissionUseCaseProvider, updateGalleryItemsUseCaseProvider, checkShouldShowRateUseCaseProvider, mainMenuRepositoryProvider, tutorialRepositoryProvider, schedulersProvider, getTutorialTypeUseCaseProvider);
  }

  @Override
  public void injectMembers(GalleryPresenter instance) {
    // The router is set first. Each line calls get() at that moment, so if a provider throws, the
    // fields above are already written, the ones below are skipped, and the presenter is left
    // partly filled.
    BasePresenter_MembersInjector.injectRouter(instance, routerProvider.get());
    // From here on every dependency goes through BaseGalleryPresenter_MembersInjector, which
    // accepts this GalleryPresenter instance as is.
    BaseGalleryPresenter_MembersInjector.injectGalleryRepository(instance, galleryRepositoryProvider.get());
    BaseGalleryPresenter_MembersInjector.injectShareRepository(instance, shareRepositoryProvider.get());
    BaseGalleryPresenter_MembersInjector.injectAnalyticsRepository(instance, analyticsRepositoryProvider.get());
    BaseGalleryPresenter_MembersInjector.injectFeedbackRepository(instance, feedbackRepositoryProvider.get());
    BaseGalleryPresenter_MembersInjector.injectPhotoSeriesRepository(instance, photoSeriesRepositoryProvider.get());
    BaseGalleryPresenter_MembersInjector.injectPermissionsRepository(instance, permissionsRepositoryProvider.get());
    // Use cases are resolved at injection time just like the repositories, so an unscoped use case
    // binding gives each injectMembers call a new object.
    BaseGalleryPresenter_MembersInjector.injectSelectGalleryFolderUseCase(instance, selectGalleryFolderUseCaseProvider.get());
    BaseGalleryPresenter_MembersInjector.injectRequestPermissionUseCase(instance, requestPermissionUseCaseProvider.get());
    BaseGalleryPresenter_MembersInjector.injectUpdateGalleryItemsUseCase(instance, updateGalleryItemsUseCaseProvider.get());
    BaseGalleryPresenter_MembersInjector.injectCheckShouldShowRateUseCase(instance, checkShouldShowRateUseCaseProvider.get());
    BaseGalleryPresenter_MembersInjector.injectMainMenuRepository(instance, mainMenuRepositoryProvider.get());
    BaseGalleryPresenter_MembersInjector.injectTutorialRepository(instance, tutorialRepositoryProvider.get());
    BaseGalleryPresenter_MembersInjector.injectSchedulersProvider(instance, schedulersProvider.get());
    // Last of the fifteen. Once it returns, every field this injector knows about has been
    // assigned, and the caller goes on using the same instance it passed in.
    BaseGalleryPresenter_MembersInjector.injectGetTutorialTypeUseCase(instance, getTutorialTypeUseCaseProvider.get());
  }
}
