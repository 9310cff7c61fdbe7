/*
 * Sizes the watermark to 55% of viewport width and divides by the aspect ratio for height, so
 * width 1000 with ratio 2 gives 550x275, truncated.
 */
package com.fenriro.beauty.data.repository

import android.util.Size
import com.fenriro.sdk.entity.SizeProvider

internal class WatermarkSizeProvider(private val aspectRatio: Float) : SizeProvider {

    override fun provide(viewportSize: Size): Size {
        val width = viewportSize.width * 0.55

        val height = width / aspectRatio
        return Size(width.toInt(), height.toInt())
    }
}
