package com.fenriro.beauty.data.repository

import android.graphics.BitmapFactory
import android.graphics.SurfaceTexture
import com.fenriro.beauty.App
import com.fenriro.beauty.awaitOnMainLooper
import com.fenriro.beauty.di.component.DaggerAppComponent
import com.fenriro.beauty.domain.repository.EffectPlayerRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/**
 * The camera as the camera screen drives it: the app's start initialises the effect player,
 * MainPresenter hands it the camera surface, and the presenters' EffectPlayerRepository opens the
 * camera, takes photos and records videos.
 */
@RunWith(RobolectricTestRunner::class)
class EffectPlayerRepositoryImplTest {

    private lateinit var repository: EffectPlayerRepository

    @Before
    fun openCamera() {
        val component = App.appComponent
        // The app's start (AppPresenter) initialises the effect player this way.
        (component as DaggerAppComponent).appInitRepositoryProvider.get().initApp().awaitOnMainLooper()
        component.provideMainPresenter().onSurfaceCreated(SurfaceTexture(0), SURFACE_WIDTH, SURFACE_HEIGHT)
        repository = component.provideBeautyPresenter().effectPlayerRepository

        repository.openCamera().andThen(repository.resumeEffectPlayer()).awaitOnMainLooper()
        repository.observeCameraOpened().filter { it }.firstOrError().awaitOnMainLooper()
    }

    @After
    fun closeCamera() {
        repository.pauseEffectPlayer().andThen(repository.closeCamera()).awaitOnMainLooper()
    }

    /**
     * The camera button's photo: the next frame at the photo size the app asks for, saved as 3:4.
     */
    @Test
    fun takesAPhotoOf1080x1440() {
        val path = repository.takePhoto(false).awaitOnMainLooper()

        val photo = BitmapFactory.decodeFile(path)
        assertEquals(1080, photo.width)
        assertEquals(1440, photo.height)
    }

    /**
     * The high-resolution setting's photo: the whole camera frame cut to 3:4, with the flag that
     * the camera screen waits on up only while it is being taken.
     */
    @Test
    fun aHighResolutionPhotoIsTheFrameCutTo3x4WhileTheTakingFlagIsUp() {
        val flags = repository.observeTakingHQPhoto().test()

        val photo = BitmapFactory.decodeFile(repository.takePhoto(true).awaitOnMainLooper())

        assertEquals(SURFACE_WIDTH, photo.width)
        assertEquals(SURFACE_WIDTH * 4 / 3, photo.height)
        assertEquals(listOf(false, true, false), flags.values())
    }

    @Test
    fun recordsAVideoToAFile() {
        repository.startVideoRecording(false).awaitOnMainLooper()
        repository.observeVideoRecordingTime().filter { it >= 1 }.firstOrError().awaitOnMainLooper()

        val video = repository.stopVideoRecording().awaitOnMainLooper()

        assertTrue(File(video.path).length() > 0)
        assertTrue(video.durationMs > 0)
    }

    private companion object {
        const val SURFACE_WIDTH = 720
        const val SURFACE_HEIGHT = 1280
    }
}
