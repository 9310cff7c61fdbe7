/*
 * Pairs a named list of bitmaps with a video path and an integer score.
 */
package com.fenriro.beauty.domain.entity

import android.graphics.Bitmap

data class GradientResult(
    val name: String,
    val images: List<Bitmap>,
    val videoPath: String,
    val score: Int
)
