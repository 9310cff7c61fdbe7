/*
 * Produces complete SettingsPresenter objects. get() draws a value from each of eight stored
 * providers, hands seven of them to the presenter's constructor through newInstance, and sets the
 * router afterwards through BasePresenter_MembersInjector. A new presenter is built on every get()
 * call, and the two steps (construct, then inject the router) must stay in this order.
 */
package com.fenriro.beauty.presentation.presenter;

import com.fenriro.beauty.domain.interaction.permissions.RequestPermissionUseCase;
import com.fenriro.beauty.domain.interaction.premium.ObservePremiumStatusUseCase;
import com.fenriro.beauty.domain.repository.AnalyticsRepository;
import com.fenriro.beauty.domain.repository.FeedbackRepository;
import com.fenriro.beauty.domain.repository.PermissionsRepository;
import com.fenriro.beauty.domain.repository.SettingsRepository;
import com.fenriro.beauty.domain.repository.ShareRepository;
import com.fenriro.beauty.presentation.navigation.AppRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsPresenter_Factory implements Factory<SettingsPresenter> {
  public final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  public final Provider<FeedbackRepository> feedbackRepositoryProvider;

  public final Provider<PermissionsRepository> permissionsRepositoryProvider;

  public final Provider<SettingsRepository> settingsRepositoryProvider;

  public final Provider<ShareRepository> shareRepositoryProvider;

  public final Provider<RequestPermissionUseCase> requestPermissionUseCaseProvider;

  public final Provider<ObservePremiumStatusUseCase> observePremiumStatusUseCaseProvider;

  /**
   * Not passed to the constructor; its value is applied to the finished presenter in get().
   */
  public final Provider<AppRouter> routerProvider;

  /**
   * Only stores the eight providers. None is resolved or null-checked here, so a null provider
   * fails later, with a NullPointerException on the first get().
   */
  public SettingsPresenter_Factory(Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<FeedbackRepository> feedbackRepositoryProvider,
      Provider<PermissionsRepository> permissionsRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<ShareRepository> shareRepositoryProvider,
      Provider<RequestPermissionUseCase> requestPermissionUseCaseProvider,
      Provider<ObservePremiumStatusUseCase> observePremiumStatusUseCaseProvider,
      Provider<AppRouter> routerProvider) {
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.feedbackRepositoryProvider = feedbackRepositoryProvider;
    this.permissionsRepositoryProvider = permissionsRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.shareRepositoryProvider = shareRepositoryProvider;
    this.requestPermissionUseCaseProvider = requestPermissionUseCaseProvider;
    this.observePremiumStatusUseCaseProvider = observePremiumStatusUseCaseProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public SettingsPresenter get() {
    // Arguments are evaluated left to right, so each of the seven providers is queried once, in
    // this order, before the SettingsPresenter constructor runs. Adding a constructor dependency
    // means extending the fields, this constructor, create, newInstance and this call together.
    SettingsPresenter instance = newInstance(analyticsRepositoryProvider.get(), feedbackRepositoryProvider.get(), permissionsRepositoryProvider.get(), settingsRepositoryProvider.get(), shareRepositoryProvider.get(), requestPermissionUseCaseProvider.get(), observePremiumStatusUseCaseProvider.get());
    // Comes after construction, so the presenter's constructor sees no router. If
    // routerProvider.get() throws, the presenter just built is discarded.
    BasePresenter_MembersInjector.injectRouter(instance, routerProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor, taking the providers in the same order.
   */
  public static SettingsPresenter_Factory create(
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<FeedbackRepository> feedbackRepositoryProvider,
      Provider<PermissionsRepository> permissionsRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<ShareRepository> shareRepositoryProvider,
      Provider<RequestPermissionUseCase> requestPermissionUseCaseProvider,
      Provider<ObservePremiumStatusUseCase> observePremiumStatusUseCaseProvider,
      Provider<AppRouter> routerProvider) {
    return new SettingsPresenter_Factory(analyticsRepositoryProvider, feedbackRepositoryProvider, permissionsRepositoryProvider, settingsRepositoryProvider, shareRepositoryProvider, requestPermissionUseCaseProvider, observePremiumStatusUseCaseProvider, routerProvider);
  }

  /**
   * Bypasses all providers and sets no router, so callers using it directly must apply
   * SettingsPresenter_MembersInjector or injectRouter themselves.
   */
  public static SettingsPresenter newInstance(AnalyticsRepository analyticsRepository,
      FeedbackRepository feedbackRepository, PermissionsRepository permissionsRepository,
      SettingsRepository settingsRepository, ShareRepository shareRepository,
      RequestPermissionUseCase requestPermissionUseCase,
      ObservePremiumStatusUseCase observePremiumStatusUseCase) {
    return new SettingsPresenter(analyticsRepository, feedbackRepository, permissionsRepository, settingsRepository, shareRepository, requestPermissionUseCase, observePremiumStatusUseCase);
  }
}
