/*
 * Tests the win-back screens. The first test writes the "onboarding shown" and "subscription
 * purchased" flags through repositories reached from the app component's default subscription
 * presenter. It awaits each write, then launches the app and expects WinBackFragment in front. The
 * second test opens WinBackSurveyFragment with a comment filled in and enters e-mails one at a
 * time. It checks that Send and the invalid-e-mail text follow each entry, then sends and waits
 * for the thanks.
 */
package com.fenriro.beauty.presentation

import android.view.View
import android.widget.EditText
import com.fenriro.beauty.App
import com.fenriro.beauty.R
import com.fenriro.beauty.awaitOnMainLooper
import com.fenriro.beauty.presentation.navigation.AppScreen
import com.fenriro.beauty.presentation.ui.fragment.WinBackFragment
import com.fenriro.beauty.presentation.ui.fragment.WinBackSurveyFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UiWinBackTest : AppScreensTest() {

    /** A user who had subscribed (and saw the onboarding) but holds no subscription now is sent to the win-back. */
    @Test
    fun splashLeadsALapsedSubscriberToTheWinBack() {
        // The presenter is used only to reach the repositories that hold the stored flags.
        val stored = App.appComponent.provideDefaultSubscriptionPresenter()
        stored.onboardingRepository.setOnboardingShown().awaitOnMainLooper()
        // Both writes finish before launch(), so the splash reads them.
        stored.winbackRepository.setSubscriptionPurchased(true).awaitOnMainLooper()
        launch()

        val screen = waitForFront<WinBackFragment>(20)
        // A shown tooExpensiveBtn confirms that the win-back view is laid out, not only in front.
        assertTrue(screen.requireView().findViewById<View>(R.id.tooExpensiveBtn).isShown)
    }

    /** Send waits for a comment and a valid e-mail; sending thanks the user. */
    @Test
    fun surveySendsOnlyWithAValidEmailAndThanksTheUser() {
        start()
        val screen = open<WinBackSurveyFragment>(AppScreen.WinBackSurvey)
        val send = screen.requireView().findViewById<View>(R.id.sendBtn)
        val invalid = screen.requireView().findViewById<View>(R.id.invalidEmailTextView)
        screen.requireView().findViewById<EditText>(R.id.commentEditText).setText("Too pricey")

        // The empty e-mail and one without "@" must both keep Send disabled and show the invalid
        // text.
        for (email in listOf("", "ann.example.com")) {
            enterEmail(screen, email)
            assertFalse("Send enabled for '$email'", send.isEnabled)
            assertTrue(invalid.isShown)
        }
        enterEmail(screen, "ann@example.com")
        assertTrue(send.isEnabled)
        assertFalse(invalid.isShown)

        send.performClick()
        // The thanks may arrive later, so the test waits for the text before checking the kitten
        // layout.
        waitFor("the thanks") { shownTexts(screen.requireView()).contains("Thank you!") }
        assertEquals(View.VISIBLE, screen.requireView().findViewById<View>(R.id.layoutKittenCongrats).visibility)
    }

    private fun enterEmail(screen: WinBackSurveyFragment, email: String) {
        screen.requireView().findViewById<EditText>(R.id.emailEditText).setText(email)
        // Because the sleep comes before each tap, calls to enterEmail in a row are at least 350
        // ms apart.
        Thread.sleep(350) // a tap outside the fields counts once per 300 ms
        // The callers' checks of Send and the invalid text depend on this tap outside the fields.
        screen.click(R.id.rootLayout)
        // Work posted by the tap runs before the caller asserts.
        idle()
    }
}
