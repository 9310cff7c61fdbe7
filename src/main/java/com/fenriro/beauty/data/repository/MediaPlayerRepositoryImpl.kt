/*
 * Exposes sound playback as Completables by passing each call straight to MediaPlayerManager,
 * adding no scheduler or error handling here.
 */
package com.fenriro.beauty.data.repository

import com.fenriro.beauty.data.source.system.media.MediaPlayerManager
import com.fenriro.beauty.domain.repository.MediaPlayerRepository
import io.reactivex.Completable
import javax.inject.Inject

class MediaPlayerRepositoryImpl @Inject constructor(
        private val mediaPlayerManager: MediaPlayerManager
) : MediaPlayerRepository {

    override fun playPhotoTake(): Completable = mediaPlayerManager.playPhotoTake()

    override fun playVideoRecordingStart(): Completable = mediaPlayerManager.playVideoRecordingStart()
}
