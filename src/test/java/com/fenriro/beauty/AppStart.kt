package com.fenriro.beauty

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.fenriro.backend.BackendStandIn
import com.fenriro.beauty.presentation.ui.AppActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The app's start in its host, Robolectric: the README's start command runs it (the normal test run
 * leaves it out). It starts the backend stand-in, builds App and AppActivity from the manifest, lets
 * the app's own start run with the main looper and background work going, then prints the screen
 * in front with its visible texts and saves a PNG of the window in target/start.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppStart {

    @Test
    fun start() {
        BackendStandIn.start()
        addDeviceVideoEncoder()
        val activity = Robolectric.buildActivity(AppActivity::class.java).setup().get()
        repeat(START_SECONDS * 10) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }

        val screen = activity.supportFragmentManager.fragments.lastOrNull()
        println("Screen: ${screen?.javaClass?.simpleName}")
        visibleTexts(activity.window.decorView).forEach { println("  $it") }

        val window = activity.window.decorView
        val bitmap = Bitmap.createBitmap(window.width, window.height, Bitmap.Config.ARGB_8888)
        window.draw(Canvas(bitmap))
        File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Window saved in target/start.png")
    }

    private fun visibleTexts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private companion object {
        const val START_SECONDS = 10
    }
}
