/*
 * Builds PrivacyPolicyPresenter objects. get() passes the analytics repository to the constructor
 * through newInstance, then sets the AppRouter through BasePresenter_MembersInjector.injectRouter.
 * Each get() call asks both providers again and returns a new presenter.
 */
package com.fenriro.beauty.presentation.presenter;

import com.fenriro.beauty.domain.repository.AnalyticsRepository;
import com.fenriro.beauty.presentation.navigation.AppRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrivacyPolicyPresenter_Factory implements Factory<PrivacyPolicyPresenter> {
  public final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  public final Provider<AppRouter> appRouterProvider;

  public PrivacyPolicyPresenter_Factory(Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<AppRouter> appRouterProvider) {
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.appRouterProvider = appRouterProvider;
  }

  @Override
  public PrivacyPolicyPresenter get() {
    // The analytics provider is called before the router provider, and a throw from it means no
    // presenter is made.
    PrivacyPolicyPresenter instance = newInstance(analyticsRepositoryProvider.get());
    // Set after construction, so the constructor cannot use the router, but always before the
    // instance is returned.
    BasePresenter_MembersInjector.injectRouter(instance, appRouterProvider.get());
    return instance;
  }

  public static PrivacyPolicyPresenter_Factory create(
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<AppRouter> appRouterProvider) {
    return new PrivacyPolicyPresenter_Factory(analyticsRepositoryProvider, appRouterProvider);
  }

  /**
   * Gives a presenter with no router set until PrivacyPolicyPresenter_MembersInjector or
   * injectRouter is applied.
   */
  public static PrivacyPolicyPresenter newInstance(AnalyticsRepository analyticsRepository) {
    return new PrivacyPolicyPresenter(analyticsRepository);
  }
}
