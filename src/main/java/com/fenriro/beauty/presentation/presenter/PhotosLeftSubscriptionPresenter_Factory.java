/*
 * Creates PhotosLeftSubscriptionPresenter instances in two stages. First, get resolves three
 * providers and passes their values to the constructor through newInstance. It then resolves the
 * other fifteen and assigns them with the static setters on BasePresenter_MembersInjector and
 * BaseSubscriptionPresenter_MembersInjector, router first. This second stage repeats, step for
 * step and in the same order, what PhotosLeftSubscriptionPresenter_MembersInjector.injectMembers
 * does. A presenter built here therefore ends up with the same fields set as one filled by that
 * injector. All providers are stored at construction and called only inside get.
 */
package com.fenriro.beauty.presentation.presenter;

import com.fenriro.beauty.data.source.storage.prefs.PrefsManager;
import com.fenriro.beauty.domain.interaction.BuyConsumableInAppUseCase;
import com.fenriro.beauty.domain.interaction.GetTutorialTypeUseCase;
import com.fenriro.beauty.domain.interaction.premium.ObservePremiumStatusUseCase;
import com.fenriro.beauty.domain.interaction.premium.UpdatePremiumStatusUseCase;
import com.fenriro.beauty.domain.repository.AdsRepository;
import com.fenriro.beauty.domain.repository.AnalyticsRepository;
import com.fenriro.beauty.domain.repository.InAppPurchaseRepository;
import com.fenriro.beauty.domain.repository.OnboardingRepository;
import com.fenriro.beauty.domain.repository.PermissionsRepository;
import com.fenriro.beauty.domain.repository.PhotosLeftRepository;
import com.fenriro.beauty.domain.repository.PushRepository;
import com.fenriro.beauty.domain.repository.SettingsRepository;
import com.fenriro.beauty.domain.repository.SubscriptionCaseRepository;
import com.fenriro.beauty.domain.repository.SubscriptionsRepository;
import com.fenriro.beauty.domain.repository.TutorialRepository;
import com.fenriro.beauty.domain.repository.WinbackRepository;
import com.fenriro.beauty.presentation.navigation.AppRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A Factory is itself a provider of presenters, so it can be passed wherever a Provider of
 * PhotosLeftSubscriptionPresenter is expected; each get yields a new object.
 */
public final class PhotosLeftSubscriptionPresenter_Factory implements Factory<PhotosLeftSubscriptionPresenter> {
  /**
   * The first three providers feed the constructor; the remaining fifteen, starting at
   * appRouterProvider, feed fields declared on the base presenter types.
   */
  public final Provider<PhotosLeftRepository> photosLeftRepositoryProvider;

  public final Provider<AdsRepository> adsRepositoryProvider;

  public final Provider<BuyConsumableInAppUseCase> buyConsumableInAppUseCaseProvider;

  public final Provider<AppRouter> appRouterProvider;

  public final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  public final Provider<SubscriptionsRepository> subscriptionsRepositoryProvider;

  public final Provider<InAppPurchaseRepository> inAppPurchaseRepositoryProvider;

  public final Provider<UpdatePremiumStatusUseCase> updatePremiumStatusUseCaseProvider;

  public final Provider<SettingsRepository> settingsRepositoryProvider;

  public final Provider<WinbackRepository> winbackRepositoryProvider;

  public final Provider<GetTutorialTypeUseCase> getTutorialTypeUseCaseProvider;

  public final Provider<ObservePremiumStatusUseCase> observePremiumStatusUseCaseProvider;

  public final Provider<OnboardingRepository> onboardingRepositoryProvider;

  public final Provider<PermissionsRepository> permissionsRepositoryProvider;

  public final Provider<TutorialRepository> tutorialRepositoryProvider;

  public final Provider<PrefsManager> prefsManagerProvider;

  public final Provider<PushRepository> pushRepositoryProvider;

  public final Provider<SubscriptionCaseRepository> subscriptionCaseRepositoryProvider;

  /**
   * Only stores the eighteen providers. Nothing is resolved and nothing is checked for null, so a
   * null provider fails with a NullPointerException on the first get.
   */
  public PhotosLeftSubscriptionPresenter_Factory(
      Provider<PhotosLeftRepository> photosLeftRepositoryProvider,
      Provider<AdsRepository> adsRepositoryProvider,
      Provider<BuyConsumableInAppUseCase> buyConsumableInAppUseCaseProvider,
      Provider<AppRouter> appRouterProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<SubscriptionsRepository> subscriptionsRepositoryProvider,
      Provider<InAppPurchaseRepository> inAppPurchaseRepositoryProvider,
      Provider<UpdatePremiumStatusUseCase> updatePremiumStatusUseCaseProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<WinbackRepository> winbackRepositoryProvider,
      Provider<GetTutorialTypeUseCase> getTutorialTypeUseCaseProvider,
      Provider<ObservePremiumStatusUseCase> observePremiumStatusUseCaseProvider,
      Provider<OnboardingRepository> onboardingRepositoryProvider,
      Provider<PermissionsRepository> permissionsRepositoryProvider,
      Provider<TutorialRepository> tutorialRepositoryProvider,
      Provider<PrefsManager> prefsManagerProvider,
      Provider<PushRepository> pushRepositoryProvider,
      Provider<SubscriptionCaseRepository> subscriptionCaseRepositoryProvider) {
    this.photosLeftRepositoryProvider = photosLeftRepositoryProvider;
    this.adsRepositoryProvider = adsRepositoryProvider;
    this.buyConsumableInAppUseCaseProvider = buyConsumableInAppUseCaseProvider;
    this.appRouterProvider = appRouterProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.subscriptionsRepositoryProvider = subscriptionsRepositoryProvider;
    this.inAppPurchaseRepositoryProvider = inAppPurchaseRepositoryProvider;
    this.updatePremiumStatusUseCaseProvider = updatePremiumStatusUseCaseProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.winbackRepositoryProvider = winbackRepositoryProvider;
    this.getTutorialTypeUseCaseProvider = getTutorialTypeUseCaseProvider;
    this.observePremiumStatusUseCaseProvider = observePremiumStatusUseCaseProvider;
    this.onboardingRepositoryProvider = onboardingRepositoryProvider;
    this.permissionsRepositoryProvider = permissionsRepositoryProvider;
    this.tutorialRepositoryProvider = tutorialRepositoryProvider;
    this.prefsManagerProvider = prefsManagerProvider;
    this.pushRepositoryProvider = pushRepositoryProvider;
    this.subscriptionCaseRepositoryProvider = subscriptionCaseRepositoryProvider;
  }

  /**
   * Takes the providers in the constructor's order; their distinct type arguments turn any swapped
   * pair into a compile error.
   */
  public static PhotosLeftSubscriptionPresenter_Factory create(
      Provider<PhotosLeftRepository> photosLeftRepositoryProvider,
      Provider<AdsRepository> adsRepositoryProvider,
      Provider<BuyConsumableInAppUseCase> buyConsumableInAppUseCaseProvider,
      Provider<AppRouter> appRouterProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<SubscriptionsRepository> subscriptionsRepositoryProvider,
      Provider<InAppPurchaseRepository> inAppPurchaseRepositoryProvider,
      Provider<UpdatePremiumStatusUseCase> updatePremiumStatusUseCaseProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<WinbackRepository> winbackRepositoryProvider,
      Provider<GetTutorialTypeUseCase> getTutorialTypeUseCaseProvider,
      Provider<ObservePremiumStatusUseCase> observePremiumStatusUseCaseProvider,
      Provider<OnboardingRepository> onboardingRepositoryProvider,
      Provider<PermissionsRepository> permissionsRepositoryProvider,
      Provider<TutorialRepository> tutorialRepositoryProvider,
      Provider<PrefsManager> prefsManagerProvider,
      Provider<PushRepository> pushRepositoryProvider,
      Provider<SubscriptionCaseRepository> subscriptionCaseRepositoryProvider) {
    return new PhotosLeftSubscriptionPresenter_Factory(photosLeftRepositoryProvider, adsRepositoryProvider, buyConsumableInAppUseCaseProvider, appRouterProvider, analyticsRepositoryProvider, subscriptionsRepositoryProvider, inAppPurchaseRepositoryProvider, updatePremiumStatusUseCaseProvider, settingsRepositoryProvider, winbackRepositoryProvider, getTutorialTypeUseCaseProvider, observePremiumStatusUseCaseProvider, onboardingRepositoryProvider, permissionsRepositoryProvider, tutorialRepositoryProvider, prefsManagerProvider, pushRepositoryProvider, subscriptionCaseRepositoryProvider);
  }

  /**
   * Constructor-only path: the returned presenter has none of the fifteen base fields assigned.
   * Code that calls this directly must run PhotosLeftSubscriptionPresenter_MembersInjector on the
   * result to reach the state that get produces.
   */
  public static PhotosLeftSubscriptionPresenter newInstance(
      PhotosLeftRepository photosLeftRepository, AdsRepository adsRepository,
      BuyConsumableInAppUseCase buyConsumableInAppUseCase) {
    return new PhotosLeftSubscriptionPresenter(photosLeftRepository, adsRepository, buyConsumableInAppUseCase);
  }

  /**
   * The resolution order is fixed: the three constructor dependencies, then the router, then the
   * fourteen subscription collaborators. If a provider throws, the sequence stops and the partly
   * filled presenter is never returned.
   */
  @Override
  public PhotosLeftSubscriptionPresenter get() {
    // Java evaluates arguments left to right, so photosLeftRepositoryProvider is called before
    // adsRepositoryProvider, which is called before buyConsumableInAppUseCaseProvider.
    PhotosLeftSubscriptionPresenter instance = newInstance(photosLeftRepositoryProvider.get(), adsRepositoryProvider.get(), buyConsumableInAppUseCaseProvider.get());
    // Field injection begins only after the constructor has returned, so the constructor cannot
    // see the router or any subscription collaborator.
    BasePresenter_MembersInjector.injectRouter(instance, appRouterProvider.get());
    // Fourteen BaseSubscriptionPresenter setters follow, one per remaining provider, matching
    // PhotosLeftSubscriptionPresenter_MembersInjector line for line.
    BaseSubscriptionPresenter_MembersInjector.injectAnalyticsRepository(instance, analyticsRepositoryProvider.get());
    BaseSubscriptionPresenter_MembersInjector.injectSubscriptionsRepository(instance, subscriptionsRepositoryProvider.get());
    BaseSubscriptionPresenter_MembersInjector.injectInAppPurchaseRepository(instance, inAppPurchaseRepositoryProvider.get());
    BaseSubscriptionPresenter_MembersInjector.injectUpdatePremiumStatusUseCase(instance, updatePremiumStatusUseCaseProvider.get());
    BaseSubscriptionPresenter_MembersInjector.injectSettingsRepository(instance, settingsRepositoryProvider.get());
    BaseSubscriptionPresenter_MembersInjector.injectWinbackRepository(instance, winbackRepositoryProvider.get());
    BaseSubscriptionPresenter_MembersInjector.injectGetTutorialTypeUseCase(instance, getTutorialTypeUseCaseProvider.get());
    BaseSubscriptionPresenter_MembersInjector.injectObservePremiumStatusUseCase(instance, observePremiumStatusUseCaseProvider.get());
    BaseSubscriptionPresenter_MembersInjector.injectOnboardingRepository(instance, onboardingRepositoryProvider.get());
    BaseSubscriptionPresenter_MembersInjector.injectPermissionsRepository(instance, permissionsRepositoryProvider.get());
    BaseSubscriptionPresenter_MembersInjector.injectTutorialRepository(instance, tutorialRepositoryProvider.get());
    BaseSubscriptionPresenter_MembersInjector.injectPrefsManager(instance, prefsManagerProvider.get());
    BaseSubscriptionPresenter_MembersInjector.injectPushRepository(instance, pushRepositoryProvider.get());
    BaseSubscriptionPresenter_MembersInjector.injectSubscriptionCaseRepository(instance, subscriptionCaseRepositoryProvider.get());
    // The presenter is returned only after every one of its fifteen base fields has been set.
    return instance;
  }
}
