/*
 * Declares sound cues for photo capture and video recording start, each returned as a Completable.
 */
package com.fenriro.beauty.data.source.system.media

import io.reactivex.Completable

interface MediaPlayerManager {

    fun playPhotoTake(): Completable

    fun playVideoRecordingStart(): Completable
}
