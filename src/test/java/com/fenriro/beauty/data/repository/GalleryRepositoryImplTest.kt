package com.fenriro.beauty.data.repository

import com.fenriro.beauty.App
import com.fenriro.beauty.awaitOnMainLooper
import com.fenriro.beauty.domain.entity.BeautyData
import com.fenriro.beauty.domain.entity.CameraData
import com.fenriro.beauty.domain.entity.CameraFacing
import com.fenriro.beauty.domain.entity.FileData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class GalleryRepositoryImplTest {

    /**
     * What a photo was taken with is stored beside it in the database and read back by the
     * preview, gallery and editing screens; a photo the database doesn't know gets bare data.
     */
    @Test
    fun aPhotosDataIsReadBackAndAnUnknownPhotoGetsNone() {
        val repository = App.appComponent.provideBeautyPresenter().galleryRepository
        val data = FileData(
            path = "/photos/a.jpg",
            cameraData = CameraData(CameraFacing.BACK, 1.5f, 2),
            beautyData = BeautyData(40, true, 1, 2, 3, 4, 5, 6),
            isHighResolution = true,
            isMicEnabled = false,
            makeup = "Soft",
            hairsColor = "Red",
            lipsColor = "Pink",
            eyesColor = "Blue",
            backdropName = "Beach",
            filterName = "Warm",
            withWatermark = true,
            favoriteItemId = 3L,
            isPhotoSeries = false,
            isStoryMode = true,
            isTextAdded = false,
            isParallaxVideo = true
        )

        repository.setFileData(data).awaitOnMainLooper()

        assertEquals(data, repository.getFileData("/photos/a.jpg").awaitOnMainLooper())
        assertEquals(FileData("/photos/b.jpg"), repository.getFileData("/photos/b.jpg").awaitOnMainLooper())
    }

    /**
     * Portraits and templates save their result even when the gallery was never read (no storage
     * permission yet): the save ends, lists the new photo and leaves no update marked as running.
     */
    @Test
    fun aPhotoSavedBeforeTheGalleryWasReadIsListed() {
        val repository = App.appComponent.provideBeautyPresenter().galleryRepository
        val result = File(RuntimeEnvironment.getApplication().cacheDir, "result.jpg").apply { writeBytes(ByteArray(1)) }

        val item = repository.saveGalleryItem(result.path, true).awaitOnMainLooper()

        assertEquals(listOf(item), repository.observeGalleryItems().blockingFirst())
        assertFalse(repository.observeUpdateInProgress().blockingFirst())
    }
}
