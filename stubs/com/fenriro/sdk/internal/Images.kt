// Stand-in for the Fenriro face-effect SDK (com.fenriro.sdk), whose native renderer and camera are not rebuilt: only what this app calls.
package com.fenriro.sdk.internal

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.util.Size
import com.fenriro.sdk.effect_player.CameraOrientation
import com.fenriro.sdk.effect_player.ProcessImageParams
import com.fenriro.sdk.entity.WatermarkInfo
import com.fenriro.sdk.types.FullImageData
import java.nio.ByteBuffer

// Picture helpers shared by the stand-in's renderer, camera and portrait match.

internal fun solidBitmap(width: Int, height: Int, color: Int): Bitmap {
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    bitmap.eraseColor(color)
    return bitmap
}

/**
 * width * height pixels of [color], 4 bytes each in R, G, B, A order: the layout that
 * Bitmap.copyPixelsFromBuffer reads for ARGB_8888.
 */
internal fun solidRgba(width: Int, height: Int, color: Int): ByteBuffer {
    val pixel = (Color.red(color) shl 24) or (Color.green(color) shl 16) or
        (Color.blue(color) shl 8) or Color.alpha(color)
    val row = IntArray(width) { pixel }
    // A new ByteBuffer is big-endian, so each int lands as R, G, B, A.
    val buffer = ByteBuffer.allocate(width * height * 4)
    val pixels = buffer.asIntBuffer()
    repeat(height) { pixels.put(row) }
    return buffer
}

/**
 * A new mutable bitmap of the image turned and flipped as its orientation says.
 */
internal fun FullImageData.uprightBitmap(): Bitmap {
    val degrees = when (orientation.cameraOrientation) {
        CameraOrientation.DEG_0 -> 0
        CameraOrientation.DEG_90 -> 90
        CameraOrientation.DEG_180 -> 180
        CameraOrientation.DEG_270 -> 270
    } + orientation.extraRotation
    val matrix = Matrix()
    matrix.postRotate(degrees.toFloat())
    if (orientation.mirrored) {
        matrix.postScale(-1f, 1f)
    }
    return transformed(bitmap, matrix)
}

/**
 * A new mutable bitmap of this one flipped and scaled as [params] ask.
 */
internal fun Bitmap.handedBack(params: ProcessImageParams): Bitmap {
    val matrix = Matrix()
    if (params.mirrored) {
        matrix.postScale(-1f, 1f)
    }
    val width = params.width
    val height = params.height
    if (width != null && height != null) {
        matrix.postScale(width.toFloat() / this.width, height.toFloat() / this.height)
    }
    return transformed(this, matrix)
}

private fun transformed(source: Bitmap, matrix: Matrix): Bitmap {
    val result = Bitmap.createBitmap(source, 0, 0, source.width, source.height, matrix, true)
    // createBitmap hands back the source itself for an identity matrix, and may make it immutable.
    return if (result === source || !result.isMutable) result.copy(Bitmap.Config.ARGB_8888, true) else result
}

/**
 * Draws a [WatermarkInfo] over output images. The drawable is drawn once, at the info's own
 * width and height.
 */
internal class WatermarkPainter(private val info: WatermarkInfo) {

    private val image: Bitmap? = info.drawable?.let { drawable ->
        val image = Bitmap.createBitmap(
            info.width.coerceAtLeast(1),
            info.height.coerceAtLeast(1),
            Bitmap.Config.ARGB_8888
        )
        drawable.setBounds(0, 0, image.width, image.height)
        drawable.draw(Canvas(image))
        image
    }

    fun drawOn(target: Bitmap) {
        val image = image ?: return
        val viewport = Size(target.width, target.height)
        val size = info.sizeProvider.provide(viewport)
        val position = info.positionProvider.provide(viewport)
        val bounds = RectF(position.x, position.y, position.x + size.width, position.y + size.height)
        val paint = Paint()
        paint.isFilterBitmap = info.filtered
        Canvas(target).drawBitmap(image, null, bounds, paint)
    }
}
