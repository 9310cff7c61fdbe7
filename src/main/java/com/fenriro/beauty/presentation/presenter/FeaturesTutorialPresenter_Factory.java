/*
 * Builds FeaturesTutorialPresenter objects: get passes the analytics repository to the constructor
 * and then sets the router through BasePresenter_MembersInjector.
 */
package com.fenriro.beauty.presentation.presenter;

import com.fenriro.beauty.domain.repository.AnalyticsRepository;
import com.fenriro.beauty.presentation.navigation.AppRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeaturesTutorialPresenter_Factory implements Factory<FeaturesTutorialPresenter> {
  public final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  public final Provider<AppRouter> appRouterProvider;

  public FeaturesTutorialPresenter_Factory(
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<AppRouter> appRouterProvider) {
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.appRouterProvider = appRouterProvider;
  }

  @Override
  public FeaturesTutorialPresenter get() {
    // The constructor runs before the router is injected, so code inside the
    // FeaturesTutorialPresenter constructor cannot rely on a router from this factory.
    FeaturesTutorialPresenter instance = newInstance(analyticsRepositoryProvider.get());
    BasePresenter_MembersInjector.injectRouter(instance, appRouterProvider.get());
    return instance;
  }

  public static FeaturesTutorialPresenter_Factory create(
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<AppRouter> appRouterProvider) {
    return new FeaturesTutorialPresenter_Factory(analyticsRepositoryProvider, appRouterProvider);
  }

  /**
   * Builds the presenter from its single constructor dependency only, so callers of newInstance
   * must set the router themselves.
   */
  public static FeaturesTutorialPresenter newInstance(
      AnalyticsRepository analyticsRepository) {
    return new FeaturesTutorialPresenter(analyticsRepository);
  }
}
