/*
 * Builds a VideoRecordingPresenter on each get call from ten providers. Nine supply constructor
 * arguments, among them a MainFlowRouter. The tenth supplies an AppRouter that is injected
 * afterwards through BasePresenter_MembersInjector, so the finished presenter holds two separate
 * router values from two separate providers. Create only stores the providers, and newInstance
 * performs the constructor call alone for callers holding plain values. Each get call repeats the
 * whole sequence and returns a new presenter.
 */
package com.fenriro.beauty.presentation.presenter;

import com.fenriro.beauty.domain.interaction.CreateFileDataUseCase;
import com.fenriro.beauty.domain.interaction.permissions.RequestPermissionUseCase;
import com.fenriro.beauty.domain.repository.AnalyticsRepository;
import com.fenriro.beauty.domain.repository.EffectPlayerRepository;
import com.fenriro.beauty.domain.repository.FeedbackRepository;
import com.fenriro.beauty.domain.repository.MediaPlayerRepository;
import com.fenriro.beauty.domain.repository.PermissionsRepository;
import com.fenriro.beauty.domain.repository.SettingsRepository;
import com.fenriro.beauty.presentation.navigation.AppRouter;
import com.fenriro.beauty.presentation.navigation.main_flow.MainFlowRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("KotlinInternalInJava")
public final class VideoRecordingPresenter_Factory implements Factory<VideoRecordingPresenter> {
  /**
   * Feeds the constructor's first argument. It is distinct from appRouterProvider below, and this
   * class never swaps or merges the two.
   */
  public final Provider<MainFlowRouter> mainFlowRouterProvider;

  public final Provider<EffectPlayerRepository> effectPlayerRepositoryProvider;

  public final Provider<MediaPlayerRepository> mediaPlayerRepositoryProvider;

  public final Provider<PermissionsRepository> permissionsRepositoryProvider;

  public final Provider<RequestPermissionUseCase> requestPermissionUseCaseProvider;

  public final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  public final Provider<SettingsRepository> settingsRepositoryProvider;

  public final Provider<CreateFileDataUseCase> createFileDataUseCaseProvider;

  public final Provider<FeedbackRepository> feedbackRepositoryProvider;

  /**
   * The only provider not passed to the constructor; it is read after construction in get.
   */
  public final Provider<AppRouter> appRouterProvider;

  /**
   * Stores the ten providers as given. A null one is accepted here and raises a
   * NullPointerException only when get calls it.
   */
  public VideoRecordingPresenter_Factory(Provider<MainFlowRouter> mainFlowRouterProvider,
      Provider<EffectPlayerRepository> effectPlayerRepositoryProvider,
      Provider<MediaPlayerRepository> mediaPlayerRepositoryProvider,
      Provider<PermissionsRepository> permissionsRepositoryProvider,
      Provider<RequestPermissionUseCase> requestPermissionUseCaseProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<CreateFileDataUseCase> createFileDataUseCaseProvider,
      Provider<FeedbackRepository> feedbackRepositoryProvider,
      Provider<AppRouter> appRouterProvider) {
    this.mainFlowRouterProvider = mainFlowRouterProvider;
    this.effectPlayerRepositoryProvider = effectPlayerRepositoryProvider;
    this.mediaPlayerRepositoryProvider = mediaPlayerRepositoryProvider;
    this.permissionsRepositoryProvider = permissionsRepositoryProvider;
    this.requestPermissionUseCaseProvider = requestPermissionUseCaseProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.createFileDataUseCaseProvider = createFileDataUseCaseProvider;
    this.feedbackRepositoryProvider = feedbackRepositoryProvider;
    this.appRouterProvider = appRouterProvider;
  }

  @Override
  public VideoRecordingPresenter get() {
    VideoRecordingPresenter instance = newInstance(mainFlowRouterProvider.get(), effectPlayerRepositoryProvider.get(), mediaPlayerRepositoryProvider.get(), permissionsRepositoryProvider.get(), requestPermissionUseCaseProvider.get(), analyticsRepositoryProvider.get(), settingsRepositoryProvider.get(), createFileDataUseCaseProvider.get(), feedbackRepositoryProvider.get());
    BasePresenter_MembersInjector.injectRouter(instance, appRouterProvider.get());
    return instance;
  }

  public static VideoRecordingPresenter_Factory create(
      Provider<MainFlowRouter> mainFlowRouterProvider,
      Provider<EffectPlayerRepository> effectPlayerRepositoryProvider,
      Provider<MediaPlayerRepository> mediaPlayerRepositoryProvider,
      Provider<PermissionsRepository> permissionsRepositoryProvider,
      Provider<RequestPermissionUseCase> requestPermissionUseCaseProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<CreateFileDataUseCase> createFileDataUseCaseProvider,
      Provider<FeedbackRepository> feedbackRepositoryProvider,
      Provider<AppRouter> appRouterProvider) {
    return new VideoRecordingPresenter_Factory(mainFlowRouterProvider, effectPlayerRepositoryProvider, mediaPlayerRepositoryProvider, permissionsRepositoryProvider, requestPermissionUseCaseProvider, analyticsRepositoryProvider, settingsRepositoryProvider, createFileDataUseCaseProvider, feedbackRepositoryProvider, appRouterProvider);
  }

  /**
   * Takes the nine constructor values directly. An instance made here gets no AppRouter from this
   * method; VideoRecordingPresenter_MembersInjector can set it afterwards.
   */
  public static VideoRecordingPresenter newInstance(MainFlowRouter mainFlowRouter,
      EffectPlayerRepository effectPlayerRepository, MediaPlayerRepository mediaPlayerRepository,
      PermissionsRepository permissionsRepository,
      RequestPermissionUseCase requestPermissionUseCase,
      AnalyticsRepository analyticsRepository, SettingsRepository settingsRepository,
      CreateFileDataUseCase createFileDataUseCase, FeedbackRepository feedbackRepository) {
    return new VideoRecordingPresenter(mainFlowRouter, effectPlayerRepository, mediaPlayerRepository, permissionsRepository, requestPermissionUseCase, analyticsRepository, settingsRepository, createFileDataUseCase, feedbackRepository);
  }
}
