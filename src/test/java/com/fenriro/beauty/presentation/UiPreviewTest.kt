package com.fenriro.beauty.presentation

import com.fenriro.beauty.presentation.navigation.AppScreen
import com.fenriro.beauty.presentation.ui.fragment.PreviewVideoFragment
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class UiPreviewTest : AppScreensTest() {

    @Before
    fun startApp() = launch()

    @Test
    fun videoPreviewOffersTheShareAppsThereAre() {
        val video = File(activity.filesDir, "video.mp4").apply { writeBytes(ByteArray(16)) }
        val preview = open<PreviewVideoFragment>(AppScreen.VideoPreview(video.path, 3000))

        waitFor("the share buttons") { "More" in shownTexts(preview.requireView()) }
    }
}
