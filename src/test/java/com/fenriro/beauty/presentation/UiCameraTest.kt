/*
 * Opens the main flow after the app's start, with camera permission granted, and checks the beauty
 * camera inside it. Setup waits for MainFragment's child container to hold BeautyFragment. The
 * tests then check the visible labels of the camera's actions, and that the facing button switches
 * the camera to the back and then to the front again, as reported by the effect player repository.
 */
package com.fenriro.beauty.presentation

import android.Manifest
import android.view.View
import com.fenriro.beauty.R
import com.fenriro.beauty.awaitOnMainLooper
import com.fenriro.beauty.domain.entity.CameraFacing
import com.fenriro.beauty.presentation.navigation.AppScreen
import com.fenriro.beauty.presentation.ui.fragment.BeautyFragment
import com.fenriro.beauty.presentation.ui.fragment.MainFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class UiCameraTest : AppScreensTest() {

    private lateinit var flow: MainFragment
    private lateinit var camera: BeautyFragment

    @Before
    fun openCamera() {
        start()
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)
        flow = open(AppScreen.MainFlow())
        waitFor("the beauty camera") { flow.inner() is BeautyFragment }
        camera = flow.inner() as BeautyFragment
    }

    @Test
    fun cameraShowsItsActions() {
        // shownTexts skips views that are not shown, so these labels must be visible, not just
        // present in the layout.
        assertTrue(shownTexts(flow.requireView()).containsAll(listOf("Photo", "Video", "Effects")))
    }

    @Test
    fun facingButtonSwitchesTheCameraAndBack() {
        val button = camera.requireView().findViewById<View>(R.id.facingButton)
        // The first click is expected to give BACK and the second FRONT again, each checked
        // against the repository's reported facing.
        for (facing in listOf(CameraFacing.BACK, CameraFacing.FRONT)) {
            Thread.sleep(400)
            button.performClick()
            // The button's re-enabling is taken as the sign that the switch has finished.
            waitFor("the $facing camera open") { button.isEnabled }
            assertEquals(facing, camera.presenter.effectPlayerRepository.observeCameraFacing().firstOrError().awaitOnMainLooper())
        }
    }
}
