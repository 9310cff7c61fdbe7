package com.fenriro.beauty.presentation

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Environment
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.fenriro.backend.BackendStandIn
import com.fenriro.beauty.R
import com.fenriro.beauty.presentation.navigation.AppScreen
import com.fenriro.beauty.presentation.ui.AppActivity
import com.fenriro.beauty.presentation.ui.fragment.DefaultSubscriptionFragment
import com.fenriro.beauty.presentation.ui.fragment.MainFragment
import com.fenriro.permissions.PermissionsResultActivity
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/**
 * Screens as the app opens them: AppActivity is built from the manifest and resumed (its
 * AppNavigator set on the navigator holder), a screen goes to the AppRouter that App.appComponent
 * injected into the activity, and the main looper runs while the app's background work goes on.
 */
abstract class AppScreensTest {

    lateinit var activity: AppActivity

    fun launch(intent: Intent? = null) {
        BackendStandIn.start()
        activity = Robolectric.buildActivity(AppActivity::class.java, intent).setup().get()
    }

    /** Launches the app and waits for the splash to lead a new user on to the start offer. */
    fun start() {
        launch()
        waitForFront<DefaultSubscriptionFragment>(20)
    }

    inline fun <reified F : Fragment> open(screen: AppScreen): F {
        activity.router.navigateTo(screen)
        return waitForFront()
    }

    inline fun <reified F : Fragment> waitForFront(seconds: Long = 5): F {
        waitFor("${F::class.java.simpleName} in front", seconds) { front() is F && front()!!.view != null }
        return front() as F
    }

    fun front() = activity.supportFragmentManager.findFragmentById(R.id.fragment_container)

    fun MainFragment.inner() = childFragmentManager.findFragmentById(R.id.childFragmentContainer)

    fun Fragment.text(id: Int) = requireView().findViewById<TextView>(id).text.toString()

    fun Fragment.click(id: Int) = requireView().findViewById<View>(id).performClick()

    /** Runs the main looper until [done], failing after [seconds]. */
    fun waitFor(what: String, seconds: Long = 5, done: () -> Boolean) {
        val deadline = System.nanoTime() + Duration.ofSeconds(seconds).toNanos()
        while (!done()) {
            if (System.nanoTime() > deadline) fail("No $what within $seconds s; in front: ${front()}")
            Thread.sleep(20)
            idle()
        }
    }

    /** Answers the app's storage permission request with a grant, as the user does in the system dialog. */
    fun grantStorageWhenAsked() {
        val app = shadowOf(activity.application)
        var asked: Intent? = null
        waitFor("the storage permission request") {
            asked = generateSequence { app.nextStartedActivity }.firstOrNull { it.component?.className == PermissionsResultActivity::class.java.name }
            asked != null
        }
        val request = Robolectric.buildActivity(PermissionsResultActivity::class.java, asked).setup().get()
        app.grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        request.onRequestPermissionsResult(0, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), intArrayOf(PackageManager.PERMISSION_GRANTED))
    }

    /** A JPEG photo of [width] x [height] in the app's files. */
    fun photo(name: String, width: Int, height: Int) = File(activity.filesDir, name).apply {
        outputStream().use { Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
    }

    /** The photos the app has saved into its Pictures folder. */
    fun savedPhotos() =
        File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "BTQ").listFiles()?.toList().orEmpty()

    fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))

    fun shownTexts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
