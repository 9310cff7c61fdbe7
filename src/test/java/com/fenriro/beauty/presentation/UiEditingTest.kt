package com.fenriro.beauty.presentation

import android.graphics.Bitmap
import android.view.ViewGroup
import android.widget.EditText
import com.fenriro.beauty.R
import com.fenriro.beauty.presentation.navigation.AppScreen
import com.fenriro.beauty.presentation.ui.fragment.EditingFragment
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class UiEditingTest : AppScreensTest() {

    private lateinit var editing: EditingFragment

    @Before
    fun openPhoto() {
        launch()
        val photo = File(activity.filesDir, "photo.jpg")
        photo.outputStream().use {
            Bitmap.createBitmap(480, 640, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it)
        }
        editing = open(AppScreen.Editing(photo.path, false, "Gallery"))
    }

    @Test
    fun addTextPlacesATextFieldOnThePhoto() {
        editing.click(R.id.addTextBtn)
        idle()

        val texts = editing.requireView().findViewById<ViewGroup>(R.id.newEditingTextContainer)
        waitFor("a text field") { texts.childCount == 1 && texts.getChildAt(0) is EditText }
    }
}
