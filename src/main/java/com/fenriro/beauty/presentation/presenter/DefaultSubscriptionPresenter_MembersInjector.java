/*
 * Fills in the dependencies of an already built DefaultSubscriptionPresenter through Dagger member
 * injection rather than through its constructor. The constructor, or create, captures fifteen
 * providers, one per dependency, and keeps them for the injector's lifetime. When injectMembers
 * runs, it asks each provider for a value and passes that value, with the presenter, to a static
 * injection helper. The router goes through BasePresenter_MembersInjector and the other fourteen
 * go through BaseSubscriptionPresenter_MembersInjector. No provider is read before injectMembers
 * is called, so a value that cannot be built fails only then, not when the injector is created.
 */
package com.fenriro.beauty.presentation.presenter;

import com.fenriro.beauty.data.source.storage.prefs.PrefsManager;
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
import com.fenriro.beauty.presentation.navigation.AppRouter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds no presenter of its own, so one injector can be applied to any number of presenters. Each
 * injectMembers call draws a new round of values from the providers, which may be shared or fresh
 * objects depending on how each provider is bound.
 */
public final class DefaultSubscriptionPresenter_MembersInjector implements MembersInjector<DefaultSubscriptionPresenter> {
  /**
   * Each provider field is final and public and is set once in the constructor. The fifteen fields
   * map one to one onto the fifteen injection calls in injectMembers, so adding a dependency means
   * adding a field, a constructor parameter, a create parameter and a call there.
   */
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
   * Stores the providers without calling get on any of them, so building the injector creates no
   * dependency. Parameters are positional, but each has a distinct Provider type, so passing them
   * out of order fails to compile instead of wiring the wrong object.
   */
  public DefaultSubscriptionPresenter_MembersInjector(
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
   * Static entry point that only forwards to the constructor with the same arguments in the same
   * order. It returns the MembersInjector interface type, so callers see only injectMembers.
   */
  public static MembersInjector<DefaultSubscriptionPresenter> create(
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
    return new DefaultSubscriptionPresenter_MembersInjector(appRouterProvider, analyticsRepositoryProvider, subscriptionsRepositoryProvider, inAppPurchaseRepositoryProvider, updatePremiumStatusUseCaseProvider, settingsRepositoryProvider, winbackRepositoryProvider, getTutorialTypeUseCaseProvider, observePremiumStatusUseCaseProvider, onboardingRepositoryProvider, permissionsRepositoryProvider, tutorialRepositoryProvider, prefsManagerProvider, pushRepositoryProvider, subscriptionCaseRepositoryProvider);
  }

  /**
   * Works on a presenter that already exists and never creates one. It pulls one value from each
   * provider per call, in declaration order, so a single call performs fifteen get calls. If one
   * of them throws, the injections before it have already been applied and the ones after it have
   * not.
   */
  @Override
  public void injectMembers(DefaultSubscriptionPresenter instance) {
    // The router is the only dependency handled by the BasePresenter helper, and it is applied
    // first, before any of the subscription-level dependencies.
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
    // Last of the fourteen calls through BaseSubscriptionPresenter_MembersInjector; after it
    // returns, every provider field has been read exactly once for this instance.
    BaseSubscriptionPresenter_MembersInjector.injectSubscriptionCaseRepository(instance, subscriptionCaseRepositoryProvider.get());
  }
}
