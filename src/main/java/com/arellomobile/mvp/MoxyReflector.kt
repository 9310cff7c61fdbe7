// Stands in for the registry (MoxyReflector) that Moxy's annotation processor generated into the app: written by hand.
package com.arellomobile.mvp

import com.arellomobile.mvp.viewstate.MvpViewState
import com.fenriro.beauty.parallax.*
import com.fenriro.beauty.presentation.presenter.*
import com.fenriro.beauty.presentation.ui.AppActivity
import com.fenriro.beauty.presentation.ui.`AppActivity$$PresentersBinder`
import com.fenriro.beauty.presentation.ui.fragment.*
import com.fenriro.beauty.presentation.view.*

/**
 * The registry Moxy's annotation processor used to generate into the app, written by hand: which
 * view state each @InjectViewState presenter gets, and which presenter binders each view class has.
 * MvpPresenter and MvpDelegate (stubs/) read it.
 */
object MoxyReflector {

    /** Presenter class to a factory of a new view state; a provider is used where one exists. */
    private val viewStates: Map<Class<*>, () -> MvpViewState<*>> = mapOf(
        AboutPresenter::class.java to { `AboutPresenter$$ViewStateProvider`().viewState },
        AppPresenter::class.java to ::`AppView$$State`,
        BeautyPresenter::class.java to ::`BeautyView$$State`,
        CameraPermissionPresenter::class.java to ::`CameraPermissionView$$State`,
        CameraPermissionSettingsPresenter::class.java to ::`CameraPermissionSettingsView$$State`,
        DebugPresenter::class.java to ::`DebugView$$State`,
        DefaultSubscriptionPresenter::class.java to ::`DefaultSubscriptionView$$State`,
        EditingPresenter::class.java to ::`EditingView$$State`,
        FeaturesTutorialPresenter::class.java to ::`FeaturesTutorialView$$State`,
        FreePhotosLeftPresenter::class.java to ::`FreePhotosLeftView$$State`,
        GalleryCameraPresenter::class.java to ::`GalleryCameraView$$State`,
        GalleryPresenter::class.java to ::`GalleryView$$State`,
        GalleryPreviewPresenter::class.java to ::`GalleryPreviewView$$State`,
        IntroVideoPresenter::class.java to ::`IntroVideoView$$State`,
        MainPresenter::class.java to ::`MainView$$State`,
        MasksPresenter::class.java to ::`MasksView$$State`,
        MicPermissionSettingsPresenter::class.java to ::`MicPermissionSettingsView$$State`,
        NewMainMenuPresenter::class.java to ::`NewMainMenuView$$State`,
        OnboardingPresenter::class.java to ::`OnboardingView$$State`,
        PersonalizedOnboardingLoadingPresenter::class.java to
            { `PersonalizedOnboardingLoadingPresenter$$ViewStateProvider`().viewState },
        PersonalizedOnboardingPresenter::class.java to
            { `PersonalizedOnboardingPresenter$$ViewStateProvider`().viewState },
        PersonalizedSubscriptionPresenter::class.java to
            { `PersonalizedSubscriptionPresenter$$ViewStateProvider`().viewState },
        PhotoSeriesSubscriptionPresenter::class.java to ::`PhotoSeriesSubscriptionView$$State`,
        PhotoSettingsPresenter::class.java to ::`PhotoSettingsView$$State`,
        PhotosLeftSubscriptionPresenter::class.java to ::`PhotosLeftSubscriptionView$$State`,
        PortraitsPresenter::class.java to ::`PortraitsView$$State`,
        PortraitsPreviewPresenter::class.java to ::`PortraitsPreviewView$$State`,
        PreviewPresenter::class.java to ::`PreviewView$$State`,
        PrivacyPolicyPresenter::class.java to ::`PrivacyPolicyView$$State`,
        RateUsPresenter::class.java to ::`RateUsView$$State`,
        ReferralPresenter::class.java to ::`ReferralView$$State`,
        SettingsPresenter::class.java to ::`SettingsView$$State`,
        SpecialOfferPresenter::class.java to ::`SpecialOfferView$$State`,
        SplashPresenter::class.java to ::`SplashView$$State`,
        StoragePermissionSettingsPresenter::class.java to ::`StoragePermissionSettingsView$$State`,
        TeasearLikePresenter::class.java to ::`TeasearLikeView$$State`,
        TemplateFullScreenPreviewPresenter::class.java to ::`TemplateFullScreenPreviewView$$State`,
        TemplateGalleryPresenter::class.java to ::`TemplateGalleryView$$State`,
        TemplateListPresenter::class.java to ::`TemplateListView$$State`,
        TemplatePreviewPresenter::class.java to ::`TemplatePreviewView$$State`,
        VideoRecordingPresenter::class.java to ::`VideoRecordingView$$State`,
        WebPagePresenter::class.java to ::`WebPageView$$State`,
        WinBackPresenter::class.java to ::`BaseView$$State`,
        WinBackSpecialOfferPresenter::class.java to ::`WinBackSpecialOfferView$$State`,
        WinBackSurveyPresenter::class.java to ::`WinBackSurveyView$$State`,
        WinBackYouLoseSubscriptionPresenter::class.java to ::`WinBackYouLoseSubscriptionView$$State`,
        ParallaxPresenter::class.java to ::`ParallaxView$$State`,
        ParallaxTutorialPresenter::class.java to { `ParallaxTutorialPresenter$$ViewStateProvider`().viewState }
    )

    /** View class to a factory of its own binder (binders of superclasses are added on lookup). */
    private val binders: Map<Class<*>, () -> PresenterBinder<*>> = mapOf(
        AboutFragment::class.java to ::`AboutFragment$$PresentersBinder`,
        AppActivity::class.java to ::`AppActivity$$PresentersBinder`,
        AdvancedPhotoSettingsFragment::class.java to ::`AdvancedPhotoSettingsFragment$$PresentersBinder`,
        BeautyFragment::class.java to ::BeautyFragmentPresentersBinder,
        CameraPermissionFragment::class.java to ::`CameraPermissionFragment$$PresentersBinder`,
        CameraPermissionSettingsFragment::class.java to ::`CameraPermissionSettingsFragment$$PresentersBinder`,
        DebugFragment::class.java to ::`DebugFragment$$PresentersBinder`,
        DefaultSubscriptionFragment::class.java to ::`DefaultSubscriptionFragment$$PresentersBinder`,
        EditingFragment::class.java to ::`EditingFragment$$PresentersBinder`,
        FeaturesTutorialFragment::class.java to ::FeaturesTutorialFragmentPresentersBinder,
        FreePhotosLeftFragment::class.java to ::FreePhotosLeftFragmentPresentersBinder,
        GalleryCameraFragment::class.java to ::`GalleryCameraFragment$$PresentersBinder`,
        GalleryFragment::class.java to ::`GalleryFragment$$PresentersBinder`,
        GalleryPreviewFragment::class.java to ::`GalleryPreviewFragment$$PresentersBinder`,
        IntroVideoFragment::class.java to ::`IntroVideoFragment$$PresentersBinder`,
        MainFragment::class.java to ::MainFragmentPresentersBinder,
        MasksFragment::class.java to ::`MasksFragment$$PresentersBinder`,
        MicPermissionSettingsFragment::class.java to ::`MicPermissionSettingsFragment$$PresentersBinder`,
        NewMainMenuFragment::class.java to ::`NewMainMenuFragment$$PresentersBinder`,
        OnboardingFragment::class.java to ::OnboardingFragmentPresentersBinder,
        PersonalizedOnboardingFragment::class.java to ::`PersonalizedOnboardingFragment$$PresentersBinder`,
        PersonalizedOnboardingLoadingFragment::class.java to ::`PersonalizedOnboardingLoadingFragment$$PresentersBinder`,
        PersonalizedSubscriptionFragment::class.java to ::`PersonalizedSubscriptionFragment$$PresentersBinder`,
        PhotosLeftSubscriptionFragment::class.java to ::`PhotosLeftSubscriptionFragment$$PresentersBinder`,
        PhotoseriesSubscriptionFragment::class.java to ::`PhotoseriesSubscriptionFragment$$PresentersBinder`,
        PortraitsFragment::class.java to ::`PortraitsFragment$$PresentersBinder`,
        PortraitsPreviewFragment::class.java to ::`PortraitsPreviewFragment$$PresentersBinder`,
        PreviewFragment::class.java to ::`PreviewFragment$$PresentersBinder`,
        PreviewImageFragment::class.java to ::`PreviewImageFragment$$PresentersBinder`,
        PreviewVideoFragment::class.java to ::`PreviewVideoFragment$$PresentersBinder`,
        PrivacyPolicyFragment::class.java to ::`PrivacyPolicyFragment$$PresentersBinder`,
        RateUsFragment::class.java to ::`RateUsFragment$$PresentersBinder`,
        ReferralFragment::class.java to ::`ReferralFragment$$PresentersBinder`,
        SettingsFragment::class.java to ::`SettingsFragment$$PresentersBinder`,
        SpecialOfferFragment::class.java to ::`SpecialOfferFragment$$PresentersBinder`,
        SplashFragment::class.java to ::`SplashFragment$$PresentersBinder`,
        StoragePermissionSettingsFragment::class.java to ::`StoragePermissionSettingsFragment$$PresentersBinder`,
        TeasearLikeOfferFragment::class.java to ::`TeasearLikeOfferFragment$$PresentersBinder`,
        TemplateFullScreenPreviewFragment::class.java to ::`TemplateFullScreenPreviewFragment$$PresentersBinder`,
        TemplateGalleryFragment::class.java to ::TemplateGalleryFragmentPresentersBinder,
        TemplateListFragment::class.java to ::`TemplateListFragment$$PresentersBinder`,
        TemplatePreviewFragment::class.java to ::`TemplatePreviewFragment$$PresentersBinder`,
        VideoRecordingFragment::class.java to ::`VideoRecordingFragment$$PresentersBinder`,
        WebPageFragment::class.java to ::`WebPageFragment$$PresentersBinder`,
        WinBackFragment::class.java to ::`WinBackFragment$$PresentersBinder`,
        WinBackSpecialOfferFragment::class.java to ::`WinBackSpecialOfferFragment$$PresentersBinder`,
        WinBackSurveyFragment::class.java to ::WinBackSurveyFragmentPresentersBinder,
        WinBackYouLoseSubscriptionFragment::class.java to ::`WinBackYouLoseSubscriptionFragment$$PresentersBinder`,
        ParallaxFragment::class.java to ::`ParallaxFragment$$PresentersBinder`,
        ParallaxTutorialFragment::class.java to ::`ParallaxTutorialFragment$$PresentersBinder`
    )

    /** A new view state for the presenter class, or null if it has none. */
    @JvmStatic
    fun getViewState(presenterClass: Class<*>): MvpViewState<*>? = viewStates[presenterClass]?.invoke()

    /** New binders of the view class and of its superclasses. */
    @JvmStatic
    fun getPresenterBinders(viewClass: Class<*>): List<PresenterBinder<*>> =
        generateSequence(viewClass) { it.superclass }.mapNotNull { binders[it]?.invoke() }.toList()
}
