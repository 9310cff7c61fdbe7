/*
 * Produces OnboardingPresenter objects for Dagger in two stages. The constructor, reached through
 * newInstance, receives only the schedulers and the country repository. The other fifteen
 * providers are applied after construction: the router through BasePresenter_MembersInjector, and
 * fourteen more through BaseSubscriptionPresenter_MembersInjector. get() runs both stages on every
 * call and returns a new presenter. The post-construction sequence is the same one
 * OnboardingPresenter_MembersInjector performs, so a change to the injected set needs matching
 * edits in both classes.
 */
package com.fenriro.beauty.presentation.presenter;

import com.fenriro.beauty.data.source.storage.prefs.PrefsManager;
import com.fenriro.beauty.domain.interaction.GetTutorialTypeUseCase;
import com.fenriro.beauty.domain.interaction.premium.ObservePremiumStatusUseCase;
import com.fenriro.beauty.domain.interaction.premium.UpdatePremiumStatusUseCase;
import com.fenriro.beauty.domain.repository.AnalyticsRepository;
import com.fenriro.beauty.domain.repository.CountryRepository;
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

public final class OnboardingPresenter_Factory implements Factory<OnboardingPresenter> {
  /**
   * The field holds a Provider of SchedulersProvider, despite its name. It is unwrapped once per
   * get() and the result goes to the constructor.
   */
  public final Provider<SchedulersProvider> schedulersProvider;

  /**
   * Together with schedulersProvider, this is one of only two providers whose values reach the
   * constructor.
   */
  public final Provider<CountryRepository> countryRepositoryProvider;

  /**
   * The router provider sits third in this class's constructor and create parameter lists. Callers
   * passing arguments by position must follow that order.
   */
  public final Provider<AppRouter> appRouterProvider;

  /**
   * Each provider from here through subscriptionCaseRepositoryProvider feeds one
   * BaseSubscriptionPresenter_MembersInjector call, not the constructor.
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

  /**
   * This is the only dependency drawn from the data layer's storage package rather than a domain
   * repository or use case, and it is injected like the rest.
   */
  public final Provider<PrefsManager> prefsManagerProvider;

  public final Provider<PushRepository> pushRepositoryProvider;

  public final Provider<SubscriptionCaseRepository> subscriptionCaseRepositoryProvider;

  /**
   * The constructor only stores the seventeen references. No provider is queried until get() runs.
   */
  public OnboardingPresenter_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<CountryRepository> countryRepositoryProvider,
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
    this.schedulersProvider = schedulersProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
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
  public OnboardingPresenter get() {
    // The constructor gets just two dependencies, so it runs before any of the fifteen values
    // injected below are handed over.
    OnboardingPresenter instance = newInstance(schedulersProvider.get(), countryRepositoryProvider.get());
    // The router is injected first, ahead of the fourteen
    // BaseSubscriptionPresenter_MembersInjector calls. This is the same order
    // OnboardingPresenter_MembersInjector.injectMembers uses.
    BasePresenter_MembersInjector.injectRouter(instance, appRouterProvider.get());
    // Each of these fourteen calls asks its provider once. If one throws, get() exits with the
    // presenter only partly populated and never returns it.
    BaseSubscriptionPresenter_MembersInjector.injectAnalyticsRepository(instance, analyticsRepositoryProvider.get());
    BaseSubscriptionPresenter_MembersInjector.injectSubscriptionsRepository(instance, subscriptionsRepositoryProvider.get());
    BaseSubscriptionPresenter_MembersInjector.injectInAppPurchaseRepository(instance, inAppPurchaseRepositoryProvider.get());
    BaseSubscriptionPresenter_MembersInjector.injectUpdatePremiumStatusUseCase(instance, updatePremiumStatusUseCaseProvider.get());
    BaseSubscriptionPresenter_MembersInjector.injectSettingsRepository(instance, settingsRepositoryProvider.get());
    BaseSubscriptionPresenter_MembersInjector.injectWinbackRepository(instance, winbackRepositoryProvider.get());
    BaseSubscriptionPresenter_MembersInjector.injectGetTutorialTypeUseCase(instance, getTutorialTypeUseCaseProvider.get());
    // Both the premium-status observing and updating use cases are injected, the updating one a
    // few lines earlier. Each comes from its own provider.
    BaseSubscriptionPresenter_MembersInjector.injectObservePremiumStatusUseCase(instance, observePremiumStatusUseCaseProvider.get());
    BaseSubscriptionPresenter_MembersInjector.injectOnboardingRepository(instance, onboardingRepositoryProvider.get());
    BaseSubscriptionPresenter_MembersInjector.injectPermissionsRepository(instance, permissionsRepositoryProvider.get());
    BaseSubscriptionPresenter_MembersInjector.injectTutorialRepository(instance, tutorialRepositoryProvider.get());
    BaseSubscriptionPresenter_MembersInjector.injectPrefsManager(instance, prefsManagerProvider.get());
    BaseSubscriptionPresenter_MembersInjector.injectPushRepository(instance, pushRepositoryProvider.get());
    // This is the last injection; the presenter is returned only after all fifteen
    // post-construction values are set.
    BaseSubscriptionPresenter_MembersInjector.injectSubscriptionCaseRepository(instance, subscriptionCaseRepositoryProvider.get());
    return instance;
  }

  /**
   * This takes seventeen positional Provider parameters in the same order as the constructor.
   * Schedulers and country come first and the router is third, so callers must not assume the
   * router is last.
   */
  public static OnboardingPresenter_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<CountryRepository> countryRepositoryProvider,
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
      Provider<PrefsManager> prefsManagerProvider, Provider<PushRepository> pushRepositoryProvider,
      Provider<SubscriptionCaseRepository> subscriptionCaseRepositoryProvider) {
    return new OnboardingPresenter_Factory(schedulersProvider, countryRepositoryProvider, appRouterProvider, analyticsRepositoryProvider, subscriptionsRepositoryProvider, inAppPurchaseRepositoryProvider, updatePremiumStatusUseCaseProvider, settingsRepositoryProvider, winbackRepositoryProvider, getTutorialTypeUseCaseProvider, observePremiumStatusUseCaseProvider, onboardingRepositoryProvider, permissionsRepositoryProvider, tutorialRepositoryProvider, prefsManagerProvider, pushRepositoryProvider, subscriptionCaseRepositoryProvider);
  }

  /**
   * This builds the presenter from its two constructor dependencies only. The result still lacks
   * the router and the fourteen members set through BaseSubscriptionPresenter_MembersInjector,
   * which get() or OnboardingPresenter_MembersInjector supplies.
   */
  public static OnboardingPresenter newInstance(SchedulersProvider schedulersProvider,
      CountryRepository countryRepository) {
    return new OnboardingPresenter(schedulersProvider, countryRepository);
  }
}
