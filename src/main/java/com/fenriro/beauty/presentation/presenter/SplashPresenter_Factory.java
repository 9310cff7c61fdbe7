/*
 * Produces complete SplashPresenter objects. get() reads a value from each of fourteen stored
 * providers, passes thirteen of them to the presenter's constructor through newInstance, and then
 * sets the router through BasePresenter_MembersInjector. A separate presenter is built on every
 * call. The constructor parameters, fields, create and newInstance all list the dependencies in
 * one order, which get() follows when it queries the providers.
 */
package com.fenriro.beauty.presentation.presenter;

import com.fenriro.beauty.data.source.storage.prefs.PrefsManager;
import com.fenriro.beauty.domain.interaction.CheckShowPhotoSeriesSubscriptionUseCase;
import com.fenriro.beauty.domain.interaction.CheckShowWinbackUseCase;
import com.fenriro.beauty.domain.interaction.GetTutorialTypeUseCase;
import com.fenriro.beauty.domain.interaction.premium.ObservePremiumStatusUseCase;
import com.fenriro.beauty.domain.repository.AnalyticsRepository;
import com.fenriro.beauty.domain.repository.AppInitRepository;
import com.fenriro.beauty.domain.repository.OnboardingRepository;
import com.fenriro.beauty.domain.repository.PermissionsRepository;
import com.fenriro.beauty.domain.repository.PortraitsRepository;
import com.fenriro.beauty.domain.repository.PushRepository;
import com.fenriro.beauty.domain.repository.SubscriptionCaseRepository;
import com.fenriro.beauty.domain.repository.TutorialRepository;
import com.fenriro.beauty.presentation.navigation.AppRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashPresenter_Factory implements Factory<SplashPresenter> {
  /**
   * Providers are held unresolved. Each is queried only inside get(), once per call, so creating
   * the factory builds none of the splash dependencies.
   */
  public final Provider<AppInitRepository> appInitRepositoryProvider;

  public final Provider<PermissionsRepository> permissionsRepositoryProvider;

  public final Provider<ObservePremiumStatusUseCase> observePremiumStatusUseCaseProvider;

  /**
   * Named checkShowSubscriptionUseCaseProvider but typed for
   * CheckShowPhotoSeriesSubscriptionUseCase. Its value goes into the constructor's fourth
   * parameter, which carries the same name.
   */
  public final Provider<CheckShowPhotoSeriesSubscriptionUseCase> checkShowSubscriptionUseCaseProvider;

  public final Provider<PushRepository> pushRepositoryProvider;

  public final Provider<OnboardingRepository> onboardingRepositoryProvider;

  /**
   * Like every other field except routerProvider, its value is passed straight to the constructor
   * rather than injected afterwards.
   */
  public final Provider<SubscriptionCaseRepository> subscriptionCaseRepositoryProvider;

  public final Provider<CheckShowWinbackUseCase> checkShowWinbackUseCaseProvider;

  public final Provider<PortraitsRepository> portraitsRepositoryProvider;

  public final Provider<TutorialRepository> tutorialRepositoryProvider;

  public final Provider<GetTutorialTypeUseCase> getTutorialTypeUseCaseProvider;

  public final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  /**
   * Last constructor dependency; its value is the thirteenth argument to newInstance.
   */
  public final Provider<PrefsManager> prefsManagerProvider;

  /**
   * Not a constructor argument: the router is applied only after the SplashPresenter exists.
   */
  public final Provider<AppRouter> routerProvider;

  /**
   * Stores the fourteen providers without resolving or null-checking them, so a null provider
   * fails with a NullPointerException on the first get().
   */
  public SplashPresenter_Factory(Provider<AppInitRepository> appInitRepositoryProvider,
      Provider<PermissionsRepository> permissionsRepositoryProvider,
      Provider<ObservePremiumStatusUseCase> observePremiumStatusUseCaseProvider,
      Provider<CheckShowPhotoSeriesSubscriptionUseCase> checkShowSubscriptionUseCaseProvider,
      Provider<PushRepository> pushRepositoryProvider,
      Provider<OnboardingRepository> onboardingRepositoryProvider,
      Provider<SubscriptionCaseRepository> subscriptionCaseRepositoryProvider,
      Provider<CheckShowWinbackUseCase> checkShowWinbackUseCaseProvider,
      Provider<PortraitsRepository> portraitsRepositoryProvider,
      Provider<TutorialRepository> tutorialRepositoryProvider,
      Provider<GetTutorialTypeUseCase> getTutorialTypeUseCaseProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<PrefsManager> prefsManagerProvider, Provider<AppRouter> routerProvider) {
    this.appInitRepositoryProvider = appInitRepositoryProvider;
    this.permissionsRepositoryProvider = permissionsRepositoryProvider;
    this.observePremiumStatusUseCaseProvider = observePremiumStatusUseCaseProvider;
    this.checkShowSubscriptionUseCaseProvider = checkShowSubscriptionUseCaseProvider;
    this.pushRepositoryProvider = pushRepositoryProvider;
    this.onboardingRepositoryProvider = onboardingRepositoryProvider;
    this.subscriptionCaseRepositoryProvider = subscriptionCaseRepositoryProvider;
    this.checkShowWinbackUseCaseProvider = checkShowWinbackUseCaseProvider;
    this.portraitsRepositoryProvider = portraitsRepositoryProvider;
    this.tutorialRepositoryProvider = tutorialRepositoryProvider;
    this.getTutorialTypeUseCaseProvider = getTutorialTypeUseCaseProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.prefsManagerProvider = prefsManagerProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public SplashPresenter get() {
    // Java evaluates these thirteen arguments left to right, so the providers are queried in
    // declaration order, each exactly once, and every value is ready before the SplashPresenter
    // constructor runs. If any provider throws, no presenter is built.
    SplashPresenter instance = newInstance(appInitRepositoryProvider.get(), permissionsRepositoryProvider.get(), observePremiumStatusUseCaseProvider.get(), checkShowSubscriptionUseCaseProvider.get(), pushRepositoryProvider.get(), onboardingRepositoryProvider.get(), subscriptionCaseRepositoryProvider.get(), checkShowWinbackUseCaseProvider.get(), portraitsRepositoryProvider.get(), tutorialRepositoryProvider.get(), getTutorialTypeUseCaseProvider.get(), analyticsRepositoryProvider.get(), prefsManagerProvider.get());
    // This runs after the constructor returns, so constructor code cannot use the router. If
    // routerProvider.get() throws, the new presenter is dropped rather than returned without one.
    BasePresenter_MembersInjector.injectRouter(instance, routerProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor, with the fourteen providers in the same order.
   */
  public static SplashPresenter_Factory create(
      Provider<AppInitRepository> appInitRepositoryProvider,
      Provider<PermissionsRepository> permissionsRepositoryProvider,
      Provider<ObservePremiumStatusUseCase> observePremiumStatusUseCaseProvider,
      Provider<CheckShowPhotoSeriesSubscriptionUseCase> checkShowSubscriptionUseCaseProvider,
      Provider<PushRepository> pushRepositoryProvider,
      Provider<OnboardingRepository> onboardingRepositoryProvider,
      Provider<SubscriptionCaseRepository> subscriptionCaseRepositoryProvider,
      Provider<CheckShowWinbackUseCase> checkShowWinbackUseCaseProvider,
      Provider<PortraitsRepository> portraitsRepositoryProvider,
      Provider<TutorialRepository> tutorialRepositoryProvider,
      Provider<GetTutorialTypeUseCase> getTutorialTypeUseCaseProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<PrefsManager> prefsManagerProvider, Provider<AppRouter> routerProvider) {
    return new SplashPresenter_Factory(appInitRepositoryProvider, permissionsRepositoryProvider, observePremiumStatusUseCaseProvider, checkShowSubscriptionUseCaseProvider, pushRepositoryProvider, onboardingRepositoryProvider, subscriptionCaseRepositoryProvider, checkShowWinbackUseCaseProvider, portraitsRepositoryProvider, tutorialRepositoryProvider, getTutorialTypeUseCaseProvider, analyticsRepositoryProvider, prefsManagerProvider, routerProvider);
  }

  /**
   * Runs only the constructor with the thirteen values given. The result has no router until
   * injectRouter is applied, which get() does right after calling this.
   */
  public static SplashPresenter newInstance(AppInitRepository appInitRepository,
      PermissionsRepository permissionsRepository,
      ObservePremiumStatusUseCase observePremiumStatusUseCase,
      CheckShowPhotoSeriesSubscriptionUseCase checkShowSubscriptionUseCase,
      PushRepository pushRepository, OnboardingRepository onboardingRepository,
      SubscriptionCaseRepository subscriptionCaseRepository,
      CheckShowWinbackUseCase checkShowWinbackUseCase, PortraitsRepository portraitsRepository,
      TutorialRepository tutorialRepository, GetTutorialTypeUseCase getTutorialTypeUseCase,
      AnalyticsRepository analyticsRepository, PrefsManager prefsManager) {
    return new SplashPresenter(appInitRepository, permissionsRepository, observePremiumStatusUseCase, checkShowSubscriptionUseCase, pushRepository, onboardingRepository, subscriptionCaseRepository, checkShowWinbackUseCase, portraitsRepository, tutorialRepository, getTutorialTypeUseCase, analyticsRepository, prefsManager);
  }
}
