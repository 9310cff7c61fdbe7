/*
 * Declares sound playback actions for taking a photo and starting video recording, each returned
 * as a Completable.
 */
package com.fenriro.beauty.domain.repository

import io.reactivex.Completable

interface MediaPlayerRepository {

    fun playPhotoTake(): Completable

    fun playVideoRecordingStart(): Completable
}
