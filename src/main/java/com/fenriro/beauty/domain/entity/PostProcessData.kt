/*
 * Carries a text overlay bitmap, an optional background, the result image size and the photo's
 * size, scale, position and rotation as one value.
 */
package com.fenriro.beauty.domain.entity

import android.graphics.Bitmap
import android.graphics.drawable.Drawable

data class PostProcessData(
    val textsOverlayBitmap: Bitmap,
    val backgroundDrawable: Drawable?,

    val resultImageWidth: Int,
    val resultImageHeight: Int,

    val photoWidth: Int,
    val photoHeight: Int,
    val photoScaleX: Float,
    val photoScaleY: Float,
    val photoX: Float,
    val photoY: Float,

    val rotation: Float,
)
