/*
 * One parameter's current, default and maximum values; percent reads and writes currentValue
 * relative to maxValue.
 */
package com.fenriro.beauty.domain.entity

import kotlin.math.roundToInt

data class BeautyParam(
    val key: String,
    var currentValue: Float,
    val defaultValue: Float,
    val maxValue: Float,
    val mainSlider: Boolean,
    val userEditor: Boolean,
    var isPremium: Boolean
) {
    /**
     * Example: currentValue 0.5 with maxValue 2 reads as 25.
     */
    var percent: Int
        get() = (currentValue * 100f / maxValue).roundToInt()
        set(percent) {
            currentValue = (percent / 100f) * maxValue
        }
}
