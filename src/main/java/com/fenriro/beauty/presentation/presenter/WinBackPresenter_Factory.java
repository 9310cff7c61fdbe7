/*
 * Builds a WinBackPresenter on each get call. The winback and analytics providers feed the
 * constructor, in that order, and the router provider is asked only after construction, with its
 * value set through BasePresenter_MembersInjector. Create only stores the three providers, and
 * newInstance runs just the constructor with plain values, leaving router injection to the caller.
 */
package com.fenriro.beauty.presentation.presenter;

import com.fenriro.beauty.domain.repository.AnalyticsRepository;
import com.fenriro.beauty.domain.repository.WinbackRepository;
import com.fenriro.beauty.presentation.navigation.AppRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("KotlinInternalInJava")
public final class WinBackPresenter_Factory implements Factory<WinBackPresenter> {
  public final Provider<WinbackRepository> winbackRepositoryProvider;

  public final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  public final Provider<AppRouter> appRouterProvider;

  public WinBackPresenter_Factory(Provider<WinbackRepository> winbackRepositoryProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<AppRouter> appRouterProvider) {
    this.winbackRepositoryProvider = winbackRepositoryProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.appRouterProvider = appRouterProvider;
  }

  @Override
  public WinBackPresenter get() {
    WinBackPresenter instance = newInstance(winbackRepositoryProvider.get(), analyticsRepositoryProvider.get());
    BasePresenter_MembersInjector.injectRouter(instance, appRouterProvider.get());
    return instance;
  }

  public static WinBackPresenter_Factory create(
      Provider<WinbackRepository> winbackRepositoryProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<AppRouter> appRouterProvider) {
    return new WinBackPresenter_Factory(winbackRepositoryProvider, analyticsRepositoryProvider, appRouterProvider);
  }

  /**
   * Passes the winback repository first and the analytics repository second; nothing here touches
   * the router.
   */
  public static WinBackPresenter newInstance(WinbackRepository winbackRepository,
      AnalyticsRepository analyticsRepository) {
    return new WinBackPresenter(winbackRepository, analyticsRepository);
  }
}
