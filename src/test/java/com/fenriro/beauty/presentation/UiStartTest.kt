/*
 * Launches AppActivity under Robolectric and follows the fragment in R.id.fragment_container from
 * SplashFragment to DefaultSubscriptionFragment. BackendStandIn is started before the activity is
 * built. The test then alternates real sleeps with steps of the paused main looper, so that both
 * real time and the main thread move on. It polls until the offer's prices are ready or 20 seconds
 * pass. Last, it checks the offer's source, its case and both error layouts.
 */
package com.fenriro.beauty.presentation

import android.os.Looper
import android.view.View
import com.fenriro.backend.BackendStandIn
import com.fenriro.beauty.R
import com.fenriro.beauty.domain.entity.PurchaseSource
import com.fenriro.beauty.domain.entity.SubscriptionCase
import com.fenriro.beauty.presentation.ui.AppActivity
import com.fenriro.beauty.presentation.ui.fragment.DefaultSubscriptionFragment
import com.fenriro.beauty.presentation.ui.fragment.SplashFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class UiStartTest {

    /**
     * A first launch shows the splash, then (after the splash's wait for a deep link) the default
     * subscription offer of the app start with its prices filled in, and no error over it.
     */
    @Test
    fun firstLaunchGoesFromTheSplashToTheAppStartOffer() {
        BackendStandIn.start()
        val activity = Robolectric.buildActivity(AppActivity::class.java).setup().get()
        // A lambda, not a value, because the fragment in the container changes while the test
        // runs.
        val front = { activity.supportFragmentManager.findFragmentById(R.id.fragment_container) }
        // Posted work must run before the splash is in the container.
        idle()
        assertTrue("${front()}", front() is SplashFragment)

        // This is false for any other fragment and for an offer whose view is not yet created.
        val pricesShown = { (front() as? DefaultSubscriptionFragment)?.takeIf { it.view != null }?.isTopOptionPriceReady() == true }
        // Whichever comes first ends the loop: ready prices or the deadline. Each pass costs at
        // least 50 ms of real time and 50 ms of looper time, so there are at most about 400
        // passes.
        val deadline = System.nanoTime() + Duration.ofSeconds(20).toNanos()
        while (!pricesShown() && System.nanoTime() < deadline) {
            Thread.sleep(50)
            idle()
        }

        // A timeout fails here, and the message names the fragment that is in front.
        assertTrue("in front: ${front()}", pricesShown())
        val offer = front() as DefaultSubscriptionFragment
        assertEquals(PurchaseSource.APP_START, offer.presenter.purchaseSource)
        assertEquals(SubscriptionCase.DEFAULT, offer.presenter.subscriptionCase)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.notEnoughSpaceLayout).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.unknownErrorLayout).visibility)
    }

    /**
     * This moves the main looper's clock 50 ms ahead and runs every task that falls due in that
     * time.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
}
