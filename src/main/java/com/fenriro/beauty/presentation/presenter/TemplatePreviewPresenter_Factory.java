/*
 * Builds a TemplatePreviewPresenter on each get call from six providers. Five supply constructor
 * arguments, including an EffectPlayerManager from the effect_player package, and the sixth
 * supplies the router, set after construction through BasePresenter_MembersInjector. Create only
 * stores the providers, and newInstance performs just the constructor call for callers that
 * already hold the values.
 */
package com.fenriro.beauty.presentation.presenter;

import com.fenriro.beauty.domain.interaction.TemplateUseCase;
import com.fenriro.beauty.domain.repository.GalleryRepository;
import com.fenriro.beauty.domain.repository.ShareRepository;
import com.fenriro.beauty.domain.repository.SubscriptionCaseRepository;
import com.fenriro.beauty.presentation.navigation.AppRouter;
import com.fenriro.effect_player.EffectPlayerManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("KotlinInternalInJava")
public final class TemplatePreviewPresenter_Factory implements Factory<TemplatePreviewPresenter> {
  public final Provider<ShareRepository> shareRepositoryProvider;

  public final Provider<SubscriptionCaseRepository> subscriptionCaseRepositoryProvider;

  public final Provider<TemplateUseCase> templateUseCaseProvider;

  public final Provider<GalleryRepository> galleryRepositoryProvider;

  public final Provider<EffectPlayerManager> effectPlayerManagerProvider;

  public final Provider<AppRouter> appRouterProvider;

  /**
   * Keeps the six providers without calling them, so no dependency is resolved until get runs.
   */
  public TemplatePreviewPresenter_Factory(Provider<ShareRepository> shareRepositoryProvider,
      Provider<SubscriptionCaseRepository> subscriptionCaseRepositoryProvider,
      Provider<TemplateUseCase> templateUseCaseProvider,
      Provider<GalleryRepository> galleryRepositoryProvider,
      Provider<EffectPlayerManager> effectPlayerManagerProvider,
      Provider<AppRouter> appRouterProvider) {
    this.shareRepositoryProvider = shareRepositoryProvider;
    this.subscriptionCaseRepositoryProvider = subscriptionCaseRepositoryProvider;
    this.templateUseCaseProvider = templateUseCaseProvider;
    this.galleryRepositoryProvider = galleryRepositoryProvider;
    this.effectPlayerManagerProvider = effectPlayerManagerProvider;
    this.appRouterProvider = appRouterProvider;
  }

  @Override
  public TemplatePreviewPresenter get() {
    TemplatePreviewPresenter instance = newInstance(shareRepositoryProvider.get(), subscriptionCaseRepositoryProvider.get(), templateUseCaseProvider.get(), galleryRepositoryProvider.get(), effectPlayerManagerProvider.get());
    BasePresenter_MembersInjector.injectRouter(instance, appRouterProvider.get());
    return instance;
  }

  public static TemplatePreviewPresenter_Factory create(
      Provider<ShareRepository> shareRepositoryProvider,
      Provider<SubscriptionCaseRepository> subscriptionCaseRepositoryProvider,
      Provider<TemplateUseCase> templateUseCaseProvider,
      Provider<GalleryRepository> galleryRepositoryProvider,
      Provider<EffectPlayerManager> effectPlayerManagerProvider,
      Provider<AppRouter> appRouterProvider) {
    return new TemplatePreviewPresenter_Factory(shareRepositoryProvider, subscriptionCaseRepositoryProvider, templateUseCaseProvider, galleryRepositoryProvider, effectPlayerManagerProvider, appRouterProvider);
  }

  /**
   * No router is set here. A presenter made this way can get one from
   * TemplatePreviewPresenter_MembersInjector or a direct injectRouter call.
   */
  public static TemplatePreviewPresenter newInstance(ShareRepository shareRepository,
      SubscriptionCaseRepository subscriptionCaseRepository, TemplateUseCase templateUseCase,
      GalleryRepository galleryRepository, EffectPlayerManager effectPlayerManager) {
    return new TemplatePreviewPresenter(shareRepository, subscriptionCaseRepository, templateUseCase, galleryRepository, effectPlayerManager);
  }
}
