/*
 * Builds PortraitsPresenter objects from seven stored providers. Six of them supply the
 * presenter's constructor through newInstance. The seventh, the AppRouter, is set on the finished
 * object through BasePresenter_MembersInjector.injectRouter. Nothing is resolved when the factory
 * is made; each get() call asks every provider again and constructs a brand-new presenter. create
 * and the public constructor both build the same factory, and newInstance lets a caller build a
 * presenter from ready values with no providers and no router.
 */
package com.fenriro.beauty.presentation.presenter;

import com.fenriro.beauty.domain.interaction.premium.ObservePremiumStatusUseCase;
import com.fenriro.beauty.domain.repository.AdsRepository;
import com.fenriro.beauty.domain.repository.AnalyticsRepository;
import com.fenriro.beauty.domain.repository.GalleryRepository;
import com.fenriro.beauty.domain.repository.PortraitsRepository;
import com.fenriro.beauty.domain.repository.SystemRepository;
import com.fenriro.beauty.presentation.navigation.AppRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PortraitsPresenter_Factory implements Factory<PortraitsPresenter> {
  /**
   * This and the next five providers feed the constructor in the order declared. appRouterProvider
   * is read only after the presenter exists.
   */
  public final Provider<AdsRepository> adsRepositoryProvider;

  public final Provider<PortraitsRepository> portraitsRepositoryProvider;

  public final Provider<GalleryRepository> galleryRepositoryProvider;

  public final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  public final Provider<SystemRepository> systemRepositoryProvider;

  public final Provider<ObservePremiumStatusUseCase> observePremiumStatusUseCaseProvider;

  public final Provider<AppRouter> appRouterProvider;

  /**
   * Stores the providers as given, without calling them, so a provider that fails does so only
   * when get() runs.
   */
  public PortraitsPresenter_Factory(Provider<AdsRepository> adsRepositoryProvider,
      Provider<PortraitsRepository> portraitsRepositoryProvider,
      Provider<GalleryRepository> galleryRepositoryProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<SystemRepository> systemRepositoryProvider,
      Provider<ObservePremiumStatusUseCase> observePremiumStatusUseCaseProvider,
      Provider<AppRouter> appRouterProvider) {
    this.adsRepositoryProvider = adsRepositoryProvider;
    this.portraitsRepositoryProvider = portraitsRepositoryProvider;
    this.galleryRepositoryProvider = galleryRepositoryProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.systemRepositoryProvider = systemRepositoryProvider;
    this.observePremiumStatusUseCaseProvider = observePremiumStatusUseCaseProvider;
    this.appRouterProvider = appRouterProvider;
  }

  /**
   * Returns a new presenter on every call, because newInstance always uses new. A caller that
   * needs one shared instance must keep it itself.
   */
  @Override
  public PortraitsPresenter get() {
    // Java evaluates the arguments left to right, so the providers are asked in the order ads,
    // portraits, gallery, analytics, system, premium status, with the router last.
    PortraitsPresenter instance = newInstance(adsRepositoryProvider.get(), portraitsRepositoryProvider.get(), galleryRepositoryProvider.get(), analyticsRepositoryProvider.get(), systemRepositoryProvider.get(), observePremiumStatusUseCaseProvider.get());
    // The router is injected after the constructor returns, so the presenter's constructor cannot
    // use it. It is set before get() returns, so callers never receive a presenter without one.
    BasePresenter_MembersInjector.injectRouter(instance, appRouterProvider.get());
    return instance;
  }

  public static PortraitsPresenter_Factory create(Provider<AdsRepository> adsRepositoryProvider,
      Provider<PortraitsRepository> portraitsRepositoryProvider,
      Provider<GalleryRepository> galleryRepositoryProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<SystemRepository> systemRepositoryProvider,
      Provider<ObservePremiumStatusUseCase> observePremiumStatusUseCaseProvider,
      Provider<AppRouter> appRouterProvider) {
    return new PortraitsPresenter_Factory(adsRepositoryProvider, portraitsRepositoryProvider, galleryRepositoryProvider, analyticsRepositoryProvider, systemRepositoryProvider, observePremiumStatusUseCaseProvider, appRouterProvider);
  }

  /**
   * Constructor-only path: a presenter built here has no router until injectRouter or
   * PortraitsPresenter_MembersInjector.injectMembers is applied to it.
   */
  public static PortraitsPresenter newInstance(AdsRepository adsRepository,
      PortraitsRepository portraitsRepository, GalleryRepository galleryRepository,
      AnalyticsRepository analyticsRepository, SystemRepository systemRepository,
      ObservePremiumStatusUseCase observePremiumStatusUseCase) {
    return new PortraitsPresenter(adsRepository, portraitsRepository, galleryRepository, analyticsRepository, systemRepository, observePremiumStatusUseCase);
  }
}
