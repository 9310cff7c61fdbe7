/*
 * Checks that two settings last across a restart of the app. One test turns analytics off on the
 * privacy screen and confirms the dialog; the other turns the microphone switch on in settings.
 * Each test waits for the stored value to show on its switch before acting or asserting.
 */
package com.fenriro.beauty.presentation

import android.Manifest
import android.content.DialogInterface
import android.widget.CompoundButton
import androidx.appcompat.app.AlertDialog
import com.fenriro.beauty.App
import com.fenriro.beauty.R
import com.fenriro.beauty.awaitOnMainLooper
import com.fenriro.beauty.presentation.navigation.AppScreen
import com.fenriro.beauty.presentation.ui.fragment.PrivacyPolicyFragment
import com.fenriro.beauty.presentation.ui.fragment.SettingsFragment
import com.jakewharton.processphoenix.ProcessPhoenix
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class UiSettingsTest : AppScreensTest() {

    @Test
    fun turningAnalyticsOffAndRestartingOptsOut() {
        start()
        val analytics = App.appComponent.provideDefaultSubscriptionPresenter().analyticsRepository
        // Opt-in is true after the start, so the later false can only come from the switch.
        waitFor("the opt-in of the start") { analytics.observeOptInAnalytics().firstOrError().awaitOnMainLooper() }

        val privacy = open<PrivacyPolicyFragment>(AppScreen.PrivacyPolicy)
        val switch = privacy.requireView().findViewById<CompoundButton>(R.id.analyticsSwitch)
        waitFor("the stored setting") { switch.isChecked }
        // Turning analytics off asks for confirmation. The positive button confirms it and leads
        // to a restart.
        switch.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        // peekNextStartedActivity leaves the intent queued; the wait ends once the next activity
        // started is ProcessPhoenix's.
        waitFor("the restart") { shadowOf(activity).peekNextStartedActivity()?.component?.className == ProcessPhoenix::class.java.name }
        assertFalse(analytics.observeOptInAnalytics().firstOrError().awaitOnMainLooper())
    }

    @Test
    fun microphoneSettingOnStaysOnAtTheNextStartWithThePermission() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        // This is a lambda, so each call opens a new settings screen after whichever start came
        // before it.
        val mic = { open<SettingsFragment>(AppScreen.Settings).requireView().findViewById<CompoundButton>(R.id.micSwitch) }
        start()
        mic().performClick()

        // The second start plays the next launch, with the audio permission granted above still in
        // place.
        start()
        val switch = mic()
        // A checked switch on the new screen can only come from the stored setting.
        waitFor("the stored setting") { switch.isChecked }
    }
}
