/*
 * Builds a TemplateListPresenter on each get call. Three providers feed its constructor and a
 * fourth supplies the router, which is set only after construction through
 * BasePresenter_MembersInjector. The static newInstance does only the constructor part, so an
 * instance built with it has no router set by this class.
 */
package com.fenriro.beauty.presentation.presenter;

import com.fenriro.beauty.domain.interaction.TemplateUseCase;
import com.fenriro.beauty.domain.repository.AnalyticsRepository;
import com.fenriro.beauty.domain.scheduler.SchedulersProvider;
import com.fenriro.beauty.presentation.navigation.AppRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("KotlinInternalInJava")
public final class TemplateListPresenter_Factory implements Factory<TemplateListPresenter> {
  public final Provider<TemplateUseCase> templateUseCaseProvider;

  public final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  public final Provider<SchedulersProvider> schedulersProvider;

  public final Provider<AppRouter> appRouterProvider;

  public TemplateListPresenter_Factory(Provider<TemplateUseCase> templateUseCaseProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<SchedulersProvider> schedulersProvider, Provider<AppRouter> appRouterProvider) {
    this.templateUseCaseProvider = templateUseCaseProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.schedulersProvider = schedulersProvider;
    this.appRouterProvider = appRouterProvider;
  }

  @Override
  public TemplateListPresenter get() {
    TemplateListPresenter instance = newInstance(templateUseCaseProvider.get(), analyticsRepositoryProvider.get(), schedulersProvider.get());
    BasePresenter_MembersInjector.injectRouter(instance, appRouterProvider.get());
    return instance;
  }

  public static TemplateListPresenter_Factory create(
      Provider<TemplateUseCase> templateUseCaseProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<SchedulersProvider> schedulersProvider, Provider<AppRouter> appRouterProvider) {
    return new TemplateListPresenter_Factory(templateUseCaseProvider, analyticsRepositoryProvider, schedulersProvider, appRouterProvider);
  }

  /**
   * Takes plain values, not providers, and skips router injection.
   */
  public static TemplateListPresenter newInstance(TemplateUseCase templateUseCase,
      AnalyticsRepository analyticsRepository, SchedulersProvider schedulersProvider) {
    return new TemplateListPresenter(templateUseCase, analyticsRepository, schedulersProvider);
  }
}
