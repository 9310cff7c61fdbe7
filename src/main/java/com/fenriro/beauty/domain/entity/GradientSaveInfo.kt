/*
 * Carries a background bitmap plus a float video position and an integer video size.
 */
package com.fenriro.beauty.domain.entity

import android.graphics.Bitmap

data class GradientSaveInfo(
    val backgroundImage: Bitmap,
    val videoX: Float,
    val videoY: Float,
    val videoSize: Int
)
