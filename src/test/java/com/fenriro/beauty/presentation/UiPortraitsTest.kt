package com.fenriro.beauty.presentation

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.View
import android.widget.ImageView
import com.fenriro.beauty.R
import com.fenriro.beauty.presentation.navigation.AppScreen
import com.fenriro.beauty.presentation.ui.fragment.PortraitsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** Native graphics: pictures are decoded from their bytes, as on a device (legacy decoding makes a picture of any file). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class UiPortraitsTest : AppScreensTest() {

    /** A face photo gets the backend's nearest portrait; a file the face finder can't read gets "No face detected". */
    @Test
    fun facePhotoIsMatchedToTheNearestPortraitAndAnUnreadableOneShowsNoFace() {
        // The splash routes by replacing the screen in front, so the portraits open after it.
        start()

        val matched = openPortraits(facePhoto().path)
        waitFor("the matched portrait", 20) { matched.text(R.id.pictureNameTextView).isNotEmpty() }
        assertEquals("Gentleman with a Red Scarf", matched.text(R.id.pictureNameTextView))
        assertEquals("Stand-in Studio", matched.text(R.id.authorNameTextView))
        assertNotNull(matched.requireView().findViewById<ImageView>(R.id.portraitImageView).drawable)
        assertFalse(matched.requireView().findViewById<View>(R.id.noFaceDetectedLayout).isShown)

        val noPicture = File(activity.filesDir, "no_face.jpg").apply { writeBytes(ByteArray(0)) }
        val unmatched = openPortraits(noPicture.path)
        waitFor("the no-face message", 20) { "No face detected" in shownTexts(unmatched.requireView()) }
        assertEquals("", unmatched.text(R.id.pictureNameTextView))
    }

    private fun openPortraits(path: String): PortraitsFragment {
        activity.router.navigateTo(AppScreen.Portraits(path))
        waitFor("the portraits of $path") { (front() as? PortraitsFragment)?.takeIf { it.view != null }?.presenter?.path == path }
        return front() as PortraitsFragment
    }

    /** 4 x 4 grey cells, the grid the portrait match compares: skin, bright eyes, a dark mouth (portrait_002's descriptor). */
    private fun facePhoto(): File {
        val greys = listOf(86, 86, 86, 86, 86, 179, 179, 86, 86, 86, 86, 86, 86, 60, 60, 86)
        val photo = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(photo)
        greys.forEachIndexed { i, grey ->
            val x = (i % 4) * 100f
            val y = (i / 4) * 100f
            canvas.drawRect(x, y, x + 100, y + 100, Paint().apply { color = Color.rgb(grey, grey, grey) })
        }
        return File(activity.filesDir, "face.png").apply { outputStream().use { photo.compress(Bitmap.CompressFormat.PNG, 100, it) } }
    }
}
