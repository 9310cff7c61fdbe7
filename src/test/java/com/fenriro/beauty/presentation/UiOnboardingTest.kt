/*
 * Tests two onboarding paths in the running app. The first stores the subscription case and
 * launches. It taps the onboarding through its percent steps, then checks that closing it records
 * it as shown and opens the main menu. The second opens the feature tutorial in Effects mode and
 * swipes to the next page. The private helpers find which tutorial page lies fully on screen and
 * which item the adapter marks selected. They also build a leftward drag from raw touch events.
 */
package com.fenriro.beauty.presentation

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.fenriro.beauty.App
import com.fenriro.beauty.R
import com.fenriro.beauty.awaitOnMainLooper
import com.fenriro.beauty.domain.entity.SubscriptionCase
import com.fenriro.beauty.presentation.model.FeatureTutorialItem
import com.fenriro.beauty.presentation.model.FeaturesTutorialMode
import com.fenriro.beauty.presentation.navigation.AppScreen
import com.fenriro.beauty.presentation.ui.fragment.FeaturesTutorialFragment
import com.fenriro.beauty.presentation.ui.fragment.NewMainMenuFragment
import com.fenriro.beauty.presentation.ui.fragment.OnboardingFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UiOnboardingTest : AppScreensTest() {

    /** A new user with a stored onboarding case goes from the splash through the onboarding to the main menu. */
    @Test
    fun onboardingPagesToTheOfferAndClosingItMarksItShownAndOpensTheMainMenu() {
        // The case is stored before launch, so it is already there when the splash routes.
        App.appComponent.provideOnboardingPresenter().prefsManager.subscriptionCase
            .set(SubscriptionCase.ONBOARDING_DEFAULT.ordinal).awaitOnMainLooper()
        launch()
        val screen = waitForFront<OnboardingFragment>(20)
        // The first page shows 1%. Each tap then moves one step, ending at 75% on the fourth page.
        assertEquals("1%", screen.text(R.id.onboardingPercentTextView))

        for (percent in listOf("25%", "50%", "75%")) {
            Thread.sleep(350) // the button takes one tap per 300 ms
            screen.click(R.id.onboardingContinueButton)
            waitFor(percent) { screen.text(R.id.onboardingPercentTextView) == percent }
        }
        assertEquals(activity.getString(R.string.onboarding_step4_title), screen.text(R.id.onboardingTitleTextView))
        assertTrue(screen.requireView().findViewById<View>(R.id.subsDetailsLayout).isShown)
        // This is checked before the close, so the later true comes from the close itself and not
        // from reaching the last page.
        assertFalse("shown before the close", screen.presenter.onboardingRepository.checkOnboardingShown().awaitOnMainLooper())

        val close = screen.requireView().findViewById<View>(R.id.onboardingCloseButton)
        // The close button shows up some time after the last page, so the wait has a limit of 10.
        waitFor("the close button", 10) { close.isShown }
        close.performClick()
        waitForFront<NewMainMenuFragment>()
        assertTrue("onboarding marked shown", screen.presenter.onboardingRepository.checkOnboardingShown().awaitOnMainLooper())
    }

    /** The tutorial opens on the page of its mode, and a swipe pages on to the next one. */
    @Test
    fun featuresTutorialOpensOnItsModeAndASwipePagesOn() {
        start()
        val screen = open<FeaturesTutorialFragment>(AppScreen.FeaturesTutorial(FeaturesTutorialMode.EFFECTS))
        val pages = screen.requireView().findViewById<RecyclerView>(R.id.featuresTutorialRecyclerView)

        // Both the visible title and the adapter's selected item must agree before the swipe.
        waitFor("the Effects page") { pageInView(pages) == "Effects" && selectedMode(pages) == FeaturesTutorialMode.EFFECTS }

        swipeLeft(pages)
        waitFor("the Templates page") { pageInView(pages) == "Templates" && selectedMode(pages) == FeaturesTutorialMode.TEMPLATES }
    }

    /**
     * A page counts only when it lies wholly within the list's width. Mid-swipe two pages overlap
     * the edges, singleOrNull gives null, and the wait keeps polling.
     */
    private fun pageInView(pages: RecyclerView): String? = (0 until pages.childCount).map { pages.getChildAt(it) }
        .singleOrNull { it.left >= 0 && it.right <= pages.width }
        ?.findViewById<TextView>(R.id.titleTextView)?.text?.toString()

    /**
     * The cast is unchecked because the adapter's type arguments are erased at runtime. The result
     * is null when no item, or more than one, is selected.
     */
    @Suppress("UNCHECKED_CAST")
    private fun selectedMode(pages: RecyclerView) =
        (pages.adapter as ListAdapter<FeatureTutorialItem, *>).currentList
            .singleOrNull { it.selected }?.mode

    /**
     * All events share the down time start and differ only in event time, so the view handles them
     * as one gesture.
     */
    private fun swipeLeft(view: View) {
        val y = view.height / 2f
        val start = SystemClock.uptimeMillis()
        fun send(action: Int, x: Float, t: Long) {
            val event = MotionEvent.obtain(start, start + t, action, x, y, 0)
            view.dispatchTouchEvent(event)
            event.recycle()
        }
        send(MotionEvent.ACTION_DOWN, view.width * 0.9f, 0)
        // Ten moves, 30 ms apart, take x from 90% to 20% of the width (0.9 - 10 x 0.07 = 0.2).
        for (step in 1..10) send(MotionEvent.ACTION_MOVE, view.width * (0.9f - step * 0.07f), step * 30L)
        // The up lands where the last move ended, 30 ms after it.
        send(MotionEvent.ACTION_UP, view.width * 0.2f, 330)
    }
}
