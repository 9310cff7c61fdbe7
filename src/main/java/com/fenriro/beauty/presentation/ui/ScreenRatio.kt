package com.fenriro.beauty.presentation.ui

import android.app.Activity
import android.util.DisplayMetrics

/**
 * The screen's long side divided by its short side, over the whole display: about 1.78 for a 16:9
 * screen and 2.17 for a 19.5:9 one.
 */
@Suppress("DEPRECATION")
fun Activity.getScreenRatio(): Float {
    val metrics = DisplayMetrics()
    windowManager.defaultDisplay.getRealMetrics(metrics)
    val longSide = maxOf(metrics.widthPixels, metrics.heightPixels)
    val shortSide = minOf(metrics.widthPixels, metrics.heightPixels)
    return if (shortSide > 0) longSide.toFloat() / shortSide else 0f
}
