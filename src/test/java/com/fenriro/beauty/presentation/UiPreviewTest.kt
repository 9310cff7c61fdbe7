/*
 * Tests the preview screens after the app has started: the video preview's share row, and saving
 * an image preview with and without free photos left. The free-photo count is read and written
 * through the prefs behind photosLeft. Each test can therefore fix or read it around the Save tap,
 * and then compare both the files written and the count.
 */
package com.fenriro.beauty.presentation

import android.Manifest
import com.fenriro.beauty.App
import com.fenriro.beauty.R
import com.fenriro.beauty.awaitOnMainLooper
import com.fenriro.beauty.presentation.navigation.AppScreen
import com.fenriro.beauty.presentation.ui.fragment.PhotosLeftSubscriptionFragment
import com.fenriro.beauty.presentation.ui.fragment.PreviewImageFragment
import com.fenriro.beauty.presentation.ui.fragment.PreviewVideoFragment
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class UiPreviewTest : AppScreensTest() {

    @Before
    fun startApp() = start()

    @Test
    fun videoPreviewOffersTheShareAppsThereAre() {
        // The test checks only the share buttons, so the file needs bytes but not playable
        // content.
        val video = File(activity.filesDir, "video.mp4").apply { writeBytes(ByteArray(16)) }
        val preview = open<PreviewVideoFragment>(AppScreen.VideoPreview(video.path, 3000))

        waitFor("the share buttons") { "More" in shownTexts(preview.requireView()) }
    }

    /** Saving the shot copies it into the app's Pictures folder and takes one of the free photos left. */
    @Test
    fun savingAPhotoWritesItAndTakesOneFreePhoto() {
        // The count is read first, so the drop can be compared against it.
        val left = photosLeft.get().awaitOnMainLooper()
        val photo = photo("shot.jpg", 480, 640)
        open<PreviewImageFragment>(AppScreen.ImagePreview(true, photo.path)).click(R.id.includeLayoutSave)
        // Save asks for storage access first, so nothing is written until that is granted.
        grantStorageWhenAsked()

        waitFor("the saved photo", 10) { savedPhotos().isNotEmpty() }
        // Byte equality shows that the shot is copied as it is, with no re-encoding.
        assertArrayEquals(photo.readBytes(), savedPhotos().single().readBytes())
        // For example, 3 left before saving must become 2.
        waitFor("one free photo fewer") { photosLeft.get().awaitOnMainLooper() == left - 1 }
    }

    /** With no free photos left, Save opens the photos-left offer and writes nothing. */
    @Test
    fun savingWithNoPhotosLeftOpensTheOfferInstead() {
        photosLeft.set(0).awaitOnMainLooper()
        // The permission is granted up front, so the zero count, and not a permission prompt,
        // decides what Save does.
        shadowOf(activity.application).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        open<PreviewImageFragment>(AppScreen.ImagePreview(true, photo("shot.jpg", 480, 640).path)).click(R.id.includeLayoutSave)

        waitForFront<PhotosLeftSubscriptionFragment>()
        assertTrue(savedPhotos().isEmpty())
        // The count stays at 0; it does not go below zero.
        assertEquals(0, photosLeft.get().awaitOnMainLooper())
    }

    /**
     * This is a getter, so each use reads the current app component.
     */
    private val photosLeft get() = App.appComponent.provideOnboardingPresenter().prefsManager.photosLeftCount
}
