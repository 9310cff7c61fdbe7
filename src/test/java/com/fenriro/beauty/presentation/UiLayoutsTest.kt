/*
 * Inflates every layout file under src/main/res/layout in the app theme. All failures are
 * collected before a single assertion, so one run names every broken layout together with its
 * chain of causes.
 */
package com.fenriro.beauty.presentation

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.fenriro.beauty.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class UiLayoutsTest {

    /**
     * R.layout also holds the libraries' layouts; the app's own are those in src/main/res/layout.
     * Each is inflated into a parent, as the app's views do with their <merge> layouts.
     */
    @Test
    fun everyLayoutOfTheAppInflatesInTheAppTheme() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val inflater = LayoutInflater.from(context)
        // The relative path is read against the test's working directory, and !! fails the test if
        // the folder can't be listed.
        val appLayouts = File("src/main/res/layout").list()!!.map { it.removeSuffix(".xml") }.toSet()
        val layouts = R.layout::class.java.fields.filter { it.name in appLayouts }
        // Equal sizes show that every file has a matching R.layout field. The non-empty check
        // stops an empty folder from passing.
        assertEquals(appLayouts.size, layouts.size)
        assertTrue(layouts.isNotEmpty())

        val failures = layouts.mapNotNull { field ->
            try {
                // attachToRoot is true so that <merge> roots, which need a parent, can inflate.
                inflater.inflate(field.getInt(null), FrameLayout(context), true)
                null
            } catch (e: Exception) {
                // Gives entries such as "name: InflateException <- cause", following getCause
                // until it is null.
                field.name + ": " + generateSequence<Throwable>(e) { it.cause }.joinToString(" <- ")
            }
        }

        assertEquals("Layouts that fail to inflate:\n" + failures.joinToString("\n"), emptyList<String>(), failures)
    }
}
