/*
 * Opens the editing screen on a 480 by 640 photo written to the app's files after the app has
 * started, and drives it as a user would. The tests add text, pinch it, move the beauty slider and
 * then undo and redo, save, and open an unreadable photo before a good one. Touches go through
 * dispatchTouchEvent with MotionEvents built by pinch and drag. Most steps run the main looper
 * through waitFor until a view reaches the expected state.
 */
package com.fenriro.beauty.presentation

import android.os.Build
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.SeekBar
import com.fenriro.beauty.R
import com.fenriro.beauty.awaitOnMainLooper
import com.fenriro.beauty.domain.entity.TutorialStep
import com.fenriro.beauty.presentation.navigation.AppScreen
import com.fenriro.beauty.presentation.ui.fragment.EditingFragment
import com.fenriro.beauty.presentation.ui.fragment.GalleryPreviewFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.util.ReflectionHelpers
import java.io.File

@RunWith(RobolectricTestRunner::class)
class UiEditingTest : AppScreensTest() {

    private lateinit var editing: EditingFragment

    @Before
    fun openPhoto() {
        start() // the app's start is over: no later screen change of it replaces the editing
        editing = open(AppScreen.Editing(photo("photo.jpg", 480, 640).path, false, "Gallery"))
    }

    @Test
    fun addTextPlacesATextFieldOnThePhoto() {
        editing.click(R.id.addTextBtn)
        // idle lets the work posted by the click run before the container is read.
        idle()

        val texts = editing.requireView().findViewById<ViewGroup>(R.id.newEditingTextContainer)
        // Exactly one child is expected, and it must be an EditText.
        waitFor("a text field") { texts.childCount == 1 && texts.getChildAt(0) is EditText }
    }

    /** Before API 29 a pinch's second finger comes in the text's own frame, which scales with it: fingers that stop keep the scale. */
    @Test
    fun aPinchThatStopsKeepsTheTextsScaleBeforeApi29() {
        editing.click(R.id.addTextBtn)
        idle()
        // The first child is the field added by the click above.
        val text = editing.requireView().findViewById<ViewGroup>(R.id.newEditingTextContainer).getChildAt(0) as EditText
        text.setText("Hi")
        editing.click(R.id.saveEditingTextButton)
        idle()
        // Forcing SDK_INT to P sends the code down its pre-29 path; the finally block then sets it
        // to VANILLA_ICE_CREAM for the tests that follow.
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", Build.VERSION_CODES.P)
        try {
            // Pointer index 1 shifted into the action marks the second finger going down; pinch
            // sends ACTION_DOWN for the first finger before it.
            pinch(text, MotionEvent.ACTION_POINTER_DOWN or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100f)
            // The span doubles from 100 to 200 px, which scales the text to 2.
            pinch(text, MotionEvent.ACTION_MOVE, 200f)
            pinch(text, MotionEvent.ACTION_MOVE, 100f) // the same fingers, seen in the text's frame at twice the scale
            assertEquals(2f, text.scaleX, 0.01f)
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", Build.VERSION_CODES.VANILLA_ICE_CREAM)
        }
    }

    /** A slider change is undone (slider and applied beauty back) and redone with the screen's buttons. */
    @Test
    fun beautyChangeIsUndoneAndRedone() {
        // Set before the wait, so the steps below run with the tutorial finished.
        editing.presenter.tutorialRepository.setCurrentTutorialStep(TutorialStep.COMPLETED).awaitOnMainLooper()
        // An enabled closeButton is taken as the sign that the photo has loaded, and 10 s allows
        // for that.
        waitFor("the photo in editing", 10) { editing.requireView().findViewById<View>(R.id.closeButton).isEnabled }
        val (undo, redo) = editing.requireView().run { findViewById<View>(R.id.undoBtn) to findViewById<View>(R.id.redoBtn) }
        val slider = editing.requireView().findViewById<SeekBar>(R.id.beautySeekBar)
        // makeupFeaturesButton and then beautyButton is the path to beautySeekBar.
        editing.click(R.id.makeupFeaturesButton)
        editing.click(R.id.beautyButton)
        // A width is needed because drag places its touches at fractions of it.
        waitFor("the beauty slider") { slider.isShown && slider.width > 0 }
        val before = slider.progress

        drag(slider)
        val after = slider.progress
        // The drag must change the progress, or the undo would have nothing to undo.
        assertNotEquals(before, after)

        waitFor("Undo enabled") { undo.isEnabled }
        undo.performClick()
        waitFor("the slider back at $before") { slider.progress == before && redo.isEnabled }
        // The presenter's beauty percent is expected to equal the slider progress after undo.
        assertEquals(before, editing.presenter.getBeautyPercent().awaitOnMainLooper())
        redo.performClick()
        waitFor("the slider again at $after") { slider.progress == after }
        assertEquals(after, editing.presenter.getBeautyPercent().awaitOnMainLooper())
    }

    /** Save writes the edited photo into the app's Pictures folder and opens that photo's preview. */
    @Test
    fun saveWritesThePhotoAndOpensItsPreview() {
        waitFor("the photo in editing", 10) { editing.requireView().findViewById<View>(R.id.closeButton).isEnabled }
        editing.click(R.id.saveButton)
        // Save asks for storage permission, and it is granted through PermissionsResultActivity
        // before the save goes on.
        grantStorageWhenAsked()

        val preview = waitForFront<GalleryPreviewFragment>(20)
        // single fails unless the Pictures folder holds exactly one file.
        val saved = savedPhotos().single()
        assertTrue(saved.length() > 0)
        // The preview is expected to show the file that was just written.
        assertEquals(saved.path, preview.presenter.path)
    }

    /** A photo that can't be read (gone from the device) holds up no later photo's editing. */
    @Test
    fun aPhotoThatCantBeReadHoldsUpNoLaterPhoto() {
        // Every editing screen opened is kept, so waitFor can tell a new one apart from those
        // already in front.
        val screens = mutableListOf(editing)
        // gone.jpg is never written, so its editing has no photo to read; next.jpg is a real photo
        // opened after it.
        for (path in listOf(File(activity.filesDir, "gone.jpg").path, photo("next.jpg", 480, 640).path)) {
            activity.router.navigateTo(AppScreen.Editing(path, false, "Gallery"))
            waitFor("another editing in front") { front() is EditingFragment && front() !in screens && front()!!.view != null }
            screens += front() as EditingFragment
        }
        // Only the last screen must finish loading; the unreadable one is never waited on.
        waitFor("the next photo in editing", 10) { screens.last().requireView().findViewById<View>(R.id.closeButton).isEnabled }
    }

    /** Two fingers on a line, the second [span] px from the first, as the view gets them. */
    private fun pinch(view: View, action: Int, span: Float) {
        val time = SystemClock.uptimeMillis()
        // Any action other than a move starts a gesture, so the first finger's ACTION_DOWN at 0,0
        // goes first.
        if (action != MotionEvent.ACTION_MOVE) view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        val properties = Array(2) { MotionEvent.PointerProperties().apply { id = it } }
        // Finger 0 is at x 0 and finger 1 at x span, both at y 0, so the distance between them is
        // span.
        val coords = Array(2) { MotionEvent.PointerCoords().apply { x = it * span } }
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, action, 2, properties, coords, 0, 0, 1f, 1f, 0, 0, 0, 0))
    }

    private fun drag(bar: SeekBar) {
        val time = SystemClock.uptimeMillis()
        // Touches go down at 10% of the width, move to 50% and lift at 90%, all at mid-height; for
        // example, a 1000 px bar gets x 100, 500 and 900, all at one timestamp.
        for ((action, x) in listOf(MotionEvent.ACTION_DOWN to 0.1f, MotionEvent.ACTION_MOVE to 0.5f, MotionEvent.ACTION_UP to 0.9f)) {
            val event = MotionEvent.obtain(time, time, action, bar.width * x, bar.height / 2f, 0)
            bar.dispatchTouchEvent(event)
            event.recycle()
        }
        // Lets the slider's listeners and any posted work run before the progress is read.
        idle()
    }
}
