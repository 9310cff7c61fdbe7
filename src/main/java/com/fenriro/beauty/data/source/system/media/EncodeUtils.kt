package com.fenriro.beauty.data.source.system.media

import android.graphics.Bitmap

/**
 * Pixel conversions for the video encoders.
 */
object EncodeUtils {

    /**
     * Converts the bitmap's ARGB pixels to NV21: a full-size Y plane followed by one interleaved
     * V,U pair per 2x2 block (BT.601, limited range). Width and height are expected to be even;
     * for an odd size the last column or row shares the chroma of the one before it.
     */
    fun convertBitmapToNV21Bytes(width: Int, height: Int, bitmap: Bitmap): ByteArray {
        val argb = IntArray(width * height)
        bitmap.getPixels(argb, 0, width, 0, 0, width, height)

        val chromaWidth = (width + 1) / 2
        val chromaHeight = (height + 1) / 2
        val nv21 = ByteArray(width * height + chromaWidth * chromaHeight * 2)
        var uvIndex = width * height

        for (y in 0 until height) {
            for (x in 0 until width) {
                val pixel = argb[y * width + x]
                val r = (pixel shr 16) and 0xff
                val g = (pixel shr 8) and 0xff
                val b = pixel and 0xff

                val luma = ((66 * r + 129 * g + 25 * b + 128) shr 8) + 16
                nv21[y * width + x] = luma.coerceIn(0, 255).toByte()

                // Chroma is sampled from the top-left pixel of each 2x2 block.
                if (y % 2 == 0 && x % 2 == 0) {
                    val u = ((-38 * r - 74 * g + 112 * b + 128) shr 8) + 128
                    val v = ((112 * r - 94 * g - 18 * b + 128) shr 8) + 128
                    nv21[uvIndex++] = v.coerceIn(0, 255).toByte()
                    nv21[uvIndex++] = u.coerceIn(0, 255).toByte()
                }
            }
        }
        return nv21
    }
}
