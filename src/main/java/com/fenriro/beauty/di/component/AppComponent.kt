/*
 * Declares the Dagger root graph that combines the listed modules into one component. Dagger
 * generates its implementation at compile time, so a dependency that no module or @Inject
 * constructor can supply, or that is bound twice, fails the build rather than failing at runtime.
 * Callers create it through the nested Builder by passing a Context. They then either fill the
 * injected fields of an activity or fragment, or pull objects such as presenters straight from the
 * provision methods. Objects with the Singleton scope are shared only within one built component
 * instance.
 */
package com.fenriro.beauty.di.component

import android.content.Context

import com.fenriro.beauty.di.module.AmazonModule
import com.fenriro.beauty.di.module.AmplitudeFenriroModule
import com.fenriro.beauty.di.module.AmplitudeModule
import com.fenriro.beauty.di.module.ApiModule
import com.fenriro.beauty.di.module.AppModule
import com.fenriro.beauty.di.module.EffectPlayerModule
import com.fenriro.beauty.di.module.FacebookModule
import com.fenriro.beauty.di.module.FirebaseModule
import com.fenriro.beauty.di.module.NavigationModule
import com.fenriro.beauty.di.module.OneSignalModule
import com.fenriro.beauty.di.module.ParallaxModule
import com.fenriro.beauty.di.module.RepositoryModule
import com.fenriro.beauty.di.module.SchedulerModule
import com.fenriro.beauty.di.module.StorageModule
import com.fenriro.beauty.di.module.SurfaceModule
import com.fenriro.beauty.di.module.SystemModule
import com.fenriro.beauty.parallax.ParallaxPresenter
import com.fenriro.beauty.parallax.ParallaxTutorialPresenter
import com.fenriro.beauty.presentation.presenter.AboutPresenter
import com.fenriro.beauty.presentation.presenter.AppPresenter
import com.fenriro.beauty.presentation.presenter.BeautyPresenter
import com.fenriro.beauty.presentation.presenter.CameraPermissionPresenter
import com.fenriro.beauty.presentation.presenter.CameraPermissionSettingsPresenter
import com.fenriro.beauty.presentation.presenter.DebugPresenter
import com.fenriro.beauty.presentation.presenter.DefaultSubscriptionPresenter
import com.fenriro.beauty.presentation.presenter.EditingPresenter
import com.fenriro.beauty.presentation.presenter.FeaturesTutorialPresenter
import com.fenriro.beauty.presentation.presenter.FreePhotosLeftPresenter
import com.fenriro.beauty.presentation.presenter.GalleryCameraPresenter
import com.fenriro.beauty.presentation.presenter.GalleryPresenter
import com.fenriro.beauty.presentation.presenter.GalleryPreviewPresenter
import com.fenriro.beauty.presentation.presenter.IntroVideoPresenter
import com.fenriro.beauty.presentation.presenter.MainPresenter
import com.fenriro.beauty.presentation.presenter.MasksPresenter
import com.fenriro.beauty.presentation.presenter.MicPermissionSettingsPresenter
import com.fenriro.beauty.presentation.presenter.NewMainMenuPresenter
import com.fenriro.beauty.presentation.presenter.OnboardingPresenter
import com.fenriro.beauty.presentation.presenter.PersonalizedOnboardingLoadingPresenter
import com.fenriro.beauty.presentation.presenter.PersonalizedOnboardingPresenter
import com.fenriro.beauty.presentation.presenter.PersonalizedSubscriptionPresenter
import com.fenriro.beauty.presentation.presenter.PhotoSeriesSubscriptionPresenter
import com.fenriro.beauty.presentation.presenter.PhotoSettingsPresenter
import com.fenriro.beauty.presentation.presenter.PhotosLeftSubscriptionPresenter
import com.fenriro.beauty.presentation.presenter.PortraitsPresenter
import com.fenriro.beauty.presentation.presenter.PortraitsPreviewPresenter
import com.fenriro.beauty.presentation.presenter.PreviewPresenter
import com.fenriro.beauty.presentation.presenter.PrivacyPolicyPresenter
import com.fenriro.beauty.presentation.presenter.RateUsPresenter
import com.fenriro.beauty.presentation.presenter.ReferralPresenter
import com.fenriro.beauty.presentation.presenter.SettingsPresenter
import com.fenriro.beauty.presentation.presenter.SpecialOfferPresenter
import com.fenriro.beauty.presentation.presenter.SplashPresenter
import com.fenriro.beauty.presentation.presenter.StoragePermissionSettingsPresenter
import com.fenriro.beauty.presentation.presenter.TeasearLikePresenter
import com.fenriro.beauty.presentation.presenter.TemplateFullScreenPreviewPresenter
import com.fenriro.beauty.presentation.presenter.TemplateGalleryPresenter
import com.fenriro.beauty.presentation.presenter.TemplateListPresenter
import com.fenriro.beauty.presentation.presenter.TemplatePreviewPresenter
import com.fenriro.beauty.presentation.presenter.VideoRecordingPresenter
import com.fenriro.beauty.presentation.presenter.WebPagePresenter
import com.fenriro.beauty.presentation.presenter.WinBackPresenter
import com.fenriro.beauty.presentation.presenter.WinBackSpecialOfferPresenter
import com.fenriro.beauty.presentation.presenter.WinBackSurveyPresenter
import com.fenriro.beauty.presentation.presenter.WinBackYouLoseSubscriptionPresenter
import com.fenriro.beauty.presentation.ui.AppActivity
import com.fenriro.beauty.presentation.ui.LayoutSizeProvider
import com.fenriro.beauty.presentation.ui.fragment.MainFragment
import com.google.firebase.crashlytics.FirebaseCrashlytics

import dagger.BindsInstance
import dagger.Component

import javax.inject.Singleton

@Singleton
@Component(modules = [
    AmazonModule::class,
    AmplitudeModule::class,
    AmplitudeFenriroModule::class,
    ApiModule::class,
    AppModule::class,
    EffectPlayerModule::class,
    FirebaseModule::class,
    NavigationModule::class,
    OneSignalModule::class,
    RepositoryModule::class,
    SchedulerModule::class,
    StorageModule::class,
    SystemModule::class,
    FacebookModule::class,
    ParallaxModule::class,
    SurfaceModule::class
])
interface AppComponent {
    fun inject(appActivity: AppActivity)

    /**
     * Same for MainFragment; nothing calls this on its own, so the fragment's injected fields stay
     * null until the caller invokes it.
     */
    fun inject(mainFragment: MainFragment)

    @Component.Builder
    interface Builder {
        // Puts this exact Context into the graph, so every module method or @Inject constructor
        // that asks for Context receives it, and a singleton holding it keeps it alive for the
        // component's lifetime.
        fun setContext(@BindsInstance context: Context): Builder

        // Each call produces a new component with its own empty singleton cache.
        fun build(): AppComponent
    }

    //region ========PRESENTERS===========

    fun provideAppPresenter(): AppPresenter
    fun provideSettingsPresenter(): SettingsPresenter
    fun providePrivacyPolicyPresenter(): PrivacyPolicyPresenter
    fun provideAboutPresenter(): AboutPresenter
    fun provideDefaultSubscriptionPresenter(): DefaultSubscriptionPresenter
    fun provideCameraPermissionPresenter(): CameraPermissionPresenter
    fun provideCameraPermissionSettingsPresenter(): CameraPermissionSettingsPresenter

    fun provideRateUsPresenter(): RateUsPresenter
    fun provideMicPermissionSettingsPresenter(): MicPermissionSettingsPresenter
    fun provideStoragePermissionSettingsPresenter(): StoragePermissionSettingsPresenter
    fun provideMainPresenter(): MainPresenter

    /**
     * Lets code that is not injected obtain the crash reporter from the graph instead of
     * constructing it itself.
     */
    fun provideFirebaseCrashlytics(): FirebaseCrashlytics
    fun provideParallaxPresenter(): ParallaxPresenter
    fun provideParallaxTutorialPresenter(): ParallaxTutorialPresenter

    fun provideMasksPresenter(): MasksPresenter
    fun providePortraitsPresenter(): PortraitsPresenter
    fun provideGalleryPresenter(): GalleryPresenter
    fun provideGalleryCameraPresenter(): GalleryCameraPresenter
    fun provideGalleryPreviewPresenter(): GalleryPreviewPresenter
    fun providePortraitsPreviewPresenter(): PortraitsPreviewPresenter

    fun providePhotoSettingsPresenter(): PhotoSettingsPresenter
    /**
     * Dagger matches provision methods by return type only, so this yields a
     * PhotosLeftSubscriptionPresenter whatever the method name says.
     */
    fun providePhotosSubscriptionPresenter(): PhotosLeftSubscriptionPresenter

    fun providePersonalizedOnboardingPresenter(): PersonalizedOnboardingPresenter
    fun providePersonalizedSubscriptionPresenter(): PersonalizedSubscriptionPresenter
    fun provideWebPagePresenter(): WebPagePresenter
    fun provideReferralPresenter(): ReferralPresenter
    fun provideEditingPresenter(): EditingPresenter
    /**
     * Returns PersonalizedOnboardingLoadingPresenter; the method name is shorter than the type it
     * provides.
     */
    fun providePersonalizedLoadingPresenter(): PersonalizedOnboardingLoadingPresenter
    fun providePreviewPresenter(): PreviewPresenter
    fun provideBeautyPresenter(): BeautyPresenter

    /**
     * Though it lives in the ui package, LayoutSizeProvider is supplied by the graph, so its
     * dependencies must also resolve from the listed modules.
     */
    fun provideLayoutSizeProvider(): LayoutSizeProvider

    /**
     * Presenters are exposed one method per type; because Dagger keys bindings by type, declaring
     * two methods for the same type would just return the same binding twice.
     */
    fun provideVideoRecordingPresenter(): VideoRecordingPresenter
    fun provideTemplateListPresenter(): TemplateListPresenter
    fun provideTemplatePreviewPresenter(): TemplatePreviewPresenter
    fun provideTemplateFullScreenPreviewPresenter(): TemplateFullScreenPreviewPresenter
    fun provideTemplateGalleryPresenter(): TemplateGalleryPresenter
    fun provideDebugPresenter(): DebugPresenter

    fun provideOnboardingPresenter(): OnboardingPresenter

    fun provideIntroVideoPresenter(): IntroVideoPresenter

    fun provideFeaturesTutorialPresenter(): FeaturesTutorialPresenter

    fun provideFreePhotosLeftPresenter(): FreePhotosLeftPresenter

    fun providePhotoSeriesSubscriptionPresenter(): PhotoSeriesSubscriptionPresenter

    fun provideWinBackPresenter(): WinBackPresenter
    fun provideWinBackSpecialOfferPresenter(): WinBackSpecialOfferPresenter
    /**
     * Provides WinBackYouLoseSubscriptionPresenter; the method name drops the Subscription part of
     * the type.
     */
    fun provideWinBackYouLosePresenter(): WinBackYouLoseSubscriptionPresenter

    fun provideSpecialOfferPresenter(): SpecialOfferPresenter

    /**
     * Provides TeasearLikePresenter; the method name adds Offer, which the type lacks.
     */
    fun provideTeasearLikeOfferPresenter(): TeasearLikePresenter

    fun provideSplashPresenter(): SplashPresenter

    fun provideWinBackSurveyPresenter(): WinBackSurveyPresenter

    /**
     * Adding another presenter means adding a method like these; every constructor dependency it
     * declares must be resolvable from the modules listed on the component, or compilation fails.
     */
    fun provideNewMainMenuPresenter(): NewMainMenuPresenter

    //endregion
}
