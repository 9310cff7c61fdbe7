/*
 * Defines the navigation destinations handed to the Cicerone router: each nested type holds one
 * screen's arguments and turns them into a fresh fragment when createFragment is called. The base
 * class carries a display name and three flags (full-screen, animated transition, logging), which
 * every destination sets through its superclass call. All three flags default to true unless a
 * subclass overrides them. Destinations without arguments are singleton objects, and most
 * destinations with arguments are data classes, so two of them with equal arguments compare equal.
 * A destination value can be reused to open its screen again because each createFragment call
 * builds a new fragment.
 */
package com.fenriro.beauty.presentation.navigation

import android.transition.Slide

import com.fenriro.beauty.domain.entity.PhotosLeftBannerSource
import com.fenriro.beauty.domain.entity.PurchaseSource
import com.fenriro.beauty.domain.entity.SubscriptionCase
import com.fenriro.beauty.parallax.ParallaxTutorialFragment
import com.fenriro.beauty.presentation.model.FeaturesTutorialMode
import com.fenriro.beauty.presentation.ui.fragment.AboutFragment
import com.fenriro.beauty.presentation.ui.fragment.AdvancedPhotoSettingsFragment
import com.fenriro.beauty.presentation.ui.fragment.BaseFragment
import com.fenriro.beauty.presentation.ui.fragment.CameraPermissionFragment
import com.fenriro.beauty.presentation.ui.fragment.CameraPermissionSettingsFragment
import com.fenriro.beauty.presentation.ui.fragment.DebugFragment
import com.fenriro.beauty.presentation.ui.fragment.DefaultSubscriptionFragment
import com.fenriro.beauty.presentation.ui.fragment.EditingFragment
import com.fenriro.beauty.presentation.ui.fragment.FeaturesTutorialFragment
import com.fenriro.beauty.presentation.ui.fragment.FreePhotosLeftFragment
import com.fenriro.beauty.presentation.ui.fragment.GalleryCameraFragment
import com.fenriro.beauty.presentation.ui.fragment.GalleryFragment
import com.fenriro.beauty.presentation.ui.fragment.GalleryPreviewFragment
import com.fenriro.beauty.presentation.ui.fragment.IntroVideoFragment
import com.fenriro.beauty.presentation.ui.fragment.MainFragment
import com.fenriro.beauty.presentation.ui.fragment.MicPermissionSettingsFragment
import com.fenriro.beauty.presentation.ui.fragment.NewMainMenuFragment
import com.fenriro.beauty.presentation.ui.fragment.OnboardingFragment
import com.fenriro.beauty.presentation.ui.fragment.PersonalizedOnboardingFragment
import com.fenriro.beauty.presentation.ui.fragment.PersonalizedOnboardingLoadingFragment
import com.fenriro.beauty.presentation.ui.fragment.PersonalizedOnboardingType
import com.fenriro.beauty.presentation.ui.fragment.PersonalizedSubscriptionFragment
import com.fenriro.beauty.presentation.ui.fragment.PhotosLeftSubscriptionFragment
import com.fenriro.beauty.presentation.ui.fragment.PhotoseriesSubscriptionFragment
import com.fenriro.beauty.presentation.ui.fragment.PortraitsFragment
import com.fenriro.beauty.presentation.ui.fragment.PortraitsPreviewFragment
import com.fenriro.beauty.presentation.ui.fragment.PreviewFragment
import com.fenriro.beauty.presentation.ui.fragment.PreviewImageFragment
import com.fenriro.beauty.presentation.ui.fragment.PreviewVideoFragment
import com.fenriro.beauty.presentation.ui.fragment.PrivacyPolicyFragment
import com.fenriro.beauty.presentation.ui.fragment.RateUsFragment
import com.fenriro.beauty.presentation.ui.fragment.ReferralFragment
import com.fenriro.beauty.presentation.ui.fragment.SettingsFragment
import com.fenriro.beauty.presentation.ui.fragment.SpecialOfferFragment
import com.fenriro.beauty.presentation.ui.fragment.SplashFragment
import com.fenriro.beauty.presentation.ui.fragment.StoragePermissionSettingsFragment
import com.fenriro.beauty.presentation.ui.fragment.TeasearLikeOfferFragment
import com.fenriro.beauty.presentation.ui.fragment.TemplateFullScreenPreviewFragment
import com.fenriro.beauty.presentation.ui.fragment.TemplateGalleryFragment
import com.fenriro.beauty.presentation.ui.fragment.TemplateListFragment
import com.fenriro.beauty.presentation.ui.fragment.TemplatePreviewFragment
import com.fenriro.beauty.presentation.ui.fragment.WebPageFragment
import com.fenriro.beauty.presentation.ui.fragment.WinBackFragment
import com.fenriro.beauty.presentation.ui.fragment.WinBackSpecialOfferFragment
import com.fenriro.beauty.presentation.ui.fragment.WinBackSurveyFragment
import com.fenriro.beauty.presentation.ui.fragment.WinBackYouLoseSubscriptionFragment

import ru.terrakok.cicerone.Screen

/**
 * A destination differs from the others only through these constructor values and the fragment it
 * builds. A subclass that passes just a name gets every flag enabled; for example,
 * AppScreen("Settings") yields isFullScreen true, animateTransition true and shouldLog true.
 */
abstract class AppScreen(
    val name: String,val isFullScreen: Boolean = true,
    val animateTransition: Boolean = true, val shouldLog: Boolean = true,
) : Screen() {


    /**
     * Overrides narrow the return type to their concrete fragment, which Kotlin allows because
     * return types are covariant. Callers holding a specific destination get the concrete type
     * without a cast, while generic code sees only BaseFragment. Each implementation here
     * constructs a new instance per call and keeps no reference to it.
     */
    abstract fun createFragment(): BaseFragment


    /**
     * The explicit true, true matches the defaults, so the flags end up the same as for a
     * name-only destination, and shouldLog stays true. The url is private but still takes part in
     * data-class equality.
     */
    data class WebPage(private val url: String) : AppScreen("Web Page", true, true) {
        override fun createFragment(): WebPageFragment = WebPageFragment.newInstance(url)
    }

    data class Referral(val sourceScreenName: String) :
        AppScreen("Invite a Friend (Referral)") {
        override fun createFragment(): ReferralFragment =
            ReferralFragment.newInstance(sourceScreenName)
    }

    data class Splash(val withAppRestart: Boolean) : AppScreen("Splash") {
        override fun createFragment(): SplashFragment {
            return SplashFragment()
        }
    }

    /**
     * log doubles as the shouldLog flag and animateTransition is fixed to false. So
     * NewMainMenu(log = false) resolves to "New Launch Screen", isFullScreen true,
     * animateTransition false and shouldLog false, and only subscriptionCase reaches the fragment.
     */
    data class NewMainMenu(
        val log: Boolean = true,
        val subscriptionCase: SubscriptionCase = SubscriptionCase.DEFAULT
    ) : AppScreen("New Launch Screen", true, false, log) {
        override fun createFragment(): NewMainMenuFragment {
            return NewMainMenuFragment.newInstance(subscriptionCase)
        }
    }

    /**
     * Uses an empty name, unlike every other destination here; openParallax defaults to false and
     * is the only value given to the fragment.
     */
    data class MainFlow(val openParallax: Boolean = false) : AppScreen("") {
        override fun createFragment(): MainFragment =
            MainFragment.newInstance(openParallax)
    }

    data class Preview(
        val isPhoto: Boolean,
        private val path: String,
        private val duration: Long = 0,
        val isInfiniteVideo: Boolean = false
    ) : AppScreen("Preview") {
        /**
         * The arguments are reordered here: isInfiniteVideo moves ahead of path and duration to
         * match newInstance, so adding or reordering fields means keeping this mapping in step.
         * Duration is 0 when the caller omits it.
         */
        override fun createFragment(): PreviewFragment =
            PreviewFragment.newInstance(isPhoto, isInfiniteVideo, path, duration)
    }

    /**
     * Has the same fields and defaults as Preview but a different label and fragment. The two
     * never compare equal even with identical arguments, because data-class equality requires the
     * same class.
     */
    data class ImagePreview(
        val isPhoto: Boolean,
        private val path: String,
        private val duration: Long = 0,
        val isInfiniteVideo: Boolean = false
    ) : AppScreen("Image Preview") {
        override fun createFragment(): PreviewImageFragment =
            PreviewImageFragment.newInstance(isPhoto, isInfiniteVideo, path, duration)
    }

    data class VideoPreview(
        private val path: String,
        private val duration: Long = 0,
        val isInfiniteVideo: Boolean = false
    ) : AppScreen("Video Preview") {
        /**
         * There is no isPhoto field, so false is passed in the position where Preview passes
         * isPhoto.
         */
        override fun createFragment(): PreviewVideoFragment =
            PreviewVideoFragment.newInstance(false, isInfiniteVideo, path, duration)
    }

    data class GalleryPreview(
        val isPhoto: Boolean,
        private val path: String,
        private val duration: Long = 0,
        private val showTemplates: Boolean = false
    ) : AppScreen("Gallery Preview") {
        /**
         * Unlike Preview, the arguments keep constructor order, with showTemplates last and false
         * by default.
         */
        override fun createFragment(): GalleryPreviewFragment =
            GalleryPreviewFragment.newInstance(isPhoto, path, duration, showTemplates)
    }

    /**
     * screenName becomes the base name, so a caller can relabel this destination, and it defaults
     * to "Photo Editing Mode". Since screenName is a data-class field, two Editing values with the
     * same path but different labels are unequal; the label is not passed to the fragment.
     */
    data class Editing(
        private val path: String,
        private val wasPremiumFeaturesApplied: Boolean,
        val sourceScreenName: String,
        val screenName: String = "Photo Editing Mode"
    ) : AppScreen(screenName) {
        override fun createFragment(): EditingFragment =
            EditingFragment.newInstance(path, wasPremiumFeaturesApplied, sourceScreenName)
    }

    data class Onboarding(val subscriptionCase: SubscriptionCase) : AppScreen("Onboarding") {
        override fun createFragment(): OnboardingFragment {
            return OnboardingFragment.newInstance(subscriptionCase)
        }
    }

    /**
     * A plain class rather than a data class, so equality is by identity: two instances built with
     * the same type and step are not equal. step starts at 1 when omitted.
     */
    class PersonalizedOnboarding(
        private val onboardingType: PersonalizedOnboardingType,
        private val step: Int = 1
    ) : AppScreen("Personalized Onboarding") {
        override fun createFragment(): PersonalizedOnboardingFragment {
            return PersonalizedOnboardingFragment.getInstance(onboardingType, step)
        }
    }

    /**
     * Shares the label "Personalized Onboarding" with PersonalizedOnboarding and
     * PersonalizedSubscription, so only the class tells these three apart.
     */
    data class PersonalizedOnboardingLoading(
        private val onboardingType: PersonalizedOnboardingType
    ) : AppScreen("Personalized Onboarding") {
        override fun createFragment(): PersonalizedOnboardingLoadingFragment {
            return PersonalizedOnboardingLoadingFragment.getInstance(onboardingType)
        }
    }

    data class PersonalizedSubscription(
        private val onboardingType: PersonalizedOnboardingType
    ) : AppScreen("Personalized Onboarding") {
        override fun createFragment(): PersonalizedSubscriptionFragment {
            return PersonalizedSubscriptionFragment.getInstance(onboardingType)
        }
    }

    /**
     * All three fields have defaults, so DefaultSubscription() means APP_START, DEFAULT and
     * "Default Subscription". screenName only sets the label and never reaches the fragment.
     */
    data class DefaultSubscription(
        val purchaseSource: PurchaseSource = PurchaseSource.APP_START,
        val subscriptionCase: SubscriptionCase = SubscriptionCase.DEFAULT,
        val screenName: String = "Default Subscription"
    ) : AppScreen(screenName) {
        override fun createFragment(): DefaultSubscriptionFragment =
            DefaultSubscriptionFragment.newInstance(purchaseSource, subscriptionCase)
    }

    /**
     * As an object this is one shared instance, yet createFragment still returns a new
     * SettingsFragment on every call; the same holds for each object below.
     */
    object Settings : AppScreen("Settings") {
        override fun createFragment(): SettingsFragment = SettingsFragment()
    }

    object About : AppScreen("About") {
        override fun createFragment(): AboutFragment = AboutFragment()
    }


    object PrivacyPolicy : AppScreen("Privacy Policy") {
        override fun createFragment(): PrivacyPolicyFragment = PrivacyPolicyFragment()
    }

    object AdvancedPhotoSettings : AppScreen("Advanced Photo Settings") {
        override fun createFragment(): AdvancedPhotoSettingsFragment = AdvancedPhotoSettingsFragment()
    }

    object Gallery : AppScreen("Gallery") {
        override fun createFragment(): GalleryFragment = GalleryFragment()
    }

    object CameraPermission : AppScreen("Camera Permission") {
        override fun createFragment(): CameraPermissionFragment = CameraPermissionFragment()
    }


    object CameraPermissionSettings : AppScreen("Camera Permission Settings") {
        override fun createFragment(): CameraPermissionSettingsFragment =
            CameraPermissionSettingsFragment()
    }

    /**
     * isSave is forwarded unchanged and is part of equality, so the true and false variants are
     * distinct destinations.
     */
    data class StoragePermissionSettings(private val isSave: Boolean) :
        AppScreen("Gallery Permission Settings") {
        override fun createFragment(): StoragePermissionSettingsFragment =
            StoragePermissionSettingsFragment.newInstance(isSave)
    }

    /**
     * Passes isFullScreen false; only this destination, RateUs, Debug and FreePhotosLeftPopup do
     * so here, and all other flags keep their defaults.
     */
    object MicPermissionSettings : AppScreen("Microphone Permission Settings", false) {
        override fun createFragment(): MicPermissionSettingsFragment =
            MicPermissionSettingsFragment()
    }

    object RateUs : AppScreen("Rate Us", false) {
        override fun createFragment(): RateUsFragment = RateUsFragment()
    }

    object Debug : AppScreen("Debug", false) {
        /**
         * A single Slide instance, with its default settings, is set as both the enter and the
         * exit transition inside apply. The fragment therefore reaches the router with its
         * animations already attached, while animateTransition stays at its default true.
         */
        override fun createFragment(): DebugFragment = DebugFragment().apply {
            val slide = Slide()
            enterTransition = slide
            exitTransition = slide
        }
    }

    data class PhotoSeriesSubscription(val purchaseSource: PurchaseSource) :
        AppScreen("PhotoSeries Subscription") {
        /**
         * Only purchaseSource is kept, and it is forwarded unchanged; the same pattern applies to
         * SpecialOffer below.
         */
        override fun createFragment(): PhotoseriesSubscriptionFragment =
            PhotoseriesSubscriptionFragment.newInstance(purchaseSource)
    }

    data class SpecialOffer(val purchaseSource: PurchaseSource) : AppScreen("Special Offer Subscription") {
        override fun createFragment() : SpecialOfferFragment =
            SpecialOfferFragment.newInstance(purchaseSource)
    }

    object GalleryCamera : AppScreen("Gallery Camera") {
        override fun createFragment(): GalleryCameraFragment = GalleryCameraFragment()
    }

    object ParallaxTutorial : AppScreen("3D_Photo Tutorial") {
        override fun createFragment(): ParallaxTutorialFragment = ParallaxTutorialFragment()
    }

    data class FreePhotosLeftPopup(val source: PhotosLeftBannerSource) :
        AppScreen("Popup Free Photos Left", false) {
        /**
         * The factory name newInstanse is used as it stands; source is the only argument, and this
         * destination is one of those with isFullScreen false.
         */
        override fun createFragment(): FreePhotosLeftFragment = FreePhotosLeftFragment.newInstanse(source)
    }

    data class PhotosLeftSubscription(
        val purchaseSource: PurchaseSource,
        val isNewType: Boolean
    ) : AppScreen("Free Photos Left Subscription") {
        /**
         * Both values are forwarded in constructor order, and isNewType has no default, so every
         * caller must choose it.
         */
        override fun createFragment(): PhotosLeftSubscriptionFragment = PhotosLeftSubscriptionFragment.newInstance(purchaseSource, isNewType)
    }

    object WinBack : AppScreen("Win Back Options") {
        /**
         * The expression body infers the concrete fragment type as the return type, which must be
         * a BaseFragment subtype for the override to compile; the WinBack and other objects below
         * follow the same pattern.
         */
        override fun createFragment() = WinBackFragment()
    }

    object WinBackSurvey : AppScreen("Win Back Feedback") {
        override fun createFragment() = WinBackSurveyFragment()
    }

    object WinBackYouLose : AppScreen("Win Back Free OK") {
        override fun createFragment() = WinBackYouLoseSubscriptionFragment()
    }

    object WinBackSpecialOffer : AppScreen("Win Back Expensive") {
        override fun createFragment() = WinBackSpecialOfferFragment()
    }

    data class Portraits(val path: String) : AppScreen("Portrait Match") {
        /**
         * path is public here, unlike the private paths of the preview destinations, so callers
         * can read it back from the destination.
         */
        override fun createFragment(): PortraitsFragment = PortraitsFragment.newInstance(path)
    }

    data class PortraitsPreview(val path: String) :
        AppScreen("Portrait Match Preview") {
        override fun createFragment(): PortraitsPreviewFragment = PortraitsPreviewFragment.newInstance(path)
    }

    object TeasearLikeOffer : AppScreen("Teasear Like Offer") {
        override fun createFragment() = TeasearLikeOfferFragment()
    }

    object IntroVideo : AppScreen("Intro Video") {
        override fun createFragment() = IntroVideoFragment()
    }

    data class TemplateList(
        private val templateId: Int,
        private val onlyOnePhotoTemplates: Boolean,
        private val photo: String? = null
    ) : AppScreen("Templates") {
        /**
         * photo may be null and defaults to null; the value is passed through to newInstance
         * without a check, so a null reaches the fragment as is.
         */
        override fun createFragment(): TemplateListFragment =
            TemplateListFragment.newInstance(templateId, onlyOnePhotoTemplates, photo)
    }

    data class TemplateGallery(private val templateId: Int, private val photosCount: Int) :
        AppScreen("Gallery Template Image Picker") {
        /**
         * templateId and photosCount are both forwarded as given; neither is checked against a
         * range here, so a zero or negative count reaches the fragment as is.
         */
        override fun createFragment(): TemplateGalleryFragment =
            TemplateGalleryFragment.newInstance(templateId, photosCount)
    }

    /**
     * photos takes part in data-class equality, which compares lists element by element in order.
     * The same paths in a different order therefore make a different destination.
     */
    data class TemplatePreview(
        private val templateId: Int,
        private val photos: List<String>,
        private val preview: Boolean
    ) : AppScreen("Template Result Preview") {
        override fun createFragment(): TemplatePreviewFragment =
            TemplatePreviewFragment.newInstance(templateId, photos, preview)
    }

    data class TemplateFullScreenPreview(private val templateId: Int, private val photos: List<String>) :
        AppScreen("Template Story Preview") {
        /**
         * Carries the same templateId and photos as TemplatePreview but no preview flag, and
         * builds a different fragment under its own label.
         */
        override fun createFragment(): TemplateFullScreenPreviewFragment =
            TemplateFullScreenPreviewFragment.newInstance(templateId, photos)
    }

    data class FeaturesTutorial(private val featuresTutorialMode: FeaturesTutorialMode) :
        AppScreen("Features Tutorial") {
        /**
         * The tutorial mode is the only state and is forwarded unchanged, so equal modes give
         * equal destinations.
         */
        override fun createFragment(): FeaturesTutorialFragment =
            FeaturesTutorialFragment.newInstance(featuresTutorialMode)
    }
}
