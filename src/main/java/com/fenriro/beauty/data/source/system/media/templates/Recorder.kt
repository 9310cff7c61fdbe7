package com.fenriro.beauty.data.source.system.media.templates

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.Drawable
import com.fenriro.beauty.data.source.system.media.BitmapToVideoEncoder
import java.io.File

/**
 * Records drawables as the frames of an MP4 video of the given size. The file is complete once
 * end() returns.
 */
class Recorder(
    frameRate: Int,
    private val width: Int,
    private val height: Int,
    output: File
) {

    private val encoder = BitmapToVideoEncoder(object :
        BitmapToVideoEncoder.IBitmapToVideoEncoderCallback {
        override fun onEncodingComplete(outputFile: String) = Unit
    }, frameRate)

    /**
     * One bitmap is reused for every frame; the encoder copies its pixels.
     */
    private val frameBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    private val canvas = Canvas(frameBitmap)

    init {
        encoder.startEncoding(width, height, output)
    }

    /**
     * The drawable is stretched over the whole frame, on black.
     */
    fun nextFrame(frame: Drawable) {
        canvas.drawColor(Color.BLACK)
        frame.setBounds(0, 0, width, height)
        frame.draw(canvas)
        encoder.queueFrame(frameBitmap)
    }

    fun end() {
        encoder.stopEncoding()
        frameBitmap.recycle()
    }
}
