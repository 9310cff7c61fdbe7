/*
 * Fills the dependency fields of an already constructed BaseGalleryPresenter, following Dagger's
 * MembersInjector contract. The constructor and the create factory only store fifteen javax.inject
 * Providers, and nothing is fetched from them yet. injectMembers later asks each provider for one
 * value and passes it to a static setter that writes straight into the matching presenter field.
 * The router is the exception: it goes through BasePresenter_MembersInjector, because that field
 * is declared in the parent presenter. The presenter must be created first, and injectMembers must
 * run before any presenter code reads these fields, which stay null until then.
 */
package com.fenriro.beauty.presentation.presenter;

import com.fenriro.beauty.domain.interaction.GetTutorialTypeUseCase;
import com.fenriro.beauty.domain.interaction.SelectGalleryFolderUseCase;
import com.fenriro.beauty.domain.interaction.UpdateGalleryItemsUseCase;
import com.fenriro.beauty.domain.interaction.permissions.RequestPermissionUseCase;
import com.fenriro.beauty.domain.interaction.rate.CheckShouldShowRateUseCase;
import com.fenriro.beauty.domain.repository.AnalyticsRepository;
import com.fenriro.beauty.domain.repository.FeedbackRepository;
import com.fenriro.beauty.domain.repository.GalleryRepository;
import com.fenriro.beauty.domain.repository.MainMenuRepository;
import com.fenriro.beauty.domain.repository.PermissionsRepository;
import com.fenriro.beauty.domain.repository.PhotoSeriesRepository;
import com.fenriro.beauty.domain.repository.ShareRepository;
import com.fenriro.beauty.domain.repository.TutorialRepository;
import com.fenriro.beauty.domain.scheduler.SchedulersProvider;
import com.fenriro.beauty.presentation.navigation.AppRouter;
import com.fenriro.beauty.presentation.view.BaseGalleryView;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Generic over the same T and V as the presenter, so one injector class serves every
 * parameterisation. The type arguments only constrain compile-time checks, since the setters store
 * values without using T or V.
 */
public final class BaseGalleryPresenter_MembersInjector<T, V extends BaseGalleryView<T>> implements MembersInjector<BaseGalleryPresenter<T, V>> {
  /**
   * Supplies the router, whose value lands in the field declared in BasePresenter rather than in
   * BaseGalleryPresenter.
   */
  public final Provider<AppRouter> routerProvider;

  public final Provider<GalleryRepository> galleryRepositoryProvider;

  public final Provider<ShareRepository> shareRepositoryProvider;

  public final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  public final Provider<FeedbackRepository> feedbackRepositoryProvider;

  public final Provider<PhotoSeriesRepository> photoSeriesRepositoryProvider;

  public final Provider<PermissionsRepository> permissionsRepositoryProvider;

  public final Provider<SelectGalleryFolderUseCase> selectGalleryFolderUseCaseProvider;

  public final Provider<RequestPermissionUseCase> requestPermissionUseCaseProvider;

  public final Provider<UpdateGalleryItemsUseCase> updateGalleryItemsUseCaseProvider;

  public final Provider<CheckShouldShowRateUseCase> checkShouldShowRateUseCaseProvider;

  public final Provider<MainMenuRepository> mainMenuRepositoryProvider;

  public final Provider<TutorialRepository> tutorialRepositoryProvider;

  /**
   * Unlike its neighbours, this field name adds no Provider suffix. Its get() yields a
   * SchedulersProvider object, which injectSchedulersProvider stores in the presenter's field of
   * the same name.
   */
  public final Provider<SchedulersProvider> schedulersProvider;

  public final Provider<GetTutorialTypeUseCase> getTutorialTypeUseCaseProvider;

  /**
   * Stores the providers without calling them or checking them for null, so a null provider only
   * shows up as a NullPointerException when injectMembers reaches its get() call.
   */
  public BaseGalleryPresenter_MembersInjector(Provider<AppRouter> routerProvider,
      Provider<GalleryRepository> galleryRepositoryProvider,
      Provider<ShareRepository> shareRepositoryProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<FeedbackRepository> feedbackRepositoryProvider,
      Provider<PhotoSeriesRepository> photoSeriesRepositoryProvider,
      Provider<PermissionsRepository> permissionsRepositoryProvider,
      Provider<SelectGalleryFolderUseCase> selectGalleryFolderUseCaseProvider,
      Provider<RequestPermissionUseCase> requestPermissionUseCaseProvider,
      Provider<UpdateGalleryItemsUseCase> updateGalleryItemsUseCaseProvider,
      Provider<CheckShouldShowRateUseCase> checkShouldShowRateUseCaseProvider,
      Provider<MainMenuRepository> mainMenuRepositoryProvider,
      Provider<TutorialRepository> tutorialRepositoryProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<GetTutorialTypeUseCase> getTutorialTypeUseCaseProvider) {
    // Each parameter goes to the field with the same name. Because every provider type differs,
    // passing arguments in the wrong order fails to compile instead of wiring the wrong
    // dependency.
    this.routerProvider = routerProvider;
    this.galleryRepositoryProvider = galleryRepositoryProvider;
    this.shareRepositoryProvider = shareRepositoryProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.feedbackRepositoryProvider = feedbackRepositoryProvider;
    this.photoSeriesRepositoryProvider = photoSeriesRepositoryProvider;
    this.permissionsRepositoryProvider = permissionsRepositoryProvider;
    this.selectGalleryFolderUseCaseProvider = selectGalleryFolderUseCaseProvider;
    this.requestPermissionUseCaseProvider = requestPermissionUseCaseProvider;
    this.updateGalleryItemsUseCaseProvider = updateGalleryItemsUseCaseProvider;
    this.checkShouldShowRateUseCaseProvider = checkShouldShowRateUseCaseProvider;
    this.mainMenuRepositoryProvider = mainMenuRepositoryProvider;
    this.tutorialRepositoryProvider = tutorialRepositoryProvider;
    this.schedulersProvider = schedulersProvider;
    this.getTutorialTypeUseCaseProvider = getTutorialTypeUseCaseProvider;
  }

  /**
   * Static factory taking the same parameters in the same order as the constructor. T and V are
   * inferred from the call site, so callers need not write them out.
   */
  public static <T, V extends BaseGalleryView<T>> MembersInjector<BaseGalleryPresenter<T, V>> create(
      Provider<AppRouter> routerProvider, Provider<GalleryRepository> galleryRepositoryProvider,
      Provider<ShareRepository> shareRepositoryProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<FeedbackRepository> feedbackRepositoryProvider,
      Provider<PhotoSeriesRepository> photoSeriesRepositoryProvider,
      Provider<PermissionsRepository> permissionsRepositoryProvider,
      Provider<SelectGalleryFolderUseCase> selectGalleryFolderUseCaseProvider,
      Provider<RequestPermissionUseCase> requestPermissionUseCaseProvider,
      Provider<UpdateGalleryItemsUseCase> updateGalleryItemsUseCaseProvider,
      Provider<CheckShouldShowRateUseCase> checkShouldShowRateUseCaseProvider,
      Provider<MainMenuRepository> mainMenuRepositoryProvider,
      Provider<TutorialRepository> tutorialRepositoryProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<GetTutorialTypeUseCase> getTutorialTypeUseCaseProvider) {
    // Returns the concrete injector typed as the MembersInjector interface, which is all callers
    // need in order to call injectMembers.
    return new BaseGalleryPresenter_MembersInjector<T, V>(routerProvider, galleryRepositoryProvider, shareRepositoryProvider, analyticsRepositoryProvider, feedbackRepositoryProvider, photoSeriesRepositoryProvider, permissionsRepositoryProvider, selectGalleryFolderUseCaseProvider, requestPermissionUseCaseProvider, updateGalleryItemsUseCaseProvider, checkShouldShowRateUseCaseProvider, mainMenuRepositoryProvider, tutorialRepositoryProvider, schedulersProvider, getTutorialTypeUseCaseProvider);
  }

  /**
   * Calls get() on every provider once per call, so injecting two presenters asks each provider
   * twice. Whether they receive the same instance depends on the bindings behind the providers.
   * The steps run in a fixed order: if one get() throws, fields set by earlier steps stay set and
   * the later ones stay null.
   */
  @Override
  public void injectMembers(BaseGalleryPresenter<T, V> instance) {
    // The router field belongs to BasePresenter, so this reuses the parent injector's static
    // setter. A null instance throws NullPointerException here, after routerProvider has already
    // been asked for a value.
    BasePresenter_MembersInjector.injectRouter(instance, routerProvider.get());
    // From here on, the setters of this class fill the fields that BaseGalleryPresenter declares
    // itself, in the same order as the constructor parameters.
    injectGalleryRepository(instance, galleryRepositoryProvider.get());
    injectShareRepository(instance, shareRepositoryProvider.get());
    injectAnalyticsRepository(instance, analyticsRepositoryProvider.get());
    injectFeedbackRepository(instance, feedbackRepositoryProvider.get());
    injectPhotoSeriesRepository(instance, photoSeriesRepositoryProvider.get());
    injectPermissionsRepository(instance, permissionsRepositoryProvider.get());
    injectSelectGalleryFolderUseCase(instance, selectGalleryFolderUseCaseProvider.get());
    injectRequestPermissionUseCase(instance, requestPermissionUseCaseProvider.get());
    injectUpdateGalleryItemsUseCase(instance, updateGalleryItemsUseCaseProvider.get());
    injectCheckShouldShowRateUseCase(instance, checkShouldShowRateUseCaseProvider.get());
    injectMainMenuRepository(instance, mainMenuRepositoryProvider.get());
    injectTutorialRepository(instance, tutorialRepositoryProvider.get());
    injectSchedulersProvider(instance, schedulersProvider.get());
    // Last step, so once this returns every one of the fifteen fields has been assigned whatever
    // its provider returned, null included.
    injectGetTutorialTypeUseCase(instance, getTutorialTypeUseCaseProvider.get());
  }

  /**
   * Assigns the field directly, so the field must be visible from this package.
   * InjectedFieldSignature names the presenter field the method writes. The setter stores whatever
   * it receives, including null, and does nothing else.
   */
  @InjectedFieldSignature("com.fenriro.beauty.presentation.presenter.BaseGalleryPresenter.galleryRepository")
  public static <T, V extends BaseGalleryView<T>> void injectGalleryRepository(
      BaseGalleryPresenter<T, V> instance, GalleryRepository galleryRepository) {
    instance.galleryRepository = galleryRepository;
  }

  @InjectedFieldSignature("com.fenriro.beauty.presentation.presenter.BaseGalleryPresenter.shareRepository")
  public static <T, V extends BaseGalleryView<T>> void injectShareRepository(
      BaseGalleryPresenter<T, V> instance, ShareRepository shareRepository) {
    instance.shareRepository = shareRepository;
  }

  @InjectedFieldSignature("com.fenriro.beauty.presentation.presenter.BaseGalleryPresenter.analyticsRepository")
  public static <T, V extends BaseGalleryView<T>> void injectAnalyticsRepository(
      BaseGalleryPresenter<T, V> instance, AnalyticsRepository analyticsRepository) {
    instance.analyticsRepository = analyticsRepository;
  }

  @InjectedFieldSignature("com.fenriro.beauty.presentation.presenter.BaseGalleryPresenter.feedbackRepository")
  public static <T, V extends BaseGalleryView<T>> void injectFeedbackRepository(
      BaseGalleryPresenter<T, V> instance, FeedbackRepository feedbackRepository) {
    instance.feedbackRepository = feedbackRepository;
  }

  @InjectedFieldSignature("com.fenriro.beauty.presentation.presenter.BaseGalleryPresenter.photoSeriesRepository")
  public static <T, V extends BaseGalleryView<T>> void injectPhotoSeriesRepository(
      BaseGalleryPresenter<T, V> instance, PhotoSeriesRepository photoSeriesRepository) {
    instance.photoSeriesRepository = photoSeriesRepository;
  }

  @InjectedFieldSignature("com.fenriro.beauty.presentation.presenter.BaseGalleryPresenter.permissionsRepository")
  public static <T, V extends BaseGalleryView<T>> void injectPermissionsRepository(
      BaseGalleryPresenter<T, V> instance, PermissionsRepository permissionsRepository) {
    instance.permissionsRepository = permissionsRepository;
  }

  @InjectedFieldSignature("com.fenriro.beauty.presentation.presenter.BaseGalleryPresenter.selectGalleryFolderUseCase")
  public static <T, V extends BaseGalleryView<T>> void injectSelectGalleryFolderUseCase(
      BaseGalleryPresenter<T, V> instance,
      SelectGalleryFolderUseCase selectGalleryFolderUseCase) {
    // Public and static, so code holding a presenter can set this single field without building
    // the whole injector. A second call overwrites the earlier value.
    instance.selectGalleryFolderUseCase = selectGalleryFolderUseCase;
  }

  @InjectedFieldSignature("com.fenriro.beauty.presentation.presenter.BaseGalleryPresenter.requestPermissionUseCase")
  public static <T, V extends BaseGalleryView<T>> void injectRequestPermissionUseCase(
      BaseGalleryPresenter<T, V> instance,
      RequestPermissionUseCase requestPermissionUseCase) {
    instance.requestPermissionUseCase = requestPermissionUseCase;
  }

  @InjectedFieldSignature("com.fenriro.beauty.presentation.presenter.BaseGalleryPresenter.updateGalleryItemsUseCase")
  public static <T, V extends BaseGalleryView<T>> void injectUpdateGalleryItemsUseCase(
      BaseGalleryPresenter<T, V> instance,
      UpdateGalleryItemsUseCase updateGalleryItemsUseCase) {
    instance.updateGalleryItemsUseCase = updateGalleryItemsUseCase;
  }

  @InjectedFieldSignature("com.fenriro.beauty.presentation.presenter.BaseGalleryPresenter.checkShouldShowRateUseCase")
  public static <T, V extends BaseGalleryView<T>> void injectCheckShouldShowRateUseCase(
      BaseGalleryPresenter<T, V> instance,
      CheckShouldShowRateUseCase checkShouldShowRateUseCase) {
    instance.checkShouldShowRateUseCase = checkShouldShowRateUseCase;
  }

  @InjectedFieldSignature("com.fenriro.beauty.presentation.presenter.BaseGalleryPresenter.mainMenuRepository")
  public static <T, V extends BaseGalleryView<T>> void injectMainMenuRepository(
      BaseGalleryPresenter<T, V> instance, MainMenuRepository mainMenuRepository) {
    instance.mainMenuRepository = mainMenuRepository;
  }

  @InjectedFieldSignature("com.fenriro.beauty.presentation.presenter.BaseGalleryPresenter.tutorialRepository")
  public static <T, V extends BaseGalleryView<T>> void injectTutorialRepository(
      BaseGalleryPresenter<T, V> instance, TutorialRepository tutorialRepository) {
    instance.tutorialRepository = tutorialRepository;
  }

  @InjectedFieldSignature("com.fenriro.beauty.presentation.presenter.BaseGalleryPresenter.schedulersProvider")
  public static <T, V extends BaseGalleryView<T>> void injectSchedulersProvider(
      BaseGalleryPresenter<T, V> instance, SchedulersProvider schedulersProvider) {
    // Receives the object produced by the schedulersProvider field's get(), not the Provider
    // itself, so the presenter holds a SchedulersProvider directly.
    instance.schedulersProvider = schedulersProvider;
  }

  @InjectedFieldSignature("com.fenriro.beauty.presentation.presenter.BaseGalleryPresenter.getTutorialTypeUseCase")
  public static <T, V extends BaseGalleryView<T>> void injectGetTutorialTypeUseCase(
      BaseGalleryPresenter<T, V> instance, GetTutorialTypeUseCase getTutorialTypeUseCase) {
    // Final setter. Like the others it keeps no state in the injector, so the same injector can be
    // reused for any number of presenters.
    instance.getTutorialTypeUseCase = getTutorialTypeUseCase;
  }
}
