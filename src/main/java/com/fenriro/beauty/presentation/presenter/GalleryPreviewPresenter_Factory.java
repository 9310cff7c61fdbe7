/*
 * Builds GalleryPreviewPresenter objects for Dagger's Factory contract in two steps. get() first
 * creates the presenter through newInstance with its no-argument constructor. It then sets
 * thirteen dependencies from the stored providers: the router through
 * BasePresenter_MembersInjector and the other twelve through BasePreviewPresenter_MembersInjector.
 * Providers stay unresolved until get() runs, and every get() call yields a new presenter and asks
 * each provider again.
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

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds only final provider references, so one factory can answer every request for a
 * GalleryPreviewPresenter without keeping the presenters it hands out.
 */
public final class GalleryPreviewPresenter_Factory implements Factory<GalleryPreviewPresenter> {
  public final Provider<AppRouter> routerProvider;

  public final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  public final Provider<FeedbackRepository> feedbackRepositoryProvider;

  public final Provider<GalleryRepository> galleryRepositoryProvider;

  public final Provider<ShareRepository> shareRepositoryProvider;

  /**
   * This use case and the one below are passed on like the repositories; the factory calls nothing
   * on them except their provider's get().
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
   * Parameters follow the field order. A null provider is accepted here and only fails with a
   * NullPointerException when get() on the factory reaches it.
   */
  public GalleryPreviewPresenter_Factory(Provider<AppRouter> routerProvider,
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
    // Storing references only means no dependency is resolved until a presenter is actually
    // requested.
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
   * Unlike the MembersInjector variant, this returns the concrete factory type. The thirteen
   * providers are forwarded unchanged.
   */
  public static GalleryPreviewPresenter_Factory create(Provider<AppRouter> routerProvider,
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
    // All thirteen Provider types differ, so passing arguments in the wrong order fails to
    // compile.
    return new GalleryPreviewPresenter_Factory(routerProvider, analyticsRepositoryProvider, feedbackRepositoryProvider, galleryRepositoryProvider, shareRepositoryProvider, observeReferralTrialAvailableUseCaseProvider, observePremiumStatusUseCaseProvider, settingsRepositoryProvider, photosLeftRepositoryProvider, subscriptionsRepositoryProvider, tutorialRepositoryProvider, templateUseCaseProvider, getTutorialTypeUseCaseProvider);
  }

  /**
   * Takes no arguments because the presenter gets every dependency through fields afterwards.
   * Anything its constructor does therefore runs before any of them is set.
   */
  public static GalleryPreviewPresenter newInstance() {
    return new GalleryPreviewPresenter();
  }

  @Override
  public GalleryPreviewPresenter get() {
    // The instance exists before any provider is asked, so a provider that throws leaves behind a
    // presenter that is never returned.
    GalleryPreviewPresenter instance = newInstance();
    // Injection runs in the same order as GalleryPreviewPresenter_MembersInjector.injectMembers,
    // router first, so both paths assign the same fields.
    BasePresenter_MembersInjector.injectRouter(instance, routerProvider.get());
    // The remaining twelve values go through BasePreviewPresenter_MembersInjector, which accepts
    // this GalleryPreviewPresenter instance as is.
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
    // Last assignment. After it every dependency this factory knows about is set.
    BasePreviewPresenter_MembersInjector.injectGetTutorialTypeUseCase(instance, getTutorialTypeUseCaseProvider.get());
    // Returned only after all thirteen fields are set, so callers never receive a half-filled
    // presenter from this path.
    return instance;
  }
}
