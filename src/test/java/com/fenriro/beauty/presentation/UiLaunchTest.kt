package com.fenriro.beauty.presentation

import android.Manifest
import com.fenriro.beauty.App
import com.fenriro.beauty.awaitOnMainLooper
import com.fenriro.beauty.data.source.onesignal.OneSignalManagerImpl
import com.fenriro.beauty.di.component.DaggerAppComponent
import com.fenriro.beauty.domain.entity.SubscriptionCase
import com.fenriro.beauty.presentation.ui.fragment.BeautyFragment
import com.fenriro.beauty.presentation.ui.fragment.MainFragment
import com.fenriro.beauty.presentation.ui.fragment.TeasearLikeOfferFragment
import com.onesignal.OSNotification
import com.onesignal.OSNotificationOpenedResult
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class UiLaunchTest : AppScreensTest() {

    private val component get() = App.appComponent as DaggerAppComponent

    /** A push opened with a dating app's name leads from the splash to the beauty camera. */
    @Test
    fun datingAppPushOpensTheCamera() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val oneSignal = component.oneSignalManagerProvider.get() as OneSignalManagerImpl
        oneSignal.NotificationOpenedHandler().notificationOpened(openedPush(JSONObject().put("dating_app_name", "Tinder")))
        launch()

        val camera = waitForFront<MainFragment>(20)
        waitFor("the beauty camera in the main flow") { camera.inner() is BeautyFragment }
    }

    /** With usage data sharing stored off, the analytics repository never opts in, so no event goes on to a manager. */
    @Test
    fun analyticsStoredOffIsNeverOptedIn() {
        val analytics = component.analyticsRepositoryProvider.get()
        analytics.setAnalyticsEnabled(false).awaitOnMainLooper()
        start()

        assertEquals(false, analytics.observeOptInAnalytics().blockingFirst())
    }

    /** A stored TEASEAR_LIKE_OFFER case leads from the splash to its offer. */
    @Test
    fun storedTeaserLikeCaseLeadsFromTheSplashToItsOffer() {
        component.prefsManagerProvider.get().subscriptionCase.set(SubscriptionCase.TEASEAR_LIKE_OFFER.ordinal).awaitOnMainLooper()
        launch()

        waitForFront<TeasearLikeOfferFragment>(20)
    }

    /** OneSignal hands the app an opened push; its stand-in never does, and makes one only inside its package. */
    private fun openedPush(data: JSONObject): OSNotificationOpenedResult {
        val notification = OSNotification::class.java.getDeclaredConstructor(JSONObject::class.java)
            .apply { isAccessible = true }.newInstance(data)
        return OSNotificationOpenedResult::class.java.getDeclaredConstructor(OSNotification::class.java)
            .apply { isAccessible = true }.newInstance(notification)
    }
}
