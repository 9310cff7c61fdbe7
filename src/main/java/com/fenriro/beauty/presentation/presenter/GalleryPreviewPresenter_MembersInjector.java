/*
 * Fills the thirteen dependency fields of a GalleryPreviewPresenter that the caller supplies,
 * instead of creating one. Providers arrive through the constructor or create and stay unresolved
 * until injectMembers runs. injectMembers calls get() on each provider in turn. It passes the
 * AppRouter to BasePresenter_MembersInjector and the other twelve values to
 * BasePreviewPresenter_MembersInjector. The calls match GalleryPreviewPresenter_Factory.get(), so
 * a presenter filled either way ends up with the same fields assigned.
 */
package com.fenriro.beauty.presentation.presenter;

import com.fenriro.beauty.domain.interaction.GetTutorialTypeUseCase;
import com.fenriro.beauty.domain.interaction.TemplateUseCase;
import com.fenriro.beauty.domain.interaction.premium.ObservePremiumStatusUseCase;
import com.fenriro.beauty.domain.interaction.premium.ObserveReferralTrialAvailableUseCase;
import com.fenriro.beauty.domain.repository.AnalyticsRepository;
import com.fenriro.beauty.domain.repository.FeedbackRepository;
import com.fenriro.beauty.domain.repository.GalleryRepository;
import com.fenriro.beauty.domain.repository.PhotosLeftRepository;
import com.fenriro.beauty.domain.repository.SettingsRepository;
import com.fenriro.beauty.domain.repository.ShareRepository;
import com.fenriro.beauty.domain.repository.SubscriptionsRepository;
import com.fenriro.beauty.domain.repository.TutorialRepository;
import com.fenriro.beauty.presentation.navigation.AppRouter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Final class with final fields only; one instance can be reused across presenters and keeps none
 * of them.
 */
public final class GalleryPreviewPresenter_MembersInjector implements MembersInjector<GalleryPreviewPresenter> {
  /**
   * Supplies the router, the only value routed through the BasePresenter helper.
   */
  public final Provider<AppRouter> routerProvider;

  public final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  public final Provider<FeedbackRepository> feedbackRepositoryProvider;

  public final Provider<GalleryRepository> galleryRepositoryProvider;

  public final Provider<ShareRepository> shareRepositoryProvider;

  /**
   * The two observe use cases are handed over as resolved objects; this injector never subscribes
   * to or calls them.
   */
  public final Provider<ObserveReferralTrialAvailableUseCase> observeReferralTrialAvailableUseCaseProvider;

  public final Provider<ObservePremiumStatusUseCase> observePremiumStatusUseCaseProvider;

  public final Provider<SettingsRepository> settingsRepositoryProvider;

  public final Provider<PhotosLeftRepository> photosLeftRepositoryProvider;

  public final Provider<SubscriptionsRepository> subscriptionsRepositoryProvider;

  public final Provider<TutorialRepository> tutorialRepositoryProvider;

  public final Provider<TemplateUseCase> templateUseCaseProvider;

  public final Provider<GetTutorialTypeUseCase> getTutorialTypeUseCaseProvider;

  /**
   * Parameters match the field order. A null provider passes here and only fails with a
   * NullPointerException once injectMembers calls get() on it.
   */
  public GalleryPreviewPresenter_MembersInjector(Provider<AppRouter> routerProvider,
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
    // Only references are stored, so building the injector resolves nothing and cannot fail on a
    // binding.
    this.routerProvider = routerProvider;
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
   * Returns the instance typed as the MembersInjector interface, hiding the public provider fields
   * behind injectMembers.
   */
  public static MembersInjector<GalleryPreviewPresenter> create(
      Provider<AppRouter> routerProvider,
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
    // Each of the thirteen Provider types is distinct, so a misordered argument list does not
    // compile.
    return new GalleryPreviewPresenter_MembersInjector(routerProvider, analyticsRepositoryProvider, feedbackRepositoryProvider, galleryRepositoryProvider, shareRepositoryProvider, observeReferralTrialAvailableUseCaseProvider, observePremiumStatusUseCaseProvider, settingsRepositoryProvider, photosLeftRepositoryProvider, subscriptionsRepositoryProvider, tutorialRepositoryProvider, templateUseCaseProvider, getTutorialTypeUseCaseProvider);
  }

  /**
   * The instance must already exist, and injectMembers returns nothing: the caller keeps using its
   * own reference.
   */
  @Override
  public void injectMembers(GalleryPreviewPresenter instance) {
    // Each line calls get() as it runs. If a provider throws, the fields above stay set, the ones
    // below stay unset, and the presenter is left partly filled.
    BasePresenter_MembersInjector.injectRouter(instance, routerProvider.get());
    // The remaining twelve dependencies go through BasePreviewPresenter_MembersInjector in the
    // same order the factory uses.
    BasePreviewPresenter_MembersInjector.injectAnalyticsRepository(instance, analyticsRepositoryProvider.get());
    BasePreviewPresenter_MembersInjector.injectFeedbackRepository(instance, feedbackRepositoryProvider.get());
    BasePreviewPresenter_MembersInjector.injectGalleryRepository(instance, galleryRepositoryProvider.get());
    BasePreviewPresenter_MembersInjector.injectShareRepository(instance, shareRepositoryProvider.get());
    BasePreviewPresenter_MembersInjector.injectObserveReferralTrialAvailableUseCase(instance, observeReferralTrialAvailableUseCaseProvider.get());
    BasePreviewPresenter_MembersInjector.injectObservePremiumStatusUseCase(instance, observePremiumStatusUseCaseProvider.get());
    BasePreviewPresenter_MembersInjector.injectSettingsRepository(instance, settingsRepositoryProvider.get());
    BasePreviewPresenter_MembersInjector.injectPhotosLeftRepository(instance, photosLeftRepositoryProvider.get());
    BasePreviewPresenter_MembersInjector.injectSubscriptionsRepository(instance, subscriptionsRepositoryProvider.get());
    BasePreviewPresenter_MembersInjector.injectTutorialRepository(instance, tutorialRepositoryProvider.get());
    BasePreviewPresenter_MembersInjector.injectTemplateUseCase(instance, templateUseCaseProvider.get());
    // Final assignment. After it every field this injector covers holds the value its provider
    // returned for this call.
    BasePreviewPresenter_MembersInjector.injectGetTutorialTypeUseCase(instance, getTutorialTypeUseCaseProvider.get());
  }
}
