/*
 * Applies the thirteen post-construction members to a PreviewPresenter that already exists. Router
 * injection comes first, then the twelve members set through BasePreviewPresenter_MembersInjector.
 * These are the same calls, in the same order, that PreviewPresenter_Factory.get() makes after
 * construction. The seven constructor dependencies are not handled here, because the object is
 * already built when injectMembers receives it. Each injection asks every provider again, so the
 * values set depend on what the providers return at that moment.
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

public final class PreviewPresenter_MembersInjector implements MembersInjector<PreviewPresenter> {
  /**
   * One provider per injected member, declared in the order injectMembers uses them.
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
   * Stores thirteen providers without calling them. Their distinct generic types mean a caller
   * cannot pass two of them in swapped positions and still compile.
   */
  public PreviewPresenter_MembersInjector(Provider<AppRouter> appRouterProvider,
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
   * Static builder that passes the thirteen providers straight to the constructor in unchanged
   * order.
   */
  public static MembersInjector<PreviewPresenter> create(Provider<AppRouter> appRouterProvider,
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
    return new PreviewPresenter_MembersInjector(appRouterProvider, analyticsRepositoryProvider, feedbackRepositoryProvider, galleryRepositoryProvider, shareRepositoryProvider, observeReferralTrialAvailableUseCaseProvider, observePremiumStatusUseCaseProvider, settingsRepositoryProvider, photosLeftRepositoryProvider, subscriptionsRepositoryProvider, tutorialRepositoryProvider, templateUseCaseProvider, getTutorialTypeUseCaseProvider);
  }

  /**
   * Overwrites every one of the thirteen members each time it runs, so calling it twice on one
   * presenter replaces all of them with fresh provider results.
   */
  @Override
  public void injectMembers(PreviewPresenter instance) {
    // The router goes first, matching the factory's order.
    BasePresenter_MembersInjector.injectRouter(instance, appRouterProvider.get());
    // Each provider is called just before its own setter. A throw from one leaves the earlier
    // members set and the later ones untouched on the caller's instance, since that instance
    // already exists.
    BasePreviewPresenter_MembersInjector.injectAnalyticsRepository(instance, analyticsRepositoryProvider.get());
    BasePreviewPresenter_MembersInjector.injectFeedbackRepository(instance, feedbackRepositoryProvider.get());
    BasePreviewPresenter_MembersInjector.injectGalleryRepository(instance, galleryRepositoryProvider.get());
    BasePreviewPresenter_MembersInjector.injectShareRepository(instance, shareRepositoryProvider.get());
    BasePreviewPresenter_MembersInjector.injectObserveReferralTrialAvailableUseCase(instance, observeReferralTrialAvailableUseCaseProvider.get());
    BasePreviewPresenter_MembersInjector.injectObservePremiumStatusUseCase(instance, observePremiumStatusUseCaseProvider.get());
    // The remaining six setters cover settings, photos-left, subscriptions, tutorial, template and
    // tutorial type. A member added to the presenter needs a new provider, a constructor parameter
    // and a setter call both here and in PreviewPresenter_Factory.get().
    BasePreviewPresenter_MembersInjector.injectSettingsRepository(instance, settingsRepositoryProvider.get());
    BasePreviewPresenter_MembersInjector.injectPhotosLeftRepository(instance, photosLeftRepositoryProvider.get());
    BasePreviewPresenter_MembersInjector.injectSubscriptionsRepository(instance, subscriptionsRepositoryProvider.get());
    BasePreviewPresenter_MembersInjector.injectTutorialRepository(instance, tutorialRepositoryProvider.get());
    BasePreviewPresenter_MembersInjector.injectTemplateUseCase(instance, templateUseCaseProvider.get());
    BasePreviewPresenter_MembersInjector.injectGetTutorialTypeUseCase(instance, getTutorialTypeUseCaseProvider.get());
  }
}
