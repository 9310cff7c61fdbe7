/*
 * Renders templates through the screens of AppScreensTest and checks the files the app writes
 * under externalCacheDir. Each test starts from the app, the device video encoder and a 720 x 1280
 * photo set up in startApp. Template 3 is opened through the template list and renders an mp4,
 * which is checked by size and then again through the share sheet. Template 4 is opened through
 * its gallery and renders a jpg. rendered finds a result by extension once one is non-empty.
 */
package com.fenriro.beauty.presentation

import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenriro.beauty.R
import com.fenriro.beauty.addDeviceVideoEncoder
import com.fenriro.beauty.domain.entity.Template
import com.fenriro.beauty.presentation.navigation.AppScreen
import com.fenriro.beauty.presentation.ui.fragment.TemplateFullScreenPreviewFragment
import com.fenriro.beauty.presentation.ui.fragment.TemplateGalleryFragment
import com.fenriro.beauty.presentation.ui.fragment.TemplateListFragment
import com.fenriro.beauty.presentation.ui.fragment.TemplatePreviewFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class UiTemplatesTest : AppScreensTest() {

    /**
     * Set anew in startApp before each test, and passed by path to the list and the gallery.
     */
    private lateinit var photo: File

    @Before
    fun startApp() {
        start()
        addDeviceVideoEncoder()
        photo = photo("photo.jpg", 720, 1280)
    }

    @Test
    fun animatedTemplateRendersAVideoOfItsFrames() {
        create(Template.values.first { it.id == 3 })

        // The template renders at 720 x 1280; its frames reach the file whole.
        val frameBytes = 720 * 1280 * 3 / 2
        val video = rendered("mp4")
        // The file must hold more than one frame and a whole number of frames. For example,
        // 2,764,800 bytes passes, while 1,382,400 or 1,400,000 bytes fails.
        assertTrue(video.length() > frameBytes && video.length() % frameBytes == 0L)
    }

    @Test
    fun templatePreviewSharesTheResultAfterTheFullScreenPreview() {
        val preview = create(Template.values.first { it.id == 3 })
        // The path is preview, then full screen, then close, which must bring
        // TemplatePreviewFragment back to the front.
        preview.click(R.id.previewButton)
        waitForFront<TemplateFullScreenPreviewFragment>().click(R.id.closeButton)
        val back = waitForFront<TemplatePreviewFragment>()

        val buttons = back.requireView().findViewById<ViewGroup>(R.id.shareButtonsLayout)
        // The buttons are added after the view exists, so the test waits before picking the last
        // one.
        waitFor("the share buttons") { buttons.childCount > 0 }
        buttons.getChildAt(buttons.childCount - 1).performClick()
        // Peeking leaves the intent in place; nextStartedActivity on the next line takes it.
        waitFor("the share sheet") { shadowOf(activity.application).peekNextStartedActivity() != null }
        val chooser = shadowOf(activity.application).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The shared file is the EXTRA_STREAM of the intent wrapped in the chooser. A missing
        // extra fails the test with a null error.
        val shared = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        // The bytes readable through the content resolver must equal the length of the rendered
        // mp4.
        assertEquals(rendered("mp4").length(), activity.contentResolver.openInputStream(shared)!!.use { it.readBytes().size.toLong() })
    }

    /** A static template's photo, picked in its gallery from the device's photos, renders a 720 x 1280 image. */
    @Test
    fun staticTemplatePickedInItsGalleryRendersAnImage() {
        DevicePhotos.show(photo.path to "Camera")
        val template = Template.values.first { it.id == 4 }
        // The gallery is opened with the template's id and its photosCount.
        val gallery = open<TemplateGalleryFragment>(AppScreen.TemplateGallery(template.id, template.photosCount))
        grantStorageWhenAsked()

        val photos = gallery.requireView().findViewById<RecyclerView>(R.id.templateGalleryRecyclerView)
        // The device holds exactly the one photo shown above, so the list must have a single row.
        waitFor("the device photo") { photos.childCount == 1 }
        photos.getChildAt(0).performClick()
        // Create only becomes enabled after the pick. The test waits rather than asserting, since
        // the change may come later.
        waitFor("Create enabled") { gallery.requireView().findViewById<View>(R.id.templateGalleryCreateTextView).isEnabled }
        gallery.click(R.id.templateGalleryCreateTextView)
        waitForFront<TemplatePreviewFragment>(20)

        val image = BitmapFactory.decodeFile(rendered("jpg").path)
        assertEquals(720 to 1280, image.width to image.height)
    }

    /** Opens the template list with the photo given, as the gallery preview does, and adds the photo to [template]. */
    private fun create(template: Template): TemplatePreviewFragment {
        // The flag true and the photo path put the photo in directly, so no gallery pick is
        // needed.
        val list = open<TemplateListFragment>(AppScreen.TemplateList(template.id, true, photo.path))
        val items = list.requireView().findViewById<RecyclerView>(R.id.templateListRecyclerView)
        // Both the adapter's items and laid-out rows are needed before Add Photos is clicked.
        waitFor("the templates") { (items.adapter?.itemCount ?: 0) > 0 && items.childCount > 0 }
        list.click(R.id.templateListAddPhotosTextView)
        // The type to wait for is inferred from the return type, TemplatePreviewFragment.
        return waitForFront(20)
    }

    /** The template's result, once the app has written it into its preview folder. */
    private fun rendered(extension: String): File {
        // The search walks the whole cache tree, subfolders included. An empty file of that
        // extension does not count.
        waitFor("the rendered $extension", 30) {
            activity.externalCacheDir!!.walk().any { it.extension == extension && it.length() > 0 }
        }
        // Walk order decides which file is returned when more than one matches.
        return activity.externalCacheDir!!.walk().first { it.extension == extension && it.length() > 0 }
    }
}
