/*
 * Mutable 2D point that can be scaled to unit length in place and used to measure the turn between
 * two vectors.
 */
package com.fenriro.beauty.presentation.ui.custom_view.touches

import android.graphics.PointF
import kotlin.math.PI
import kotlin.math.atan2
import kotlin.math.sqrt

class Vector2D : PointF() {
    fun normalize() {
        val length = sqrt((x * x + y * y).toDouble()).toFloat()
        x /= length
        y /= length
    }

    companion object {

        /**
         * Normalizes both arguments in place, so the caller's vectors change. The atan2 difference
         * is not wrapped and lies in -360..360; for example, (1,0) to (0,1) gives 90.
         */
        fun getAngle(vector1: Vector2D, vector2: Vector2D): Float {
            vector1.normalize()
            vector2.normalize()

            // signed angle from vector1 to vector2, in degrees
            return ((atan2(vector2.y.toDouble(), vector2.x.toDouble()) -
                    atan2(vector1.y.toDouble(), vector1.x.toDouble())) * (180 / PI)).toFloat()
        }
    }
}
