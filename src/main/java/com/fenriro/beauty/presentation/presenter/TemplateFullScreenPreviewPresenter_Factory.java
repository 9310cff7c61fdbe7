/*
 * Creates TemplateFullScreenPreviewPresenter objects. get() passes the template use case,
 * analytics repository and effect player manager from their providers into newInstance, then sets
 * the router through BasePresenter_MembersInjector. Every call builds a new presenter, and the
 * four providers are only read inside get().
 */
package com.fenriro.beauty.presentation.presenter;

import com.fenriro.beauty.domain.interaction.TemplateUseCase;
import com.fenriro.beauty.domain.repository.AnalyticsRepository;
import com.fenriro.beauty.presentation.navigation.AppRouter;
import com.fenriro.effect_player.EffectPlayerManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TemplateFullScreenPreviewPresenter_Factory implements Factory<TemplateFullScreenPreviewPresenter> {
  public final Provider<TemplateUseCase> templateUseCaseProvider;

  public final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  public final Provider<EffectPlayerManager> effectPlayerManagerProvider;

  public final Provider<AppRouter> routerProvider;

  public TemplateFullScreenPreviewPresenter_Factory(
      Provider<TemplateUseCase> templateUseCaseProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<EffectPlayerManager> effectPlayerManagerProvider,
      Provider<AppRouter> routerProvider) {
    this.templateUseCaseProvider = templateUseCaseProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.effectPlayerManagerProvider = effectPlayerManagerProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public TemplateFullScreenPreviewPresenter get() {
    // The three constructor arguments are resolved left to right before the presenter exists; the
    // router is not available to the constructor because it is set only afterwards.
    TemplateFullScreenPreviewPresenter instance = newInstance(templateUseCaseProvider.get(), analyticsRepositoryProvider.get(), effectPlayerManagerProvider.get());
    BasePresenter_MembersInjector.injectRouter(instance, routerProvider.get());
    return instance;
  }

  /**
   * Same positional order as the constructor; with four distinct provider types, a swapped
   * argument fails to compile.
   */
  public static TemplateFullScreenPreviewPresenter_Factory create(
      Provider<TemplateUseCase> templateUseCaseProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<EffectPlayerManager> effectPlayerManagerProvider,
      Provider<AppRouter> routerProvider) {
    return new TemplateFullScreenPreviewPresenter_Factory(templateUseCaseProvider, analyticsRepositoryProvider, effectPlayerManagerProvider, routerProvider);
  }

  /**
   * Constructs without injecting the router; the returned presenter has only its three constructor
   * dependencies.
   */
  public static TemplateFullScreenPreviewPresenter newInstance(
      TemplateUseCase templateUseCase, AnalyticsRepository analyticsRepository,
      EffectPlayerManager effectPlayerManager) {
    return new TemplateFullScreenPreviewPresenter(templateUseCase, analyticsRepository, effectPlayerManager);
  }
}
