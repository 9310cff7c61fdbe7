/*
 * Builds PreviewPresenter objects from twenty stored providers. The first seven, in constructor
 * order, go to the constructor via newInstance. The other thirteen are set on the new object one
 * by one: first the router through BasePresenter_MembersInjector, then twelve members through
 * BasePreviewPresenter_MembersInjector setters. No provider is called until get(). Each get()
 * resolves all twenty again and returns a separate presenter. PreviewPresenter_MembersInjector
 * repeats the same thirteen setter calls in the same order, so the two must be edited in step.
 */
package com.fenriro.beauty.presentation.presenter;

import com.fenriro.beauty.domain.interaction.CheckShowPhotoSeriesSubscriptionUseCase;
import com.fenriro.beauty.domain.interaction.CreateFileDataUseCase;
import com.fenriro.beauty.domain.interaction.GetTutorialTypeUseCase;
import com.fenriro.beauty.domain.interaction.ObservePremiumFeaturesAppliedUseCase;
import com.fenriro.beauty.domain.interaction.TemplateUseCase;
import com.fenriro.beauty.domain.interaction.UpdateGalleryItemsUseCase;
import com.fenriro.beauty.domain.interaction.permissions.RequestPermissionUseCase;
import com.fenriro.beauty.domain.interaction.premium.ObservePremiumStatusUseCase;
import com.fenriro.beauty.domain.interaction.premium.ObserveReferralTrialAvailableUseCase;
import com.fenriro.beauty.domain.repository.AdsRepository;
import com.fenriro.beauty.domain.repository.AnalyticsRepository;
import com.fenriro.beauty.domain.repository.FeedbackRepository;
import com.fenriro.beauty.domain.repository.GalleryRepository;
import com.fenriro.beauty.domain.repository.PermissionsRepository;
import com.fenriro.beauty.domain.repository.PhotosLeftRepository;
import com.fenriro.beauty.domain.repository.SettingsRepository;
import com.fenriro.beauty.domain.repository.ShareRepository;
import com.fenriro.beauty.domain.repository.SubscriptionsRepository;
import com.fenriro.beauty.domain.repository.TutorialRepository;
import com.fenriro.beauty.presentation.navigation.AppRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreviewPresenter_Factory implements Factory<PreviewPresenter> {
  /**
   * This provider and the six declared after it supply the constructor, in exactly the order
   * newInstance takes them.
   */
  public final Provider<PermissionsRepository> permissionsRepositoryProvider;

  public final Provider<AdsRepository> adsRepositoryProvider;

  public final Provider<UpdateGalleryItemsUseCase> updateGalleryItemsUseCaseProvider;

  public final Provider<RequestPermissionUseCase> requestPermissionUseCaseProvider;

  public final Provider<CheckShowPhotoSeriesSubscriptionUseCase> checkShowPhotoSeriesSubscriptionUseCaseProvider;

  public final Provider<CreateFileDataUseCase> createFileDataUseCaseProvider;

  public final Provider<ObservePremiumFeaturesAppliedUseCase> observePremiumFeaturesAppliedUseCaseProvider;

  /**
   * This provider and all declared after it are used only after construction, each for one setter
   * call in get().
   */
  public final Provider<AppRouter> appRouterProvider;

  public final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  public final Provider<FeedbackRepository> feedbackRepositoryProvider;

  public final Provider<GalleryRepository> galleryRepositoryProvider;

  public final Provider<ShareRepository> shareRepositoryProvider;

  public final Provider<ObserveReferralTrialAvailableUseCase> observeReferralTrialAvailableUseCaseProvider;

  public final Provider<ObservePremiumStatusUseCase> observePremiumStatusUseCaseProvider;

  public final Provider<SettingsRepository> settingsRepositoryProvider;

  public final Provider<PhotosLeftRepository> photosLeftRepositoryProvider;

  public final Provider<SubscriptionsRepository> subscriptionsRepositoryProvider;

  public final Provider<TutorialRepository> tutorialRepositoryProvider;

  public final Provider<TemplateUseCase> templateUseCaseProvider;

  public final Provider<GetTutorialTypeUseCase> getTutorialTypeUseCaseProvider;

  /**
   * Keeps all twenty providers without calling them. Every parameter has a distinct generic type,
   * so a reordered call from create would fail to compile instead of mixing up dependencies.
   */
  public PreviewPresenter_Factory(Provider<PermissionsRepository> permissionsRepositoryProvider,
      Provider<AdsRepository> adsRepositoryProvider,
      Provider<UpdateGalleryItemsUseCase> updateGalleryItemsUseCaseProvider,
      Provider<RequestPermissionUseCase> requestPermissionUseCaseProvider,
      Provider<CheckShowPhotoSeriesSubscriptionUseCase> checkShowPhotoSeriesSubscriptionUseCaseProvider,
      Provider<CreateFileDataUseCase> createFileDataUseCaseProvider,
      Provider<ObservePremiumFeaturesAppliedUseCase> observePremiumFeaturesAppliedUseCaseProvider,
      Provider<AppRouter> appRouterProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<FeedbackRepository> feedbackRepositoryProvider,
      Provider<GalleryRepository> galleryRepositoryProvider,
      Provider<ShareRepository> shareRepositoryProvider,
      Provider<ObserveReferralTrialAvailableUseCase> observeReferralTrialAvailableUseCaseProvider,
      Provider<ObservePremiumStatusUseCase> observePremiumStatusUseCaseProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<PhotosLeftRepository> photosLeftRepositoryProvider,
      Provider<SubscriptionsRepository> subscriptionsRepositoryProvider,
      Provider<TutorialRepository> tutorialRepositoryProvider,
      Provider<TemplateUseCase> templateUseCaseProvider,
      Provider<GetTutorialTypeUseCase> getTutorialTypeUseCaseProvider) {
    this.permissionsRepositoryProvider = permissionsRepositoryProvider;
    this.adsRepositoryProvider = adsRepositoryProvider;
    this.updateGalleryItemsUseCaseProvider = updateGalleryItemsUseCaseProvider;
    this.requestPermissionUseCaseProvider = requestPermissionUseCaseProvider;
    this.checkShowPhotoSeriesSubscriptionUseCaseProvider = checkShowPhotoSeriesSubscriptionUseCaseProvider;
    this.createFileDataUseCaseProvider = createFileDataUseCaseProvider;
    this.observePremiumFeaturesAppliedUseCaseProvider = observePremiumFeaturesAppliedUseCaseProvider;
    this.appRouterProvider = appRouterProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.feedbackRepositoryProvider = feedbackRepositoryProvider;
    this.galleryRepositoryProvider = galleryRepositoryProvider;
    this.shareRepositoryProvider = shareRepositoryProvider;
    this.observeReferralTrialAvailableUseCaseProvider = observeReferralTrialAvailableUseCaseProvider;
    this.observePremiumStatusUseCaseProvider = observePremiumStatusUseCaseProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.photosLeftRepositoryProvider = photosLeftRepositoryProvider;
    this.subscriptionsRepositoryProvider = subscriptionsRepositoryProvider;
    this.tutorialRepositoryProvider = tutorialRepositoryProvider;
    this.templateUseCaseProvider = templateUseCaseProvider;
    this.getTutorialTypeUseCaseProvider = getTutorialTypeUseCaseProvider;
  }

  /**
   * Produces a new, fully injected presenter on each call. There is no caching, so two calls give
   * two independent objects.
   */
  @Override
  public PreviewPresenter get() {
    // Only the seven constructor providers are asked here, left to right from permissions to
    // premium-features-applied. A throw from any of them aborts before the presenter exists.
    PreviewPresenter instance = newInstance(permissionsRepositoryProvider.get(), adsRepositoryProvider.get(), updateGalleryItemsUseCaseProvider.get(), requestPermissionUseCaseProvider.get(), checkShowPhotoSeriesSubscriptionUseCaseProvider.get(), createFileDataUseCaseProvider.get(), observePremiumFeaturesAppliedUseCaseProvider.get());
    // The router is set first and the preview members after it. Because every member is assigned
    // only once the constructor has returned, the constructor cannot use any of these thirteen
    // values.
    BasePresenter_MembersInjector.injectRouter(instance, appRouterProvider.get());
    // Each member provider is called just before its own setter. If, say, the feedback provider
    // throws, the router and analytics are already set, but the exception leaves get() and the
    // half-filled instance is never returned.
    BasePreviewPresenter_MembersInjector.injectAnalyticsRepository(instance, analyticsRepositoryProvider.get());
    BasePreviewPresenter_MembersInjector.injectFeedbackRepository(instance, feedbackRepositoryProvider.get());
    BasePreviewPresenter_MembersInjector.injectGalleryRepository(instance, galleryRepositoryProvider.get());
    BasePreviewPresenter_MembersInjector.injectShareRepository(instance, shareRepositoryProvider.get());
    BasePreviewPresenter_MembersInjector.injectObserveReferralTrialAvailableUseCase(instance, observeReferralTrialAvailableUseCaseProvider.get());
    BasePreviewPresenter_MembersInjector.injectObservePremiumStatusUseCase(instance, observePremiumStatusUseCaseProvider.get());
    // Settings, photos-left, subscriptions, tutorial, template and tutorial-type follow in fixed
    // order. Only once the last of the twelve preview setters has run does the presenter reach the
    // caller.
    BasePreviewPresenter_MembersInjector.injectSettingsRepository(instance, settingsRepositoryProvider.get());
    BasePreviewPresenter_MembersInjector.injectPhotosLeftRepository(instance, photosLeftRepositoryProvider.get());
    BasePreviewPresenter_MembersInjector.injectSubscriptionsRepository(instance, subscriptionsRepositoryProvider.get());
    BasePreviewPresenter_MembersInjector.injectTutorialRepository(instance, tutorialRepositoryProvider.get());
    BasePreviewPresenter_MembersInjector.injectTemplateUseCase(instance, templateUseCaseProvider.get());
    BasePreviewPresenter_MembersInjector.injectGetTutorialTypeUseCase(instance, getTutorialTypeUseCaseProvider.get());
    // At this point thirteen members and seven constructor arguments are in place, one value from
    // each of the twenty providers.
    return instance;
  }

  /**
   * Static alternative to the constructor that takes the same twenty providers in the same order
   * and calls nothing yet.
   */
  public static PreviewPresenter_Factory create(
      Provider<PermissionsRepository> permissionsRepositoryProvider,
      Provider<AdsRepository> adsRepositoryProvider,
      Provider<UpdateGalleryItemsUseCase> updateGalleryItemsUseCaseProvider,
      Provider<RequestPermissionUseCase> requestPermissionUseCaseProvider,
      Provider<CheckShowPhotoSeriesSubscriptionUseCase> checkShowPhotoSeriesSubscriptionUseCaseProvider,
      Provider<CreateFileDataUseCase> createFileDataUseCaseProvider,
      Provider<ObservePremiumFeaturesAppliedUseCase> observePremiumFeaturesAppliedUseCaseProvider,
      Provider<AppRouter> appRouterProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<FeedbackRepository> feedbackRepositoryProvider,
      Provider<GalleryRepository> galleryRepositoryProvider,
      Provider<ShareRepository> shareRepositoryProvider,
      Provider<ObserveReferralTrialAvailableUseCase> observeReferralTrialAvailableUseCaseProvider,
      Provider<ObservePremiumStatusUseCase> observePremiumStatusUseCaseProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<PhotosLeftRepository> photosLeftRepositoryProvider,
      Provider<SubscriptionsRepository> subscriptionsRepositoryProvider,
      Provider<TutorialRepository> tutorialRepositoryProvider,
      Provider<TemplateUseCase> templateUseCaseProvider,
      Provider<GetTutorialTypeUseCase> getTutorialTypeUseCaseProvider) {
    return new PreviewPresenter_Factory(permissionsRepositoryProvider, adsRepositoryProvider, updateGalleryItemsUseCaseProvider, requestPermissionUseCaseProvider, checkShowPhotoSeriesSubscriptionUseCaseProvider, createFileDataUseCaseProvider, observePremiumFeaturesAppliedUseCaseProvider, appRouterProvider, analyticsRepositoryProvider, feedbackRepositoryProvider, galleryRepositoryProvider, shareRepositoryProvider, observeReferralTrialAvailableUseCaseProvider, observePremiumStatusUseCaseProvider, settingsRepositoryProvider, photosLeftRepositoryProvider, subscriptionsRepositoryProvider, tutorialRepositoryProvider, templateUseCaseProvider, getTutorialTypeUseCaseProvider);
  }

  /**
   * Constructor-only path: the result holds just these seven values. The router and the twelve
   * preview members stay unset until PreviewPresenter_MembersInjector.injectMembers or the
   * individual setters are applied.
   */
  public static PreviewPresenter newInstance(PermissionsRepository permissionsRepository,
      AdsRepository adsRepository, UpdateGalleryItemsUseCase updateGalleryItemsUseCase,
      RequestPermissionUseCase requestPermissionUseCase,
      CheckShowPhotoSeriesSubscriptionUseCase checkShowPhotoSeriesSubscriptionUseCase,
      CreateFileDataUseCase createFileDataUseCase,
      ObservePremiumFeaturesAppliedUseCase observePremiumFeaturesAppliedUseCase) {
    return new PreviewPresenter(permissionsRepository, adsRepository, updateGalleryItemsUseCase, requestPermissionUseCase, checkShowPhotoSeriesSubscriptionUseCase, createFileDataUseCase, observePremiumFeaturesAppliedUseCase);
  }
}
