/*
 * Opens one screen per group after the app has started and checks the first state its presenter
 * shows. Some tests follow a chain of taps through several fragments, such as settings to about to
 * the terms page. Others read what Robolectric's shadows recorded, such as the URL loaded in the
 * WebView or the next activity started. Fragments that end up behind another one are found by
 * their router screen key.
 */
package com.fenriro.beauty.presentation

import android.content.Intent
import android.provider.Settings
import android.view.View
import android.webkit.WebView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.fenriro.beauty.R
import com.fenriro.beauty.domain.entity.Template
import com.fenriro.beauty.parallax.ParallaxFragment
import com.fenriro.beauty.parallax.ParallaxTutorialFragment
import com.fenriro.beauty.presentation.navigation.AppScreen
import com.fenriro.beauty.presentation.ui.fragment.AboutFragment
import com.fenriro.beauty.presentation.ui.fragment.GalleryPreviewFragment
import com.fenriro.beauty.presentation.ui.fragment.MainFragment
import com.fenriro.beauty.presentation.ui.fragment.NewMainMenuFragment
import com.fenriro.beauty.presentation.ui.fragment.PersonalizedOnboardingFragment
import com.fenriro.beauty.presentation.ui.fragment.PersonalizedOnboardingType
import com.fenriro.beauty.presentation.ui.fragment.SettingsFragment
import com.fenriro.beauty.presentation.ui.fragment.StoragePermissionSettingsFragment
import com.fenriro.beauty.presentation.ui.fragment.TeasearLikeOfferFragment
import com.fenriro.beauty.presentation.ui.fragment.TemplateListFragment
import com.fenriro.beauty.presentation.ui.fragment.WebPageFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A screen of each group, opened through the app's router: the test waits for the fragment in
 * front and for the first state its presenter puts on the view.
 */
@RunWith(RobolectricTestRunner::class)
class UiScreensTest : AppScreensTest() {

    /**
     * Runs before each test, so every test opens its screen after the start.
     */
    @Before
    fun startApp() = start()

    @Test
    fun subscriptionScreenShowsTheOfferPricesWithTheTrialSelected() {
        val screen = open<TeasearLikeOfferFragment>(AppScreen.TeasearLikeOffer)

        // The price text is filled in after the screen shows, so the wait comes before the exact
        // comparisons.
        waitFor("the offer prices") { screen.text(R.id.textViewOfferPrice).isNotEmpty() }
        assertEquals("$9.99 per month", screen.text(R.id.textViewOfferPrice))
        assertEquals("3 days free, then $49.99 per year", screen.text(R.id.textViewOfferWithTrialPrice))
        // The trial option is the one selected when the screen first shows.
        assertTrue(screen.requireView().findViewById<View>(R.id.layoutFreeTrial).isSelected)
    }

    @Test
    fun mainMenuShowsTheFreePhotosLeft() {
        val screen = open<NewMainMenuFragment>(AppScreen.NewMainMenu())

        waitFor("the free photos count") { screen.text(R.id.startForFreePhotosCount).isNotEmpty() }
        // No test here changes the count, so this is the count a fresh start holds.
        assertEquals("3", screen.text(R.id.startForFreePhotosCount))
    }

    @Test
    fun galleryPreviewShowsThePhotoInItsOwnProportions() {
        // The photo is wider than tall, so a ratio the wrong way round would read 480:640.
        val photo = photo("photo.jpg", 640, 480)
        val screen = open<GalleryPreviewFragment>(AppScreen.GalleryPreview(isPhoto = true, path = photo.path))

        val preview = screen.requireView().findViewById<CardView>(R.id.previewLayout)
        // The ratio is unset at first. Once set, it must read as width:height of the photo.
        waitFor("the preview ratio") { (preview.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio != null }
        assertEquals("640:480", (preview.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio)
        assertEquals(View.VISIBLE, screen.requireView().findViewById<View>(R.id.imageView).visibility)
    }

    @Test
    fun settingsLeadThroughAboutToTheTermsPage() {
        val settings = open<SettingsFragment>(AppScreen.Settings)
        settings.requireView().findViewById<View>(R.id.aboutButton).performClick()
        val about = waitForFront<AboutFragment>()
        about.requireView().findViewById<View>(R.id.termsButton).performClick()
        val page = waitForFront<WebPageFragment>()

        val webView = page.requireView().findViewById<WebView>(R.id.webView)
        // lastLoadedUrl stays null until the WebView is given a URL.
        waitFor("the terms page") { shadowOf(webView).lastLoadedUrl != null }
        assertEquals("https://filters.example/btq-terms", shadowOf(webView).lastLoadedUrl)
    }

    @Test
    fun personalizedOnboardingAsksTheFirstQuestionWithNothingPicked() {
        val screen = open<PersonalizedOnboardingFragment>(
            AppScreen.PersonalizedOnboarding(PersonalizedOnboardingType.Beauty)
        )

        // The title wait also means the answer options below are already bound.
        waitFor("the question") { screen.text(R.id.textViewTitle) == "Choose your beauty interests" }
        assertTrue(shownTexts(screen.requireView()).containsAll(listOf("Skin care", "Makeup", "Hair color", "Filters")))
        // Next stays disabled while no interest is picked.
        assertFalse(screen.requireView().findViewById<View>(R.id.buttonNext).isEnabled)
    }

    @Test
    fun storagePermissionScreenSendsTheUserToTheAppSettings() {
        val screen = open<StoragePermissionSettingsFragment>(AppScreen.StoragePermissionSettings(isSave = true))

        assertEquals(activity.getString(R.string.allow_access_to_save_photo), screen.text(R.id.titleTextView))
        screen.requireView().findViewById<View>(R.id.backToMenuButton).performClick()
        idle()
        // nextStartedActivity returns the intent the shadow recorded and removes it from its
        // queue.
        val settings: Intent = shadowOf(activity).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        // The package: URI points the system settings at this app's details page.
        assertEquals("package:com.fenriro.beauty", settings.dataString)
    }

    @Test
    fun parallaxCameraOpensItsTutorialFirst() {
        // openParallax puts the parallax camera inside the main flow, and its tutorial opens in
        // front of it.
        activity.router.navigateTo(AppScreen.MainFlow(openParallax = true))

        waitForFront<ParallaxTutorialFragment>()
        // MainFlow(true) gives the same screen key as the flow opened above. The cast fails if the
        // fragment under that key is not a MainFragment.
        val camera = activity.supportFragmentManager.findFragmentByTag(AppScreen.MainFlow(true).screenKey) as MainFragment
        assertTrue(camera.inner() is ParallaxFragment)
    }

    @Test
    fun templateListShowsEveryTemplate() {
        // Opening on Template.values[1] needs at least two templates; the list must still hold all
        // of them.
        val screen = open<TemplateListFragment>(AppScreen.TemplateList(Template.values[1].id, false))

        val list = screen.requireView().findViewById<RecyclerView>(R.id.templateListRecyclerView)
        // The adapter may be missing or empty at first, so the wait treats both as zero.
        waitFor("the templates") { (list.adapter?.itemCount ?: 0) > 0 }
        assertEquals(Template.values.size, list.adapter!!.itemCount)
        assertEquals(activity.getString(R.string.template_list_add_photos), screen.text(R.id.templateListAddPhotosTextView))
    }
}
