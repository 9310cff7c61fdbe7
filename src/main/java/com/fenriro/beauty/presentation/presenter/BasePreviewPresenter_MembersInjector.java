/*
 * Fills the dependency fields of an already constructed BasePreviewPresenter, following Dagger's
 * MembersInjector contract. Thirteen javax.inject Providers are stored by the constructor or the
 * create factory, and none is called until injectMembers runs. That method pulls one value from
 * each provider and hands it to a static setter that assigns the matching presenter field. The
 * router again goes through BasePresenter_MembersInjector, because it is declared in the parent
 * presenter. Until injectMembers has run, the presenter's fields for these dependencies hold null,
 * so presenter code must not read them earlier.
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
import com.fenriro.beauty.presentation.view.BasePreviewView;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * V is bounded by BasePreviewView, matching the presenter's own type parameter. The bound only
 * affects compile-time checks, since no method here uses V beyond the instance parameter's type.
 */
public final class BasePreviewPresenter_MembersInjector<V extends BasePreviewView> implements MembersInjector<BasePreviewPresenter<V>> {
  /**
   * Supplies the router, whose value is written into BasePresenter's field rather than into a
   * field of BasePreviewPresenter.
   */
  public final Provider<AppRouter> routerProvider;

  public final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  public final Provider<FeedbackRepository> feedbackRepositoryProvider;

  public final Provider<GalleryRepository> galleryRepositoryProvider;

  public final Provider<ShareRepository> shareRepositoryProvider;

  /**
   * Its value is stored in the presenter's observeReferralTrialAvailableUseCase field by
   * injectObserveReferralTrialAvailableUseCase.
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
   * Only keeps references to the providers. A null provider is not rejected here and only fails
   * with NullPointerException when injectMembers calls its get().
   */
  public BasePreviewPresenter_MembersInjector(Provider<AppRouter> routerProvider,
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
    // Each field takes the parameter with the same name. All thirteen provider types differ, so a
    // misordered argument list is a compile error rather than a silent miswiring.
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
   * Static factory mirroring the constructor's parameter order, with V inferred from the call site
   * so callers need not state it.
   */
  public static <V extends BasePreviewView> MembersInjector<BasePreviewPresenter<V>> create(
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
    // The result is exposed only as a MembersInjector, so callers depend on the interface and not
    // on this concrete class.
    return new BasePreviewPresenter_MembersInjector<V>(routerProvider, analyticsRepositoryProvider, feedbackRepositoryProvider, galleryRepositoryProvider, shareRepositoryProvider, observeReferralTrialAvailableUseCaseProvider, observePremiumStatusUseCaseProvider, settingsRepositoryProvider, photosLeftRepositoryProvider, subscriptionsRepositoryProvider, tutorialRepositoryProvider, templateUseCaseProvider, getTutorialTypeUseCaseProvider);
  }

  /**
   * Calls every provider's get() once per call, in a fixed order starting with the router. If a
   * get() throws, the steps already done keep their values and the remaining fields stay null.
   * Whether two injected presenters share a dependency instance is decided by the providers, not
   * here.
   */
  @Override
  public void injectMembers(BasePreviewPresenter<V> instance) {
    // The router is inherited from BasePresenter, so the parent injector's static setter writes
    // it. A null instance fails with NullPointerException at this point, after
    // routerProvider.get() has already run.
    BasePresenter_MembersInjector.injectRouter(instance, routerProvider.get());
    // The remaining steps use this class's own setters, one per field declared in
    // BasePreviewPresenter, following the constructor's parameter order.
    injectAnalyticsRepository(instance, analyticsRepositoryProvider.get());
    injectFeedbackRepository(instance, feedbackRepositoryProvider.get());
    injectGalleryRepository(instance, galleryRepositoryProvider.get());
    injectShareRepository(instance, shareRepositoryProvider.get());
    injectObserveReferralTrialAvailableUseCase(instance, observeReferralTrialAvailableUseCaseProvider.get());
    injectObservePremiumStatusUseCase(instance, observePremiumStatusUseCaseProvider.get());
    injectSettingsRepository(instance, settingsRepositoryProvider.get());
    injectPhotosLeftRepository(instance, photosLeftRepositoryProvider.get());
    injectSubscriptionsRepository(instance, subscriptionsRepositoryProvider.get());
    injectTutorialRepository(instance, tutorialRepositoryProvider.get());
    injectTemplateUseCase(instance, templateUseCaseProvider.get());
    // Final step: after it returns, all thirteen fields hold whatever their providers produced,
    // null included.
    injectGetTutorialTypeUseCase(instance, getTutorialTypeUseCaseProvider.get());
  }

  /**
   * Writes the field directly, so the field has to be reachable from this package.
   * InjectedFieldSignature records which presenter field the method targets. The value is stored
   * as given, null included, with no other side effect.
   */
  @InjectedFieldSignature("com.fenriro.beauty.presentation.presenter.BasePreviewPresenter.analyticsRepository")
  public static <V extends BasePreviewView> void injectAnalyticsRepository(
      BasePreviewPresenter<V> instance, AnalyticsRepository analyticsRepository) {
    instance.analyticsRepository = analyticsRepository;
  }

  @InjectedFieldSignature("com.fenriro.beauty.presentation.presenter.BasePreviewPresenter.feedbackRepository")
  public static <V extends BasePreviewView> void injectFeedbackRepository(
      BasePreviewPresenter<V> instance, FeedbackRepository feedbackRepository) {
    instance.feedbackRepository = feedbackRepository;
  }

  @InjectedFieldSignature("com.fenriro.beauty.presentation.presenter.BasePreviewPresenter.galleryRepository")
  public static <V extends BasePreviewView> void injectGalleryRepository(
      BasePreviewPresenter<V> instance, GalleryRepository galleryRepository) {
    instance.galleryRepository = galleryRepository;
  }

  @InjectedFieldSignature("com.fenriro.beauty.presentation.presenter.BasePreviewPresenter.shareRepository")
  public static <V extends BasePreviewView> void injectShareRepository(
      BasePreviewPresenter<V> instance, ShareRepository shareRepository) {
    instance.shareRepository = shareRepository;
  }

  /**
   * Public and static like every setter here, so one field can be set on an existing presenter
   * without constructing the injector. Calling it again replaces the earlier value.
   */
  @InjectedFieldSignature("com.fenriro.beauty.presentation.presenter.BasePreviewPresenter.observeReferralTrialAvailableUseCase")
  public static <V extends BasePreviewView> void injectObserveReferralTrialAvailableUseCase(
      BasePreviewPresenter<V> instance,
      ObserveReferralTrialAvailableUseCase observeReferralTrialAvailableUseCase) {
    instance.observeReferralTrialAvailableUseCase = observeReferralTrialAvailableUseCase;
  }

  @InjectedFieldSignature("com.fenriro.beauty.presentation.presenter.BasePreviewPresenter.observePremiumStatusUseCase")
  public static <V extends BasePreviewView> void injectObservePremiumStatusUseCase(
      BasePreviewPresenter<V> instance,
      ObservePremiumStatusUseCase observePremiumStatusUseCase) {
    instance.observePremiumStatusUseCase = observePremiumStatusUseCase;
  }

  @InjectedFieldSignature("com.fenriro.beauty.presentation.presenter.BasePreviewPresenter.settingsRepository")
  public static <V extends BasePreviewView> void injectSettingsRepository(
      BasePreviewPresenter<V> instance, SettingsRepository settingsRepository) {
    instance.settingsRepository = settingsRepository;
  }

  /**
   * Stores the PhotosLeftRepository reference only; this injector neither reads nor keeps it.
   */
  @InjectedFieldSignature("com.fenriro.beauty.presentation.presenter.BasePreviewPresenter.photosLeftRepository")
  public static <V extends BasePreviewView> void injectPhotosLeftRepository(
      BasePreviewPresenter<V> instance, PhotosLeftRepository photosLeftRepository) {
    instance.photosLeftRepository = photosLeftRepository;
  }

  @InjectedFieldSignature("com.fenriro.beauty.presentation.presenter.BasePreviewPresenter.subscriptionsRepository")
  public static <V extends BasePreviewView> void injectSubscriptionsRepository(
      BasePreviewPresenter<V> instance, SubscriptionsRepository subscriptionsRepository) {
    instance.subscriptionsRepository = subscriptionsRepository;
  }

  @InjectedFieldSignature("com.fenriro.beauty.presentation.presenter.BasePreviewPresenter.tutorialRepository")
  public static <V extends BasePreviewView> void injectTutorialRepository(
      BasePreviewPresenter<V> instance, TutorialRepository tutorialRepository) {
    instance.tutorialRepository = tutorialRepository;
  }

  @InjectedFieldSignature("com.fenriro.beauty.presentation.presenter.BasePreviewPresenter.templateUseCase")
  public static <V extends BasePreviewView> void injectTemplateUseCase(
      BasePreviewPresenter<V> instance, TemplateUseCase templateUseCase) {
    instance.templateUseCase = templateUseCase;
  }

  @InjectedFieldSignature("com.fenriro.beauty.presentation.presenter.BasePreviewPresenter.getTutorialTypeUseCase")
  public static <V extends BasePreviewView> void injectGetTutorialTypeUseCase(
      BasePreviewPresenter<V> instance, GetTutorialTypeUseCase getTutorialTypeUseCase) {
    // Last setter. The injector holds no per-presenter state, so one instance can inject any
    // number of presenters.
    instance.getTutorialTypeUseCase = getTutorialTypeUseCase;
  }
}
