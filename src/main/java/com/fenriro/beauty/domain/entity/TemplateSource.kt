/*
 * Loads a template image into a Bitmap of the requested size, either from a file path or from an
 * app asset, with the default size taken from the template width and height constants. Each
 * subclass decodes the whole image and then passes it to cropAndScale for the final size. Only the
 * file-path source reads EXIF first and rotates the decoded image.
 */
package com.fenriro.beauty.domain.entity

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import androidx.exifinterface.media.ExifInterface
import com.fenriro.beauty.DEFAULT_TEMPLATE_HEIGHT
import com.fenriro.beauty.DEFAULT_TEMPLATE_WIDTH
import com.fenriro.beauty.cropAndScale

sealed class TemplateSource(val path: String) {

    abstract fun getBitmap(
        context: Context,
        bitmapWidth: Int = DEFAULT_TEMPLATE_WIDTH,
        bitmapHeight: Int = DEFAULT_TEMPLATE_HEIGHT
    ): Bitmap

    class GallerySource(path: String) : TemplateSource(path) {
        override fun getBitmap(context: Context, bitmapWidth: Int, bitmapHeight: Int): Bitmap {
            // Reads the orientation from the file's EXIF data; rotationDegrees is 0 when no
            // rotation is recorded.
            val rotation = ExifInterface(path).rotationDegrees
            // Apply the EXIF rotation so the bitmap is upright
            val bitmap = BitmapFactory.decodeFile(path).run {
                if (rotation != 0) {
                    val width = width
                    val height = height

                    val matrix = Matrix()
                    matrix.setRotate(rotation.toFloat())

                    // Builds a rotated copy using filtering (the true argument); for example, a
                    // 4000x3000 photo tagged with 90 degrees becomes 3000x4000.
                    Bitmap.createBitmap(
                        this,
                        0,
                        0,
                        width,
                        height,
                        matrix,
                        true
                    )
                } else {
                    this
                }
            }
            return bitmap.cropAndScale(bitmapWidth, bitmapHeight)
        }
    }

    class AssetSource(path: String) : TemplateSource(path) {
        override fun getBitmap(context: Context, bitmapWidth: Int, bitmapHeight: Int): Bitmap {
            // The use block closes the asset stream after decoding, even when decoding throws.
            val bitmap = context.assets.open(path)
                .use { BitmapFactory.decodeStream(it) }
            return bitmap.cropAndScale(bitmapWidth, bitmapHeight)
        }
    }
}
