/*
 * Builds a WinBackSurveyPresenter for Dagger. get() passes the AnalyticsRepository from its
 * provider to the constructor through newInstance, then sets the router through
 * BasePresenter_MembersInjector.injectRouter. Each get() returns a new presenter.
 */
package com.fenriro.beauty.presentation.presenter;

import com.fenriro.beauty.domain.repository.AnalyticsRepository;
import com.fenriro.beauty.presentation.navigation.AppRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WinBackSurveyPresenter_Factory implements Factory<WinBackSurveyPresenter> {
  public final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  public final Provider<AppRouter> appRouterProvider;

  public WinBackSurveyPresenter_Factory(
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<AppRouter> appRouterProvider) {
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.appRouterProvider = appRouterProvider;
  }

  @Override
  public WinBackSurveyPresenter get() {
    // The analytics repository is a constructor argument here, so it is available inside the
    // presenter's constructor; the router is injected only afterwards.
    WinBackSurveyPresenter instance = newInstance(analyticsRepositoryProvider.get());
    BasePresenter_MembersInjector.injectRouter(instance, appRouterProvider.get());
    return instance;
  }

  public static WinBackSurveyPresenter_Factory create(
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<AppRouter> appRouterProvider) {
    return new WinBackSurveyPresenter_Factory(analyticsRepositoryProvider, appRouterProvider);
  }

  /**
   * Constructs without the router, so callers using this directly must inject it separately.
   */
  public static WinBackSurveyPresenter newInstance(AnalyticsRepository analyticsRepository) {
    return new WinBackSurveyPresenter(analyticsRepository);
  }
}
