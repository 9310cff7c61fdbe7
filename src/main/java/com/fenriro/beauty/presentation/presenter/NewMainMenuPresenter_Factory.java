/*
 * Assembles a NewMainMenuPresenter for Dagger from fourteen Providers that are stored when the
 * factory is built. Thirteen of them feed the presenter's constructor in the order that
 * newInstance lists them. The fourteenth, the router, is applied afterwards through
 * BasePresenter_MembersInjector.injectRouter. Every get() asks all fourteen providers once and
 * returns a newly constructed presenter. Apart from the providers, no state is kept between calls,
 * so one factory can serve any number of get() calls.
 */
package com.fenriro.beauty.presentation.presenter;

import com.fenriro.beauty.domain.interaction.GetTutorialTypeUseCase;
import com.fenriro.beauty.domain.interaction.TemplateUseCase;
import com.fenriro.beauty.domain.interaction.premium.ObservePremiumStatusUseCase;
import com.fenriro.beauty.domain.repository.AnalyticsRepository;
import com.fenriro.beauty.domain.repository.AppInitRepository;
import com.fenriro.beauty.domain.repository.CameraActionsRepository;
import com.fenriro.beauty.domain.repository.EditingPhotoRepository;
import com.fenriro.beauty.domain.repository.EffectPlayerRepository;
import com.fenriro.beauty.domain.repository.MainMenuRepository;
import com.fenriro.beauty.domain.repository.PhotosLeftRepository;
import com.fenriro.beauty.domain.repository.SubscriptionCaseRepository;
import com.fenriro.beauty.domain.repository.TutorialRepository;
import com.fenriro.beauty.domain.scheduler.SchedulersProvider;
import com.fenriro.beauty.presentation.navigation.AppRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewMainMenuPresenter_Factory implements Factory<NewMainMenuPresenter> {
  public final Provider<MainMenuRepository> mainMenuRepositoryProvider;

  public final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  /**
   * This is a use case rather than a repository. Like the others, its value goes straight to the
   * constructor.
   */
  public final Provider<ObservePremiumStatusUseCase> observePremiumStatusUseCaseProvider;

  public final Provider<EffectPlayerRepository> effectPlayerRepositoryProvider;

  public final Provider<TemplateUseCase> templateUseCaseProvider;

  public final Provider<PhotosLeftRepository> photosLeftRepositoryProvider;

  public final Provider<CameraActionsRepository> cameraActionsRepositoryProvider;

  public final Provider<AppInitRepository> appInitRepositoryProvider;

  public final Provider<EditingPhotoRepository> editingPhotoRepositoryProvider;

  public final Provider<SubscriptionCaseRepository> subscriptionCaseRepositoryProvider;

  /**
   * The field holds a Provider of SchedulersProvider, despite its name. get() unwraps it once per
   * call and hands the SchedulersProvider itself to the presenter.
   */
  public final Provider<SchedulersProvider> schedulersProvider;

  public final Provider<TutorialRepository> tutorialRepositoryProvider;

  public final Provider<GetTutorialTypeUseCase> getTutorialTypeUseCaseProvider;

  /**
   * This is the only dependency that is not passed to the constructor. Its value is applied by
   * injectRouter after the presenter exists.
   */
  public final Provider<AppRouter> appRouterProvider;

  /**
   * The constructor only stores references and calls no provider. Its fourteen parameters are
   * positional, so their order must match create and the way get() uses the fields.
   */
  public NewMainMenuPresenter_Factory(Provider<MainMenuRepository> mainMenuRepositoryProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<ObservePremiumStatusUseCase> observePremiumStatusUseCaseProvider,
      Provider<EffectPlayerRepository> effectPlayerRepositoryProvider,
      Provider<TemplateUseCase> templateUseCaseProvider,
      Provider<PhotosLeftRepository> photosLeftRepositoryProvider,
      Provider<CameraActionsRepository> cameraActionsRepositoryProvider,
      Provider<AppInitRepository> appInitRepositoryProvider,
      Provider<EditingPhotoRepository> editingPhotoRepositoryProvider,
      Provider<SubscriptionCaseRepository> subscriptionCaseRepositoryProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<TutorialRepository> tutorialRepositoryProvider,
      Provider<GetTutorialTypeUseCase> getTutorialTypeUseCaseProvider,
      Provider<AppRouter> appRouterProvider) {
    this.mainMenuRepositoryProvider = mainMenuRepositoryProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.observePremiumStatusUseCaseProvider = observePremiumStatusUseCaseProvider;
    this.effectPlayerRepositoryProvider = effectPlayerRepositoryProvider;
    this.templateUseCaseProvider = templateUseCaseProvider;
    this.photosLeftRepositoryProvider = photosLeftRepositoryProvider;
    this.cameraActionsRepositoryProvider = cameraActionsRepositoryProvider;
    this.appInitRepositoryProvider = appInitRepositoryProvider;
    this.editingPhotoRepositoryProvider = editingPhotoRepositoryProvider;
    this.subscriptionCaseRepositoryProvider = subscriptionCaseRepositoryProvider;
    this.schedulersProvider = schedulersProvider;
    this.tutorialRepositoryProvider = tutorialRepositoryProvider;
    this.getTutorialTypeUseCaseProvider = getTutorialTypeUseCaseProvider;
    this.appRouterProvider = appRouterProvider;
  }

  @Override
  public NewMainMenuPresenter get() {
    // Java evaluates these thirteen provider calls left to right before the constructor runs. If
    // one provider throws, get() aborts with no presenter built and the later providers are never
    // asked.
    NewMainMenuPresenter instance = newInstance(mainMenuRepositoryProvider.get(), analyticsRepositoryProvider.get(), observePremiumStatusUseCaseProvider.get(), effectPlayerRepositoryProvider.get(), templateUseCaseProvider.get(), photosLeftRepositoryProvider.get(), cameraActionsRepositoryProvider.get(), appInitRepositoryProvider.get(), editingPhotoRepositoryProvider.get(), subscriptionCaseRepositoryProvider.get(), schedulersProvider.get(), tutorialRepositoryProvider.get(), getTutorialTypeUseCaseProvider.get());
    // This runs after the constructor, so code inside the NewMainMenuPresenter constructor cannot
    // see the router handed over here.
    BasePresenter_MembersInjector.injectRouter(instance, appRouterProvider.get());
    return instance;
  }

  /**
   * This is a static wrapper around the constructor and takes the same fourteen parameters in the
   * same order. Adding or removing a dependency means editing this list, the constructor, the
   * fields, get() and newInstance together.
   */
  public static NewMainMenuPresenter_Factory create(
      Provider<MainMenuRepository> mainMenuRepositoryProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<ObservePremiumStatusUseCase> observePremiumStatusUseCaseProvider,
      Provider<EffectPlayerRepository> effectPlayerRepositoryProvider,
      Provider<TemplateUseCase> templateUseCaseProvider,
      Provider<PhotosLeftRepository> photosLeftRepositoryProvider,
      Provider<CameraActionsRepository> cameraActionsRepositoryProvider,
      Provider<AppInitRepository> appInitRepositoryProvider,
      Provider<EditingPhotoRepository> editingPhotoRepositoryProvider,
      Provider<SubscriptionCaseRepository> subscriptionCaseRepositoryProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<TutorialRepository> tutorialRepositoryProvider,
      Provider<GetTutorialTypeUseCase> getTutorialTypeUseCaseProvider,
      Provider<AppRouter> appRouterProvider) {
    return new NewMainMenuPresenter_Factory(mainMenuRepositoryProvider, analyticsRepositoryProvider, observePremiumStatusUseCaseProvider, effectPlayerRepositoryProvider, templateUseCaseProvider, photosLeftRepositoryProvider, cameraActionsRepositoryProvider, appInitRepositoryProvider, editingPhotoRepositoryProvider, subscriptionCaseRepositoryProvider, schedulersProvider, tutorialRepositoryProvider, getTutorialTypeUseCaseProvider, appRouterProvider);
  }

  /**
   * This builds the presenter from its thirteen constructor dependencies without the router. A
   * caller that uses it directly must inject the router afterwards, as get() does.
   */
  public static NewMainMenuPresenter newInstance(MainMenuRepository mainMenuRepository,
      AnalyticsRepository analyticsRepository,
      ObservePremiumStatusUseCase observePremiumStatusUseCase,
      EffectPlayerRepository effectPlayerRepository, TemplateUseCase templateUseCase,
      PhotosLeftRepository photosLeftRepository,
      CameraActionsRepository cameraActionsRepository, AppInitRepository appInitRepository,
      EditingPhotoRepository editingPhotoRepository,
      SubscriptionCaseRepository subscriptionCaseRepository, SchedulersProvider schedulersProvider,
      TutorialRepository tutorialRepository, GetTutorialTypeUseCase getTutorialTypeUseCase) {
    // The arguments are passed in exactly the order of the parameters above. Reordering them here
    // would change which value reaches which constructor parameter.
    return new NewMainMenuPresenter(mainMenuRepository, analyticsRepository, observePremiumStatusUseCase, effectPlayerRepository, templateUseCase, photosLeftRepository, cameraActionsRepository, appInitRepository, editingPhotoRepository, subscriptionCaseRepository, schedulersProvider, tutorialRepository, getTutorialTypeUseCase);
  }
}
