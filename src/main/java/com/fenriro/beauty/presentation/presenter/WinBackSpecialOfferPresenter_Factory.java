/*
 * Builds a WinBackSpecialOfferPresenter for Dagger from seventeen providers, in two stages. get()
 * first calls newInstance, which passes the BuyConsumableInAppUseCase and SchedulersProvider to
 * the presenter's constructor. It then hands the same instance to the static inject methods of
 * BasePresenter_MembersInjector and BaseSubscriptionPresenter_MembersInjector for the other
 * fifteen dependencies. The providers sit in final fields and are read only inside get(), so
 * building the factory resolves nothing. Each get() call makes a new presenter and calls every
 * provider's get() exactly once, in a fixed order.
 */
package com.fenriro.beauty.presentation.presenter;

import com.fenriro.beauty.data.source.storage.prefs.PrefsManager;
import com.fenriro.beauty.domain.interaction.BuyConsumableInAppUseCase;
import com.fenriro.beauty.domain.interaction.GetTutorialTypeUseCase;
import com.fenriro.beauty.domain.interaction.premium.ObservePremiumStatusUseCase;
import com.fenriro.beauty.domain.interaction.premium.UpdatePremiumStatusUseCase;
import com.fenriro.beauty.domain.repository.AnalyticsRepository;
import com.fenriro.beauty.domain.repository.InAppPurchaseRepository;
import com.fenriro.beauty.domain.repository.OnboardingRepository;
import com.fenriro.beauty.domain.repository.PermissionsRepository;
import com.fenriro.beauty.domain.repository.PushRepository;
import com.fenriro.beauty.domain.repository.SettingsRepository;
import com.fenriro.beauty.domain.repository.SubscriptionCaseRepository;
import com.fenriro.beauty.domain.repository.SubscriptionsRepository;
import com.fenriro.beauty.domain.repository.TutorialRepository;
import com.fenriro.beauty.domain.repository.WinbackRepository;
import com.fenriro.beauty.domain.scheduler.SchedulersProvider;
import com.fenriro.beauty.presentation.navigation.AppRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Carries out the same member injections as WinBackSpecialOfferPresenter_MembersInjector, but
 * calls the static inject methods directly instead of going through that class. The two injection
 * lists match one for one and are kept in step separately.
 */
public final class WinBackSpecialOfferPresenter_Factory implements Factory<WinBackSpecialOfferPresenter> {
  /**
   * Supplies the first constructor argument. Unlike most fields here, its value reaches the
   * presenter through newInstance rather than through an inject call.
   */
  public final Provider<BuyConsumableInAppUseCase> buyConsumableInAppUseCaseProvider;

  /**
   * Supplies the second constructor argument, which is passed to newInstance together with the use
   * case above.
   */
  public final Provider<SchedulersProvider> schedulersProvider;

  /**
   * Feeds BasePresenter_MembersInjector.injectRouter, the first injection applied after
   * construction.
   */
  public final Provider<AppRouter> appRouterProvider;

  /**
   * First of the fourteen providers whose values go to BaseSubscriptionPresenter_MembersInjector.
   * Each field from here down maps to exactly one inject call in get().
   */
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
   * Stores the providers without calling any of them. Every parameter has a distinct Provider
   * type, so if create passed them in the wrong position the code would fail to compile rather
   * than wire the wrong dependency.
   */
  public WinBackSpecialOfferPresenter_Factory(
      Provider<BuyConsumableInAppUseCase> buyConsumableInAppUseCaseProvider,
      Provider<SchedulersProvider> schedulersProvider, Provider<AppRouter> appRouterProvider,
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
      Provider<PrefsManager> prefsManagerProvider, Provider<PushRepository> pushRepositoryProvider,
      Provider<SubscriptionCaseRepository> subscriptionCaseRepositoryProvider) {
    this.buyConsumableInAppUseCaseProvider = buyConsumableInAppUseCaseProvider;
    this.schedulersProvider = schedulersProvider;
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

  @Override
  public WinBackSpecialOfferPresenter get() {
    // The constructor runs before any inject call below. Code in the presenter's constructor
    // therefore cannot yet see the router or any of the subscription members; only the use case
    // and schedulers exist at that point.
    WinBackSpecialOfferPresenter instance = newInstance(buyConsumableInAppUseCaseProvider.get(), schedulersProvider.get());
    // The router goes in before the fourteen subscription members. Each provider's get() runs just
    // before its value is injected, so a provider that throws leaves the instance partly injected,
    // and get() never returns it.
    BasePresenter_MembersInjector.injectRouter(instance, appRouterProvider.get());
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
    // Last injection. By here each of the fifteen injected members has been handed the value from
    // its own provider.
    BaseSubscriptionPresenter_MembersInjector.injectSubscriptionCaseRepository(instance, subscriptionCaseRepositoryProvider.get());
    return instance;
  }

  /**
   * Static entry point that forwards the providers unchanged and in the same order to the
   * constructor.
   */
  public static WinBackSpecialOfferPresenter_Factory create(
      Provider<BuyConsumableInAppUseCase> buyConsumableInAppUseCaseProvider,
      Provider<SchedulersProvider> schedulersProvider, Provider<AppRouter> appRouterProvider,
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
      Provider<PrefsManager> prefsManagerProvider, Provider<PushRepository> pushRepositoryProvider,
      Provider<SubscriptionCaseRepository> subscriptionCaseRepositoryProvider) {
    return new WinBackSpecialOfferPresenter_Factory(buyConsumableInAppUseCaseProvider, schedulersProvider, appRouterProvider, analyticsRepositoryProvider, subscriptionsRepositoryProvider, inAppPurchaseRepositoryProvider, updatePremiumStatusUseCaseProvider, settingsRepositoryProvider, winbackRepositoryProvider, getTutorialTypeUseCaseProvider, observePremiumStatusUseCaseProvider, onboardingRepositoryProvider, permissionsRepositoryProvider, tutorialRepositoryProvider, prefsManagerProvider, pushRepositoryProvider, subscriptionCaseRepositoryProvider);
  }

  /**
   * Creates the presenter with only its constructor arguments and performs no member injection. A
   * caller using it directly must inject the fifteen other members itself, for example through
   * WinBackSpecialOfferPresenter_MembersInjector.
   */
  public static WinBackSpecialOfferPresenter newInstance(
      BuyConsumableInAppUseCase buyConsumableUseCase, SchedulersProvider schedulersProvider) {
    return new WinBackSpecialOfferPresenter(buyConsumableUseCase, schedulersProvider);
  }
}
