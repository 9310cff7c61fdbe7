/*
 * Places the watermark at fixed fractions of the viewport, 35% across and 10% down, so a 1000x2000
 * viewport gives (350, 200).
 */
package com.fenriro.beauty.data.repository

import android.graphics.PointF
import android.util.Size
import com.fenriro.sdk.entity.PositionProvider

internal object WatermarkPositionProvider : PositionProvider {
    override fun provide(viewportSize: Size): PointF {
        val xPos = viewportSize.width * 0.35f
        val yPos = viewportSize.height * 0.1f

        return PointF(xPos, yPos)
    }
}
