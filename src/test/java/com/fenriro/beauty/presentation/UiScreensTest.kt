package com.fenriro.beauty.presentation

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.fenriro.backend.BackendStandIn
import com.fenriro.beauty.App
import com.fenriro.beauty.R
import com.fenriro.beauty.domain.entity.Template
import com.fenriro.beauty.parallax.ParallaxFragment
import com.fenriro.beauty.parallax.ParallaxTutorialFragment
import com.fenriro.beauty.presentation.navigation.AppScreen
import com.fenriro.beauty.presentation.ui.AppActivity
import com.fenriro.beauty.presentation.ui.fragment.AboutFragment
import com.fenriro.beauty.presentation.ui.fragment.BeautyFragment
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
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/**
 * Each group of screens is opened as the app opens it: AppActivity is resumed (its AppNavigator set
 * on the navigator holder), the screen goes to the AppRouter that App.appComponent injected into
 * the activity, and the test waits for the fragment in front and for the first state its presenter
 * puts on the view.
 */
@RunWith(RobolectricTestRunner::class)
class UiScreensTest {

    private lateinit var activity: AppActivity

    @Before
    fun startApp() {
        BackendStandIn.start()
        activity = Robolectric.buildActivity(AppActivity::class.java).setup().get()
    }

    @Test
    fun subscriptionScreenShowsTheOfferPricesWithTheTrialSelected() {
        val screen = open<TeasearLikeOfferFragment>(AppScreen.TeasearLikeOffer)

        waitFor("the offer prices") { screen.text(R.id.textViewOfferPrice).isNotEmpty() }
        assertEquals("$9.99 per month", screen.text(R.id.textViewOfferPrice))
        assertEquals("3 days free, then $49.99 per year", screen.text(R.id.textViewOfferWithTrialPrice))
        assertTrue(screen.requireView().findViewById<View>(R.id.layoutFreeTrial).isSelected)
    }

    @Test
    fun mainMenuShowsTheFreePhotosLeft() {
        val screen = open<NewMainMenuFragment>(AppScreen.NewMainMenu())

        waitFor("the free photos count") { screen.text(R.id.startForFreePhotosCount).isNotEmpty() }
        assertEquals("3", screen.text(R.id.startForFreePhotosCount))
    }

    @Test
    fun cameraScreenShowsTheBeautyCameraWithItsActions() {
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)
        val screen = open<MainFragment>(AppScreen.MainFlow())

        waitFor("the beauty camera in the main flow") { screen.inner() is BeautyFragment }
        assertTrue(shownTexts(screen.requireView()).containsAll(listOf("Photo", "Video", "Effects")))
    }

    @Test
    fun galleryPreviewShowsThePhotoInItsOwnProportions() {
        val photo = File(activity.filesDir, "photo.jpg")
        photo.outputStream().use {
            Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it)
        }
        val screen = open<GalleryPreviewFragment>(AppScreen.GalleryPreview(isPhoto = true, path = photo.path))

        val preview = screen.requireView().findViewById<CardView>(R.id.previewLayout)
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
        waitFor("the terms page") { shadowOf(webView).lastLoadedUrl != null }
        assertEquals("https://filters.example/btq-terms", shadowOf(webView).lastLoadedUrl)
    }

    @Test
    fun personalizedOnboardingAsksTheFirstQuestionWithNothingPicked() {
        val screen = open<PersonalizedOnboardingFragment>(
            AppScreen.PersonalizedOnboarding(PersonalizedOnboardingType.Beauty)
        )

        waitFor("the question") { screen.text(R.id.textViewTitle) == "Choose your beauty interests" }
        assertTrue(shownTexts(screen.requireView()).containsAll(listOf("Skin care", "Makeup", "Hair color", "Filters")))
        assertFalse(screen.requireView().findViewById<View>(R.id.buttonNext).isEnabled)
    }

    @Test
    fun storagePermissionScreenSendsTheUserToTheAppSettings() {
        val screen = open<StoragePermissionSettingsFragment>(AppScreen.StoragePermissionSettings(isSave = true))

        assertEquals(activity.getString(R.string.allow_access_to_save_photo), screen.text(R.id.titleTextView))
        screen.requireView().findViewById<View>(R.id.backToMenuButton).performClick()
        idle()
        val settings: Intent = shadowOf(activity).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        assertEquals("package:com.fenriro.beauty", settings.dataString)
    }

    @Test
    fun parallaxCameraOpensItsTutorialFirst() {
        activity.router.navigateTo(AppScreen.MainFlow(openParallax = true))

        waitForFront<ParallaxTutorialFragment>()
        val camera = activity.supportFragmentManager.findFragmentByTag(AppScreen.MainFlow(true).screenKey) as MainFragment
        assertTrue(camera.inner() is ParallaxFragment)
    }

    @Test
    fun templateListShowsEveryTemplate() {
        val screen = open<TemplateListFragment>(AppScreen.TemplateList(Template.values[1].id, false))

        val list = screen.requireView().findViewById<RecyclerView>(R.id.templateListRecyclerView)
        waitFor("the templates") { (list.adapter?.itemCount ?: 0) > 0 }
        assertEquals(Template.values.size, list.adapter!!.itemCount)
        assertEquals(activity.getString(R.string.template_list_add_photos), screen.text(R.id.templateListAddPhotosTextView))
    }

    private inline fun <reified F : Fragment> open(screen: AppScreen): F {
        activity.router.navigateTo(screen)
        return waitForFront()
    }

    private inline fun <reified F : Fragment> waitForFront(): F {
        waitFor("${F::class.java.simpleName} in front") { front() is F && front()!!.view != null }
        return front() as F
    }

    private fun front() = activity.supportFragmentManager.findFragmentById(R.id.fragment_container)

    private fun MainFragment.inner() = childFragmentManager.findFragmentById(R.id.childFragmentContainer)

    private fun Fragment.text(id: Int) = requireView().findViewById<TextView>(id).text.toString()

    /** Runs the main looper while the app's background work goes on, until [done] or 5 seconds. */
    private fun waitFor(what: String, done: () -> Boolean) {
        val deadline = System.nanoTime() + Duration.ofSeconds(5).toNanos()
        while (!done()) {
            if (System.nanoTime() > deadline) fail("No $what within 5 s; in front: ${front()}")
            Thread.sleep(20)
            idle()
        }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))

    private fun shownTexts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
