/*
 * Turns a list of frames into a video file at a given frame rate, emitting the path of the result.
 */
package com.fenriro.beauty.data.source.system.media

import android.graphics.Bitmap
import io.reactivex.Single

interface VideoOperationsManager {

    fun createVideoFromBitmaps(
        images: List<Bitmap>,
        resultFilePath: String,
        fps: Int
    ): Single<String>


    /**
     * A raw byte array has no size of its own, so width and height are passed in.
     */
    fun createVideoFromBytes(
        bytesList: List<ByteArray>,
        width: Int,
        height: Int,
        resultFilePath: String,
        fps: Int
    ): Single<String>
}
