/*
 * Builds PortraitsPreviewPresenter objects from seven stored providers. Six of them supply the
 * constructor through newInstance, and the AppRouter is injected afterwards through
 * BasePresenter_MembersInjector.injectRouter. Providers are only kept at creation time. Each get()
 * call asks all of them again and returns a new presenter. newInstance builds a presenter from
 * plain values and leaves the router unset.
 */
package com.fenriro.beauty.presentation.presenter;

import com.fenriro.beauty.domain.repository.AnalyticsRepository;
import com.fenriro.beauty.domain.repository.GalleryRepository;
import com.fenriro.beauty.domain.repository.PortraitsRepository;
import com.fenriro.beauty.domain.repository.ShareRepository;
import com.fenriro.beauty.domain.repository.SubscriptionCaseRepository;
import com.fenriro.beauty.domain.repository.SystemRepository;
import com.fenriro.beauty.presentation.navigation.AppRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PortraitsPreviewPresenter_Factory implements Factory<PortraitsPreviewPresenter> {
  /**
   * This and the next five providers are the constructor's inputs, in constructor order.
   * appRouterProvider serves only the post-construction step.
   */
  public final Provider<ShareRepository> shareRepositoryProvider;

  public final Provider<GalleryRepository> galleryRepositoryProvider;

  public final Provider<PortraitsRepository> portraitsRepositoryProvider;

  public final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  public final Provider<SystemRepository> systemRepositoryProvider;

  public final Provider<SubscriptionCaseRepository> subscriptionCaseRepositoryProvider;

  public final Provider<AppRouter> appRouterProvider;

  /**
   * Each parameter has a distinct generic type, so passing them to this constructor in the wrong
   * order fails to compile rather than silently swapping dependencies.
   */
  public PortraitsPreviewPresenter_Factory(Provider<ShareRepository> shareRepositoryProvider,
      Provider<GalleryRepository> galleryRepositoryProvider,
      Provider<PortraitsRepository> portraitsRepositoryProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<SystemRepository> systemRepositoryProvider,
      Provider<SubscriptionCaseRepository> subscriptionCaseRepositoryProvider,
      Provider<AppRouter> appRouterProvider) {
    this.shareRepositoryProvider = shareRepositoryProvider;
    this.galleryRepositoryProvider = galleryRepositoryProvider;
    this.portraitsRepositoryProvider = portraitsRepositoryProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.systemRepositoryProvider = systemRepositoryProvider;
    this.subscriptionCaseRepositoryProvider = subscriptionCaseRepositoryProvider;
    this.appRouterProvider = appRouterProvider;
  }

  /**
   * Constructs a fresh presenter on every call.
   */
  @Override
  public PortraitsPreviewPresenter get() {
    // Arguments are evaluated left to right: share, gallery, portraits, analytics, system,
    // subscription case. If any provider throws, no presenter is built.
    PortraitsPreviewPresenter instance = newInstance(shareRepositoryProvider.get(), galleryRepositoryProvider.get(), portraitsRepositoryProvider.get(), analyticsRepositoryProvider.get(), systemRepositoryProvider.get(), subscriptionCaseRepositoryProvider.get());
    // The router is set only after construction, so the constructor cannot rely on it. It is set
    // before the return, so callers always get a router-equipped instance.
    BasePresenter_MembersInjector.injectRouter(instance, appRouterProvider.get());
    return instance;
  }

  public static PortraitsPreviewPresenter_Factory create(
      Provider<ShareRepository> shareRepositoryProvider,
      Provider<GalleryRepository> galleryRepositoryProvider,
      Provider<PortraitsRepository> portraitsRepositoryProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<SystemRepository> systemRepositoryProvider,
      Provider<SubscriptionCaseRepository> subscriptionCaseRepositoryProvider,
      Provider<AppRouter> appRouterProvider) {
    return new PortraitsPreviewPresenter_Factory(shareRepositoryProvider, galleryRepositoryProvider, portraitsRepositoryProvider, analyticsRepositoryProvider, systemRepositoryProvider, subscriptionCaseRepositoryProvider, appRouterProvider);
  }

  /**
   * Constructor-only path: the result has no router until injectRouter or
   * PortraitsPreviewPresenter_MembersInjector is applied.
   */
  public static PortraitsPreviewPresenter newInstance(ShareRepository shareRepository,
      GalleryRepository galleryRepository, PortraitsRepository portraitsRepository,
      AnalyticsRepository analyticsRepository, SystemRepository systemRepository,
      SubscriptionCaseRepository subscriptionCaseRepository) {
    return new PortraitsPreviewPresenter(shareRepository, galleryRepository, portraitsRepository, analyticsRepository, systemRepository, subscriptionCaseRepository);
  }
}
