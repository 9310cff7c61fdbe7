// Stand-in for the Fenriro face-effect SDK (com.fenriro.sdk), whose native renderer and camera are not rebuilt: only what this app calls.
package com.fenriro.sdk.entity

import android.graphics.drawable.Drawable

/**
 * Watermark drawn over photos and videos: [drawable] is drawn at [width] x [height] pixels, then
 * placed at the size and position the providers give for each output image, scaled smoothly when
 * [filtered]. A null drawable draws nothing.
 */
class WatermarkInfo(
    val drawable: Drawable?,
    val sizeProvider: SizeProvider,
    val positionProvider: PositionProvider,
    val width: Int,
    val height: Int,
    val filtered: Boolean
)
