/*
 * Gradient drawable that keeps the last color passed to setColor in mainColor, which stays 0 until
 * setColor is called.
 */
package com.fenriro.beauty.presentation.ui.custom_view

import android.graphics.drawable.GradientDrawable

class ColorGradientDrawable : GradientDrawable() {

    var mainColor: Int = 0
        private set

    override fun setColor(color: Int) {
        super.setColor(color)
        mainColor = color
    }
}
