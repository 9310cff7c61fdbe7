/*
 * Wraps the two frame encoders in Singles. Each subscription creates an encoder, starts it with a
 * frame size and the target file, queues every frame in list order, then stops it. The Single
 * succeeds only when the encoder calls its completion callback, and it emits the path the callback
 * reports.
 */
package com.fenriro.beauty.data.source.system.media

import android.graphics.Bitmap
import io.reactivex.Single
import io.reactivex.SingleEmitter
import java.io.File
import java.nio.ByteBuffer
import javax.inject.Inject

class VideoOperationsManagerImpl @Inject constructor() : VideoOperationsManager {


    override fun createVideoFromBitmaps(
        images: List<Bitmap>,
        resultFilePath: String,
        fps: Int
    ): Single<String> {
        // Encoding runs on whatever thread subscribes, and that thread is blocked until every
        // frame has been queued.
        return Single.create { emitter: SingleEmitter<String> ->

            // Create the encoder
            val videoEncoder = BitmapToVideoEncoder(object :
                BitmapToVideoEncoder.IBitmapToVideoEncoderCallback {
                // This callback is the only path to success, so the Single stays pending until the
                // encoder calls it.
                override fun onEncodingComplete(outputFile: String) {
                    emitter.onSuccess(outputFile)
                }
            }, fps)

            // The video takes the first bitmap's size. An empty list makes first() throw, and the
            // Single errors.
            val (width, height) = images.first().let { it.width to it.height }
            videoEncoder.startEncoding(width, height, File(resultFilePath))

            for (bmp in images) {
                videoEncoder.queueFrame(bmp)
            }
            // stopEncoding() is called only after the last frame has been queued.
            videoEncoder.stopEncoding()

        }
    }

    override fun createVideoFromBytes(
        bytesList: List<ByteArray>,
        width: Int,
        height: Int,
        resultFilePath: String,
        fps: Int
    ): Single<String> {
        return Single.create { emitter: SingleEmitter<String> ->

            // Create the encoder
            val videoEncoder = BytesToVideoEncoder(object :
                BytesToVideoEncoder.IBytesToVideoEncoderCallback {
                override fun onEncodingComplete(filePath: String) {
                    emitter.onSuccess(filePath)
                }
            }, fps)

            // Unlike the bitmap path, the frame size comes from the caller and is not read from
            // the data.
            videoEncoder.startEncoding(width, height, File(resultFilePath))
            for (bytes in bytesList) {
                // wrap() shares the array without copying it, so the arrays must not change while
                // the encoder still uses them.
                videoEncoder.queueFrame(ByteBuffer.wrap(bytes))
            }
            videoEncoder.stopEncoding()

        }
    }

}
