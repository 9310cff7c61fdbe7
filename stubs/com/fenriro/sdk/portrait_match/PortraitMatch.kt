// Stand-in for the Fenriro face-effect SDK (com.fenriro.sdk), whose native renderer and camera are not rebuilt: only what this app calls.
package com.fenriro.sdk.portrait_match

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import com.fenriro.sdk.internal.uprightBitmap
import com.fenriro.sdk.types.Data
import com.fenriro.sdk.types.FullImageData
import java.nio.ByteBuffer
import kotlin.math.ceil
import kotlin.math.min
import kotlin.math.sqrt

/**
 * Matches a photo against the portraits of an index (made by unnamed.PortraitMatchFactory) and
 * blends it into one of them.
 *
 * Each portrait of the index carries a descriptor: a list of numbers. The photo is compared with
 * it as a thumbnail of as many cells as the descriptor has numbers (row by row on the smallest
 * square grid that holds them, up to 32 x 32), each cell its brightness from 0 to 1; the distance
 * is the root mean square of the differences. A portrait with no numbers is at distance 0.
 *
 * The stand-in's face finder sees one face in every picture: the middle half of it.
 */
class PortraitMatch internal constructor(private val portraits: List<IndexedPortrait>) {

    internal class IndexedPortrait(val path: String, val descriptor: DoubleArray)

    class Candidate(val path: String, val distance: Float)

    /**
     * The upright photo of the latest [processPhoto]; [blend] puts its face into a portrait.
     */
    private var photo: Bitmap? = null

    /**
     * The [maxCount] nearest portraits, nearest first.
     */
    @Synchronized
    fun processPhoto(image: FullImageData, maxCount: Int): List<Candidate> {
        val photo = image.uprightBitmap()
        this.photo = photo
        val thumbnails = HashMap<Int, FloatArray>()
        return portraits
            .map { portrait ->
                val cells = min(portrait.descriptor.size, MAX_SIDE * MAX_SIDE)
                val side = ceil(sqrt(cells.toDouble())).toInt()
                val thumbnail = thumbnails.getOrPut(side) { brightness(photo, side) }
                Candidate(portrait.path, distance(thumbnail, portrait.descriptor, cells))
            }
            .sortedBy { it.distance }
            .take(maxCount)
    }

    /**
     * The portrait of [backendData] with the photo's face laid over its face at half opacity,
     * flipped left to right when [mirrorPhoto]; only the face part when [faceOnly]. Null when no
     * photo has been processed yet or the portrait's bytes are no picture.
     */
    @Synchronized
    fun blend(backendData: PortraitMatchBackendData, mirrorPhoto: Boolean, faceOnly: Boolean): PortraitMatchOutput? {
        val photo = photo ?: return null
        val encoded = backendData.image.data.duplicate()
        encoded.rewind()
        val bytes = ByteArray(encoded.remaining())
        encoded.get(bytes)
        val portrait = BitmapFactory.decodeByteArray(bytes, 0, bytes.size) ?: return null

        val photoFace = faceBox(photo.width, photo.height)
        val flip = Matrix()
        if (mirrorPhoto) {
            flip.postScale(-1f, 1f)
        }
        val face = Bitmap.createBitmap(
            photo, photoFace.left, photoFace.top, photoFace.width(), photoFace.height(), flip, true
        )

        val portraitFace = faceBox(portrait.width, portrait.height)
        var output = portrait.copy(Bitmap.Config.ARGB_8888, true)
        val paint = Paint()
        paint.alpha = 128
        paint.isFilterBitmap = true
        Canvas(output).drawBitmap(face, null, RectF(portraitFace), paint)

        var faceRect = PortraitMatchOutput.FaceRect(
            portraitFace.left, portraitFace.top, portraitFace.width(), portraitFace.height()
        )
        if (faceOnly) {
            output = Bitmap.createBitmap(
                output, portraitFace.left, portraitFace.top, portraitFace.width(), portraitFace.height()
            )
            faceRect = PortraitMatchOutput.FaceRect(0, 0, output.width, output.height)
        }
        return PortraitMatchOutput(output.width, output.height, Data(packedRgb(output)), faceRect)
    }

    private fun faceBox(width: Int, height: Int): Rect {
        val faceWidth = (width / 2).coerceAtLeast(1)
        val faceHeight = (height / 2).coerceAtLeast(1)
        val left = (width - faceWidth) / 2
        val top = (height - faceHeight) / 2
        return Rect(left, top, left + faceWidth, top + faceHeight)
    }

    private fun brightness(photo: Bitmap, side: Int): FloatArray {
        if (side == 0) return FloatArray(0)
        val cells = Bitmap.createScaledBitmap(photo, side, side, true)
        val pixels = IntArray(side * side)
        cells.getPixels(pixels, 0, side, 0, 0, side, side)
        return FloatArray(pixels.size) { i ->
            val pixel = pixels[i]
            (0.299f * Color.red(pixel) + 0.587f * Color.green(pixel) + 0.114f * Color.blue(pixel)) / 255f
        }
    }

    private fun distance(thumbnail: FloatArray, descriptor: DoubleArray, cells: Int): Float {
        if (cells == 0) return 0f
        var sum = 0.0
        for (i in 0 until cells) {
            val difference = thumbnail[i] - descriptor[i]
            sum += difference * difference
        }
        return sqrt(sum / cells).toFloat()
    }

    private fun packedRgb(bitmap: Bitmap): ByteBuffer {
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val rgb = ByteBuffer.allocateDirect(pixels.size * 3)
        for (pixel in pixels) {
            rgb.put(Color.red(pixel).toByte())
            rgb.put(Color.green(pixel).toByte())
            rgb.put(Color.blue(pixel).toByte())
        }
        rgb.rewind()
        return rgb
    }

    private companion object {
        const val MAX_SIDE = 32
    }
}
