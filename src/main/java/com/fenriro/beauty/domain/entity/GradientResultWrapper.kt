/*
 * Bundles a GradientIndex with a name, a list of bitmaps and a result path string.
 */
package com.fenriro.beauty.domain.entity

import android.graphics.Bitmap
import com.fenriro.effect_player.entity.GradientIndex

data class GradientResultWrapper(
    val index: GradientIndex,
    val name: String,
    val images: List<Bitmap>,
    val resultPath: String
)
