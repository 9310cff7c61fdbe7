/*
 * Drives the gallery screen under Robolectric. Two device photos are registered in different
 * folders, the gallery is opened through the router and storage access is granted when asked. The
 * test checks the "All media" list, switches to one folder through the folder picker, and taps the
 * only item left. Each step waits on the lists' children, because they fill in after the screen
 * shows.
 */
package com.fenriro.beauty.presentation

import androidx.recyclerview.widget.RecyclerView
import com.fenriro.beauty.R
import com.fenriro.beauty.presentation.navigation.AppScreen
import com.fenriro.beauty.presentation.ui.fragment.EditingFragment
import com.fenriro.beauty.presentation.ui.fragment.GalleryFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UiGalleryTest : AppScreensTest() {

    /** The device's photos show under "All media" and under their own folder; a tap opens one in editing. */
    @Test
    fun devicePhotosShowByFolderAndOneOpensInEditing() {
        start()
        val screenshot = photo("screenshot.jpg", 480, 640)
        DevicePhotos.show(photo("selfie.jpg", 480, 640).path to "Camera", screenshot.path to "Screenshots")
        val gallery = open<GalleryFragment>(AppScreen.Gallery)
        grantStorageWhenAsked()

        val items = gallery.requireView().findViewById<RecyclerView>(R.id.galleryRecyclerView)
        // Both photos have to be listed before the folder picker is opened.
        waitFor("all media") { items.childCount == 2 && gallery.text(R.id.selectedFolderButton) == "All media" }
        gallery.click(R.id.selectedFolderButton)
        val folders = gallery.requireView().findViewById<RecyclerView>(R.id.foldersRecyclerView)
        // Three rows are expected: "All media" plus the Camera and Screenshots folders.
        waitFor("the folders") { folders.childCount == 3 }
        (0 until folders.childCount).map { folders.getChildAt(it) }.first { "Screenshots" in shownTexts(it) }.performClick()
        // Only the screenshot stays after filtering, so child 0 below is that photo.
        waitFor("the Screenshots folder") { items.childCount == 1 && gallery.text(R.id.selectedFolderButton) == "Screenshots" }

        items.getChildAt(0).performClick()
        // The editing screen gets the tapped file's path in its "PATH" argument, so a wrong filter
        // or index shows up as a different path.
        assertEquals(screenshot.path, waitForFront<EditingFragment>().requireArguments().getString("PATH"))
    }
}
