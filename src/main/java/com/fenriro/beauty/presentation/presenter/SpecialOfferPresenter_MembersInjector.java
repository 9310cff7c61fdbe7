/*
 * Wires an already constructed SpecialOfferPresenter. injectMembers takes one value from each of
 * fifteen stored providers and hands it to a static setter: the router through
 * BasePresenter_MembersInjector first, then the remaining fourteen through
 * BaseSubscriptionPresenter_MembersInjector. It does not deal with the SchedulersProvider
 * constructor argument, so the presenter must already have been created with it. The setter
 * sequence is the same one SpecialOfferPresenter_Factory.get() runs after construction, which
 * keeps presenters made by either path wired alike.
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
 * Implements Dagger's MembersInjector for SpecialOfferPresenter, so create can hand it out
 * wherever an existing presenter needs its members filled.
 */
public final class SpecialOfferPresenter_MembersInjector implements MembersInjector<SpecialOfferPresenter> {
  /**
   * Used first in injectMembers, before any subscription member is set.
   */
  public final Provider<AppRouter> routerProvider;

  /**
   * This field and the thirteen after it each back exactly one
   * BaseSubscriptionPresenter_MembersInjector setter, in the same order as they are declared here.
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
   * Unlike its neighbours, this type comes from the data.source.storage.prefs package rather than
   * from domain, yet it is injected the same way.
   */
  public final Provider<PrefsManager> prefsManagerProvider;

  public final Provider<PushRepository> pushRepositoryProvider;

  /**
   * Last provider; its value is the final member set by injectMembers.
   */
  public final Provider<SubscriptionCaseRepository> subscriptionCaseRepositoryProvider;

  /**
   * Only stores the fifteen providers and resolves none of them. A null provider is not rejected
   * here; it fails with a NullPointerException when injectMembers first reaches it.
   */
  public SpecialOfferPresenter_MembersInjector(Provider<AppRouter> routerProvider,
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
   * Static equivalent of the constructor, returned as the MembersInjector interface. The parameter
   * order matches SpecialOfferPresenter_Factory.create without its leading schedulers argument.
   */
  public static MembersInjector<SpecialOfferPresenter> create(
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
    return new SpecialOfferPresenter_MembersInjector(routerProvider, analyticsRepositoryProvider, subscriptionsRepositoryProvider, inAppPurchaseRepositoryProvider, updatePremiumStatusUseCaseProvider, settingsRepositoryProvider, winbackRepositoryProvider, getTutorialTypeUseCaseProvider, observePremiumStatusUseCaseProvider, onboardingRepositoryProvider, permissionsRepositoryProvider, tutorialRepositoryProvider, prefsManagerProvider, pushRepositoryProvider, subscriptionCaseRepositoryProvider);
  }

  @Override
  public void injectMembers(SpecialOfferPresenter instance) {
    // Router first, so the base member is in place before the subscription ones.
    BasePresenter_MembersInjector.injectRouter(instance, routerProvider.get());
    // The fourteen setters run one after another with no rollback. If a provider throws midway,
    // the presenter keeps every member set before that point and lacks the rest.
    BaseSubscriptionPresenter_MembersInjector.injectAnalyticsRepository(instance, analyticsRepositoryProvider.get());
    BaseSubscriptionPresenter_MembersInjector.injectSubscriptionsRepository(instance, subscriptionsRepositoryProvider.get());
    BaseSubscriptionPresenter_MembersInjector.injectInAppPurchaseRepository(instance, inAppPurchaseRepositoryProvider.get());
    BaseSubscriptionPresenter_MembersInjector.injectUpdatePremiumStatusUseCase(instance, updatePremiumStatusUseCaseProvider.get());
    BaseSubscriptionPresenter_MembersInjector.injectSettingsRepository(instance, settingsRepositoryProvider.get());
    BaseSubscriptionPresenter_MembersInjector.injectWinbackRepository(instance, winbackRepositoryProvider.get());
    // Each call queries its provider afresh, so calling injectMembers again on the same presenter
    // hands it a second round of values rather than reusing the first.
    BaseSubscriptionPresenter_MembersInjector.injectGetTutorialTypeUseCase(instance, getTutorialTypeUseCaseProvider.get());
    BaseSubscriptionPresenter_MembersInjector.injectObservePremiumStatusUseCase(instance, observePremiumStatusUseCaseProvider.get());
    BaseSubscriptionPresenter_MembersInjector.injectOnboardingRepository(instance, onboardingRepositoryProvider.get());
    BaseSubscriptionPresenter_MembersInjector.injectPermissionsRepository(instance, permissionsRepositoryProvider.get());
    BaseSubscriptionPresenter_MembersInjector.injectTutorialRepository(instance, tutorialRepositoryProvider.get());
    BaseSubscriptionPresenter_MembersInjector.injectPrefsManager(instance, prefsManagerProvider.get());
    BaseSubscriptionPresenter_MembersInjector.injectPushRepository(instance, pushRepositoryProvider.get());
    // Any dependency added to SpecialOfferPresenter_Factory.get() after construction must be added
    // here too, along with a field, a constructor parameter and a create parameter. Otherwise
    // injected presenters would be missing it.
    BaseSubscriptionPresenter_MembersInjector.injectSubscriptionCaseRepository(instance, subscriptionCaseRepositoryProvider.get());
  }
}
