package com.fenriro.beauty.data.source.system.media

import android.graphics.Bitmap
import java.io.File
import java.nio.ByteBuffer

/**
 * Encodes bitmaps into an H.264 MP4 file, at a fixed frame rate. Each bitmap is converted to an
 * NV21 frame of the size given to startEncoding (scaled first if its size differs) and encoded on
 * the caller's thread.
 */
class BitmapToVideoEncoder(
    private val callback: IBitmapToVideoEncoderCallback,
    fps: Int
) {

    interface IBitmapToVideoEncoderCallback {
        fun onEncodingComplete(outputFile: String)
    }

    private val bytesEncoder = BytesToVideoEncoder(object :
        BytesToVideoEncoder.IBytesToVideoEncoderCallback {
        override fun onEncodingComplete(filePath: String) {
            callback.onEncodingComplete(filePath)
        }
    }, fps)

    private var width = 0
    private var height = 0

    fun startEncoding(width: Int, height: Int, outputFile: File) {
        this.width = width
        this.height = height
        bytesEncoder.startEncoding(width, height, outputFile)
    }

    fun queueFrame(bitmap: Bitmap) {
        val frame = if (bitmap.width == width && bitmap.height == height) {
            bitmap
        } else {
            Bitmap.createScaledBitmap(bitmap, width, height, true)
        }
        bytesEncoder.queueFrame(ByteBuffer.wrap(EncodeUtils.convertBitmapToNV21Bytes(width, height, frame)))
    }

    fun stopEncoding() {
        bytesEncoder.stopEncoding()
    }
}
