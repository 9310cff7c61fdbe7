/*
 * Completes an OnboardingPresenter that already exists by handing it fifteen dependencies after
 * construction. The router goes through BasePresenter_MembersInjector and fourteen more go through
 * BaseSubscriptionPresenter_MembersInjector. One Provider per dependency is set in the
 * constructor, and injectMembers queries each of them once per call in a fixed order. The
 * schedulers and the country repository are absent here, because they reach the presenter only
 * through its constructor. The call sequence matches the post-construction part of
 * OnboardingPresenter_Factory.get(), so the two classes must change together.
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

public final class OnboardingPresenter_MembersInjector implements MembersInjector<OnboardingPresenter> {
  /**
   * The router provider comes first, matching the first call in injectMembers.
   */
  public final Provider<AppRouter> appRouterProvider;

  /**
   * This provider and the thirteen that follow map one-to-one onto the
   * BaseSubscriptionPresenter_MembersInjector calls in injectMembers, in field order.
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
   * This provider's value goes into the presenter through injectPrefsManager, alongside the domain
   * repositories.
   */
  public final Provider<PrefsManager> prefsManagerProvider;

  public final Provider<PushRepository> pushRepositoryProvider;

  public final Provider<SubscriptionCaseRepository> subscriptionCaseRepositoryProvider;

  /**
   * There are fifteen positional parameters. Their relative order matches
   * OnboardingPresenter_Factory once its two constructor providers are removed. Only references
   * are stored; no provider is called here.
   */
  public OnboardingPresenter_MembersInjector(Provider<AppRouter> appRouterProvider,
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
   * The injector is returned typed as MembersInjector<OnboardingPresenter>, so callers see only
   * injectMembers. The parameters are the same fifteen providers in constructor order.
   */
  public static MembersInjector<OnboardingPresenter> create(Provider<AppRouter> appRouterProvider,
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
    return new OnboardingPresenter_MembersInjector(appRouterProvider, analyticsRepositoryProvider, subscriptionsRepositoryProvider, inAppPurchaseRepositoryProvider, updatePremiumStatusUseCaseProvider, settingsRepositoryProvider, winbackRepositoryProvider, getTutorialTypeUseCaseProvider, observePremiumStatusUseCaseProvider, onboardingRepositoryProvider, permissionsRepositoryProvider, tutorialRepositoryProvider, prefsManagerProvider, pushRepositoryProvider, subscriptionCaseRepositoryProvider);
  }

  /**
   * Every provider is queried once per call, and each result is written into the given instance.
   * Nothing is returned, because the presenter passed in is changed in place.
   */
  @Override
  public void injectMembers(OnboardingPresenter instance) {
    // The router goes in before the fourteen other members, the same order as in
    // OnboardingPresenter_Factory.get().
    BasePresenter_MembersInjector.injectRouter(instance, appRouterProvider.get());
    // Each following call takes a new value from its provider. If a provider throws, the sequence
    // stops, and the members after it get no value from this call.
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
    // This is the final step of the fixed sequence. It keeps its position after
    // injectPushRepository, as in the factory.
    BaseSubscriptionPresenter_MembersInjector.injectSubscriptionCaseRepository(instance, subscriptionCaseRepositoryProvider.get());
  }
}
