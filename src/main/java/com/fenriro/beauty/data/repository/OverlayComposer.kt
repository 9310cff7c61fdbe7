/*
 * Builds the final edited photo from PostProcessData. Without a background drawable, it stretches
 * the text overlay to the photo's size and paints it straight onto the photo. In that case the
 * input bitmap must be mutable for Canvas, and the same bitmap is returned. With a background, it
 * creates a new ARGB_8888 bitmap of the result size and paints three layers onto it: the
 * background, then the photo with its offset, scale and rotation, then the overlay stretched over
 * the whole result.
 */
package com.fenriro.beauty.data.repository

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import com.fenriro.beauty.domain.entity.PostProcessData
import com.fenriro.beauty.drawBitmap
import io.reactivex.functions.Function

class OverlayComposer(
    val postProcessData: PostProcessData
) : Function<Bitmap, Bitmap> {
    override fun apply(originalPhoto: Bitmap): Bitmap {
        return if (postProcessData.backgroundDrawable == null) {
            // Example: a 2000×1500 photo with a 1000×750 overlay gives scaleX and scaleY of 2.0,
            // so the overlay covers the photo exactly.
            val scaleX = originalPhoto.width.toFloat() / postProcessData.textsOverlayBitmap.width
            val scaleY = originalPhoto.height.toFloat() / postProcessData.textsOverlayBitmap.height
            val overlayMatrix = Matrix()
            overlayMatrix.postScale(scaleX, scaleY)
            Canvas(originalPhoto).drawBitmap(
                postProcessData.textsOverlayBitmap,
                overlayMatrix,
                null
            )
            originalPhoto
        } else {
            val resultBitmap = Bitmap.createBitmap(
                postProcessData.resultImageWidth,
                postProcessData.resultImageHeight,
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(resultBitmap)
            // Draw order sets the layering: the background goes first, so the photo and then the
            // texts land on top of it.
            postProcessData.backgroundDrawable.draw(canvas)
            val photoX = postProcessData.photoX
            val photoY = postProcessData.photoY
            // Converts from the photo's own pixel size to its displayed size. For example,
            // photoWidth 500 for a 1000 px wide photo with photoScaleX 2 gives 1.0.
            val additionalScaleX =
                postProcessData.photoScaleX * (postProcessData.photoWidth / originalPhoto.width.toFloat())
            val additionalScaleY =
                postProcessData.photoScaleY * (postProcessData.photoHeight / originalPhoto.height.toFloat())
            resultBitmap.drawBitmap(
                originalPhoto,
                photoX,
                photoY,
                additionalScaleX,
                additionalScaleY,
                postProcessData.rotation,
            )
            // The overlay always starts at the top-left corner and is stretched to the full result
            // size, unrotated.
            val overlayX = 0f
            val overlayY = 0f
            val scaleX = resultBitmap.width.toFloat() / postProcessData.textsOverlayBitmap.width
            val scaleY = resultBitmap.height.toFloat() / postProcessData.textsOverlayBitmap.height
            resultBitmap.drawBitmap(
                postProcessData.textsOverlayBitmap,
                overlayX,
                overlayY,
                scaleX,
                scaleY,
                0f,
            )
            resultBitmap
        }
    }
}
