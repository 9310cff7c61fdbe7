/*
 * Builds and holds the app's dependency graph with Dagger. The constructor runs initialize and
 * then initialize2, which assign one Provider field per binding. Most of those fields are wrapped
 * in DoubleCheck, so each manager and repository is created on its first get and then shared for
 * the life of this component. Use cases are not cached: a helper such as
 * updatePremiumStatusUseCase builds a new one from the shared repositories on every call.
 * Presenters are built in two steps, first through their factory's newInstance with constructor
 * arguments, then through an inject method that sets the BasePresenter router and any base-class
 * members; AppActivity and MainFragment are filled through the two inject overrides, and a Builder
 * that requires a Context creates fresh module instances and the component.
 */
package com.fenriro.beauty.di.component;

import android.content.Context;
import android.content.SharedPreferences;

import com.amazonaws.auth.CognitoCredentialsProvider;
import com.amplitude.api.AmplitudeClient;
import com.fenriro.beauty.data.repository.AdsRepositoryImpl;
import com.fenriro.beauty.data.repository.AdsRepositoryImpl_Factory;
import com.fenriro.beauty.data.repository.AnalyticsRepositoryImpl;
import com.fenriro.beauty.data.repository.AnalyticsRepositoryImpl_Factory;
import com.fenriro.beauty.data.repository.AppInitRepositoryImpl;
import com.fenriro.beauty.data.repository.AppInitRepositoryImpl_Factory;
import com.fenriro.beauty.data.repository.BeautyFeaturesRepositoryImpl;
import com.fenriro.beauty.data.repository.BeautyFeaturesRepositoryImpl_Factory;
import com.fenriro.beauty.data.repository.BeautyRepositoryImpl;
import com.fenriro.beauty.data.repository.BeautyRepositoryImpl_Factory;
import com.fenriro.beauty.data.repository.CameraActionsRepositoryImpl;
import com.fenriro.beauty.data.repository.CameraActionsRepositoryImpl_Factory;
import com.fenriro.beauty.data.repository.CountryRepositoryImpl;
import com.fenriro.beauty.data.repository.CountryRepositoryImpl_Factory;
import com.fenriro.beauty.data.repository.EditingPhotoRepositoryImpl;
import com.fenriro.beauty.data.repository.EditingPhotoRepositoryImpl_Factory;
import com.fenriro.beauty.data.repository.EffectPlayerRepositoryImpl;
import com.fenriro.beauty.data.repository.EffectPlayerRepositoryImpl_Factory;
import com.fenriro.beauty.data.repository.EffectsRepositoryImpl;
import com.fenriro.beauty.data.repository.EffectsRepositoryImpl_Factory;
import com.fenriro.beauty.data.repository.FavoritesRepositoryImpl;
import com.fenriro.beauty.data.repository.FavoritesRepositoryImpl_Factory;
import com.fenriro.beauty.data.repository.FeedbackRepositoryImpl;
import com.fenriro.beauty.data.repository.FeedbackRepositoryImpl_Factory;
import com.fenriro.beauty.data.repository.FpsRepositoryImpl;
import com.fenriro.beauty.data.repository.FpsRepositoryImpl_Factory;
import com.fenriro.beauty.data.repository.GalleryRepositoryImpl;
import com.fenriro.beauty.data.repository.GalleryRepositoryImpl_Factory;
import com.fenriro.beauty.data.repository.InAppPurchaseRepositoryImpl;
import com.fenriro.beauty.data.repository.InAppPurchaseRepositoryImpl_Factory;
import com.fenriro.beauty.data.repository.MainMenuRepositoryImpl;
import com.fenriro.beauty.data.repository.MainMenuRepositoryImpl_Factory;
import com.fenriro.beauty.data.repository.MediaPlayerRepositoryImpl;
import com.fenriro.beauty.data.repository.MediaPlayerRepositoryImpl_Factory;
import com.fenriro.beauty.data.repository.OnboardingRepositoryImpl;
import com.fenriro.beauty.data.repository.OnboardingRepositoryImpl_Factory;
import com.fenriro.beauty.data.repository.PermissionsRepositoryImpl;
import com.fenriro.beauty.data.repository.PermissionsRepositoryImpl_Factory;
import com.fenriro.beauty.data.repository.PhotoSeriesRepositoryImpl;
import com.fenriro.beauty.data.repository.PhotoSeriesRepositoryImpl_Factory;
import com.fenriro.beauty.data.repository.PhotosLeftRepositoryImpl;
import com.fenriro.beauty.data.repository.PhotosLeftRepositoryImpl_Factory;
import com.fenriro.beauty.data.repository.PortraitsRepositoryImpl;
import com.fenriro.beauty.data.repository.PortraitsRepositoryImpl_Factory;
import com.fenriro.beauty.data.repository.ProfileRepositoryImpl;
import com.fenriro.beauty.data.repository.ProfileRepositoryImpl_Factory;
import com.fenriro.beauty.data.repository.PushRepositoryImpl;
import com.fenriro.beauty.data.repository.PushRepositoryImpl_Factory;
import com.fenriro.beauty.data.repository.ReferralRepositoryImpl;
import com.fenriro.beauty.data.repository.ReferralRepositoryImpl_Factory;
import com.fenriro.beauty.data.repository.SettingsRepositoryImpl;
import com.fenriro.beauty.data.repository.SettingsRepositoryImpl_Factory;
import com.fenriro.beauty.data.repository.ShareRepositoryImpl;
import com.fenriro.beauty.data.repository.ShareRepositoryImpl_Factory;
import com.fenriro.beauty.data.repository.SubscriptionCaseRepositoryImpl;
import com.fenriro.beauty.data.repository.SubscriptionCaseRepositoryImpl_Factory;
import com.fenriro.beauty.data.repository.SubscriptionsRepositoryImpl;
import com.fenriro.beauty.data.repository.SubscriptionsRepositoryImpl_Factory;
import com.fenriro.beauty.data.repository.SurfaceRepositoryImpl;
import com.fenriro.beauty.data.repository.SurfaceRepositoryImpl_Factory;
import com.fenriro.beauty.data.repository.SystemRepositoryImpl;
import com.fenriro.beauty.data.repository.SystemRepositoryImpl_Factory;
import com.fenriro.beauty.data.repository.TemplateRepositoryImpl;
import com.fenriro.beauty.data.repository.TemplateRepositoryImpl_Factory;
import com.fenriro.beauty.data.repository.TutorialRepositoryImpl;
import com.fenriro.beauty.data.repository.TutorialRepositoryImpl_Factory;
import com.fenriro.beauty.data.repository.UndoRedoRepositoryImpl;
import com.fenriro.beauty.data.repository.UndoRedoRepositoryImpl_Factory;
import com.fenriro.beauty.data.repository.WinbackRepositoryImpl;
import com.fenriro.beauty.data.repository.WinbackRepositoryImpl_Factory;
import com.fenriro.beauty.data.source.amazon.AmazonManager;
import com.fenriro.beauty.data.source.amazon.AmazonManagerImpl;
import com.fenriro.beauty.data.source.amazon.AmazonManagerImpl_Factory;
import com.fenriro.beauty.data.source.amplitude.AmplitudeFenriroManager;
import com.fenriro.beauty.data.source.amplitude.AmplitudeFenriroManagerImpl;
import com.fenriro.beauty.data.source.amplitude.AmplitudeFenriroManagerImpl_Factory;
import com.fenriro.beauty.data.source.amplitude.AmplitudeManager;
import com.fenriro.beauty.data.source.amplitude.AmplitudeManagerImpl;
import com.fenriro.beauty.data.source.amplitude.AmplitudeManagerImpl_Factory;
import com.fenriro.beauty.data.source.api.ApiManager;
import com.fenriro.beauty.data.source.api.ApiManagerImpl;
import com.fenriro.beauty.data.source.api.ApiManagerImpl_Factory;
import com.fenriro.beauty.data.source.api.interceptor.ApiKeyInterceptor_Factory;
import com.fenriro.beauty.data.source.api.interceptor.InternetConnectionInterceptor_Factory;
import com.fenriro.beauty.data.source.api.retrofit.ApiRetrofitService;
import com.fenriro.beauty.data.source.api.retrofit.PortraitsApiRetrofitService;
import com.fenriro.beauty.data.source.facebook.FacebookAppLinkProvider;
import com.fenriro.beauty.data.source.facebook.FacebookAppLinkProviderImpl;
import com.fenriro.beauty.data.source.facebook.FacebookAppLinkProviderImpl_Factory;
import com.fenriro.beauty.data.source.firebase.FirebaseAdsManager;
import com.fenriro.beauty.data.source.firebase.FirebaseAdsManagerImpl;
import com.fenriro.beauty.data.source.firebase.FirebaseAdsManagerImpl_Factory;
import com.fenriro.beauty.data.source.firebase.FirebaseAnalyticsManager;
import com.fenriro.beauty.data.source.firebase.FirebaseAnalyticsManagerImpl;
import com.fenriro.beauty.data.source.firebase.FirebaseAnalyticsManagerImpl_Factory;
import com.fenriro.beauty.data.source.firebase.RemoteConfigManager;
import com.fenriro.beauty.data.source.firebase.RemoteConfigManagerImpl;
import com.fenriro.beauty.data.source.firebase.RemoteConfigManagerImpl_Factory;
import com.fenriro.beauty.data.source.onesignal.OneSignalManager;
import com.fenriro.beauty.data.source.onesignal.OneSignalManagerImpl;
import com.fenriro.beauty.data.source.onesignal.OneSignalManagerImpl_Factory;
import com.fenriro.beauty.data.source.storage.db.DbManager;
import com.fenriro.beauty.data.source.storage.db.DbManagerImpl;
import com.fenriro.beauty.data.source.storage.db.DbManagerImpl_Factory;
import com.fenriro.beauty.data.source.storage.db.room.AppDatabase;
import com.fenriro.beauty.data.source.storage.file.FileManager;
import com.fenriro.beauty.data.source.storage.file.FileManagerImpl;
import com.fenriro.beauty.data.source.storage.file.FileManagerImpl_Factory;
import com.fenriro.beauty.data.source.storage.prefs.PrefsManager;
import com.fenriro.beauty.data.source.storage.prefs.PrefsManagerImpl;
import com.fenriro.beauty.data.source.storage.prefs.PrefsManagerImpl_Factory;
import com.fenriro.beauty.data.source.system.AdvertisingIdProvider;
import com.fenriro.beauty.data.source.system.AdvertisingIdProvider_Factory;
import com.fenriro.beauty.data.source.system.apps.AppsManager;
import com.fenriro.beauty.data.source.system.apps.AppsManagerImpl;
import com.fenriro.beauty.data.source.system.apps.AppsManagerImpl_Factory;
import com.fenriro.beauty.data.source.system.display.DisplayManager;
import com.fenriro.beauty.data.source.system.display.DisplayManagerImpl;
import com.fenriro.beauty.data.source.system.display.DisplayManagerImpl_Factory;
import com.fenriro.beauty.data.source.system.media.MediaPlayerManager;
import com.fenriro.beauty.data.source.system.media.MediaPlayerManagerImpl;
import com.fenriro.beauty.data.source.system.media.MediaPlayerManagerImpl_Factory;
import com.fenriro.beauty.data.source.system.media.VideoOperationsManager;
import com.fenriro.beauty.data.source.system.media.VideoOperationsManagerImpl_Factory;
import com.fenriro.beauty.data.source.system.network.NetworkManager;
import com.fenriro.beauty.data.source.system.network.NetworkManagerImpl;
import com.fenriro.beauty.data.source.system.network.NetworkManagerImpl_Factory;
import com.fenriro.beauty.data.source.user.UserGroupProvider;
import com.fenriro.beauty.data.source.user.UserGroupProviderImpl;
import com.fenriro.beauty.data.source.user.UserGroupProviderImpl_Factory;
import com.fenriro.beauty.di.module.AmazonModule;
import com.fenriro.beauty.di.module.AmazonModule_ProvideAmazonManagerFactory;
import com.fenriro.beauty.di.module.AmazonModule_ProvideCognitoCredentialsProviderFactory;
import com.fenriro.beauty.di.module.AmplitudeFenriroModule;
import com.fenriro.beauty.di.module.AmplitudeFenriroModule_ProvideAmplitudeClientFactory;
import com.fenriro.beauty.di.module.AmplitudeFenriroModule_ProvideAmplitudeManagerFactory;
import com.fenriro.beauty.di.module.AmplitudeModule;
import com.fenriro.beauty.di.module.AmplitudeModule_ProvideAmplitudeClientFactory;
import com.fenriro.beauty.di.module.AmplitudeModule_ProvideAmplitudeManagerFactory;
import com.fenriro.beauty.di.module.ApiModule;
import com.fenriro.beauty.di.module.ApiModule_ProvideApiManagerFactory;
import com.fenriro.beauty.di.module.ApiModule_ProvideApiRetrofitServiceFactory;
import com.fenriro.beauty.di.module.ApiModule_ProvideOkHttpClientFactory;
import com.fenriro.beauty.di.module.ApiModule_ProvidePortraitsApiRetrofitServiceFactory;
import com.fenriro.beauty.di.module.AppModule;
import com.fenriro.beauty.di.module.AppModule_ProvideActivityHolderFactory;
import com.fenriro.beauty.di.module.AppModule_ProvideGsonFactory;
import com.fenriro.beauty.di.module.AppModule_ProvideLayoutSizeProviderFactory;
import com.fenriro.beauty.di.module.AppModule_ProvideUserGroupProviderFactory;
import com.fenriro.beauty.di.module.EffectPlayerModule;
import com.fenriro.beauty.di.module.EffectPlayerModule_ProvideEffectPlayerManagerFactory;
import com.fenriro.beauty.di.module.EffectPlayerModule_ProvideLogRecordCallbackFactory;
import com.fenriro.beauty.di.module.FirebaseModule;
import com.fenriro.beauty.di.module.FirebaseModule_ProvideFirebaseAdsManagerFactory;
import com.fenriro.beauty.di.module.FirebaseModule_ProvideFirebaseAnalyticsFactory;
import com.fenriro.beauty.di.module.FirebaseModule_ProvideFirebaseAnalyticsManagerFactory;
import com.fenriro.beauty.di.module.FirebaseModule_ProvideFirebaseCrashlyticsFactory;
import com.fenriro.beauty.di.module.FirebaseModule_ProvideFirebasePerformanceFactory;
import com.fenriro.beauty.di.module.FirebaseModule_ProvideFirebaseRemoteConfigFactory;
import com.fenriro.beauty.di.module.FirebaseModule_ProvideRemoteConfigManagerFactory;
import com.fenriro.beauty.di.module.NavigationModule;
import com.fenriro.beauty.di.module.NavigationModule_ProvideAppNavigatorHolderFactory;
import com.fenriro.beauty.di.module.NavigationModule_ProvideAppRouterFactory;
import com.fenriro.beauty.di.module.NavigationModule_ProvideMainFlowNavigationHolderFactory;
import com.fenriro.beauty.di.module.NavigationModule_ProvideMainFlowRouterFactory;
import com.fenriro.beauty.di.module.ParallaxModule;
import com.fenriro.beauty.di.module.ParallaxModule_ProvideOrientationManagerFactory;
import com.fenriro.beauty.di.module.ParallaxModule_ProvideParallaxRepositoryFactory;
import com.fenriro.beauty.di.module.StorageModule;
import com.fenriro.beauty.di.module.StorageModule_ProvideAppDatabaseFactory;
import com.fenriro.beauty.di.module.StorageModule_ProvideDbManagerFactory;
import com.fenriro.beauty.di.module.StorageModule_ProvideFileManagerFactory;
import com.fenriro.beauty.di.module.StorageModule_ProvideGalleryAppFolderProviderFactory;
import com.fenriro.beauty.di.module.StorageModule_ProvideGalleryManagerFactory;
import com.fenriro.beauty.di.module.StorageModule_ProvidePrefsManagerFactory;
import com.fenriro.beauty.di.module.StorageModule_ProvideSharedPreferencesFactory;
import com.fenriro.beauty.di.module.SurfaceModule;
import com.fenriro.beauty.di.module.SurfaceModule_ProvideSurfaceDelegateFactory;
import com.fenriro.beauty.di.module.SystemModule;
import com.fenriro.beauty.di.module.SystemModule_ProvideAppsManagerFactory;
import com.fenriro.beauty.di.module.SystemModule_ProvideBillingManagerFactory;
import com.fenriro.beauty.di.module.SystemModule_ProvideDisplayManagerFactory;
import com.fenriro.beauty.di.module.SystemModule_ProvideMediaPlayerManagerFactory;
import com.fenriro.beauty.di.module.SystemModule_ProvideNetworkManagerFactory;
import com.fenriro.beauty.di.module.SystemModule_ProvidePermissionsManagerFactory;
import com.fenriro.beauty.di.module.SystemModule_ProvideShareManagerFactory;
import com.fenriro.beauty.di.module.SystemModule_ProvideVideoOperationManagerFactory;
import com.fenriro.beauty.domain.interaction.ApplyBeautyStateUseCase;
import com.fenriro.beauty.domain.interaction.ApplyNullMakeupsUseCase;
import com.fenriro.beauty.domain.interaction.BeautyFeatureByNNUseCase;
import com.fenriro.beauty.domain.interaction.BeautyFeatureByNNUseCase_Factory;
import com.fenriro.beauty.domain.interaction.BuyConsumableInAppUseCase;
import com.fenriro.beauty.domain.interaction.CheckShowPhotoSeriesSubscriptionUseCase;
import com.fenriro.beauty.domain.interaction.CheckShowWinbackUseCase;
import com.fenriro.beauty.domain.interaction.CreateFileDataUseCase;
import com.fenriro.beauty.domain.interaction.GetBeautyFeaturesUseCase;
import com.fenriro.beauty.domain.interaction.GetBeautyParamItemsUseCase;
import com.fenriro.beauty.domain.interaction.GetTutorialTypeUseCase;
import com.fenriro.beauty.domain.interaction.LoadAdUseCase;
import com.fenriro.beauty.domain.interaction.ObserveFavoritesListUseCase;
import com.fenriro.beauty.domain.interaction.ObservePremiumFeaturesAppliedUseCase;
import com.fenriro.beauty.domain.interaction.ResetToDefaultBeautyUseCase;
import com.fenriro.beauty.domain.interaction.RestoreLastAppliedBeautyUseCase;
import com.fenriro.beauty.domain.interaction.SaveFavoriteItemUseCase;
import com.fenriro.beauty.domain.interaction.SelectFavoriteItemUseCase;
import com.fenriro.beauty.domain.interaction.SelectGalleryFolderUseCase;
import com.fenriro.beauty.domain.interaction.StartEditingUseCase;
import com.fenriro.beauty.domain.interaction.SwitchCameraFacingUseCase;
import com.fenriro.beauty.domain.interaction.TemplateUseCase;
import com.fenriro.beauty.domain.interaction.TemplateUseCase_Factory;
import com.fenriro.beauty.domain.interaction.UpdateGalleryItemsUseCase;
import com.fenriro.beauty.domain.interaction.permissions.RequestPermissionUseCase;
import com.fenriro.beauty.domain.interaction.premium.ObservePremiumStatusUseCase;
import com.fenriro.beauty.domain.interaction.premium.ObserveReferralTrialAvailableUseCase;
import com.fenriro.beauty.domain.interaction.premium.StartReferralTrialUseCase;
import com.fenriro.beauty.domain.interaction.premium.UpdatePremiumStatusUseCase;
import com.fenriro.beauty.domain.interaction.rate.CheckShouldShowRateUseCase;
import com.fenriro.beauty.domain.interaction.rate.RefreshUndoRedoStateUseCase;
import com.fenriro.beauty.domain.interaction.rate.SendRateUseCase;
import com.fenriro.beauty.domain.repository.AdsRepository;
import com.fenriro.beauty.domain.repository.AnalyticsRepository;
import com.fenriro.beauty.domain.repository.AppInitRepository;
import com.fenriro.beauty.domain.repository.BeautyFeaturesRepository;
import com.fenriro.beauty.domain.repository.BeautyRepository;
import com.fenriro.beauty.domain.repository.CameraActionsRepository;
import com.fenriro.beauty.domain.repository.CountryRepository;
import com.fenriro.beauty.domain.repository.EditingPhotoRepository;
import com.fenriro.beauty.domain.repository.EffectPlayerRepository;
import com.fenriro.beauty.domain.repository.EffectsRepository;
import com.fenriro.beauty.domain.repository.FavoritesRepository;
import com.fenriro.beauty.domain.repository.FeedbackRepository;
import com.fenriro.beauty.domain.repository.FpsRepository;
import com.fenriro.beauty.domain.repository.GalleryRepository;
import com.fenriro.beauty.domain.repository.InAppPurchaseRepository;
import com.fenriro.beauty.domain.repository.MainMenuRepository;
import com.fenriro.beauty.domain.repository.MediaPlayerRepository;
import com.fenriro.beauty.domain.repository.OnboardingRepository;
import com.fenriro.beauty.domain.repository.PermissionsRepository;
import com.fenriro.beauty.domain.repository.PhotoSeriesRepository;
import com.fenriro.beauty.domain.repository.PhotosLeftRepository;
import com.fenriro.beauty.domain.repository.PortraitsRepository;
import com.fenriro.beauty.domain.repository.ProfileRepository;
import com.fenriro.beauty.domain.repository.PushRepository;
import com.fenriro.beauty.domain.repository.ReferralRepository;
import com.fenriro.beauty.domain.repository.SettingsRepository;
import com.fenriro.beauty.domain.repository.ShareRepository;
import com.fenriro.beauty.domain.repository.SubscriptionCaseRepository;
import com.fenriro.beauty.domain.repository.SubscriptionsRepository;
import com.fenriro.beauty.domain.repository.SurfaceRepository;
import com.fenriro.beauty.domain.repository.SystemRepository;
import com.fenriro.beauty.domain.repository.TemplateRepository;
import com.fenriro.beauty.domain.repository.TutorialRepository;
import com.fenriro.beauty.domain.repository.UndoRedoRepository;
import com.fenriro.beauty.domain.repository.WinbackRepository;
import com.fenriro.beauty.domain.scheduler.SchedulersProvider;
import com.fenriro.beauty.domain.scheduler.SchedulersProviderImpl_Factory;
import com.fenriro.beauty.parallax.ParallaxPresenter;
import com.fenriro.beauty.parallax.ParallaxPresenter_Factory;
import com.fenriro.beauty.parallax.ParallaxTutorialPresenter;
import com.fenriro.beauty.parallax.ParallaxTutorialPresenter_Factory;
import com.fenriro.beauty.parallax.data.ParallaxRepository;
import com.fenriro.beauty.parallax.data.ParallaxRepositoryImpl;
import com.fenriro.beauty.parallax.data.ParallaxRepositoryImpl_Factory;
import com.fenriro.beauty.parallax.gyroscope.OrientationManager;
import com.fenriro.beauty.presentation.navigation.AppRouter;
import com.fenriro.beauty.presentation.navigation.main_flow.MainFlowRouter;
import com.fenriro.beauty.presentation.presenter.AboutPresenter;
import com.fenriro.beauty.presentation.presenter.AboutPresenter_Factory;
import com.fenriro.beauty.presentation.presenter.AppPresenter;
import com.fenriro.beauty.presentation.presenter.AppPresenter_Factory;
import com.fenriro.beauty.presentation.presenter.BaseBeautyPresenter_MembersInjector;
import com.fenriro.beauty.presentation.presenter.BaseGalleryPresenter_MembersInjector;
import com.fenriro.beauty.presentation.presenter.BasePresenter_MembersInjector;
import com.fenriro.beauty.presentation.presenter.BasePreviewPresenter_MembersInjector;
import com.fenriro.beauty.presentation.presenter.BaseSubscriptionPresenter_MembersInjector;
import com.fenriro.beauty.presentation.presenter.BeautyPresenter;
import com.fenriro.beauty.presentation.presenter.BeautyPresenter_Factory;
import com.fenriro.beauty.presentation.presenter.CameraPermissionPresenter;
import com.fenriro.beauty.presentation.presenter.CameraPermissionPresenter_Factory;
import com.fenriro.beauty.presentation.presenter.CameraPermissionSettingsPresenter;
import com.fenriro.beauty.presentation.presenter.CameraPermissionSettingsPresenter_Factory;
import com.fenriro.beauty.presentation.presenter.DebugPresenter;
import com.fenriro.beauty.presentation.presenter.DebugPresenter_Factory;
import com.fenriro.beauty.presentation.presenter.DefaultSubscriptionPresenter;
import com.fenriro.beauty.presentation.presenter.DefaultSubscriptionPresenter_Factory;
import com.fenriro.beauty.presentation.presenter.EditingPresenter;
import com.fenriro.beauty.presentation.presenter.EditingPresenter_Factory;
import com.fenriro.beauty.presentation.presenter.FeaturesTutorialPresenter;
import com.fenriro.beauty.presentation.presenter.FeaturesTutorialPresenter_Factory;
import com.fenriro.beauty.presentation.presenter.FreePhotosLeftPresenter;
import com.fenriro.beauty.presentation.presenter.FreePhotosLeftPresenter_Factory;
import com.fenriro.beauty.presentation.presenter.GalleryCameraPresenter;
import com.fenriro.beauty.presentation.presenter.GalleryCameraPresenter_Factory;
import com.fenriro.beauty.presentation.presenter.GalleryPresenter;
import com.fenriro.beauty.presentation.presenter.GalleryPresenter_Factory;
import com.fenriro.beauty.presentation.presenter.GalleryPreviewPresenter;
import com.fenriro.beauty.presentation.presenter.GalleryPreviewPresenter_Factory;
import com.fenriro.beauty.presentation.presenter.IntroVideoPresenter;
import com.fenriro.beauty.presentation.presenter.IntroVideoPresenter_Factory;
import com.fenriro.beauty.presentation.presenter.MainPresenter;
import com.fenriro.beauty.presentation.presenter.MainPresenter_Factory;
import com.fenriro.beauty.presentation.presenter.MasksPresenter;
import com.fenriro.beauty.presentation.presenter.MasksPresenter_Factory;
import com.fenriro.beauty.presentation.presenter.MicPermissionSettingsPresenter;
import com.fenriro.beauty.presentation.presenter.MicPermissionSettingsPresenter_Factory;
import com.fenriro.beauty.presentation.presenter.NewMainMenuPresenter;
import com.fenriro.beauty.presentation.presenter.NewMainMenuPresenter_Factory;
import com.fenriro.beauty.presentation.presenter.OnboardingPresenter;
import com.fenriro.beauty.presentation.presenter.OnboardingPresenter_Factory;
import com.fenriro.beauty.presentation.presenter.PersonalizedOnboardingLoadingPresenter;
import com.fenriro.beauty.presentation.presenter.PersonalizedOnboardingLoadingPresenter_Factory;
import com.fenriro.beauty.presentation.presenter.PersonalizedOnboardingPresenter;
import com.fenriro.beauty.presentation.presenter.PersonalizedOnboardingPresenter_Factory;
import com.fenriro.beauty.presentation.presenter.PersonalizedSubscriptionPresenter;
import com.fenriro.beauty.presentation.presenter.PersonalizedSubscriptionPresenter_Factory;
import com.fenriro.beauty.presentation.presenter.PhotoSeriesSubscriptionPresenter;
import com.fenriro.beauty.presentation.presenter.PhotoSeriesSubscriptionPresenter_Factory;
import com.fenriro.beauty.presentation.presenter.PhotoSettingsPresenter;
import com.fenriro.beauty.presentation.presenter.PhotoSettingsPresenter_Factory;
import com.fenriro.beauty.presentation.presenter.PhotosLeftSubscriptionPresenter;
import com.fenriro.beauty.presentation.presenter.PhotosLeftSubscriptionPresenter_Factory;
import com.fenriro.beauty.presentation.presenter.PortraitsPresenter;
import com.fenriro.beauty.presentation.presenter.PortraitsPresenter_Factory;
import com.fenriro.beauty.presentation.presenter.PortraitsPreviewPresenter;
import com.fenriro.beauty.presentation.presenter.PortraitsPreviewPresenter_Factory;
import com.fenriro.beauty.presentation.presenter.PreviewPresenter;
import com.fenriro.beauty.presentation.presenter.PreviewPresenter_Factory;
import com.fenriro.beauty.presentation.presenter.PrivacyPolicyPresenter;
import com.fenriro.beauty.presentation.presenter.PrivacyPolicyPresenter_Factory;
import com.fenriro.beauty.presentation.presenter.RateUsPresenter;
import com.fenriro.beauty.presentation.presenter.RateUsPresenter_Factory;
import com.fenriro.beauty.presentation.presenter.ReferralPresenter;
import com.fenriro.beauty.presentation.presenter.ReferralPresenter_Factory;
import com.fenriro.beauty.presentation.presenter.SettingsPresenter;
import com.fenriro.beauty.presentation.presenter.SettingsPresenter_Factory;
import com.fenriro.beauty.presentation.presenter.SpecialOfferPresenter;
import com.fenriro.beauty.presentation.presenter.SpecialOfferPresenter_Factory;
import com.fenriro.beauty.presentation.presenter.SplashPresenter;
import com.fenriro.beauty.presentation.presenter.SplashPresenter_Factory;
import com.fenriro.beauty.presentation.presenter.StoragePermissionSettingsPresenter;
import com.fenriro.beauty.presentation.presenter.StoragePermissionSettingsPresenter_Factory;
import com.fenriro.beauty.presentation.presenter.SurfaceDelegate;
import com.fenriro.beauty.presentation.presenter.TeasearLikePresenter;
import com.fenriro.beauty.presentation.presenter.TeasearLikePresenter_Factory;
import com.fenriro.beauty.presentation.presenter.TemplateFullScreenPreviewPresenter;
import com.fenriro.beauty.presentation.presenter.TemplateFullScreenPreviewPresenter_Factory;
import com.fenriro.beauty.presentation.presenter.TemplateGalleryPresenter;
import com.fenriro.beauty.presentation.presenter.TemplateGalleryPresenter_Factory;
import com.fenriro.beauty.presentation.presenter.TemplateListPresenter;
import com.fenriro.beauty.presentation.presenter.TemplateListPresenter_Factory;
import com.fenriro.beauty.presentation.presenter.TemplatePreviewPresenter;
import com.fenriro.beauty.presentation.presenter.TemplatePreviewPresenter_Factory;
import com.fenriro.beauty.presentation.presenter.VideoRecordingPresenter;
import com.fenriro.beauty.presentation.presenter.VideoRecordingPresenter_Factory;
import com.fenriro.beauty.presentation.presenter.WebPagePresenter;
import com.fenriro.beauty.presentation.presenter.WebPagePresenter_Factory;
import com.fenriro.beauty.presentation.presenter.WinBackPresenter;
import com.fenriro.beauty.presentation.presenter.WinBackPresenter_Factory;
import com.fenriro.beauty.presentation.presenter.WinBackSpecialOfferPresenter;
import com.fenriro.beauty.presentation.presenter.WinBackSpecialOfferPresenter_Factory;
import com.fenriro.beauty.presentation.presenter.WinBackSurveyPresenter;
import com.fenriro.beauty.presentation.presenter.WinBackSurveyPresenter_Factory;
import com.fenriro.beauty.presentation.presenter.WinBackYouLoseSubscriptionPresenter;
import com.fenriro.beauty.presentation.presenter.WinBackYouLoseSubscriptionPresenter_Factory;
import com.fenriro.beauty.presentation.ui.AppActivity;
import com.fenriro.beauty.presentation.ui.AppActivity_MembersInjector;
import com.fenriro.beauty.presentation.ui.LayoutSizeProvider;
import com.fenriro.beauty.presentation.ui.fragment.MainFragment;
import com.fenriro.beauty.presentation.ui.fragment.MainFragment_MembersInjector;
import com.fenriro.billing.ActivityHolder;
import com.fenriro.billing.BillingManager;
import com.fenriro.effect_player.EffectPlayerManager;
import com.fenriro.effect_player.EffectPlayerManagerImpl;
import com.fenriro.effect_player.EffectPlayerManagerImpl_Factory;
import com.fenriro.gallery.GalleryAppFolderProvider;
import com.fenriro.gallery.GalleryManager;
import com.fenriro.gallery.GalleryManager_Impl_Factory;
import com.fenriro.permissions.PermissionsManager;
import com.fenriro.permissions.PermissionsManagerImpl;
import com.fenriro.permissions.PermissionsManagerImpl_Factory;
import com.fenriro.sdk.utils.LogRecordCallback;
import com.fenriro.share.ShareManager;
import com.fenriro.share.ShareManager_Impl_Factory;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.perf.FirebasePerformance;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.terrakok.cicerone.NavigatorHolder;

/**
 * Implements AppComponent. The component instance is itself the scope: every DoubleCheck provider
 * below keeps its one cached object only as long as this instance lives. Two components built from
 * two Builders would hold two separate sets of repositories, databases and routers.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * Unscoped factory for the concrete OneSignal manager. A get on it would build a new object
     * each time; the code reads it only through oneSignalManagerProvider, which caches the first
     * result.
     */
    public Provider<OneSignalManagerImpl> oneSignalManagerImplProvider;
    /**
     * Cached interface view of subscriptionsRepositoryImplProvider. It stays null until initialize
     * reaches the subscriptions wiring, so any provider created earlier in initialize cannot be
     * handed this field.
     */
    public Provider<SubscriptionsRepository> subscriptionsRepositoryProvider;
    public Provider<MediaPlayerManager> mediaPlayerManagerProvider;
    public Provider<OneSignalManager> oneSignalManagerProvider;
    public Provider<InAppPurchaseRepositoryImpl> inAppPurchaseRepositoryImplProvider;
    public Provider<MediaPlayerRepositoryImpl> mediaPlayerRepositoryImplProvider;
    /**
     * One SharedPreferences instance, read both by PrefsManagerImpl and directly by
     * UserGroupProviderImpl, so both see the same stored values.
     */
    public Provider<SharedPreferences> sharedPreferencesProvider;
    public Provider<InAppPurchaseRepository> inAppPurchaseRepositoryProvider;
    public Provider<MediaPlayerRepository> mediaPlayerRepositoryProvider;
    /**
     * A single Gson instance shared by PrefsManagerImpl, FileManagerImpl, DbManagerImpl, both
     * Retrofit services, BeautyRepositoryImpl and PortraitsRepositoryImpl; a change to its
     * configuration reaches all of them at once.
     */
    public Provider<Gson> gsonProvider;
    public Provider<WinbackRepositoryImpl> winbackRepositoryImplProvider;
    public Provider<PhotosLeftRepositoryImpl> photosLeftRepositoryImplProvider;
    public Provider<PrefsManagerImpl> prefsManagerImplProvider;
    public Provider<WinbackRepository> winbackRepositoryProvider;
    public Provider<PhotosLeftRepository> photosLeftRepositoryProvider;
    public Provider<PrefsManager> prefsManagerProvider;
    public Provider<ReferralRepositoryImpl> referralRepositoryImplProvider;
    public Provider<MainMenuRepositoryImpl> mainMenuRepositoryImplProvider;
    public Provider<AnalyticsRepositoryImpl> analyticsRepositoryImplProvider;
    public Provider<ReferralRepository> referralRepositoryProvider;
    public Provider<MainMenuRepository> mainMenuRepositoryProvider;
    public Provider<AnalyticsRepository> analyticsRepositoryProvider;
    public Provider<FirebaseAdsManagerImpl> firebaseAdsManagerImplProvider;
    public Provider<ShareRepositoryImpl> shareRepositoryImplProvider;
    /**
     * Built from the shared FirebaseCrashlytics and handed to EffectPlayerManagerImpl.
     */
    public Provider<LogRecordCallback> logRecordCallbackProvider;
    public Provider<FirebaseAdsManager> firebaseAdsManagerProvider;
    public Provider<ShareRepository> shareRepositoryProvider;
    public Provider<EffectPlayerManagerImpl> effectPlayerManagerImplProvider;
    public Provider<AdsRepositoryImpl> adsRepositoryImplProvider;
    public Provider<TemplateRepositoryImpl> templateRepositoryImplProvider;
    public Provider<EffectPlayerManager> effectPlayerManagerProvider;
    public Provider<AdsRepository> adsRepositoryProvider;
    public Provider<TemplateRepository> templateRepositoryProvider;
    public Provider<FileManagerImpl> fileManagerImplProvider;
    public Provider<AppInitRepositoryImpl> appInitRepositoryImplProvider;
    /**
     * Unlike the other use cases, which are built anew by helper methods, TemplateUseCase is
     * cached: every template presenter, NewMainMenuPresenter and each preview presenter receive
     * the same instance.
     */
    public Provider<TemplateUseCase> templateUseCaseProvider;
    public Provider<FileManager> fileManagerProvider;
    public Provider<AppInitRepository> appInitRepositoryProvider;
    public Provider<FpsRepositoryImpl> fpsRepositoryImplProvider;
    public Provider<UserGroupProviderImpl> userGroupProviderImplProvider;
    public Provider<SettingsRepositoryImpl> settingsRepositoryImplProvider;
    public Provider<FpsRepository> fpsRepositoryProvider;
    public Provider<UserGroupProvider> userGroupProvider;
    public Provider<SettingsRepository> settingsRepositoryProvider;
    public Provider<BeautyRepositoryImpl> beautyRepositoryImplProvider;
    public Provider<UndoRedoRepositoryImpl> undoRedoRepositoryImplProvider;
    public Provider<BeautyRepository> beautyRepositoryProvider;
    public Provider<UndoRedoRepository> undoRedoRepositoryProvider;
    public Provider<EffectPlayerRepositoryImpl> effectPlayerRepositoryImplProvider;
    public Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;
    public Provider<EffectPlayerRepository> effectPlayerRepositoryProvider;
    public Provider<RemoteConfigManagerImpl> remoteConfigManagerImplProvider;
    public Provider<PermissionsManagerImpl> permissionsManagerImplProvider;
    public Provider<RemoteConfigManager> remoteConfigManagerProvider;
    public Provider<PermissionsManager> permissionsManagerProvider;
    public Provider<TutorialRepositoryImpl> tutorialRepositoryImplProvider;
    public Provider<PermissionsRepositoryImpl> permissionsRepositoryImplProvider;
    public Provider<TutorialRepository> tutorialRepositoryProvider;
    public Provider<PermissionsRepository> permissionsRepositoryProvider;
    /**
     * Cached, so ApplyNullMakeupsUseCase, ResetToDefaultBeautyUseCase and StartEditingUseCase all
     * share one BeautyFeatureByNNUseCase even though those three are created fresh on each call.
     */
    public Provider<BeautyFeatureByNNUseCase> beautyFeatureByNNUseCaseProvider;
    /**
     * One OkHttpClient serves both Retrofit services, so the API key and connectivity interceptors
     * apply to both.
     */
    public Provider<OkHttpClient> okHttpClientProvider;
    public Provider<EffectsRepositoryImpl> effectsRepositoryImplProvider;
    public Provider<ApiRetrofitService> apiRetrofitServiceProvider;
    public Provider<EffectsRepository> effectsRepositoryProvider;
    public Provider<PortraitsApiRetrofitService> portraitsApiRetrofitServiceProvider;
    public Provider<FavoritesRepositoryImpl> favoritesRepositoryImplProvider;
    public Provider<ApiManagerImpl> apiManagerImplProvider;
    public Provider<FavoritesRepository> favoritesRepositoryProvider;
    /**
     * The first field assigned, because the app router factory set up right after it takes this
     * provider.
     */
    public Provider<SchedulersProvider> schedulersProvider;
    public Provider<ApiManager> apiManagerProvider;
    public Provider<EditingPhotoRepositoryImpl> editingPhotoRepositoryImplProvider;
    /**
     * Cached router given to AppActivity and to every presenter through
     * BasePresenter_MembersInjector, so all of them drive one navigation stack.
     */
    public Provider<AppRouter> appRouterProvider;
    public Provider<NetworkManagerImpl> networkManagerImplProvider;
    public Provider<EditingPhotoRepository> editingPhotoRepositoryProvider;
    /**
     * Holder built from appRouterProvider and injected into AppActivity; it is kept apart from
     * mainFlowNavigatorHolderProvider, which has the same type.
     */
    public Provider<NavigatorHolder> appNavigatorHolderProvider;
    public Provider<NetworkManager> networkManagerProvider;
    public Provider<BeautyFeaturesRepositoryImpl> beautyFeaturesRepositoryImplProvider;
    /**
     * Wraps the Builder's Context with InstanceFactory, so every get returns that same object.
     */
    public Provider<Context> contextProvider;
    public Provider<ProfileRepositoryImpl> profileRepositoryImplProvider;
    public Provider<BeautyFeaturesRepository> beautyFeaturesRepositoryProvider;
    public Provider<LayoutSizeProvider> layoutSizeProvider;
    public Provider<ProfileRepository> profileRepositoryProvider;
    public Provider<SubscriptionCaseRepositoryImpl> subscriptionCaseRepositoryImplProvider;
    public Provider<FacebookAppLinkProviderImpl> facebookAppLinkProviderImplProvider;
    public Provider<DisplayManagerImpl> displayManagerImplProvider;
    public Provider<SubscriptionCaseRepository> subscriptionCaseRepositoryProvider;
    public Provider<FacebookAppLinkProvider> facebookAppLinkProvider;
    public Provider<DisplayManager> displayManagerProvider;
    public Provider<OnboardingRepositoryImpl> onboardingRepositoryImplProvider;
    /**
     * One cached holder shared by AppActivity, which receives it by injection, and by
     * BillingManager, which is built with it.
     */
    public Provider<ActivityHolder> activityHolderProvider;
    public Provider<SystemRepositoryImpl> systemRepositoryImplProvider;
    public Provider<OnboardingRepository> onboardingRepositoryProvider;
    /**
     * Second router, distinct from appRouterProvider. It reaches only MainFragment's holder and
     * the constructors of AppPresenter, BeautyPresenter, MainPresenter and
     * VideoRecordingPresenter.
     */
    public Provider<MainFlowRouter> mainFlowRouterProvider;
    public Provider<SystemRepository> systemRepositoryProvider;
    public Provider<PortraitsRepositoryImpl> portraitsRepositoryImplProvider;
    /**
     * Same NavigatorHolder type as appNavigatorHolderProvider; only the field name tells them
     * apart, and MainFragment must receive this one.
     */
    public Provider<NavigatorHolder> mainFlowNavigatorHolderProvider;
    public Provider<PhotoSeriesRepositoryImpl> photoSeriesRepositoryImplProvider;
    public Provider<PortraitsRepository> portraitsRepositoryProvider;
    public Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider;
    public Provider<PhotoSeriesRepository> photoSeriesRepositoryProvider;
    public Provider<AppsManagerImpl> appsManagerImplProvider;
    public Provider<CognitoCredentialsProvider> cognitoCredentialsProvider;
    public Provider<PushRepositoryImpl> pushRepositoryImplProvider;
    public Provider<AppsManager> appsManagerProvider;
    public Provider<AmazonManagerImpl> amazonManagerImplProvider;
    public Provider<PushRepository> pushRepositoryProvider;
    public Provider<CameraActionsRepositoryImpl> cameraActionsRepositoryImplProvider;
    public Provider<AmazonManager> amazonManagerProvider;
    public Provider<GalleryAppFolderProvider> galleryAppFolderProvider;
    public Provider<CameraActionsRepository> cameraActionsRepositoryProvider;
    public Provider<AmplitudeClient> amplitudeClientProvider;
    public Provider<GalleryManager.Impl> galleryManagerImplProvider;
    public Provider<SurfaceRepositoryImpl> surfaceRepositoryImplProvider;
    public Provider<AdvertisingIdProvider> advertisingIdProvider;
    public Provider<GalleryManager> galleryManagerProvider;
    public Provider<SurfaceRepository> surfaceRepositoryProvider;
    public Provider<AmplitudeManagerImpl> amplitudeManagerImplProvider;
    public Provider<AppDatabase> appDatabaseProvider;
    public Provider<ShareManager.Impl> shareManagerImplProvider;
    public Provider<AmplitudeManager> amplitudeManagerProvider;
    public Provider<DbManagerImpl> dbManagerImplProvider;
    public Provider<ShareManager> shareManagerProvider;
    public Provider<AmplitudeClient> amplitudeFenriroClientProvider;
    public Provider<DbManager> dbManagerProvider;
    public Provider<FeedbackRepositoryImpl> feedbackRepositoryImplProvider;
    public Provider<AmplitudeFenriroManagerImpl> amplitudeFenriroManagerImplProvider;
    public Provider<GalleryRepositoryImpl> galleryRepositoryImplProvider;
    public Provider<FeedbackRepository> feedbackRepositoryProvider;
    public Provider<AmplitudeFenriroManager> amplitudeFenriroManagerProvider;
    public Provider<GalleryRepository> galleryRepositoryProvider;
    public Provider<OrientationManager> orientationManagerProvider;
    public Provider<FirebaseAnalytics> firebaseAnalyticsProvider;
    public Provider<CountryRepositoryImpl> countryRepositoryImplProvider;
    public Provider<VideoOperationsManager> videoOperationsManagerProvider;
    public Provider<FirebasePerformance> firebasePerformanceProvider;
    public Provider<CountryRepository> countryRepositoryProvider;
    public Provider<ParallaxRepositoryImpl> parallaxRepositoryImplProvider;
    public Provider<FirebaseAnalyticsManagerImpl> firebaseAnalyticsManagerImplProvider;
    /**
     * Built by SystemModule from context, schedulers and the shared activity holder; both
     * subscriptions and in-app purchase repositories use this one instance.
     */
    public Provider<BillingManager> billingManagerProvider;
    public Provider<ParallaxRepository> parallaxRepositoryProvider;
    public Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;
    public Provider<SubscriptionsRepositoryImpl> subscriptionsRepositoryImplProvider;
    public Provider<MediaPlayerManagerImpl> mediaPlayerManagerImplProvider;
    /**
     * Kept as a field because surfaceDelegate asks this module for a delegate on every call
     * instead of reading a cached provider.
     */
    public final SurfaceModule surfaceModule;

    /**
     * Entry point for callers; a context must be supplied through withContext or setContext before
     * build, or build throws.
     */
    public static AppComponent.Builder builder() {
        return new Builder();
    }

    /**
     * IntroVideoPresenter's factory takes no arguments, so the router set here is its only
     * dependency from the graph.
     */
    public final IntroVideoPresenter injectIntroVideoPresenter(IntroVideoPresenter presenter) {
        BasePresenter_MembersInjector.injectRouter(presenter, appRouterProvider.get());
        return presenter;
    }

    /**
     * A new SwitchCameraFacingUseCase on every call, built from three shared repositories;
     * BeautyPresenter, GalleryCameraPresenter and ParallaxPresenter each get their own instance.
     */
    public final SwitchCameraFacingUseCase switchCameraFacingUseCase() {
        return new SwitchCameraFacingUseCase(analyticsRepositoryProvider.get(), cameraActionsRepositoryProvider.get(),
                effectPlayerRepositoryProvider.get());
    }

    /**
     * The fragment receives the main-flow holder, not the app holder that AppActivity gets;
     * swapping them would attach its navigator to the wrong router. Reached through
     * inject(MainFragment).
     */
    public final MainFragment injectMainFragment(MainFragment fragment) {
        MainFragment_MembersInjector.injectMainFlowNavigatorHolder(fragment, mainFlowNavigatorHolderProvider.get());
        MainFragment_MembersInjector.injectLayoutSizeProvider(fragment, layoutSizeProvider.get());
        return fragment;
    }

    /**
     * New on each call. Consumers are both gallery presenters' base injection, AppPresenter,
     * EditingPresenter, PhotoSettingsPresenter and PreviewPresenter.
     */
    public final UpdateGalleryItemsUseCase updateGalleryItemsUseCase() {
        return new UpdateGalleryItemsUseCase(galleryRepositoryProvider.get(), analyticsRepositoryProvider.get());
    }

    /**
     * After this, MainPresenter holds two routers: the app router set here and the main-flow
     * router passed to its constructor.
     */
    public final MainPresenter injectMainPresenter(MainPresenter presenter) {
        BasePresenter_MembersInjector.injectRouter(presenter, appRouterProvider.get());
        return presenter;
    }

    /**
     * Needs seven repositories, all cached, so the use case itself is light to build. It is
     * created anew for each of the nine subscription presenter injections, for AppPresenter and
     * for ReferralPresenter, so none of them share an instance.
     */
    public final UpdatePremiumStatusUseCase updatePremiumStatusUseCase() {
        return new UpdatePremiumStatusUseCase(countryRepositoryProvider.get(), profileRepositoryProvider.get(),
                subscriptionsRepositoryProvider.get(), inAppPurchaseRepositoryProvider.get(),
                winbackRepositoryProvider.get(), referralRepositoryProvider.get(), analyticsRepositoryProvider.get());
    }

    /**
     * MasksPresenter gets its four repositories through its constructor; only the router comes
     * through this method.
     */
    public final MasksPresenter injectMasksPresenter(MasksPresenter presenter) {
        BasePresenter_MembersInjector.injectRouter(presenter, appRouterProvider.get());
        return presenter;
    }

    /**
     * Router only; permissions and settings repositories arrive through the constructor.
     */
    public final MicPermissionSettingsPresenter injectMicPermissionSettingsPresenter(
            MicPermissionSettingsPresenter presenter) {
        BasePresenter_MembersInjector.injectRouter(presenter, appRouterProvider.get());
        return presenter;
    }

    /**
     * Router only; NewMainMenuPresenter takes its thirteen other dependencies through the
     * constructor.
     */
    public final NewMainMenuPresenter injectNewMainMenuPresenter(NewMainMenuPresenter presenter) {
        BasePresenter_MembersInjector.injectRouter(presenter, appRouterProvider.get());
        return presenter;
    }

    /**
     * Sets the router and then the fourteen BaseSubscriptionPresenter members. The same
     * fourteen-line block is repeated in the inject methods of nine subscription presenters, so a
     * member added to that base class needs a line in each. This runs after the constructor, so
     * none of these fields exist while the constructor body runs.
     */
    public final OnboardingPresenter injectOnboardingPresenter(OnboardingPresenter presenter) {
        BasePresenter_MembersInjector.injectRouter(presenter, appRouterProvider.get());
        BaseSubscriptionPresenter_MembersInjector.injectAnalyticsRepository(presenter, analyticsRepositoryProvider.get());
        BaseSubscriptionPresenter_MembersInjector.injectSubscriptionsRepository(presenter, subscriptionsRepositoryProvider.get());
        BaseSubscriptionPresenter_MembersInjector.injectInAppPurchaseRepository(presenter, inAppPurchaseRepositoryProvider.get());
        // A fresh UpdatePremiumStatusUseCase for this presenter alone, unlike the repository
        // arguments around it, which are the shared cached instances.
        BaseSubscriptionPresenter_MembersInjector.injectUpdatePremiumStatusUseCase(presenter, updatePremiumStatusUseCase());
        BaseSubscriptionPresenter_MembersInjector.injectSettingsRepository(presenter, settingsRepositoryProvider.get());
        BaseSubscriptionPresenter_MembersInjector.injectWinbackRepository(presenter, winbackRepositoryProvider.get());
        // getTutorialTypeUseCase and, two lines on, observePremiumStatusUseCase also build new
        // objects here; each subscription injection therefore creates three use cases.
        BaseSubscriptionPresenter_MembersInjector.injectGetTutorialTypeUseCase(presenter, getTutorialTypeUseCase());
        BaseSubscriptionPresenter_MembersInjector.injectObservePremiumStatusUseCase(presenter, observePremiumStatusUseCase());
        BaseSubscriptionPresenter_MembersInjector.injectOnboardingRepository(presenter, onboardingRepositoryProvider.get());
        BaseSubscriptionPresenter_MembersInjector.injectPermissionsRepository(presenter, permissionsRepositoryProvider.get());
        BaseSubscriptionPresenter_MembersInjector.injectTutorialRepository(presenter, tutorialRepositoryProvider.get());
        // The presenter gets the PrefsManager directly, next to repositories that themselves wrap
        // the same cached PrefsManager.
        BaseSubscriptionPresenter_MembersInjector.injectPrefsManager(presenter, prefsManagerProvider.get());
        BaseSubscriptionPresenter_MembersInjector.injectPushRepository(presenter, pushRepositoryProvider.get());
        BaseSubscriptionPresenter_MembersInjector.injectSubscriptionCaseRepository(presenter, subscriptionCaseRepositoryProvider.get());
        return presenter;
    }

    /**
     * ParallaxPresenter gets its parallax, effect and analytics dependencies through the
     * constructor; only the router is set here.
     */
    public final ParallaxPresenter injectParallaxPresenter(ParallaxPresenter presenter) {
        BasePresenter_MembersInjector.injectRouter(presenter, appRouterProvider.get());
        return presenter;
    }

    /**
     * Router only; the parallax repository and analytics come through the constructor.
     */
    public final ParallaxTutorialPresenter injectParallaxTutorialPresenter(ParallaxTutorialPresenter presenter) {
        BasePresenter_MembersInjector.injectRouter(presenter, appRouterProvider.get());
        return presenter;
    }

    /**
     * Router only, for the presenter returned by providePersonalizedLoadingPresenter.
     */
    public final PersonalizedOnboardingLoadingPresenter injectPersonalizedOnboardingLoadingPresenter(
            PersonalizedOnboardingLoadingPresenter presenter) {
        BasePresenter_MembersInjector.injectRouter(presenter, appRouterProvider.get());
        return presenter;
    }

    /**
     * Router only; onboarding and analytics repositories arrive through the constructor.
     */
    public final PersonalizedOnboardingPresenter injectPersonalizedOnboardingPresenter(
            PersonalizedOnboardingPresenter presenter) {
        BasePresenter_MembersInjector.injectRouter(presenter, appRouterProvider.get());
        return presenter;
    }

    /**
     * Same fourteen subscription members as the other subscription presenters; its constructor
     * adds only the country repository.
     */
    public final PersonalizedSubscriptionPresenter injectPersonalizedSubscriptionPresenter(
            PersonalizedSubscriptionPresenter presenter) {
        BasePresenter_MembersInjector.injectRouter(presenter, appRouterProvider.get());
        BaseSubscriptionPresenter_MembersInjector.injectAnalyticsRepository(presenter, analyticsRepositoryProvider.get());
        BaseSubscriptionPresenter_MembersInjector.injectSubscriptionsRepository(presenter, subscriptionsRepositoryProvider.get());
        BaseSubscriptionPresenter_MembersInjector.injectInAppPurchaseRepository(presenter, inAppPurchaseRepositoryProvider.get());
        BaseSubscriptionPresenter_MembersInjector.injectUpdatePremiumStatusUseCase(presenter, updatePremiumStatusUseCase());
        BaseSubscriptionPresenter_MembersInjector.injectSettingsRepository(presenter, settingsRepositoryProvider.get());
        BaseSubscriptionPresenter_MembersInjector.injectWinbackRepository(presenter, winbackRepositoryProvider.get());
        BaseSubscriptionPresenter_MembersInjector.injectGetTutorialTypeUseCase(presenter, getTutorialTypeUseCase());
        BaseSubscriptionPresenter_MembersInjector.injectObservePremiumStatusUseCase(presenter, observePremiumStatusUseCase());
        BaseSubscriptionPresenter_MembersInjector.injectOnboardingRepository(presenter, onboardingRepositoryProvider.get());
        BaseSubscriptionPresenter_MembersInjector.injectPermissionsRepository(presenter, permissionsRepositoryProvider.get());
        BaseSubscriptionPresenter_MembersInjector.injectTutorialRepository(presenter, tutorialRepositoryProvider.get());
        BaseSubscriptionPresenter_MembersInjector.injectPrefsManager(presenter, prefsManagerProvider.get());
        BaseSubscriptionPresenter_MembersInjector.injectPushRepository(presenter, pushRepositoryProvider.get());
        BaseSubscriptionPresenter_MembersInjector.injectSubscriptionCaseRepository(presenter, subscriptionCaseRepositoryProvider.get());
        return presenter;
    }

    /**
     * Same subscription block; its constructor takes only the schedulers provider.
     */
    public final PhotoSeriesSubscriptionPresenter injectPhotoSeriesSubscriptionPresenter(
            PhotoSeriesSubscriptionPresenter presenter) {
        BasePresenter_MembersInjector.injectRouter(presenter, appRouterProvider.get());
        BaseSubscriptionPresenter_MembersInjector.injectAnalyticsRepository(presenter, analyticsRepositoryProvider.get());
        BaseSubscriptionPresenter_MembersInjector.injectSubscriptionsRepository(presenter, subscriptionsRepositoryProvider.get());
        BaseSubscriptionPresenter_MembersInjector.injectInAppPurchaseRepository(presenter, inAppPurchaseRepositoryProvider.get());
        BaseSubscriptionPresenter_MembersInjector.injectUpdatePremiumStatusUseCase(presenter, updatePremiumStatusUseCase());
        BaseSubscriptionPresenter_MembersInjector.injectSettingsRepository(presenter, settingsRepositoryProvider.get());
        BaseSubscriptionPresenter_MembersInjector.injectWinbackRepository(presenter, winbackRepositoryProvider.get());
        BaseSubscriptionPresenter_MembersInjector.injectGetTutorialTypeUseCase(presenter, getTutorialTypeUseCase());
        BaseSubscriptionPresenter_MembersInjector.injectObservePremiumStatusUseCase(presenter, observePremiumStatusUseCase());
        BaseSubscriptionPresenter_MembersInjector.injectOnboardingRepository(presenter, onboardingRepositoryProvider.get());
        BaseSubscriptionPresenter_MembersInjector.injectPermissionsRepository(presenter, permissionsRepositoryProvider.get());
        BaseSubscriptionPresenter_MembersInjector.injectTutorialRepository(presenter, tutorialRepositoryProvider.get());
        BaseSubscriptionPresenter_MembersInjector.injectPrefsManager(presenter, prefsManagerProvider.get());
        BaseSubscriptionPresenter_MembersInjector.injectPushRepository(presenter, pushRepositoryProvider.get());
        BaseSubscriptionPresenter_MembersInjector.injectSubscriptionCaseRepository(presenter, subscriptionCaseRepositoryProvider.get());
        return presenter;
    }

    /**
     * Router only; the five other dependencies come through the constructor.
     */
    public final PhotoSettingsPresenter injectPhotoSettingsPresenter(PhotoSettingsPresenter presenter) {
        BasePresenter_MembersInjector.injectRouter(presenter, appRouterProvider.get());
        return presenter;
    }

    /**
     * Same subscription block; reached through providePhotosSubscriptionPresenter, whose
     * constructor adds photos-left and ads repositories and a buy use case.
     */
    public final PhotosLeftSubscriptionPresenter injectPhotosLeftSubscriptionPresenter(
            PhotosLeftSubscriptionPresenter presenter) {
        BasePresenter_MembersInjector.injectRouter(presenter, appRouterProvider.get());
        BaseSubscriptionPresenter_MembersInjector.injectAnalyticsRepository(presenter, analyticsRepositoryProvider.get());
        BaseSubscriptionPresenter_MembersInjector.injectSubscriptionsRepository(presenter, subscriptionsRepositoryProvider.get());
        BaseSubscriptionPresenter_MembersInjector.injectInAppPurchaseRepository(presenter, inAppPurchaseRepositoryProvider.get());
        BaseSubscriptionPresenter_MembersInjector.injectUpdatePremiumStatusUseCase(presenter, updatePremiumStatusUseCase());
        BaseSubscriptionPresenter_MembersInjector.injectSettingsRepository(presenter, settingsRepositoryProvider.get());
        BaseSubscriptionPresenter_MembersInjector.injectWinbackRepository(presenter, winbackRepositoryProvider.get());
        BaseSubscriptionPresenter_MembersInjector.injectGetTutorialTypeUseCase(presenter, getTutorialTypeUseCase());
        BaseSubscriptionPresenter_MembersInjector.injectObservePremiumStatusUseCase(presenter, observePremiumStatusUseCase());
        BaseSubscriptionPresenter_MembersInjector.injectOnboardingRepository(presenter, onboardingRepositoryProvider.get());
        BaseSubscriptionPresenter_MembersInjector.injectPermissionsRepository(presenter, permissionsRepositoryProvider.get());
        BaseSubscriptionPresenter_MembersInjector.injectTutorialRepository(presenter, tutorialRepositoryProvider.get());
        BaseSubscriptionPresenter_MembersInjector.injectPrefsManager(presenter, prefsManagerProvider.get());
        BaseSubscriptionPresenter_MembersInjector.injectPushRepository(presenter, pushRepositoryProvider.get());
        BaseSubscriptionPresenter_MembersInjector.injectSubscriptionCaseRepository(presenter, subscriptionCaseRepositoryProvider.get());
        return presenter;
    }

    /**
     * Router only; the six PortraitsPresenter dependencies come through the constructor.
     */
    public final PortraitsPresenter injectPortraitsPresenter(PortraitsPresenter presenter) {
        BasePresenter_MembersInjector.injectRouter(presenter, appRouterProvider.get());
        return presenter;
    }

    /**
     * Router only; PortraitsPreviewPresenter takes its six dependencies through the constructor.
     */
    public final PortraitsPreviewPresenter injectPortraitsPreviewPresenter(PortraitsPreviewPresenter presenter) {
        BasePresenter_MembersInjector.injectRouter(presenter, appRouterProvider.get());
        return presenter;
    }

    /**
     * Sets the router and the twelve BasePreviewPresenter members. injectGalleryPreviewPresenter
     * repeats the same list, so the two must change together.
     */
    public final PreviewPresenter injectPreviewPresenter(PreviewPresenter presenter) {
        BasePresenter_MembersInjector.injectRouter(presenter, appRouterProvider.get());
        BasePreviewPresenter_MembersInjector.injectAnalyticsRepository(presenter, analyticsRepositoryProvider.get());
        BasePreviewPresenter_MembersInjector.injectFeedbackRepository(presenter, feedbackRepositoryProvider.get());
        BasePreviewPresenter_MembersInjector.injectGalleryRepository(presenter, galleryRepositoryProvider.get());
        BasePreviewPresenter_MembersInjector.injectShareRepository(presenter, shareRepositoryProvider.get());
        // The only place, with its gallery-preview twin, that builds
        // ObserveReferralTrialAvailableUseCase.
        BasePreviewPresenter_MembersInjector.injectObserveReferralTrialAvailableUseCase(presenter, observeReferralTrialAvailableUseCase());
        BasePreviewPresenter_MembersInjector.injectObservePremiumStatusUseCase(presenter, observePremiumStatusUseCase());
        BasePreviewPresenter_MembersInjector.injectSettingsRepository(presenter, settingsRepositoryProvider.get());
        BasePreviewPresenter_MembersInjector.injectPhotosLeftRepository(presenter, photosLeftRepositoryProvider.get());
        BasePreviewPresenter_MembersInjector.injectSubscriptionsRepository(presenter, subscriptionsRepositoryProvider.get());
        BasePreviewPresenter_MembersInjector.injectTutorialRepository(presenter, tutorialRepositoryProvider.get());
        // The cached TemplateUseCase, so this preview presenter shares state with the template
        // presenters.
        BasePreviewPresenter_MembersInjector.injectTemplateUseCase(presenter, templateUseCaseProvider.get());
        BasePreviewPresenter_MembersInjector.injectGetTutorialTypeUseCase(presenter, getTutorialTypeUseCase());
        return presenter;
    }

    /**
     * Router only; analytics is the constructor's single argument.
     */
    public final PrivacyPolicyPresenter injectPrivacyPolicyPresenter(PrivacyPolicyPresenter presenter) {
        BasePresenter_MembersInjector.injectRouter(presenter, appRouterProvider.get());
        return presenter;
    }

    /**
     * Router only; feedback repository and SendRateUseCase come through the constructor.
     */
    public final RateUsPresenter injectRateUsPresenter(RateUsPresenter presenter) {
        BasePresenter_MembersInjector.injectRouter(presenter, appRouterProvider.get());
        return presenter;
    }

    /**
     * Router only; ReferralPresenter's five dependencies come through the constructor.
     */
    public final ReferralPresenter injectReferralPresenter(ReferralPresenter presenter) {
        BasePresenter_MembersInjector.injectRouter(presenter, appRouterProvider.get());
        return presenter;
    }

    /**
     * Router only; SettingsPresenter receives seven dependencies through the constructor.
     */
    public final SettingsPresenter injectSettingsPresenter(SettingsPresenter presenter) {
        BasePresenter_MembersInjector.injectRouter(presenter, appRouterProvider.get());
        return presenter;
    }

    /**
     * Same subscription block; the constructor supplies only the schedulers provider.
     */
    public final SpecialOfferPresenter injectSpecialOfferPresenter(SpecialOfferPresenter presenter) {
        BasePresenter_MembersInjector.injectRouter(presenter, appRouterProvider.get());
        BaseSubscriptionPresenter_MembersInjector.injectAnalyticsRepository(presenter, analyticsRepositoryProvider.get());
        BaseSubscriptionPresenter_MembersInjector.injectSubscriptionsRepository(presenter, subscriptionsRepositoryProvider.get());
        BaseSubscriptionPresenter_MembersInjector.injectInAppPurchaseRepository(presenter, inAppPurchaseRepositoryProvider.get());
        BaseSubscriptionPresenter_MembersInjector.injectUpdatePremiumStatusUseCase(presenter, updatePremiumStatusUseCase());
        BaseSubscriptionPresenter_MembersInjector.injectSettingsRepository(presenter, settingsRepositoryProvider.get());
        BaseSubscriptionPresenter_MembersInjector.injectWinbackRepository(presenter, winbackRepositoryProvider.get());
        BaseSubscriptionPresenter_MembersInjector.injectGetTutorialTypeUseCase(presenter, getTutorialTypeUseCase());
        BaseSubscriptionPresenter_MembersInjector.injectObservePremiumStatusUseCase(presenter, observePremiumStatusUseCase());
        BaseSubscriptionPresenter_MembersInjector.injectOnboardingRepository(presenter, onboardingRepositoryProvider.get());
        BaseSubscriptionPresenter_MembersInjector.injectPermissionsRepository(presenter, permissionsRepositoryProvider.get());
        BaseSubscriptionPresenter_MembersInjector.injectTutorialRepository(presenter, tutorialRepositoryProvider.get());
        BaseSubscriptionPresenter_MembersInjector.injectPrefsManager(presenter, prefsManagerProvider.get());
        BaseSubscriptionPresenter_MembersInjector.injectPushRepository(presenter, pushRepositoryProvider.get());
        BaseSubscriptionPresenter_MembersInjector.injectSubscriptionCaseRepository(presenter, subscriptionCaseRepositoryProvider.get());
        return presenter;
    }

    /**
     * Router only; SplashPresenter takes thirteen dependencies through its constructor.
     */
    public final SplashPresenter injectSplashPresenter(SplashPresenter presenter) {
        BasePresenter_MembersInjector.injectRouter(presenter, appRouterProvider.get());
        return presenter;
    }

    /**
     * Router only; the permissions repository arrives through the constructor.
     */
    public final StoragePermissionSettingsPresenter injectStoragePermissionSettingsPresenter(
            StoragePermissionSettingsPresenter presenter) {
        BasePresenter_MembersInjector.injectRouter(presenter, appRouterProvider.get());
        return presenter;
    }

    /**
     * Same subscription block, for the presenter returned by provideTeasearLikeOfferPresenter.
     */
    public final TeasearLikePresenter injectTeasearLikePresenter(TeasearLikePresenter presenter) {
        BasePresenter_MembersInjector.injectRouter(presenter, appRouterProvider.get());
        BaseSubscriptionPresenter_MembersInjector.injectAnalyticsRepository(presenter, analyticsRepositoryProvider.get());
        BaseSubscriptionPresenter_MembersInjector.injectSubscriptionsRepository(presenter, subscriptionsRepositoryProvider.get());
        BaseSubscriptionPresenter_MembersInjector.injectInAppPurchaseRepository(presenter, inAppPurchaseRepositoryProvider.get());
        BaseSubscriptionPresenter_MembersInjector.injectUpdatePremiumStatusUseCase(presenter, updatePremiumStatusUseCase());
        BaseSubscriptionPresenter_MembersInjector.injectSettingsRepository(presenter, settingsRepositoryProvider.get());
        BaseSubscriptionPresenter_MembersInjector.injectWinbackRepository(presenter, winbackRepositoryProvider.get());
        BaseSubscriptionPresenter_MembersInjector.injectGetTutorialTypeUseCase(presenter, getTutorialTypeUseCase());
        BaseSubscriptionPresenter_MembersInjector.injectObservePremiumStatusUseCase(presenter, observePremiumStatusUseCase());
        BaseSubscriptionPresenter_MembersInjector.injectOnboardingRepository(presenter, onboardingRepositoryProvider.get());
        BaseSubscriptionPresenter_MembersInjector.injectPermissionsRepository(presenter, permissionsRepositoryProvider.get());
        BaseSubscriptionPresenter_MembersInjector.injectTutorialRepository(presenter, tutorialRepositoryProvider.get());
        BaseSubscriptionPresenter_MembersInjector.injectPrefsManager(presenter, prefsManagerProvider.get());
        BaseSubscriptionPresenter_MembersInjector.injectPushRepository(presenter, pushRepositoryProvider.get());
        BaseSubscriptionPresenter_MembersInjector.injectSubscriptionCaseRepository(presenter, subscriptionCaseRepositoryProvider.get());
        return presenter;
    }

    /**
     * New on each call. Used by the beauty and editing presenter injections and also built inside
     * selectFavoriteItemUseCase, so one beauty injection creates two separate instances.
     */
    public final ApplyBeautyStateUseCase applyBeautyStateUseCase() {
        return new ApplyBeautyStateUseCase(beautyRepositoryProvider.get(), beautyFeaturesRepositoryProvider.get());
    }

    /**
     * Router only; TemplateUseCase, analytics and the effect player manager come through the
     * constructor.
     */
    public final TemplateFullScreenPreviewPresenter injectTemplateFullScreenPreviewPresenter(
            TemplateFullScreenPreviewPresenter presenter) {
        BasePresenter_MembersInjector.injectRouter(presenter, appRouterProvider.get());
        return presenter;
    }

    /**
     * Pairs the cached BeautyFeatureByNNUseCase with the shared beauty features repository; only
     * BeautyPresenter's constructor receives it.
     */
    public final ApplyNullMakeupsUseCase applyNullMakeupsUseCase() {
        return new ApplyNullMakeupsUseCase(beautyFeatureByNNUseCaseProvider.get(), beautyFeaturesRepositoryProvider.get());
    }

    /**
     * Sets the router and the fourteen BaseGalleryPresenter members, four of them fresh use cases;
     * injectGalleryPresenter has the identical list.
     */
    public final TemplateGalleryPresenter injectTemplateGalleryPresenter(TemplateGalleryPresenter presenter) {
        BasePresenter_MembersInjector.injectRouter(presenter, appRouterProvider.get());
        BaseGalleryPresenter_MembersInjector.injectGalleryRepository(presenter, galleryRepositoryProvider.get());
        BaseGalleryPresenter_MembersInjector.injectShareRepository(presenter, shareRepositoryProvider.get());
        BaseGalleryPresenter_MembersInjector.injectAnalyticsRepository(presenter, analyticsRepositoryProvider.get());
        BaseGalleryPresenter_MembersInjector.injectFeedbackRepository(presenter, feedbackRepositoryProvider.get());
        BaseGalleryPresenter_MembersInjector.injectPhotoSeriesRepository(presenter, photoSeriesRepositoryProvider.get());
        BaseGalleryPresenter_MembersInjector.injectPermissionsRepository(presenter, permissionsRepositoryProvider.get());
        BaseGalleryPresenter_MembersInjector.injectSelectGalleryFolderUseCase(presenter, selectGalleryFolderUseCase());
        BaseGalleryPresenter_MembersInjector.injectRequestPermissionUseCase(presenter, requestPermissionUseCase());
        BaseGalleryPresenter_MembersInjector.injectUpdateGalleryItemsUseCase(presenter, updateGalleryItemsUseCase());
        BaseGalleryPresenter_MembersInjector.injectCheckShouldShowRateUseCase(presenter, checkShouldShowRateUseCase());
        BaseGalleryPresenter_MembersInjector.injectMainMenuRepository(presenter, mainMenuRepositoryProvider.get());
        BaseGalleryPresenter_MembersInjector.injectTutorialRepository(presenter, tutorialRepositoryProvider.get());
        BaseGalleryPresenter_MembersInjector.injectSchedulersProvider(presenter, schedulersProvider.get());
        BaseGalleryPresenter_MembersInjector.injectGetTutorialTypeUseCase(presenter, getTutorialTypeUseCase());
        return presenter;
    }

    /**
     * New on each call; consumed by PhotosLeftSubscriptionPresenter and
     * WinBackSpecialOfferPresenter.
     */
    public final BuyConsumableInAppUseCase buyConsumableInAppUseCase() {
        return new BuyConsumableInAppUseCase(inAppPurchaseRepositoryProvider.get(), analyticsRepositoryProvider.get());
    }

    /**
     * Router only; template use case, analytics and schedulers come through the constructor.
     */
    public final TemplateListPresenter injectTemplateListPresenter(TemplateListPresenter presenter) {
        BasePresenter_MembersInjector.injectRouter(presenter, appRouterProvider.get());
        return presenter;
    }

    /**
     * Built over the feedback repository alone; used by both gallery injections and MainPresenter.
     */
    public final CheckShouldShowRateUseCase checkShouldShowRateUseCase() {
        return new CheckShouldShowRateUseCase(feedbackRepositoryProvider.get());
    }

    /**
     * Router only; TemplatePreviewPresenter gets five dependencies through the constructor.
     */
    public final TemplatePreviewPresenter injectTemplatePreviewPresenter(TemplatePreviewPresenter presenter) {
        BasePresenter_MembersInjector.injectRouter(presenter, appRouterProvider.get());
        return presenter;
    }

    /**
     * Reads only the photo series repository; EditingPresenter, PreviewPresenter and
     * SplashPresenter each get a new one.
     */
    public final CheckShowPhotoSeriesSubscriptionUseCase checkShowPhotoSeriesSubscriptionUseCase() {
        return new CheckShowPhotoSeriesSubscriptionUseCase(photoSeriesRepositoryProvider.get());
    }

    /**
     * VideoRecordingPresenter holds both routers: the app router here and the main-flow router
     * from its constructor.
     */
    public final VideoRecordingPresenter injectVideoRecordingPresenter(VideoRecordingPresenter presenter) {
        BasePresenter_MembersInjector.injectRouter(presenter, appRouterProvider.get());
        return presenter;
    }

    /**
     * Combines subscriptions and winback repositories; only SplashPresenter uses it.
     */
    public final CheckShowWinbackUseCase checkShowWinbackUseCase() {
        return new CheckShowWinbackUseCase(subscriptionsRepositoryProvider.get(), winbackRepositoryProvider.get());
    }

    /**
     * WebPagePresenter's factory takes no arguments, so the router is its only dependency.
     */
    public final WebPagePresenter injectWebPagePresenter(WebPagePresenter presenter) {
        BasePresenter_MembersInjector.injectRouter(presenter, appRouterProvider.get());
        return presenter;
    }

    /**
     * Takes six repositories; BeautyPresenter, PreviewPresenter and VideoRecordingPresenter each
     * build one through this helper.
     */
    public final CreateFileDataUseCase createFileDataUseCase() {
        return new CreateFileDataUseCase(beautyRepositoryProvider.get(), beautyFeaturesRepositoryProvider.get(),
                effectPlayerRepositoryProvider.get(), settingsRepositoryProvider.get(),
                photoSeriesRepositoryProvider.get(), favoritesRepositoryProvider.get());
    }

    /**
     * Router only; winback and analytics repositories come through the constructor.
     */
    public final WinBackPresenter injectWinBackPresenter(WinBackPresenter presenter) {
        BasePresenter_MembersInjector.injectRouter(presenter, appRouterProvider.get());
        return presenter;
    }

    /**
     * Wraps only the effect player repository; used by the beauty and editing injections.
     */
    public final GetBeautyFeaturesUseCase getBeautyFeaturesUseCase() {
        return new GetBeautyFeaturesUseCase(effectPlayerRepositoryProvider.get());
    }

    /**
     * Same subscription block; its constructor also receives a new BuyConsumableInAppUseCase and
     * the schedulers provider.
     */
    public final WinBackSpecialOfferPresenter injectWinBackSpecialOfferPresenter(WinBackSpecialOfferPresenter presenter) {
        BasePresenter_MembersInjector.injectRouter(presenter, appRouterProvider.get());
        BaseSubscriptionPresenter_MembersInjector.injectAnalyticsRepository(presenter, analyticsRepositoryProvider.get());
        BaseSubscriptionPresenter_MembersInjector.injectSubscriptionsRepository(presenter, subscriptionsRepositoryProvider.get());
        BaseSubscriptionPresenter_MembersInjector.injectInAppPurchaseRepository(presenter, inAppPurchaseRepositoryProvider.get());
        BaseSubscriptionPresenter_MembersInjector.injectUpdatePremiumStatusUseCase(presenter, updatePremiumStatusUseCase());
        BaseSubscriptionPresenter_MembersInjector.injectSettingsRepository(presenter, settingsRepositoryProvider.get());
        BaseSubscriptionPresenter_MembersInjector.injectWinbackRepository(presenter, winbackRepositoryProvider.get());
        BaseSubscriptionPresenter_MembersInjector.injectGetTutorialTypeUseCase(presenter, getTutorialTypeUseCase());
        BaseSubscriptionPresenter_MembersInjector.injectObservePremiumStatusUseCase(presenter, observePremiumStatusUseCase());
        BaseSubscriptionPresenter_MembersInjector.injectOnboardingRepository(presenter, onboardingRepositoryProvider.get());
        BaseSubscriptionPresenter_MembersInjector.injectPermissionsRepository(presenter, permissionsRepositoryProvider.get());
        BaseSubscriptionPresenter_MembersInjector.injectTutorialRepository(presenter, tutorialRepositoryProvider.get());
        BaseSubscriptionPresenter_MembersInjector.injectPrefsManager(presenter, prefsManagerProvider.get());
        BaseSubscriptionPresenter_MembersInjector.injectPushRepository(presenter, pushRepositoryProvider.get());
        BaseSubscriptionPresenter_MembersInjector.injectSubscriptionCaseRepository(presenter, subscriptionCaseRepositoryProvider.get());
        return presenter;
    }

    /**
     * Beauty repository plus schedulers; used by the beauty and editing injections.
     */
    public final GetBeautyParamItemsUseCase getBeautyParamItemsUseCase() {
        return new GetBeautyParamItemsUseCase(beautyRepositoryProvider.get(), schedulersProvider.get());
    }

    /**
     * Router only; analytics arrives through the constructor.
     */
    public final WinBackSurveyPresenter injectWinBackSurveyPresenter(WinBackSurveyPresenter presenter) {
        BasePresenter_MembersInjector.injectRouter(presenter, appRouterProvider.get());
        return presenter;
    }

    /**
     * Delegates to injectAppActivity, which sets the activity's five members.
     */
    @Override
    public void inject(AppActivity activity) {
        injectAppActivity(activity);
    }

    /**
     * New on each call from the cached tutorial repository and schedulers; subscription, preview
     * and gallery injections, EditingPresenter, NewMainMenuPresenter and SplashPresenter all build
     * their own.
     */
    public final GetTutorialTypeUseCase getTutorialTypeUseCase() {
        return new GetTutorialTypeUseCase(tutorialRepositoryProvider.get(), schedulersProvider.get());
    }

    /**
     * Same subscription block; its factory takes no arguments, so everything it gets comes from
     * here.
     */
    public final WinBackYouLoseSubscriptionPresenter injectWinBackYouLoseSubscriptionPresenter(
            WinBackYouLoseSubscriptionPresenter presenter) {
        BasePresenter_MembersInjector.injectRouter(presenter, appRouterProvider.get());
        BaseSubscriptionPresenter_MembersInjector.injectAnalyticsRepository(presenter, analyticsRepositoryProvider.get());
        BaseSubscriptionPresenter_MembersInjector.injectSubscriptionsRepository(presenter, subscriptionsRepositoryProvider.get());
        BaseSubscriptionPresenter_MembersInjector.injectInAppPurchaseRepository(presenter, inAppPurchaseRepositoryProvider.get());
        BaseSubscriptionPresenter_MembersInjector.injectUpdatePremiumStatusUseCase(presenter, updatePremiumStatusUseCase());
        BaseSubscriptionPresenter_MembersInjector.injectSettingsRepository(presenter, settingsRepositoryProvider.get());
        BaseSubscriptionPresenter_MembersInjector.injectWinbackRepository(presenter, winbackRepositoryProvider.get());
        BaseSubscriptionPresenter_MembersInjector.injectGetTutorialTypeUseCase(presenter, getTutorialTypeUseCase());
        BaseSubscriptionPresenter_MembersInjector.injectObservePremiumStatusUseCase(presenter, observePremiumStatusUseCase());
        BaseSubscriptionPresenter_MembersInjector.injectOnboardingRepository(presenter, onboardingRepositoryProvider.get());
        BaseSubscriptionPresenter_MembersInjector.injectPermissionsRepository(presenter, permissionsRepositoryProvider.get());
        BaseSubscriptionPresenter_MembersInjector.injectTutorialRepository(presenter, tutorialRepositoryProvider.get());
        BaseSubscriptionPresenter_MembersInjector.injectPrefsManager(presenter, prefsManagerProvider.get());
        BaseSubscriptionPresenter_MembersInjector.injectPushRepository(presenter, pushRepositoryProvider.get());
        BaseSubscriptionPresenter_MembersInjector.injectSubscriptionCaseRepository(presenter, subscriptionCaseRepositoryProvider.get());
        return presenter;
    }

    // Implementations are bound to their interfaces through raw providers, as in generated Dagger code.
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final void initialize(
            AmazonModule amazonModuleParam,
            AmplitudeModule amplitudeModuleParam,
            AmplitudeFenriroModule amplitudeFenriroModuleParam,
            ApiModule apiModuleParam,
            AppModule appModuleParam,
            EffectPlayerModule effectPlayerModuleParam,
            FirebaseModule firebaseModuleParam,
            NavigationModule navigationModuleParam,
            StorageModule storageModuleParam,
            SystemModule systemModuleParam,
            ParallaxModule parallaxModuleParam,
            SurfaceModule surfaceModuleParam,
            Context contextParam) {
        // The raw cast lets a provider of SchedulersProviderImpl stand in for the interface-typed
        // field. DoubleCheck makes one schedulers object for the whole graph. initialize itself
        // calls no get, so objects are created only when first requested.
        this.schedulersProvider = DoubleCheck.provider((Provider) SchedulersProviderImpl_Factory.create());
        // Must follow schedulersProvider, because the factory captures that field's current value;
        // before that assignment the field is null.
        this.appRouterProvider = DoubleCheck.provider(
                NavigationModule_ProvideAppRouterFactory.create(navigationModuleParam, schedulersProvider));
        // Built from appRouterProvider, so it has to come after the router line.
        this.appNavigatorHolderProvider = DoubleCheck.provider(
                NavigationModule_ProvideAppNavigatorHolderFactory.create(navigationModuleParam, appRouterProvider));
        // Every later binding that needs a Context reads this one provider.
        this.contextProvider = InstanceFactory.create(contextParam);
        // Cached so AppActivity, MainFragment and provideLayoutSizeProvider all see one
        // LayoutSizeProvider.
        this.layoutSizeProvider = DoubleCheck.provider(
                AppModule_ProvideLayoutSizeProviderFactory.create(appModuleParam, contextProvider));
        // Unscoped impl factory needing only the context; it is reached solely through the cached
        // field on the next line.
        this.facebookAppLinkProviderImplProvider = FacebookAppLinkProviderImpl_Factory.create(contextProvider);
        // Raw cast binds the impl to its interface, and DoubleCheck makes AppActivity and
        // SubscriptionCaseRepositoryImpl share one instance.
        this.facebookAppLinkProvider = DoubleCheck.provider((Provider) facebookAppLinkProviderImplProvider);
        // The module supplies the holder without other dependencies; the cached instance later
        // goes to BillingManager and to AppActivity.
        this.activityHolderProvider = DoubleCheck.provider(AppModule_ProvideActivityHolderFactory.create(appModuleParam));
        // Unlike the app router, this router's factory takes no schedulers provider.
        this.mainFlowRouterProvider = DoubleCheck.provider(
                NavigationModule_ProvideMainFlowRouterFactory.create(navigationModuleParam));
        // Depends on mainFlowRouterProvider, assigned just above.
        this.mainFlowNavigatorHolderProvider = DoubleCheck.provider(
                NavigationModule_ProvideMainFlowNavigationHolderFactory.create(navigationModuleParam,
                        mainFlowRouterProvider));
        // Cached Crashlytics handle, reused by FirebaseAnalyticsManagerImpl, the LogRecordCallback
        // and provideFirebaseCrashlytics.
        this.firebaseCrashlyticsProvider = DoubleCheck.provider(
                FirebaseModule_ProvideFirebaseCrashlyticsFactory.create(firebaseModuleParam));
        // Built from the context; the cached credentials object reaches only AmazonManagerImpl.
        this.cognitoCredentialsProvider = DoubleCheck.provider(
                AmazonModule_ProvideCognitoCredentialsProviderFactory.create(amazonModuleParam, contextProvider));
        // Unscoped; the module factory on the next line turns it into the cached AmazonManager.
        this.amazonManagerImplProvider = AmazonManagerImpl_Factory.create(cognitoCredentialsProvider);
        // One AmazonManager shared by the analytics, profile, subscriptions, in-app purchase and
        // feedback repositories.
        this.amazonManagerProvider = DoubleCheck.provider(
                AmazonModule_ProvideAmazonManagerFactory.create(amazonModuleParam, amazonManagerImplProvider));
        // One of two `AmplitudeClient` bindings of the same type. This one feeds
        // `AmplitudeManagerImpl` only; `amplitudeFenriroClientProvider` feeds the other manager.
        // Swapping the two fields would silently send events to the wrong client.
        this.amplitudeClientProvider = DoubleCheck.provider(
                AmplitudeModule_ProvideAmplitudeClientFactory.create(amplitudeModuleParam));
        // Not cached. `AmplitudeManagerImpl`, `AmplitudeFenriroManagerImpl` and
        // `ProfileRepositoryImpl` each receive whatever `AdvertisingIdProvider_Factory` returns
        // per `get`, not one shared instance.
        this.advertisingIdProvider = AdvertisingIdProvider_Factory.create(contextProvider);
        // Unscoped impl; only the cached module binding below ever calls get on it.
        this.amplitudeManagerImplProvider = AmplitudeManagerImpl_Factory.create(contextProvider, amplitudeClientProvider,
                advertisingIdProvider);
        // Cached; reaches AnalyticsRepositoryImpl and AppInitRepositoryImpl.
        this.amplitudeManagerProvider = DoubleCheck.provider(
                AmplitudeModule_ProvideAmplitudeManagerFactory.create(amplitudeModuleParam, amplitudeManagerImplProvider));
        // Second `AmplitudeClient`, cached separately from `amplitudeClientProvider`. It reaches
        // only `AmplitudeFenriroManagerImpl`.
        this.amplitudeFenriroClientProvider = DoubleCheck.provider(
                AmplitudeFenriroModule_ProvideAmplitudeClientFactory.create(amplitudeFenriroModuleParam));
        // Mirrors the AmplitudeManagerImpl wiring above, differing only in which client provider
        // it receives.
        this.amplitudeFenriroManagerImplProvider = AmplitudeFenriroManagerImpl_Factory.create(contextProvider,
                amplitudeFenriroClientProvider, advertisingIdProvider);
        // Cached, and wired into the same two repositories as the other Amplitude manager, so each
        // analytics event path can reach both.
        this.amplitudeFenriroManagerProvider = DoubleCheck.provider(
                AmplitudeFenriroModule_ProvideAmplitudeManagerFactory.create(amplitudeFenriroModuleParam,
                        amplitudeFenriroManagerImplProvider));
        // Built from the context. The cached instance is used twice: inside
        // FirebaseAnalyticsManagerImpl and passed straight to AnalyticsRepositoryImpl.
        this.firebaseAnalyticsProvider = DoubleCheck.provider(
                FirebaseModule_ProvideFirebaseAnalyticsFactory.create(firebaseModuleParam, contextProvider));
        // Cached performance handle; FirebaseAnalyticsManagerImpl is its only consumer.
        this.firebasePerformanceProvider = DoubleCheck.provider(
                FirebaseModule_ProvideFirebasePerformanceFactory.create(firebaseModuleParam));
        // Needs the three Firebase handles above, so it must follow all of them.
        this.firebaseAnalyticsManagerImplProvider = FirebaseAnalyticsManagerImpl_Factory.create(firebaseAnalyticsProvider,
                firebaseCrashlyticsProvider, firebasePerformanceProvider);
        // Cached manager passed to AnalyticsRepositoryImpl.
        this.firebaseAnalyticsManagerProvider = DoubleCheck.provider(
                FirebaseModule_ProvideFirebaseAnalyticsManagerFactory.create(firebaseModuleParam,
                        firebaseAnalyticsManagerImplProvider));
        // Concrete OneSignal manager built from the context alone.
        this.oneSignalManagerImplProvider = OneSignalManagerImpl_Factory.create(contextProvider);
        // Raw cast plus DoubleCheck, so the analytics, profile, push and app-init repositories
        // share one OneSignal manager.
        this.oneSignalManagerProvider = DoubleCheck.provider((Provider) oneSignalManagerImplProvider);
        // The module builds preferences from the context; DoubleCheck keeps one instance.
        this.sharedPreferencesProvider = DoubleCheck.provider(
                StorageModule_ProvideSharedPreferencesFactory.create(storageModuleParam, contextProvider));
        // Cached Gson from AppModule, needed by the prefs manager on the next two lines and by
        // many later bindings.
        this.gsonProvider = DoubleCheck.provider(AppModule_ProvideGsonFactory.create(appModuleParam));
        // Reads preferences and Gson, both assigned above.
        this.prefsManagerImplProvider = PrefsManagerImpl_Factory.create(sharedPreferencesProvider, gsonProvider);
        // The most widely shared dependency: most repositories, several presenters and the
        // subscription injections receive this one PrefsManager.
        this.prefsManagerProvider = DoubleCheck.provider(
                StorageModule_ProvidePrefsManagerFactory.create(storageModuleParam, prefsManagerImplProvider));
        // Eight inputs, all assigned earlier in initialize; reordering any of them below this line
        // would hand the factory a null provider.
        this.analyticsRepositoryImplProvider = AnalyticsRepositoryImpl_Factory.create(schedulersProvider,
                amazonManagerProvider, amplitudeManagerProvider, amplitudeFenriroManagerProvider,
                firebaseAnalyticsManagerProvider, oneSignalManagerProvider, firebaseAnalyticsProvider,
                prefsManagerProvider);
        // Cached analytics repository. Subscriptions, in-app purchase and subscription-case
        // repositories take it as a dependency, so it has to be set before their lines.
        this.analyticsRepositoryProvider = DoubleCheck.provider((Provider) analyticsRepositoryImplProvider);
        // Wraps the shared Crashlytics into the effect engine's log callback.
        this.logRecordCallbackProvider = DoubleCheck.provider(
                EffectPlayerModule_ProvideLogRecordCallbackFactory.create(effectPlayerModuleParam,
                        firebaseCrashlyticsProvider));
        // Unscoped; read only by the cached module binding below.
        this.effectPlayerManagerImplProvider = EffectPlayerManagerImpl_Factory.create(contextProvider,
                logRecordCallbackProvider);
        // One effect player manager for the whole graph; twelve repositories and two template
        // presenters receive this same engine.
        this.effectPlayerManagerProvider = DoubleCheck.provider(
                EffectPlayerModule_ProvideEffectPlayerManagerFactory.create(effectPlayerModuleParam,
                        effectPlayerManagerImplProvider));
        // File access needs the context and the shared Gson.
        this.fileManagerImplProvider = FileManagerImpl_Factory.create(contextProvider, gsonProvider);
        // Cached FileManager used by the beauty, effect player, app-init, tutorial, gallery,
        // effects, editing, beauty features, portraits, parallax, template and fps repositories.
        this.fileManagerProvider = DoubleCheck.provider(
                StorageModule_ProvideFileManagerFactory.create(storageModuleParam, fileManagerImplProvider));
        // Reads SharedPreferences directly rather than through PrefsManager.
        this.userGroupProviderImplProvider = UserGroupProviderImpl_Factory.create(sharedPreferencesProvider);
        // Cached user group provider; beauty and app-init repositories take it.
        this.userGroupProvider = DoubleCheck.provider(
                AppModule_ProvideUserGroupProviderFactory.create(appModuleParam, userGroupProviderImplProvider));
        // Six inputs, including the effect player manager and the user group provider, all
        // assigned above.
        this.beautyRepositoryImplProvider = BeautyRepositoryImpl_Factory.create(gsonProvider, schedulersProvider,
                effectPlayerManagerProvider, fileManagerProvider, userGroupProvider, prefsManagerProvider);
        // Cached beauty repository shared by most beauty use cases and presenters.
        this.beautyRepositoryProvider = DoubleCheck.provider((Provider) beautyRepositoryImplProvider);
        // Context, schedulers, effect player manager and file manager.
        this.effectPlayerRepositoryImplProvider = EffectPlayerRepositoryImpl_Factory.create(contextProvider,
                schedulersProvider, effectPlayerManagerProvider, fileManagerProvider);
        // Must be set before the BeautyFeatureByNNUseCase line at the end of initialize, which
        // takes it.
        this.effectPlayerRepositoryProvider = DoubleCheck.provider((Provider) effectPlayerRepositoryImplProvider);
        // Concrete permissions manager built from the context.
        this.permissionsManagerImplProvider = PermissionsManagerImpl_Factory.create(contextProvider);
        // Cached through SystemModule; only PermissionsRepositoryImpl uses it.
        this.permissionsManagerProvider = DoubleCheck.provider(
                SystemModule_ProvidePermissionsManagerFactory.create(systemModuleParam, permissionsManagerImplProvider));
        // Combines the permissions manager with stored preferences.
        this.permissionsRepositoryImplProvider = PermissionsRepositoryImpl_Factory.create(permissionsManagerProvider,
                prefsManagerProvider);
        // Cached; used by many presenters directly and by RequestPermissionUseCase.
        this.permissionsRepositoryProvider = DoubleCheck.provider((Provider) permissionsRepositoryImplProvider);
        // The interceptor factories are created inline and kept in no field, so they are reachable
        // only through this cached client.
        this.okHttpClientProvider = DoubleCheck.provider(
                ApiModule_ProvideOkHttpClientFactory.create(apiModuleParam, ApiKeyInterceptor_Factory.create(),
                        InternetConnectionInterceptor_Factory.create()));
        // Shares the client and Gson with the portraits service below.
        this.apiRetrofitServiceProvider = DoubleCheck.provider(
                ApiModule_ProvideApiRetrofitServiceFactory.create(apiModuleParam, okHttpClientProvider, gsonProvider));
        // Second Retrofit service built on the same client and Gson.
        this.portraitsApiRetrofitServiceProvider = DoubleCheck.provider(
                ApiModule_ProvidePortraitsApiRetrofitServiceFactory.create(apiModuleParam, okHttpClientProvider,
                        gsonProvider));
        // Takes both Retrofit services, so it must follow them.
        this.apiManagerImplProvider = ApiManagerImpl_Factory.create(apiRetrofitServiceProvider,
                portraitsApiRetrofitServiceProvider);
        // Cached ApiManager used by the profile, subscriptions, in-app purchase, effects and
        // portraits repositories.
        this.apiManagerProvider = DoubleCheck.provider(
                ApiModule_ProvideApiManagerFactory.create(apiModuleParam, apiManagerImplProvider));
        // Concrete network manager from the context.
        this.networkManagerImplProvider = NetworkManagerImpl_Factory.create(contextProvider);
        // Cached; the profile and system repositories both take it.
        this.networkManagerProvider = DoubleCheck.provider(
                SystemModule_ProvideNetworkManagerFactory.create(systemModuleParam, networkManagerImplProvider));
        // Seven inputs; advertisingIdProvider is the one argument here that is not cached.
        this.profileRepositoryImplProvider = ProfileRepositoryImpl_Factory.create(schedulersProvider,
                amazonManagerProvider, oneSignalManagerProvider, apiManagerProvider, prefsManagerProvider,
                networkManagerProvider, advertisingIdProvider);
        // Cached profile repository; AppPresenter and UpdatePremiumStatusUseCase use it.
        this.profileRepositoryProvider = DoubleCheck.provider((Provider) profileRepositoryImplProvider);
        // Concrete display manager built from the context.
        this.displayManagerImplProvider = DisplayManagerImpl_Factory.create(contextProvider);
        // Cached through SystemModule; only SystemRepositoryImpl reads it.
        this.displayManagerProvider = DoubleCheck.provider(
                SystemModule_ProvideDisplayManagerFactory.create(systemModuleParam, displayManagerImplProvider));
        // Needs the display and network managers set just above.
        this.systemRepositoryImplProvider = SystemRepositoryImpl_Factory.create(contextProvider, schedulersProvider,
                displayManagerProvider, networkManagerProvider);
        // Cached system repository, used by LoadAdUseCase and several presenters.
        this.systemRepositoryProvider = DoubleCheck.provider((Provider) systemRepositoryImplProvider);
        // Photo series state over schedulers and preferences.
        this.photoSeriesRepositoryImplProvider = PhotoSeriesRepositoryImpl_Factory.create(schedulersProvider,
                prefsManagerProvider);
        // Cached; also feeds CheckShowPhotoSeriesSubscriptionUseCase and CreateFileDataUseCase.
        this.photoSeriesRepositoryProvider = DoubleCheck.provider((Provider) photoSeriesRepositoryImplProvider);
        // Push repository over the shared OneSignal manager.
        this.pushRepositoryImplProvider = PushRepositoryImpl_Factory.create(oneSignalManagerProvider, schedulersProvider);
        // Cached push repository used by AppPresenter, SplashPresenter and the subscription
        // injections.
        this.pushRepositoryProvider = DoubleCheck.provider((Provider) pushRepositoryImplProvider);
        // Folder provider built by StorageModule with no inputs.
        this.galleryAppFolderProvider = DoubleCheck.provider(
                StorageModule_ProvideGalleryAppFolderProviderFactory.create(storageModuleParam));
        // Gallery manager over context and the folder provider.
        this.galleryManagerImplProvider = GalleryManager_Impl_Factory.create(contextProvider, galleryAppFolderProvider);
        // Cached gallery manager; only GalleryRepositoryImpl takes it.
        this.galleryManagerProvider = DoubleCheck.provider(
                StorageModule_ProvideGalleryManagerFactory.create(storageModuleParam, galleryManagerImplProvider));
        // The cached database means one database object per component; only DbManagerImpl reads
        // it.
        this.appDatabaseProvider = DoubleCheck.provider(
                StorageModule_ProvideAppDatabaseFactory.create(storageModuleParam, contextProvider));
        // Needs Gson and the database above.
        this.dbManagerImplProvider = DbManagerImpl_Factory.create(gsonProvider, appDatabaseProvider);
        // Cached DbManager shared by the gallery, effects and favorites repositories.
        this.dbManagerProvider = DoubleCheck.provider(
                StorageModule_ProvideDbManagerFactory.create(storageModuleParam, dbManagerImplProvider));
        // Five inputs, including the gallery and database managers assigned above.
        this.galleryRepositoryImplProvider = GalleryRepositoryImpl_Factory.create(schedulersProvider,
                galleryManagerProvider, fileManagerProvider, dbManagerProvider, prefsManagerProvider);
        // Cached gallery repository used by gallery, preview, beauty and portraits code.
        this.galleryRepositoryProvider = DoubleCheck.provider((Provider) galleryRepositoryImplProvider);
        // Country lookup needs only the context.
        this.countryRepositoryImplProvider = CountryRepositoryImpl_Factory.create(contextProvider);
        // Cached; OnboardingPresenter, PersonalizedSubscriptionPresenter and
        // UpdatePremiumStatusUseCase use it.
        this.countryRepositoryProvider = DoubleCheck.provider((Provider) countryRepositoryImplProvider);
        // Built from context, schedulers and the activity holder, all set earlier in initialize.
        this.billingManagerProvider = DoubleCheck.provider(
                SystemModule_ProvideBillingManagerFactory.create(systemModuleParam, contextProvider, schedulersProvider,
                        activityHolderProvider));
        // Depends on analyticsRepositoryProvider and billingManagerProvider, so it must follow
        // both.
        this.subscriptionsRepositoryImplProvider = SubscriptionsRepositoryImpl_Factory.create(schedulersProvider,
                amazonManagerProvider, apiManagerProvider, billingManagerProvider, prefsManagerProvider,
                analyticsRepositoryProvider);
        // Cached subscriptions repository; many presenters and use cases read this one instance.
        this.subscriptionsRepositoryProvider = DoubleCheck.provider((Provider) subscriptionsRepositoryImplProvider);
        // Same kinds of inputs as the subscriptions repository, in a different argument order.
        this.inAppPurchaseRepositoryImplProvider = InAppPurchaseRepositoryImpl_Factory.create(schedulersProvider,
                apiManagerProvider, billingManagerProvider, amazonManagerProvider, analyticsRepositoryProvider);
        // Cached in-app purchase repository.
        this.inAppPurchaseRepositoryProvider = DoubleCheck.provider((Provider) inAppPurchaseRepositoryImplProvider);
        // Winback state kept only in preferences.
        this.winbackRepositoryImplProvider = WinbackRepositoryImpl_Factory.create(prefsManagerProvider);
        // Cached winback repository for the subscription injections, WinBackPresenter and
        // CheckShowWinbackUseCase.
        this.winbackRepositoryProvider = DoubleCheck.provider((Provider) winbackRepositoryImplProvider);
        // Referral state over schedulers and preferences.
        this.referralRepositoryImplProvider = ReferralRepositoryImpl_Factory.create(schedulersProvider,
                prefsManagerProvider);
        // Cached; ObservePremiumStatusUseCase and the referral use cases read it.
        this.referralRepositoryProvider = DoubleCheck.provider((Provider) referralRepositoryImplProvider);
        // Concrete ads manager from context and schedulers.
        this.firebaseAdsManagerImplProvider = FirebaseAdsManagerImpl_Factory.create(contextProvider, schedulersProvider);
        // Cached through FirebaseModule; AdsRepositoryImpl is its only consumer.
        this.firebaseAdsManagerProvider = DoubleCheck.provider(
                FirebaseModule_ProvideFirebaseAdsManagerFactory.create(firebaseModuleParam,
                        firebaseAdsManagerImplProvider));
        // Ads repository over the ads manager and preferences.
        this.adsRepositoryImplProvider = AdsRepositoryImpl_Factory.create(firebaseAdsManagerProvider,
                prefsManagerProvider);
        // Cached; used by LoadAdUseCase and the AppPresenter, EditingPresenter,
        // PortraitsPresenter, PreviewPresenter and PhotosLeftSubscriptionPresenter.
        this.adsRepositoryProvider = DoubleCheck.provider((Provider) adsRepositoryImplProvider);
        // Eight inputs, including both Amplitude managers and the user group provider.
        this.appInitRepositoryImplProvider = AppInitRepositoryImpl_Factory.create(schedulersProvider,
                effectPlayerManagerProvider, fileManagerProvider, amplitudeManagerProvider,
                amplitudeFenriroManagerProvider, oneSignalManagerProvider, userGroupProvider, prefsManagerProvider);
        // Cached; AppPresenter, NewMainMenuPresenter, SplashPresenter and TeasearLikePresenter use
        // it.
        this.appInitRepositoryProvider = DoubleCheck.provider((Provider) appInitRepositoryImplProvider);
        // Settings over preferences and the effect player manager.
        this.settingsRepositoryImplProvider = SettingsRepositoryImpl_Factory.create(schedulersProvider,
                prefsManagerProvider, effectPlayerManagerProvider);
        // Cached settings repository.
        this.settingsRepositoryProvider = DoubleCheck.provider((Provider) settingsRepositoryImplProvider);
        // Needs only schedulers.
        this.undoRedoRepositoryImplProvider = UndoRedoRepositoryImpl_Factory.create(schedulersProvider);
        // Cached, so the beauty and editing injections and RefreshUndoRedoStateUseCase all work on
        // one undo/redo repository.
        this.undoRedoRepositoryProvider = DoubleCheck.provider((Provider) undoRedoRepositoryImplProvider);
        // Cached remote config handle from FirebaseModule.
        this.firebaseRemoteConfigProvider = DoubleCheck.provider(
                FirebaseModule_ProvideFirebaseRemoteConfigFactory.create(firebaseModuleParam));
        // Remote config manager over that handle.
        this.remoteConfigManagerImplProvider = RemoteConfigManagerImpl_Factory.create(firebaseRemoteConfigProvider);
        // Cached; the tutorial and subscription-case repositories take it.
        this.remoteConfigManagerProvider = DoubleCheck.provider(
                FirebaseModule_ProvideRemoteConfigManagerFactory.create(firebaseModuleParam,
                        remoteConfigManagerImplProvider));
        // Takes remote config, so it has to follow it.
        this.tutorialRepositoryImplProvider = TutorialRepositoryImpl_Factory.create(schedulersProvider,
                prefsManagerProvider, fileManagerProvider, remoteConfigManagerProvider);
        // Cached tutorial repository.
        this.tutorialRepositoryProvider = DoubleCheck.provider((Provider) tutorialRepositoryImplProvider);
        // Last binding of the first half; it needs effectPlayerRepositoryProvider, which is set
        // well above.
        this.beautyFeatureByNNUseCaseProvider = DoubleCheck.provider(
                BeautyFeatureByNNUseCase_Factory.create(effectPlayerRepositoryProvider));
    }

    /**
     * Built fresh; only AppPresenter uses it.
     */
    public final LoadAdUseCase loadAdUseCase() {
        return new LoadAdUseCase(adsRepositoryProvider.get(), systemRepositoryProvider.get(),
                analyticsRepositoryProvider.get());
    }

    /**
     * Second half of the wiring, called by the constructor after initialize. It reads fields that
     * initialize set, such as apiManagerProvider, dbManagerProvider, fileManagerProvider,
     * effectPlayerManagerProvider, remoteConfigManagerProvider, analyticsRepositoryProvider and
     * facebookAppLinkProvider, so calling it first would capture nulls.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final void initialize2(
            AmazonModule amazonModuleParam,
            AmplitudeModule amplitudeModuleParam,
            AmplitudeFenriroModule amplitudeFenriroModuleParam,
            ApiModule apiModuleParam,
            AppModule appModuleParam,
            EffectPlayerModule effectPlayerModuleParam,
            FirebaseModule firebaseModuleParam,
            NavigationModule navigationModuleParam,
            StorageModule storageModuleParam,
            SystemModule systemModuleParam,
            ParallaxModule parallaxModuleParam,
            SurfaceModule surfaceModuleParam,
            Context contextParam) {
        // Effects repository over API, database, files and the effect engine.
        this.effectsRepositoryImplProvider = EffectsRepositoryImpl_Factory.create(schedulersProvider, apiManagerProvider,
                dbManagerProvider, fileManagerProvider, effectPlayerManagerProvider);
        // Cached; used by beauty presenters, MainPresenter, MasksPresenter, ParallaxPresenter,
        // DebugPresenter and two use cases.
        this.effectsRepositoryProvider = DoubleCheck.provider((Provider) effectsRepositoryImplProvider);
        // Favorites over the database and preferences.
        this.favoritesRepositoryImplProvider = FavoritesRepositoryImpl_Factory.create(schedulersProvider,
                dbManagerProvider, prefsManagerProvider);
        // Cached favorites repository.
        this.favoritesRepositoryProvider = DoubleCheck.provider((Provider) favoritesRepositoryImplProvider);
        // Editing photo state over schedulers, effect engine and files.
        this.editingPhotoRepositoryImplProvider = EditingPhotoRepositoryImpl_Factory.create(schedulersProvider,
                effectPlayerManagerProvider, fileManagerProvider);
        // Cached; AppPresenter, EditingPresenter, NewMainMenuPresenter and StartEditingUseCase
        // share it.
        this.editingPhotoRepositoryProvider = DoubleCheck.provider((Provider) editingPhotoRepositoryImplProvider);
        // Beauty features over the effect engine, files and preferences.
        this.beautyFeaturesRepositoryImplProvider = BeautyFeaturesRepositoryImpl_Factory.create(schedulersProvider,
                effectPlayerManagerProvider, fileManagerProvider, prefsManagerProvider);
        // Cached; many beauty use cases read it.
        this.beautyFeaturesRepositoryProvider = DoubleCheck.provider((Provider) beautyFeaturesRepositoryImplProvider);
        // The facebookAppLinkProvider argument here is the same cached instance AppActivity
        // receives.
        this.subscriptionCaseRepositoryImplProvider = SubscriptionCaseRepositoryImpl_Factory.create(
                facebookAppLinkProvider, schedulersProvider, prefsManagerProvider, remoteConfigManagerProvider,
                analyticsRepositoryProvider);
        // Cached subscription-case repository.
        this.subscriptionCaseRepositoryProvider = DoubleCheck.provider((Provider) subscriptionCaseRepositoryImplProvider);
        // Arguments are preferences first, then context.
        this.onboardingRepositoryImplProvider = OnboardingRepositoryImpl_Factory.create(prefsManagerProvider,
                contextProvider);
        // Cached onboarding repository.
        this.onboardingRepositoryProvider = DoubleCheck.provider((Provider) onboardingRepositoryImplProvider);
        // Seven inputs, including the API manager and the effect engine.
        this.portraitsRepositoryImplProvider = PortraitsRepositoryImpl_Factory.create(contextProvider, gsonProvider,
                schedulersProvider, apiManagerProvider, fileManagerProvider, effectPlayerManagerProvider,
                prefsManagerProvider);
        // Cached portraits repository.
        this.portraitsRepositoryProvider = DoubleCheck.provider((Provider) portraitsRepositoryImplProvider);
        // Concrete apps manager from the context.
        this.appsManagerImplProvider = AppsManagerImpl_Factory.create(contextProvider);
        // Cached through SystemModule; CameraActionsRepositoryImpl is its consumer.
        this.appsManagerProvider = DoubleCheck.provider(
                SystemModule_ProvideAppsManagerFactory.create(systemModuleParam, appsManagerImplProvider));
        // Needs the apps manager set just above.
        this.cameraActionsRepositoryImplProvider = CameraActionsRepositoryImpl_Factory.create(schedulersProvider,
                appsManagerProvider, prefsManagerProvider, effectPlayerManagerProvider);
        // Cached camera actions repository.
        this.cameraActionsRepositoryProvider = DoubleCheck.provider((Provider) cameraActionsRepositoryImplProvider);
        // The surface repository needs only the effect engine.
        this.surfaceRepositoryImplProvider = SurfaceRepositoryImpl_Factory.create(effectPlayerManagerProvider);
        // Cached; surfaceDelegate and the beauty injections use it.
        this.surfaceRepositoryProvider = DoubleCheck.provider((Provider) surfaceRepositoryImplProvider);
        // Concrete share manager from the context.
        this.shareManagerImplProvider = ShareManager_Impl_Factory.create(contextProvider);
        // Cached; the feedback and share repositories use it.
        this.shareManagerProvider = DoubleCheck.provider(
                SystemModule_ProvideShareManagerFactory.create(systemModuleParam, shareManagerImplProvider));
        // Needs the share manager from the previous step.
        this.feedbackRepositoryImplProvider = FeedbackRepositoryImpl_Factory.create(schedulersProvider,
                amazonManagerProvider, prefsManagerProvider, shareManagerProvider);
        // Cached feedback repository.
        this.feedbackRepositoryProvider = DoubleCheck.provider((Provider) feedbackRepositoryImplProvider);
        // Orientation manager built by ParallaxModule from the context.
        this.orientationManagerProvider = DoubleCheck.provider(
                ParallaxModule_ProvideOrientationManagerFactory.create(parallaxModuleParam, contextProvider));
        // The impl factory is created inline and kept in no field; only the cached module binding
        // reaches it.
        this.videoOperationsManagerProvider = DoubleCheck.provider(
                SystemModule_ProvideVideoOperationManagerFactory.create(systemModuleParam,
                        VideoOperationsManagerImpl_Factory.create()));
        // Six inputs, including the orientation and video operations managers above.
        this.parallaxRepositoryImplProvider = ParallaxRepositoryImpl_Factory.create(schedulersProvider,
                orientationManagerProvider, videoOperationsManagerProvider, effectPlayerManagerProvider,
                prefsManagerProvider, fileManagerProvider);
        // Unlike most repositories here, this interface binding goes through a module method
        // rather than a raw cast.
        this.parallaxRepositoryProvider = DoubleCheck.provider(
                ParallaxModule_ProvideParallaxRepositoryFactory.create(parallaxModuleParam,
                        parallaxRepositoryImplProvider));
        // Concrete media player manager from the context.
        this.mediaPlayerManagerImplProvider = MediaPlayerManagerImpl_Factory.create(contextProvider);
        // Cached through SystemModule.
        this.mediaPlayerManagerProvider = DoubleCheck.provider(
                SystemModule_ProvideMediaPlayerManagerFactory.create(systemModuleParam, mediaPlayerManagerImplProvider));
        // Media player repository over that manager.
        this.mediaPlayerRepositoryImplProvider = MediaPlayerRepositoryImpl_Factory.create(mediaPlayerManagerProvider);
        // Cached; BeautyPresenter and VideoRecordingPresenter use it.
        this.mediaPlayerRepositoryProvider = DoubleCheck.provider((Provider) mediaPlayerRepositoryImplProvider);
        // Photos-left state from preferences alone.
        this.photosLeftRepositoryImplProvider = PhotosLeftRepositoryImpl_Factory.create(prefsManagerProvider);
        // Cached photos-left repository.
        this.photosLeftRepositoryProvider = DoubleCheck.provider((Provider) photosLeftRepositoryImplProvider);
        // Main menu state over schedulers and preferences.
        this.mainMenuRepositoryImplProvider = MainMenuRepositoryImpl_Factory.create(schedulersProvider,
                prefsManagerProvider);
        // Cached main menu repository.
        this.mainMenuRepositoryProvider = DoubleCheck.provider((Provider) mainMenuRepositoryImplProvider);
        // Share repository over context, schedulers, preferences and the share manager.
        this.shareRepositoryImplProvider = ShareRepositoryImpl_Factory.create(contextProvider, schedulersProvider,
                prefsManagerProvider, shareManagerProvider);
        // Cached share repository.
        this.shareRepositoryProvider = DoubleCheck.provider((Provider) shareRepositoryImplProvider);
        // Argument order is files, schedulers, context, preferences.
        this.templateRepositoryImplProvider = TemplateRepositoryImpl_Factory.create(fileManagerProvider,
                schedulersProvider, contextProvider, prefsManagerProvider);
        // Cached template repository.
        this.templateRepositoryProvider = DoubleCheck.provider((Provider) templateRepositoryImplProvider);
        // Must follow the template repository line, since its factory takes that field.
        this.templateUseCaseProvider = DoubleCheck.provider(TemplateUseCase_Factory.create(templateRepositoryProvider));
        // Fps repository over the effect engine and files.
        this.fpsRepositoryImplProvider = FpsRepositoryImpl_Factory.create(schedulersProvider,
                effectPlayerManagerProvider, fileManagerProvider);
        // Cached; only DebugPresenter uses it.
        this.fpsRepositoryProvider = DoubleCheck.provider((Provider) fpsRepositoryImplProvider);
    }

    /**
     * Built fresh from the favorites and effect player repositories.
     */
    public final ObserveFavoritesListUseCase observeFavoritesListUseCase() {
        return new ObserveFavoritesListUseCase(favoritesRepositoryProvider.get(), effectPlayerRepositoryProvider.get());
    }

    /**
     * Router only; AboutPresenter's factory takes no arguments.
     */
    public final AboutPresenter injectAboutPresenter(AboutPresenter presenter) {
        BasePresenter_MembersInjector.injectRouter(presenter, appRouterProvider.get());
        return presenter;
    }

    /**
     * New per call; the beauty and editing injections and PreviewPresenter's constructor each get
     * one.
     */
    public final ObservePremiumFeaturesAppliedUseCase observePremiumFeaturesAppliedUseCase() {
        return new ObservePremiumFeaturesAppliedUseCase(beautyRepositoryProvider.get(),
                beautyFeaturesRepositoryProvider.get());
    }

    /**
     * Sets five members; the router is the same cached one every presenter receives.
     */
    public final AppActivity injectAppActivity(AppActivity activity) {
        AppActivity_MembersInjector.injectAppNavigatorHolder(activity, appNavigatorHolderProvider.get());
        AppActivity_MembersInjector.injectLayoutSizeProvider(activity, layoutSizeProvider.get());
        // Shares its instance with SubscriptionCaseRepositoryImpl.
        AppActivity_MembersInjector.injectFacebookAppLinkProvider(activity, facebookAppLinkProvider.get());
        // The same holder BillingManager was built with.
        AppActivity_MembersInjector.injectActivityHolder(activity, activityHolderProvider.get());
        AppActivity_MembersInjector.injectRouter(activity, appRouterProvider.get());
        return activity;
    }

    /**
     * Three repositories: referral, subscriptions and in-app purchase. Each call builds a new use
     * case.
     */
    public final ObservePremiumStatusUseCase observePremiumStatusUseCase() {
        return new ObservePremiumStatusUseCase(referralRepositoryProvider.get(), subscriptionsRepositoryProvider.get(),
                inAppPurchaseRepositoryProvider.get());
    }

    /**
     * AppPresenter holds both routers: this app router and the main-flow router from its
     * constructor.
     */
    public final AppPresenter injectAppPresenter(AppPresenter presenter) {
        BasePresenter_MembersInjector.injectRouter(presenter, appRouterProvider.get());
        return presenter;
    }

    /**
     * Used only by the preview injections.
     */
    public final ObserveReferralTrialAvailableUseCase observeReferralTrialAvailableUseCase() {
        return new ObserveReferralTrialAvailableUseCase(subscriptionsRepositoryProvider.get(),
                referralRepositoryProvider.get());
    }

    /**
     * Sets the router and twenty-five BaseBeautyPresenter members: fourteen cached repositories
     * and eleven use cases. With the extra ApplyBeautyStateUseCase inside
     * SelectFavoriteItemUseCase, one call creates twelve new use-case objects.
     * injectEditingPresenter has the identical list.
     */
    public final BeautyPresenter injectBeautyPresenter(BeautyPresenter presenter) {
        BasePresenter_MembersInjector.injectRouter(presenter, appRouterProvider.get());
        BaseBeautyPresenter_MembersInjector.injectAnalyticsRepository(presenter, analyticsRepositoryProvider.get());
        BaseBeautyPresenter_MembersInjector.injectBeautyRepository(presenter, beautyRepositoryProvider.get());
        BaseBeautyPresenter_MembersInjector.injectEffectsRepository(presenter, effectsRepositoryProvider.get());
        BaseBeautyPresenter_MembersInjector.injectEffectPlayerRepository(presenter, effectPlayerRepositoryProvider.get());
        BaseBeautyPresenter_MembersInjector.injectGalleryRepository(presenter, galleryRepositoryProvider.get());
        BaseBeautyPresenter_MembersInjector.injectSystemRepository(presenter, systemRepositoryProvider.get());
        BaseBeautyPresenter_MembersInjector.injectSettingsRepository(presenter, settingsRepositoryProvider.get());
        BaseBeautyPresenter_MembersInjector.injectSurfaceRepository(presenter, surfaceRepositoryProvider.get());
        BaseBeautyPresenter_MembersInjector.injectBeautyFeaturesRepository(presenter, beautyFeaturesRepositoryProvider.get());
        BaseBeautyPresenter_MembersInjector.injectTutorialRepository(presenter, tutorialRepositoryProvider.get());
        BaseBeautyPresenter_MembersInjector.injectObservePremiumFeaturesAppliedUseCase(presenter, observePremiumFeaturesAppliedUseCase());
        BaseBeautyPresenter_MembersInjector.injectFavoritesRepository(presenter, favoritesRepositoryProvider.get());
        BaseBeautyPresenter_MembersInjector.injectSaveFavoriteItemUseCase(presenter, saveFavoriteItemUseCase());
        // selectFavoriteItemUseCase itself builds an ApplyBeautyStateUseCase, separate from the
        // one injected a few lines below.
        BaseBeautyPresenter_MembersInjector.injectSelectFavoriteItemUseCase(presenter, selectFavoriteItemUseCase());
        BaseBeautyPresenter_MembersInjector.injectGetBeautyFeaturesUseCase(presenter, getBeautyFeaturesUseCase());
        BaseBeautyPresenter_MembersInjector.injectResetToDefaultBeautyUseCase(presenter, resetToDefaultBeautyUseCase());
        BaseBeautyPresenter_MembersInjector.injectRestoreLastAppliedBeautyUseCase(presenter, restoreLastAppliedBeautyUseCase());
        BaseBeautyPresenter_MembersInjector.injectObserveFavoritesListUseCase(presenter, observeFavoritesListUseCase());
        BaseBeautyPresenter_MembersInjector.injectObservePremiumStatusUseCase(presenter, observePremiumStatusUseCase());
        BaseBeautyPresenter_MembersInjector.injectPhotosLeftRepository(presenter, photosLeftRepositoryProvider.get());
        BaseBeautyPresenter_MembersInjector.injectMainMenuRepository(presenter, mainMenuRepositoryProvider.get());
        BaseBeautyPresenter_MembersInjector.injectGetBeautyParamItemsUseCase(presenter, getBeautyParamItemsUseCase());
        BaseBeautyPresenter_MembersInjector.injectUndoRedoRepository(presenter, undoRedoRepositoryProvider.get());
        BaseBeautyPresenter_MembersInjector.injectApplyBeautyStateUseCase(presenter, applyBeautyStateUseCase());
        BaseBeautyPresenter_MembersInjector.injectRefreshUndoRedoStateUseCase(presenter, refreshUndoRedoStateUseCase());
        return presenter;
    }

    /**
     * New per call; AppPresenter and the beauty and editing injections each get one.
     */
    public final RefreshUndoRedoStateUseCase refreshUndoRedoStateUseCase() {
        return new RefreshUndoRedoStateUseCase(undoRedoRepositoryProvider.get(), beautyRepositoryProvider.get(),
                schedulersProvider.get());
    }

    /**
     * Construct, then inject. The constructor runs before any member is set, so AboutPresenter
     * cannot use its router in the constructor.
     */
    @Override
    public AboutPresenter provideAboutPresenter() {
        AboutPresenter presenter = AboutPresenter_Factory.newInstance();
        injectAboutPresenter(presenter);
        return presenter;
    }

    /**
     * Twenty-one constructor arguments, five of them new use cases; then injectAppPresenter adds
     * the app router.
     */
    @Override
    public AppPresenter provideAppPresenter() {
        AppPresenter presenter = AppPresenter_Factory.newInstance(mainFlowRouterProvider.get(),
                analyticsRepositoryProvider.get(), beautyRepositoryProvider.get(), effectPlayerRepositoryProvider.get(),
                permissionsRepositoryProvider.get(), profileRepositoryProvider.get(), systemRepositoryProvider.get(),
                photoSeriesRepositoryProvider.get(), pushRepositoryProvider.get(), updateGalleryItemsUseCase(),
                updatePremiumStatusUseCase(), loadAdUseCase(), adsRepositoryProvider.get(),
                appInitRepositoryProvider.get(), settingsRepositoryProvider.get(), refreshUndoRedoStateUseCase(),
                tutorialRepositoryProvider.get(), startEditingUseCase(), subscriptionCaseRepositoryProvider.get(),
                editingPhotoRepositoryProvider.get(), prefsManagerProvider.get());
        injectAppPresenter(presenter);
        return presenter;
    }

    /**
     * Ten constructor arguments, four of them fresh use cases, then twenty-six injected members.
     */
    @Override
    public BeautyPresenter provideBeautyPresenter() {
        BeautyPresenter presenter = BeautyPresenter_Factory.newInstance(mainFlowRouterProvider.get(),
                cameraActionsRepositoryProvider.get(), mediaPlayerRepositoryProvider.get(),
                permissionsRepositoryProvider.get(), photoSeriesRepositoryProvider.get(), requestPermissionUseCase(),
                switchCameraFacingUseCase(), createFileDataUseCase(), feedbackRepositoryProvider.get(),
                applyNullMakeupsUseCase());
        injectBeautyPresenter(presenter);
        return presenter;
    }

    /**
     * RequestPermissionUseCase is the only constructor argument.
     */
    @Override
    public CameraPermissionPresenter provideCameraPermissionPresenter() {
        CameraPermissionPresenter presenter = CameraPermissionPresenter_Factory.newInstance(requestPermissionUseCase());
        injectCameraPermissionPresenter(presenter);
        return presenter;
    }

    /**
     * Takes the permissions repository, then the router.
     */
    @Override
    public CameraPermissionSettingsPresenter provideCameraPermissionSettingsPresenter() {
        CameraPermissionSettingsPresenter presenter = CameraPermissionSettingsPresenter_Factory.newInstance(
                permissionsRepositoryProvider.get());
        injectCameraPermissionSettingsPresenter(presenter);
        return presenter;
    }

    /**
     * The only consumer of the fps repository.
     */
    @Override
    public DebugPresenter provideDebugPresenter() {
        DebugPresenter presenter = DebugPresenter_Factory.newInstance(fpsRepositoryProvider.get(),
                shareRepositoryProvider.get(), subscriptionsRepositoryProvider.get(), referralRepositoryProvider.get(),
                effectPlayerRepositoryProvider.get(), effectsRepositoryProvider.get(),
                beautyFeaturesRepositoryProvider.get());
        injectDebugPresenter(presenter);
        return presenter;
    }

    /**
     * The constructor adds the main menu repository; the subscription block comes from
     * injectDefaultSubscriptionPresenter.
     */
    @Override
    public DefaultSubscriptionPresenter provideDefaultSubscriptionPresenter() {
        DefaultSubscriptionPresenter presenter = DefaultSubscriptionPresenter_Factory.newInstance(
                mainMenuRepositoryProvider.get());
        injectDefaultSubscriptionPresenter(presenter);
        return presenter;
    }

    /**
     * Twelve constructor arguments, with surfaceDelegate requested anew; then the beauty member
     * block.
     */
    @Override
    public EditingPresenter provideEditingPresenter() {
        EditingPresenter presenter = EditingPresenter_Factory.newInstance(feedbackRepositoryProvider.get(),
                adsRepositoryProvider.get(), shareRepositoryProvider.get(), editingPhotoRepositoryProvider.get(),
                checkShowPhotoSeriesSubscriptionUseCase(), subscriptionsRepositoryProvider.get(),
                permissionsRepositoryProvider.get(), requestPermissionUseCase(), updateGalleryItemsUseCase(),
                startEditingUseCase(), getTutorialTypeUseCase(), surfaceDelegate());
        injectEditingPresenter(presenter);
        return presenter;
    }

    /**
     * Analytics only, plus the router.
     */
    @Override
    public FeaturesTutorialPresenter provideFeaturesTutorialPresenter() {
        FeaturesTutorialPresenter presenter = FeaturesTutorialPresenter_Factory.newInstance(
                analyticsRepositoryProvider.get());
        injectFeaturesTutorialPresenter(presenter);
        return presenter;
    }

    /**
     * Returns the same cached Crashlytics that the graph uses internally.
     */
    @Override
    public FirebaseCrashlytics provideFirebaseCrashlytics() {
        return firebaseCrashlyticsProvider.get();
    }

    /**
     * Photos-left and analytics repositories, then the router.
     */
    @Override
    public FreePhotosLeftPresenter provideFreePhotosLeftPresenter() {
        FreePhotosLeftPresenter presenter = FreePhotosLeftPresenter_Factory.newInstance(
                photosLeftRepositoryProvider.get(), analyticsRepositoryProvider.get());
        injectFreePhotosLeftPresenter(presenter);
        return presenter;
    }

    /**
     * Seven constructor arguments, including a new SurfaceDelegate request.
     */
    @Override
    public GalleryCameraPresenter provideGalleryCameraPresenter() {
        GalleryCameraPresenter presenter = GalleryCameraPresenter_Factory.newInstance(
                effectPlayerRepositoryProvider.get(), switchCameraFacingUseCase(), permissionsRepositoryProvider.get(),
                requestPermissionUseCase(), analyticsRepositoryProvider.get(), mainMenuRepositoryProvider.get(),
                surfaceDelegate());
        injectGalleryCameraPresenter(presenter);
        return presenter;
    }

    /**
     * The factory takes no arguments; everything comes from the gallery injection.
     */
    @Override
    public GalleryPresenter provideGalleryPresenter() {
        GalleryPresenter presenter = GalleryPresenter_Factory.newInstance();
        injectGalleryPresenter(presenter);
        return presenter;
    }

    /**
     * The factory takes no arguments; everything comes from the preview injection.
     */
    @Override
    public GalleryPreviewPresenter provideGalleryPreviewPresenter() {
        GalleryPreviewPresenter presenter = GalleryPreviewPresenter_Factory.newInstance();
        injectGalleryPreviewPresenter(presenter);
        return presenter;
    }

    /**
     * No constructor arguments; the router is set by injection.
     */
    @Override
    public IntroVideoPresenter provideIntroVideoPresenter() {
        IntroVideoPresenter presenter = IntroVideoPresenter_Factory.newInstance();
        injectIntroVideoPresenter(presenter);
        return presenter;
    }

    /**
     * Same cached instance that AppActivity and MainFragment receive.
     */
    @Override
    public LayoutSizeProvider provideLayoutSizeProvider() {
        return layoutSizeProvider.get();
    }

    /**
     * Thirteen constructor arguments, including the main-flow router and a surface delegate.
     */
    @Override
    public MainPresenter provideMainPresenter() {
        MainPresenter presenter = MainPresenter_Factory.newInstance(mainFlowRouterProvider.get(),
                analyticsRepositoryProvider.get(), beautyRepositoryProvider.get(), cameraActionsRepositoryProvider.get(),
                effectPlayerRepositoryProvider.get(), effectsRepositoryProvider.get(), favoritesRepositoryProvider.get(),
                surfaceRepositoryProvider.get(), permissionsRepositoryProvider.get(), requestPermissionUseCase(),
                checkShouldShowRateUseCase(), parallaxRepositoryProvider.get(), surfaceDelegate());
        injectMainPresenter(presenter);
        return presenter;
    }

    /**
     * Four repositories through the constructor.
     */
    @Override
    public MasksPresenter provideMasksPresenter() {
        MasksPresenter presenter = MasksPresenter_Factory.newInstance(analyticsRepositoryProvider.get(),
                effectPlayerRepositoryProvider.get(), effectsRepositoryProvider.get(), systemRepositoryProvider.get());
        injectMasksPresenter(presenter);
        return presenter;
    }

    /**
     * Permissions and settings repositories, then the router.
     */
    @Override
    public MicPermissionSettingsPresenter provideMicPermissionSettingsPresenter() {
        MicPermissionSettingsPresenter presenter = MicPermissionSettingsPresenter_Factory.newInstance(
                permissionsRepositoryProvider.get(), settingsRepositoryProvider.get());
        injectMicPermissionSettingsPresenter(presenter);
        return presenter;
    }

    /**
     * Thirteen constructor arguments, including the cached TemplateUseCase.
     */
    @Override
    public NewMainMenuPresenter provideNewMainMenuPresenter() {
        NewMainMenuPresenter presenter = NewMainMenuPresenter_Factory.newInstance(mainMenuRepositoryProvider.get(),
                analyticsRepositoryProvider.get(), observePremiumStatusUseCase(), effectPlayerRepositoryProvider.get(),
                templateUseCaseProvider.get(), photosLeftRepositoryProvider.get(), cameraActionsRepositoryProvider.get(),
                appInitRepositoryProvider.get(), editingPhotoRepositoryProvider.get(),
                subscriptionCaseRepositoryProvider.get(), schedulersProvider.get(), tutorialRepositoryProvider.get(),
                getTutorialTypeUseCase());
        injectNewMainMenuPresenter(presenter);
        return presenter;
    }

    /**
     * Schedulers and country repository, then the subscription block.
     */
    @Override
    public OnboardingPresenter provideOnboardingPresenter() {
        OnboardingPresenter presenter = OnboardingPresenter_Factory.newInstance(schedulersProvider.get(),
                countryRepositoryProvider.get());
        injectOnboardingPresenter(presenter);
        return presenter;
    }

    /**
     * Five constructor arguments, including a new camera-facing use case.
     */
    @Override
    public ParallaxPresenter provideParallaxPresenter() {
        ParallaxPresenter presenter = ParallaxPresenter_Factory.newInstance(parallaxRepositoryProvider.get(),
                effectPlayerRepositoryProvider.get(), effectsRepositoryProvider.get(), analyticsRepositoryProvider.get(),
                switchCameraFacingUseCase());
        injectParallaxPresenter(presenter);
        return presenter;
    }

    /**
     * Parallax and analytics repositories, then the router.
     */
    @Override
    public ParallaxTutorialPresenter provideParallaxTutorialPresenter() {
        ParallaxTutorialPresenter presenter = ParallaxTutorialPresenter_Factory.newInstance(
                parallaxRepositoryProvider.get(), analyticsRepositoryProvider.get());
        injectParallaxTutorialPresenter(presenter);
        return presenter;
    }

    /**
     * Returns PersonalizedOnboardingLoadingPresenter although the method name says loading
     * presenter only.
     */
    @Override
    public PersonalizedOnboardingLoadingPresenter providePersonalizedLoadingPresenter() {
        PersonalizedOnboardingLoadingPresenter presenter = PersonalizedOnboardingLoadingPresenter_Factory.newInstance(
                onboardingRepositoryProvider.get());
        injectPersonalizedOnboardingLoadingPresenter(presenter);
        return presenter;
    }

    /**
     * Onboarding and analytics repositories, then the router.
     */
    @Override
    public PersonalizedOnboardingPresenter providePersonalizedOnboardingPresenter() {
        PersonalizedOnboardingPresenter presenter = PersonalizedOnboardingPresenter_Factory.newInstance(
                onboardingRepositoryProvider.get(), analyticsRepositoryProvider.get());
        injectPersonalizedOnboardingPresenter(presenter);
        return presenter;
    }

    /**
     * Country repository, then the subscription block.
     */
    @Override
    public PersonalizedSubscriptionPresenter providePersonalizedSubscriptionPresenter() {
        PersonalizedSubscriptionPresenter presenter = PersonalizedSubscriptionPresenter_Factory.newInstance(
                countryRepositoryProvider.get());
        injectPersonalizedSubscriptionPresenter(presenter);
        return presenter;
    }

    /**
     * Schedulers only, then the subscription block.
     */
    @Override
    public PhotoSeriesSubscriptionPresenter providePhotoSeriesSubscriptionPresenter() {
        PhotoSeriesSubscriptionPresenter presenter = PhotoSeriesSubscriptionPresenter_Factory.newInstance(
                schedulersProvider.get());
        injectPhotoSeriesSubscriptionPresenter(presenter);
        return presenter;
    }

    /**
     * Five constructor arguments, two of them new use cases.
     */
    @Override
    public PhotoSettingsPresenter providePhotoSettingsPresenter() {
        PhotoSettingsPresenter presenter = PhotoSettingsPresenter_Factory.newInstance(permissionsRepositoryProvider.get(),
                analyticsRepositoryProvider.get(), photoSeriesRepositoryProvider.get(), requestPermissionUseCase(),
                updateGalleryItemsUseCase());
        injectPhotoSettingsPresenter(presenter);
        return presenter;
    }

    /**
     * Returns PhotosLeftSubscriptionPresenter; the constructor takes photos-left, ads and a new
     * buy use case.
     */
    @Override
    public PhotosLeftSubscriptionPresenter providePhotosSubscriptionPresenter() {
        PhotosLeftSubscriptionPresenter presenter = PhotosLeftSubscriptionPresenter_Factory.newInstance(
                photosLeftRepositoryProvider.get(), adsRepositoryProvider.get(), buyConsumableInAppUseCase());
        injectPhotosLeftSubscriptionPresenter(presenter);
        return presenter;
    }

    /**
     * Six constructor arguments, including a new premium status use case.
     */
    @Override
    public PortraitsPresenter providePortraitsPresenter() {
        PortraitsPresenter presenter = PortraitsPresenter_Factory.newInstance(adsRepositoryProvider.get(),
                portraitsRepositoryProvider.get(), galleryRepositoryProvider.get(), analyticsRepositoryProvider.get(),
                systemRepositoryProvider.get(), observePremiumStatusUseCase());
        injectPortraitsPresenter(presenter);
        return presenter;
    }

    /**
     * Six repositories through the constructor.
     */
    @Override
    public PortraitsPreviewPresenter providePortraitsPreviewPresenter() {
        PortraitsPreviewPresenter presenter = PortraitsPreviewPresenter_Factory.newInstance(
                shareRepositoryProvider.get(), galleryRepositoryProvider.get(), portraitsRepositoryProvider.get(),
                analyticsRepositoryProvider.get(), systemRepositoryProvider.get(),
                subscriptionCaseRepositoryProvider.get());
        injectPortraitsPreviewPresenter(presenter);
        return presenter;
    }

    /**
     * Seven constructor arguments, then the router and twelve preview members.
     */
    @Override
    public PreviewPresenter providePreviewPresenter() {
        PreviewPresenter presenter = PreviewPresenter_Factory.newInstance(permissionsRepositoryProvider.get(),
                adsRepositoryProvider.get(), updateGalleryItemsUseCase(), requestPermissionUseCase(),
                checkShowPhotoSeriesSubscriptionUseCase(), createFileDataUseCase(),
                observePremiumFeaturesAppliedUseCase());
        injectPreviewPresenter(presenter);
        return presenter;
    }

    /**
     * Analytics only, then the router.
     */
    @Override
    public PrivacyPolicyPresenter providePrivacyPolicyPresenter() {
        PrivacyPolicyPresenter presenter = PrivacyPolicyPresenter_Factory.newInstance(analyticsRepositoryProvider.get());
        injectPrivacyPolicyPresenter(presenter);
        return presenter;
    }

    /**
     * Feedback repository and a new SendRateUseCase.
     */
    @Override
    public RateUsPresenter provideRateUsPresenter() {
        RateUsPresenter presenter = RateUsPresenter_Factory.newInstance(feedbackRepositoryProvider.get(),
                sendRateUseCase());
        injectRateUsPresenter(presenter);
        return presenter;
    }

    /**
     * Five constructor arguments, three of them new use cases.
     */
    @Override
    public ReferralPresenter provideReferralPresenter() {
        ReferralPresenter presenter = ReferralPresenter_Factory.newInstance(analyticsRepositoryProvider.get(),
                shareRepositoryProvider.get(), observePremiumStatusUseCase(), updatePremiumStatusUseCase(),
                startReferralTrialUseCase());
        injectReferralPresenter(presenter);
        return presenter;
    }

    /**
     * Seven constructor arguments, then the router.
     */
    @Override
    public SettingsPresenter provideSettingsPresenter() {
        SettingsPresenter presenter = SettingsPresenter_Factory.newInstance(analyticsRepositoryProvider.get(),
                feedbackRepositoryProvider.get(), permissionsRepositoryProvider.get(), settingsRepositoryProvider.get(),
                shareRepositoryProvider.get(), requestPermissionUseCase(), observePremiumStatusUseCase());
        injectSettingsPresenter(presenter);
        return presenter;
    }

    /**
     * Schedulers only, then the subscription block.
     */
    @Override
    public SpecialOfferPresenter provideSpecialOfferPresenter() {
        SpecialOfferPresenter presenter = SpecialOfferPresenter_Factory.newInstance(schedulersProvider.get());
        injectSpecialOfferPresenter(presenter);
        return presenter;
    }

    /**
     * Thirteen constructor arguments, including three new use cases.
     */
    @Override
    public SplashPresenter provideSplashPresenter() {
        SplashPresenter presenter = SplashPresenter_Factory.newInstance(appInitRepositoryProvider.get(),
                permissionsRepositoryProvider.get(), observePremiumStatusUseCase(),
                checkShowPhotoSeriesSubscriptionUseCase(), pushRepositoryProvider.get(),
                onboardingRepositoryProvider.get(), subscriptionCaseRepositoryProvider.get(), checkShowWinbackUseCase(),
                portraitsRepositoryProvider.get(), tutorialRepositoryProvider.get(), getTutorialTypeUseCase(),
                analyticsRepositoryProvider.get(), prefsManagerProvider.get());
        injectSplashPresenter(presenter);
        return presenter;
    }

    /**
     * Permissions repository, then the router.
     */
    @Override
    public StoragePermissionSettingsPresenter provideStoragePermissionSettingsPresenter() {
        StoragePermissionSettingsPresenter presenter = StoragePermissionSettingsPresenter_Factory.newInstance(
                permissionsRepositoryProvider.get());
        injectStoragePermissionSettingsPresenter(presenter);
        return presenter;
    }

    /**
     * Returns TeasearLikePresenter; the app-init repository is its only constructor argument.
     */
    @Override
    public TeasearLikePresenter provideTeasearLikeOfferPresenter() {
        TeasearLikePresenter presenter = TeasearLikePresenter_Factory.newInstance(appInitRepositoryProvider.get());
        injectTeasearLikePresenter(presenter);
        return presenter;
    }

    /**
     * Takes the effect player manager directly rather than a repository.
     */
    @Override
    public TemplateFullScreenPreviewPresenter provideTemplateFullScreenPreviewPresenter() {
        TemplateFullScreenPreviewPresenter presenter = TemplateFullScreenPreviewPresenter_Factory.newInstance(
                templateUseCaseProvider.get(), analyticsRepositoryProvider.get(), effectPlayerManagerProvider.get());
        injectTemplateFullScreenPreviewPresenter(presenter);
        return presenter;
    }

    /**
     * Cached TemplateUseCase, then the gallery injection.
     */
    @Override
    public TemplateGalleryPresenter provideTemplateGalleryPresenter() {
        TemplateGalleryPresenter presenter = TemplateGalleryPresenter_Factory.newInstance(templateUseCaseProvider.get());
        injectTemplateGalleryPresenter(presenter);
        return presenter;
    }

    /**
     * Template use case, analytics and schedulers.
     */
    @Override
    public TemplateListPresenter provideTemplateListPresenter() {
        TemplateListPresenter presenter = TemplateListPresenter_Factory.newInstance(templateUseCaseProvider.get(),
                analyticsRepositoryProvider.get(), schedulersProvider.get());
        injectTemplateListPresenter(presenter);
        return presenter;
    }

    /**
     * Five constructor arguments, including the effect player manager.
     */
    @Override
    public TemplatePreviewPresenter provideTemplatePreviewPresenter() {
        TemplatePreviewPresenter presenter = TemplatePreviewPresenter_Factory.newInstance(shareRepositoryProvider.get(),
                subscriptionCaseRepositoryProvider.get(), templateUseCaseProvider.get(), galleryRepositoryProvider.get(),
                effectPlayerManagerProvider.get());
        injectTemplatePreviewPresenter(presenter);
        return presenter;
    }

    /**
     * Nine constructor arguments, including the main-flow router.
     */
    @Override
    public VideoRecordingPresenter provideVideoRecordingPresenter() {
        VideoRecordingPresenter presenter = VideoRecordingPresenter_Factory.newInstance(mainFlowRouterProvider.get(),
                effectPlayerRepositoryProvider.get(), mediaPlayerRepositoryProvider.get(),
                permissionsRepositoryProvider.get(), requestPermissionUseCase(), analyticsRepositoryProvider.get(),
                settingsRepositoryProvider.get(), createFileDataUseCase(), feedbackRepositoryProvider.get());
        injectVideoRecordingPresenter(presenter);
        return presenter;
    }

    /**
     * No constructor arguments.
     */
    @Override
    public WebPagePresenter provideWebPagePresenter() {
        WebPagePresenter presenter = WebPagePresenter_Factory.newInstance();
        injectWebPagePresenter(presenter);
        return presenter;
    }

    /**
     * Winback and analytics repositories.
     */
    @Override
    public WinBackPresenter provideWinBackPresenter() {
        WinBackPresenter presenter = WinBackPresenter_Factory.newInstance(winbackRepositoryProvider.get(),
                analyticsRepositoryProvider.get());
        injectWinBackPresenter(presenter);
        return presenter;
    }

    /**
     * A new BuyConsumableInAppUseCase and schedulers, then the subscription block.
     */
    @Override
    public WinBackSpecialOfferPresenter provideWinBackSpecialOfferPresenter() {
        WinBackSpecialOfferPresenter presenter = WinBackSpecialOfferPresenter_Factory.newInstance(
                buyConsumableInAppUseCase(), schedulersProvider.get());
        injectWinBackSpecialOfferPresenter(presenter);
        return presenter;
    }

    /**
     * Analytics only.
     */
    @Override
    public WinBackSurveyPresenter provideWinBackSurveyPresenter() {
        WinBackSurveyPresenter presenter = WinBackSurveyPresenter_Factory.newInstance(analyticsRepositoryProvider.get());
        injectWinBackSurveyPresenter(presenter);
        return presenter;
    }

    /**
     * The factory takes no arguments; everything comes from the subscription injection.
     */
    @Override
    public WinBackYouLoseSubscriptionPresenter provideWinBackYouLosePresenter() {
        WinBackYouLoseSubscriptionPresenter presenter = WinBackYouLoseSubscriptionPresenter_Factory.newInstance();
        injectWinBackYouLoseSubscriptionPresenter(presenter);
        return presenter;
    }

    /**
     * Router only, after the constructor took a RequestPermissionUseCase.
     */
    public final CameraPermissionPresenter injectCameraPermissionPresenter(CameraPermissionPresenter presenter) {
        BasePresenter_MembersInjector.injectRouter(presenter, appRouterProvider.get());
        return presenter;
    }

    /**
     * New per call; used by gallery injections and many presenter constructors.
     */
    public final RequestPermissionUseCase requestPermissionUseCase() {
        return new RequestPermissionUseCase(permissionsRepositoryProvider.get(), analyticsRepositoryProvider.get());
    }

    /**
     * Router only.
     */
    public final CameraPermissionSettingsPresenter injectCameraPermissionSettingsPresenter(
            CameraPermissionSettingsPresenter presenter) {
        BasePresenter_MembersInjector.injectRouter(presenter, appRouterProvider.get());
        return presenter;
    }

    /**
     * Uses the cached BeautyFeatureByNNUseCase with beauty and beauty-features repositories.
     */
    public final ResetToDefaultBeautyUseCase resetToDefaultBeautyUseCase() {
        return new ResetToDefaultBeautyUseCase(beautyFeatureByNNUseCaseProvider.get(), beautyRepositoryProvider.get(),
                beautyFeaturesRepositoryProvider.get());
    }

    /**
     * Router only; DebugPresenter's seven repositories come through the constructor.
     */
    public final DebugPresenter injectDebugPresenter(DebugPresenter presenter) {
        BasePresenter_MembersInjector.injectRouter(presenter, appRouterProvider.get());
        return presenter;
    }

    /**
     * Four repositories; the beauty and editing injections each build one.
     */
    public final RestoreLastAppliedBeautyUseCase restoreLastAppliedBeautyUseCase() {
        return new RestoreLastAppliedBeautyUseCase(effectsRepositoryProvider.get(), effectPlayerRepositoryProvider.get(),
                beautyRepositoryProvider.get(), beautyFeaturesRepositoryProvider.get());
    }

    /**
     * The ninth copy of the subscription block.
     */
    public final DefaultSubscriptionPresenter injectDefaultSubscriptionPresenter(DefaultSubscriptionPresenter presenter) {
        BasePresenter_MembersInjector.injectRouter(presenter, appRouterProvider.get());
        BaseSubscriptionPresenter_MembersInjector.injectAnalyticsRepository(presenter, analyticsRepositoryProvider.get());
        BaseSubscriptionPresenter_MembersInjector.injectSubscriptionsRepository(presenter, subscriptionsRepositoryProvider.get());
        BaseSubscriptionPresenter_MembersInjector.injectInAppPurchaseRepository(presenter, inAppPurchaseRepositoryProvider.get());
        BaseSubscriptionPresenter_MembersInjector.injectUpdatePremiumStatusUseCase(presenter, updatePremiumStatusUseCase());
        BaseSubscriptionPresenter_MembersInjector.injectSettingsRepository(presenter, settingsRepositoryProvider.get());
        BaseSubscriptionPresenter_MembersInjector.injectWinbackRepository(presenter, winbackRepositoryProvider.get());
        BaseSubscriptionPresenter_MembersInjector.injectGetTutorialTypeUseCase(presenter, getTutorialTypeUseCase());
        BaseSubscriptionPresenter_MembersInjector.injectObservePremiumStatusUseCase(presenter, observePremiumStatusUseCase());
        BaseSubscriptionPresenter_MembersInjector.injectOnboardingRepository(presenter, onboardingRepositoryProvider.get());
        BaseSubscriptionPresenter_MembersInjector.injectPermissionsRepository(presenter, permissionsRepositoryProvider.get());
        BaseSubscriptionPresenter_MembersInjector.injectTutorialRepository(presenter, tutorialRepositoryProvider.get());
        BaseSubscriptionPresenter_MembersInjector.injectPrefsManager(presenter, prefsManagerProvider.get());
        BaseSubscriptionPresenter_MembersInjector.injectPushRepository(presenter, pushRepositoryProvider.get());
        BaseSubscriptionPresenter_MembersInjector.injectSubscriptionCaseRepository(presenter, subscriptionCaseRepositoryProvider.get());
        return presenter;
    }

    /**
     * Favorites, beauty and beauty-features repositories.
     */
    public final SaveFavoriteItemUseCase saveFavoriteItemUseCase() {
        return new SaveFavoriteItemUseCase(favoritesRepositoryProvider.get(), beautyRepositoryProvider.get(),
                beautyFeaturesRepositoryProvider.get());
    }

    /**
     * Identical to injectBeautyPresenter's twenty-six steps.
     */
    public final EditingPresenter injectEditingPresenter(EditingPresenter presenter) {
        BasePresenter_MembersInjector.injectRouter(presenter, appRouterProvider.get());
        BaseBeautyPresenter_MembersInjector.injectAnalyticsRepository(presenter, analyticsRepositoryProvider.get());
        BaseBeautyPresenter_MembersInjector.injectBeautyRepository(presenter, beautyRepositoryProvider.get());
        BaseBeautyPresenter_MembersInjector.injectEffectsRepository(presenter, effectsRepositoryProvider.get());
        BaseBeautyPresenter_MembersInjector.injectEffectPlayerRepository(presenter, effectPlayerRepositoryProvider.get());
        BaseBeautyPresenter_MembersInjector.injectGalleryRepository(presenter, galleryRepositoryProvider.get());
        BaseBeautyPresenter_MembersInjector.injectSystemRepository(presenter, systemRepositoryProvider.get());
        BaseBeautyPresenter_MembersInjector.injectSettingsRepository(presenter, settingsRepositoryProvider.get());
        BaseBeautyPresenter_MembersInjector.injectSurfaceRepository(presenter, surfaceRepositoryProvider.get());
        BaseBeautyPresenter_MembersInjector.injectBeautyFeaturesRepository(presenter, beautyFeaturesRepositoryProvider.get());
        BaseBeautyPresenter_MembersInjector.injectTutorialRepository(presenter, tutorialRepositoryProvider.get());
        BaseBeautyPresenter_MembersInjector.injectObservePremiumFeaturesAppliedUseCase(presenter, observePremiumFeaturesAppliedUseCase());
        BaseBeautyPresenter_MembersInjector.injectFavoritesRepository(presenter, favoritesRepositoryProvider.get());
        BaseBeautyPresenter_MembersInjector.injectSaveFavoriteItemUseCase(presenter, saveFavoriteItemUseCase());
        BaseBeautyPresenter_MembersInjector.injectSelectFavoriteItemUseCase(presenter, selectFavoriteItemUseCase());
        BaseBeautyPresenter_MembersInjector.injectGetBeautyFeaturesUseCase(presenter, getBeautyFeaturesUseCase());
        BaseBeautyPresenter_MembersInjector.injectResetToDefaultBeautyUseCase(presenter, resetToDefaultBeautyUseCase());
        BaseBeautyPresenter_MembersInjector.injectRestoreLastAppliedBeautyUseCase(presenter, restoreLastAppliedBeautyUseCase());
        BaseBeautyPresenter_MembersInjector.injectObserveFavoritesListUseCase(presenter, observeFavoritesListUseCase());
        BaseBeautyPresenter_MembersInjector.injectObservePremiumStatusUseCase(presenter, observePremiumStatusUseCase());
        BaseBeautyPresenter_MembersInjector.injectPhotosLeftRepository(presenter, photosLeftRepositoryProvider.get());
        BaseBeautyPresenter_MembersInjector.injectMainMenuRepository(presenter, mainMenuRepositoryProvider.get());
        BaseBeautyPresenter_MembersInjector.injectGetBeautyParamItemsUseCase(presenter, getBeautyParamItemsUseCase());
        BaseBeautyPresenter_MembersInjector.injectUndoRedoRepository(presenter, undoRedoRepositoryProvider.get());
        BaseBeautyPresenter_MembersInjector.injectApplyBeautyStateUseCase(presenter, applyBeautyStateUseCase());
        BaseBeautyPresenter_MembersInjector.injectRefreshUndoRedoStateUseCase(presenter, refreshUndoRedoStateUseCase());
        return presenter;
    }

    /**
     * Builds a nested ApplyBeautyStateUseCase on every call.
     */
    public final SelectFavoriteItemUseCase selectFavoriteItemUseCase() {
        return new SelectFavoriteItemUseCase(analyticsRepositoryProvider.get(), beautyRepositoryProvider.get(),
                applyBeautyStateUseCase(), favoritesRepositoryProvider.get());
    }

    /**
     * Router only.
     */
    public final FeaturesTutorialPresenter injectFeaturesTutorialPresenter(FeaturesTutorialPresenter presenter) {
        BasePresenter_MembersInjector.injectRouter(presenter, appRouterProvider.get());
        return presenter;
    }

    /**
     * Gallery and analytics repositories; only the gallery injections use it.
     */
    public final SelectGalleryFolderUseCase selectGalleryFolderUseCase() {
        return new SelectGalleryFolderUseCase(galleryRepositoryProvider.get(), analyticsRepositoryProvider.get());
    }

    /**
     * Router only.
     */
    public final FreePhotosLeftPresenter injectFreePhotosLeftPresenter(FreePhotosLeftPresenter presenter) {
        BasePresenter_MembersInjector.injectRouter(presenter, appRouterProvider.get());
        return presenter;
    }

    /**
     * Only RateUsPresenter uses it.
     */
    public final SendRateUseCase sendRateUseCase() {
        return new SendRateUseCase(feedbackRepositoryProvider.get(), analyticsRepositoryProvider.get());
    }

    /**
     * Router only.
     */
    public final GalleryCameraPresenter injectGalleryCameraPresenter(GalleryCameraPresenter presenter) {
        BasePresenter_MembersInjector.injectRouter(presenter, appRouterProvider.get());
        return presenter;
    }

    /**
     * Nine inputs, including the cached BeautyFeatureByNNUseCase; AppPresenter and
     * EditingPresenter use it.
     */
    public final StartEditingUseCase startEditingUseCase() {
        return new StartEditingUseCase(beautyFeatureByNNUseCaseProvider.get(), effectsRepositoryProvider.get(),
                favoritesRepositoryProvider.get(), galleryRepositoryProvider.get(), editingPhotoRepositoryProvider.get(),
                beautyRepositoryProvider.get(), beautyFeaturesRepositoryProvider.get(), tutorialRepositoryProvider.get(),
                schedulersProvider.get());
    }

    /**
     * Router plus fourteen gallery members.
     */
    public final GalleryPresenter injectGalleryPresenter(GalleryPresenter presenter) {
        BasePresenter_MembersInjector.injectRouter(presenter, appRouterProvider.get());
        BaseGalleryPresenter_MembersInjector.injectGalleryRepository(presenter, galleryRepositoryProvider.get());
        BaseGalleryPresenter_MembersInjector.injectShareRepository(presenter, shareRepositoryProvider.get());
        BaseGalleryPresenter_MembersInjector.injectAnalyticsRepository(presenter, analyticsRepositoryProvider.get());
        BaseGalleryPresenter_MembersInjector.injectFeedbackRepository(presenter, feedbackRepositoryProvider.get());
        BaseGalleryPresenter_MembersInjector.injectPhotoSeriesRepository(presenter, photoSeriesRepositoryProvider.get());
        BaseGalleryPresenter_MembersInjector.injectPermissionsRepository(presenter, permissionsRepositoryProvider.get());
        BaseGalleryPresenter_MembersInjector.injectSelectGalleryFolderUseCase(presenter, selectGalleryFolderUseCase());
        BaseGalleryPresenter_MembersInjector.injectRequestPermissionUseCase(presenter, requestPermissionUseCase());
        BaseGalleryPresenter_MembersInjector.injectUpdateGalleryItemsUseCase(presenter, updateGalleryItemsUseCase());
        BaseGalleryPresenter_MembersInjector.injectCheckShouldShowRateUseCase(presenter, checkShouldShowRateUseCase());
        BaseGalleryPresenter_MembersInjector.injectMainMenuRepository(presenter, mainMenuRepositoryProvider.get());
        BaseGalleryPresenter_MembersInjector.injectTutorialRepository(presenter, tutorialRepositoryProvider.get());
        BaseGalleryPresenter_MembersInjector.injectSchedulersProvider(presenter, schedulersProvider.get());
        BaseGalleryPresenter_MembersInjector.injectGetTutorialTypeUseCase(presenter, getTutorialTypeUseCase());
        return presenter;
    }

    /**
     * Share, referral and analytics repositories; only ReferralPresenter uses it.
     */
    public final StartReferralTrialUseCase startReferralTrialUseCase() {
        return new StartReferralTrialUseCase(shareRepositoryProvider.get(), referralRepositoryProvider.get(),
                analyticsRepositoryProvider.get());
    }

    /**
     * Same twelve members as injectPreviewPresenter.
     */
    public final GalleryPreviewPresenter injectGalleryPreviewPresenter(GalleryPreviewPresenter presenter) {
        BasePresenter_MembersInjector.injectRouter(presenter, appRouterProvider.get());
        BasePreviewPresenter_MembersInjector.injectAnalyticsRepository(presenter, analyticsRepositoryProvider.get());
        BasePreviewPresenter_MembersInjector.injectFeedbackRepository(presenter, feedbackRepositoryProvider.get());
        BasePreviewPresenter_MembersInjector.injectGalleryRepository(presenter, galleryRepositoryProvider.get());
        BasePreviewPresenter_MembersInjector.injectShareRepository(presenter, shareRepositoryProvider.get());
        BasePreviewPresenter_MembersInjector.injectObserveReferralTrialAvailableUseCase(presenter, observeReferralTrialAvailableUseCase());
        BasePreviewPresenter_MembersInjector.injectObservePremiumStatusUseCase(presenter, observePremiumStatusUseCase());
        BasePreviewPresenter_MembersInjector.injectSettingsRepository(presenter, settingsRepositoryProvider.get());
        BasePreviewPresenter_MembersInjector.injectPhotosLeftRepository(presenter, photosLeftRepositoryProvider.get());
        BasePreviewPresenter_MembersInjector.injectSubscriptionsRepository(presenter, subscriptionsRepositoryProvider.get());
        BasePreviewPresenter_MembersInjector.injectTutorialRepository(presenter, tutorialRepositoryProvider.get());
        BasePreviewPresenter_MembersInjector.injectTemplateUseCase(presenter, templateUseCaseProvider.get());
        BasePreviewPresenter_MembersInjector.injectGetTutorialTypeUseCase(presenter, getTutorialTypeUseCase());
        return presenter;
    }

    /**
     * Asks SurfaceModule each time with the cached surface repository; this code does not cache
     * the result.
     */
    public final SurfaceDelegate surfaceDelegate() {
        return SurfaceModule_ProvideSurfaceDelegateFactory.provideSurfaceDelegate(surfaceModule,
                surfaceRepositoryProvider.get());
    }

    /**
     * Stores the surface module, then wires both halves in order.
     */
    public DaggerAppComponent(
            AmazonModule amazonModuleParam,
            AmplitudeModule amplitudeModuleParam,
            AmplitudeFenriroModule amplitudeFenriroModuleParam,
            ApiModule apiModuleParam,
            AppModule appModuleParam,
            EffectPlayerModule effectPlayerModuleParam,
            FirebaseModule firebaseModuleParam,
            NavigationModule navigationModuleParam,
            StorageModule storageModuleParam,
            SystemModule systemModuleParam,
            ParallaxModule parallaxModuleParam,
            SurfaceModule surfaceModuleParam,
            Context contextParam) {
        // Must be set here because surfaceDelegate reads this field after construction.
        this.surfaceModule = surfaceModuleParam;
        // First half; it sets the fields the second half reads.
        initialize(amazonModuleParam, amplitudeModuleParam, amplitudeFenriroModuleParam, apiModuleParam,
                appModuleParam, effectPlayerModuleParam, firebaseModuleParam, navigationModuleParam,
                storageModuleParam, systemModuleParam, parallaxModuleParam, surfaceModuleParam, contextParam);
        // Must run after initialize.
        initialize2(amazonModuleParam, amplitudeModuleParam, amplitudeFenriroModuleParam, apiModuleParam,
                appModuleParam, effectPlayerModuleParam, firebaseModuleParam, navigationModuleParam,
                storageModuleParam, systemModuleParam, parallaxModuleParam, surfaceModuleParam, contextParam);
    }

    /**
     * Delegates to injectMainFragment.
     */
    @Override
    public void inject(MainFragment fragment) {
        injectMainFragment(fragment);
    }

    /**
     * Collects the required context and builds the component with new module instances.
     */
    public static final class Builder implements AppComponent.Builder {
        /**
         * Stays null until withContext or setContext is called.
         */
        public Context context;

        /**
         * An empty builder with no context set yet.
         */
        public Builder() {}

        /**
         * Rejects null with a NullPointerException and returns this builder for chaining.
         */
        public Builder withContext(Context context) {
            this.context = Preconditions.checkNotNull(context);
            return this;
        }

        /**
         * Checks the context, then constructs every module anew.
         */
        @Override
        public AppComponent build() {
            // Throws IllegalStateException if no context was set.
            Preconditions.checkBuilderRequirement(context, Context.class);
            // Each build creates a separate graph with its own cached instances.
            return new DaggerAppComponent(new AmazonModule(), new AmplitudeModule(), new AmplitudeFenriroModule(),
                    new ApiModule(), new AppModule(), new EffectPlayerModule(), new FirebaseModule(),
                    new NavigationModule(), new StorageModule(), new SystemModule(), new ParallaxModule(),
                    new SurfaceModule(), context);
        }

        /**
         * Interface form of withContext; it shares the same null check.
         */
        @Override
        public AppComponent.Builder setContext(Context context) {
            // Reuses withContext so both setters enforce the same rule.
            withContext(context);
            return this;
        }
    }
}
