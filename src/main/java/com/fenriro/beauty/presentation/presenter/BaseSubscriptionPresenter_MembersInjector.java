/*
 * Fills the dependency fields of a BaseSubscriptionPresenter after the object already exists,
 * following Dagger's members-injection contract. The constructor or create stores fifteen
 * providers. injectMembers then takes one value from each provider and hands it to a static setter
 * that writes the matching field on the presenter. The router goes through
 * BasePresenter_MembersInjector because that field belongs to the base presenter, while the other
 * fourteen are written by the setters here. The class holds no state besides the providers, so one
 * injector can serve many presenters, and the view type V does not change which fields are set.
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
import com.fenriro.beauty.presentation.view.BaseSubscriptionView;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * The type parameter only ties the injector to BaseSubscriptionPresenter<V>. None of the written
 * fields depend on V, so the same logic works for every view type that extends
 * BaseSubscriptionView.
 */
public final class BaseSubscriptionPresenter_MembersInjector<V extends BaseSubscriptionView> implements MembersInjector<BaseSubscriptionPresenter<V>> {
  /**
   * Each provider is kept for the life of the injector and is asked again on every injectMembers
   * call. The fields are final, so they are set once in the constructor and never reassigned.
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

  public final Provider<PrefsManager> prefsManagerProvider;

  public final Provider<PushRepository> pushRepositoryProvider;

  public final Provider<SubscriptionCaseRepository> subscriptionCaseRepositoryProvider;

  /**
   * The providers come in the same order as in create and as the setter calls in injectMembers.
   * All fifteen parameter types are distinct, so swapping two arguments fails to compile. Adding a
   * dependency means changing the constructor, create, injectMembers and a new setter together.
   */
  public BaseSubscriptionPresenter_MembersInjector(Provider<AppRouter> routerProvider,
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
    // No null checks are made here. A null provider is only noticed later, when injectMembers
    // calls get on it and a NullPointerException is thrown.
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
   * Static entry point that does the same as the constructor. V is inferred from the target type
   * at the call site, so callers need not spell it out.
   */
  public static <V extends BaseSubscriptionView> MembersInjector<BaseSubscriptionPresenter<V>> create(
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
    return new BaseSubscriptionPresenter_MembersInjector<V>(routerProvider, analyticsRepositoryProvider, subscriptionsRepositoryProvider, inAppPurchaseRepositoryProvider, updatePremiumStatusUseCaseProvider, settingsRepositoryProvider, winbackRepositoryProvider, getTutorialTypeUseCaseProvider, observePremiumStatusUseCaseProvider, onboardingRepositoryProvider, permissionsRepositoryProvider, tutorialRepositoryProvider, prefsManagerProvider, pushRepositoryProvider, subscriptionCaseRepositoryProvider);
  }

  /**
   * Sets all fifteen fields in a fixed order: router first, then the fourteen others. Each
   * provider's get is called exactly once per call, so whether a presenter receives a shared or a
   * fresh object depends on how that provider is bound. If any get throws, the fields assigned
   * before it keep their new values and the rest stay as they were, leaving the presenter partly
   * injected.
   */
  @Override
  public void injectMembers(BaseSubscriptionPresenter<V> instance) {
    // The router field is declared on the base presenter, so that class's own injector setter is
    // reused instead of a setter here.
    BasePresenter_MembersInjector.injectRouter(instance, routerProvider.get());
    // Values are passed through unchanged. A provider that returns null leaves the matching field
    // null, with no error at this point.
    injectAnalyticsRepository(instance, analyticsRepositoryProvider.get());
    injectSubscriptionsRepository(instance, subscriptionsRepositoryProvider.get());
    injectInAppPurchaseRepository(instance, inAppPurchaseRepositoryProvider.get());
    injectUpdatePremiumStatusUseCase(instance, updatePremiumStatusUseCaseProvider.get());
    injectSettingsRepository(instance, settingsRepositoryProvider.get());
    injectWinbackRepository(instance, winbackRepositoryProvider.get());
    injectGetTutorialTypeUseCase(instance, getTutorialTypeUseCaseProvider.get());
    injectObservePremiumStatusUseCase(instance, observePremiumStatusUseCaseProvider.get());
    injectOnboardingRepository(instance, onboardingRepositoryProvider.get());
    injectPermissionsRepository(instance, permissionsRepositoryProvider.get());
    injectTutorialRepository(instance, tutorialRepositoryProvider.get());
    injectPrefsManager(instance, prefsManagerProvider.get());
    injectPushRepository(instance, pushRepositoryProvider.get());
    // After this last assignment every field covered by the providers has been written, and code
    // that reads those fields can run.
    injectSubscriptionCaseRepository(instance, subscriptionCaseRepositoryProvider.get());
  }

  /**
   * Each static setter writes one field directly and returns nothing, and the annotation records
   * the fully qualified field it writes. Because a setter is static, it can be called without an
   * injector instance, as BeautyPresenter_Factory does with the setters of its base injectors.
   */
  @InjectedFieldSignature("com.fenriro.beauty.presentation.presenter.BaseSubscriptionPresenter.analyticsRepository")
  public static <V extends BaseSubscriptionView> void injectAnalyticsRepository(
      BaseSubscriptionPresenter<V> instance, AnalyticsRepository analyticsRepository) {
    // This class assigns the field directly, so the presenter's fields must not be private. Making
    // any of them private would stop this class from compiling.
    instance.analyticsRepository = analyticsRepository;
  }

  @InjectedFieldSignature("com.fenriro.beauty.presentation.presenter.BaseSubscriptionPresenter.subscriptionsRepository")
  public static <V extends BaseSubscriptionView> void injectSubscriptionsRepository(
      BaseSubscriptionPresenter<V> instance, SubscriptionsRepository subscriptionsRepository) {
    instance.subscriptionsRepository = subscriptionsRepository;
  }

  @InjectedFieldSignature("com.fenriro.beauty.presentation.presenter.BaseSubscriptionPresenter.inAppPurchaseRepository")
  public static <V extends BaseSubscriptionView> void injectInAppPurchaseRepository(
      BaseSubscriptionPresenter<V> instance, InAppPurchaseRepository inAppPurchaseRepository) {
    instance.inAppPurchaseRepository = inAppPurchaseRepository;
  }

  /**
   * Any value already in the field is overwritten, so calling a setter twice simply replaces the
   * earlier dependency.
   */
  @InjectedFieldSignature("com.fenriro.beauty.presentation.presenter.BaseSubscriptionPresenter.updatePremiumStatusUseCase")
  public static <V extends BaseSubscriptionView> void injectUpdatePremiumStatusUseCase(
      BaseSubscriptionPresenter<V> instance,
      UpdatePremiumStatusUseCase updatePremiumStatusUseCase) {
    instance.updatePremiumStatusUseCase = updatePremiumStatusUseCase;
  }

  @InjectedFieldSignature("com.fenriro.beauty.presentation.presenter.BaseSubscriptionPresenter.settingsRepository")
  public static <V extends BaseSubscriptionView> void injectSettingsRepository(
      BaseSubscriptionPresenter<V> instance, SettingsRepository settingsRepository) {
    instance.settingsRepository = settingsRepository;
  }

  @InjectedFieldSignature("com.fenriro.beauty.presentation.presenter.BaseSubscriptionPresenter.winbackRepository")
  public static <V extends BaseSubscriptionView> void injectWinbackRepository(
      BaseSubscriptionPresenter<V> instance, WinbackRepository winbackRepository) {
    instance.winbackRepository = winbackRepository;
  }

  @InjectedFieldSignature("com.fenriro.beauty.presentation.presenter.BaseSubscriptionPresenter.getTutorialTypeUseCase")
  public static <V extends BaseSubscriptionView> void injectGetTutorialTypeUseCase(
      BaseSubscriptionPresenter<V> instance, GetTutorialTypeUseCase getTutorialTypeUseCase) {
    instance.getTutorialTypeUseCase = getTutorialTypeUseCase;
  }

  /**
   * The setters do not depend on each other and could run in any order. Only injectMembers fixes
   * the sequence, which matters only if a provider's get has side effects.
   */
  @InjectedFieldSignature("com.fenriro.beauty.presentation.presenter.BaseSubscriptionPresenter.observePremiumStatusUseCase")
  public static <V extends BaseSubscriptionView> void injectObservePremiumStatusUseCase(
      BaseSubscriptionPresenter<V> instance,
      ObservePremiumStatusUseCase observePremiumStatusUseCase) {
    instance.observePremiumStatusUseCase = observePremiumStatusUseCase;
  }

  @InjectedFieldSignature("com.fenriro.beauty.presentation.presenter.BaseSubscriptionPresenter.onboardingRepository")
  public static <V extends BaseSubscriptionView> void injectOnboardingRepository(
      BaseSubscriptionPresenter<V> instance, OnboardingRepository onboardingRepository) {
    instance.onboardingRepository = onboardingRepository;
  }

  @InjectedFieldSignature("com.fenriro.beauty.presentation.presenter.BaseSubscriptionPresenter.permissionsRepository")
  public static <V extends BaseSubscriptionView> void injectPermissionsRepository(
      BaseSubscriptionPresenter<V> instance, PermissionsRepository permissionsRepository) {
    instance.permissionsRepository = permissionsRepository;
  }

  @InjectedFieldSignature("com.fenriro.beauty.presentation.presenter.BaseSubscriptionPresenter.tutorialRepository")
  public static <V extends BaseSubscriptionView> void injectTutorialRepository(
      BaseSubscriptionPresenter<V> instance, TutorialRepository tutorialRepository) {
    instance.tutorialRepository = tutorialRepository;
  }

  @InjectedFieldSignature("com.fenriro.beauty.presentation.presenter.BaseSubscriptionPresenter.prefsManager")
  public static <V extends BaseSubscriptionView> void injectPrefsManager(
      BaseSubscriptionPresenter<V> instance, PrefsManager prefsManager) {
    instance.prefsManager = prefsManager;
  }

  @InjectedFieldSignature("com.fenriro.beauty.presentation.presenter.BaseSubscriptionPresenter.pushRepository")
  public static <V extends BaseSubscriptionView> void injectPushRepository(
      BaseSubscriptionPresenter<V> instance, PushRepository pushRepository) {
    instance.pushRepository = pushRepository;
  }

  /**
   * This is the last setter. A new presenter dependency needs a setter in this pattern plus a
   * provider field, a constructor and create parameter, and a call in injectMembers.
   */
  @InjectedFieldSignature("com.fenriro.beauty.presentation.presenter.BaseSubscriptionPresenter.subscriptionCaseRepository")
  public static <V extends BaseSubscriptionView> void injectSubscriptionCaseRepository(
      BaseSubscriptionPresenter<V> instance, SubscriptionCaseRepository subscriptionCaseRepository) {
    instance.subscriptionCaseRepository = subscriptionCaseRepository;
  }
}
