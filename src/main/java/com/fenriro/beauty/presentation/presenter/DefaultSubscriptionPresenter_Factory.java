/*
 * Produces a new DefaultSubscriptionPresenter on each get() from sixteen providers. Only the main
 * menu repository goes through the constructor. Once the object exists, the router is set through
 * BasePresenter_MembersInjector and the other fourteen dependencies through static setters on
 * BaseSubscriptionPresenter_MembersInjector. The constructor therefore runs with every field
 * except the main menu repository still unassigned, and a failure in any provider's get() stops
 * the sequence at that point. The constructor and create only store providers, so nothing is
 * resolved until get().
 */
package com.fenriro.beauty.presentation.presenter;

import com.fenriro.beauty.data.source.storage.prefs.PrefsManager;
import com.fenriro.beauty.domain.interaction.GetTutorialTypeUseCase;
import com.fenriro.beauty.domain.interaction.premium.ObservePremiumStatusUseCase;
import com.fenriro.beauty.domain.interaction.premium.UpdatePremiumStatusUseCase;
import com.fenriro.beauty.domain.repository.AnalyticsRepository;
import com.fenriro.beauty.domain.repository.InAppPurchaseRepository;
import com.fenriro.beauty.domain.repository.MainMenuRepository;
import com.fenriro.beauty.domain.repository.OnboardingRepository;
import com.fenriro.beauty.domain.repository.PermissionsRepository;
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
 * Implements Dagger's Factory. The get() below always allocates with new, so each request through
 * this factory yields a separate presenter and nothing is cached.
 */
public final class DefaultSubscriptionPresenter_Factory implements Factory<DefaultSubscriptionPresenter> {
  public final Provider<MainMenuRepository> mainMenuRepositoryProvider;

  /**
   * Declared second, but used in get() right after construction, before every subscription-related
   * setter.
   */
  public final Provider<AppRouter> routerProvider;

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
   * The one dependency taken from the data layer's storage package instead of a domain repository
   * or use case. It is still injected like the others, through a
   * BaseSubscriptionPresenter_MembersInjector setter.
   */
  public final Provider<PrefsManager> prefsManagerProvider;

  public final Provider<PushRepository> pushRepositoryProvider;

  public final Provider<SubscriptionCaseRepository> subscriptionCaseRepositoryProvider;

  /**
   * Stores all sixteen providers unchanged, with no null checks, so a null provider fails only
   * when get() reaches its line. The parameter order is mirrored in create's call, and because
   * each Provider type is distinct, a mismatched order does not compile.
   */
  public DefaultSubscriptionPresenter_Factory(Provider<MainMenuRepository> mainMenuRepositoryProvider,
      Provider<AppRouter> routerProvider,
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
    this.mainMenuRepositoryProvider = mainMenuRepositoryProvider;
    this.routerProvider = routerProvider;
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
   * Steps run in this order: construct, set the router, then the fourteen subscription
   * dependencies as listed. The instance is returned only after the last setter, so if a get()
   * throws partway, the partly injected presenter never reaches the caller.
   */
  @Override
  public DefaultSubscriptionPresenter get() {
    DefaultSubscriptionPresenter instance = newInstance(mainMenuRepositoryProvider.get());
    BasePresenter_MembersInjector.injectRouter(instance, routerProvider.get());
    // From here on, every call goes to BaseSubscriptionPresenter_MembersInjector, and each one
    // resolves one provider and assigns its value. Adding a dependency means adding a field, a
    // parameter in both the constructor and create, and a line in this block.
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
    // Last assignment before the presenter is handed back, so callers never receive an instance
    // with any of these fields skipped.
    BaseSubscriptionPresenter_MembersInjector.injectSubscriptionCaseRepository(instance, subscriptionCaseRepositoryProvider.get());
    return instance;
  }

  /**
   * Static shortcut to the constructor with the same parameters in the same order. It allocates a
   * factory and resolves nothing.
   */
  public static DefaultSubscriptionPresenter_Factory create(
      Provider<MainMenuRepository> mainMenuRepositoryProvider, Provider<AppRouter> routerProvider,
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
    return new DefaultSubscriptionPresenter_Factory(mainMenuRepositoryProvider, routerProvider, analyticsRepositoryProvider, subscriptionsRepositoryProvider, inAppPurchaseRepositoryProvider, updatePremiumStatusUseCaseProvider, settingsRepositoryProvider, winbackRepositoryProvider, getTutorialTypeUseCaseProvider, observePremiumStatusUseCaseProvider, onboardingRepositoryProvider, permissionsRepositoryProvider, tutorialRepositoryProvider, prefsManagerProvider, pushRepositoryProvider, subscriptionCaseRepositoryProvider);
  }

  /**
   * Builds the presenter from the main menu repository alone and skips all fifteen field
   * injections. A caller using it directly has to supply the router and the subscription
   * dependencies some other way.
   */
  public static DefaultSubscriptionPresenter newInstance(MainMenuRepository mainMenuRepository) {
    return new DefaultSubscriptionPresenter(mainMenuRepository);
  }
}
