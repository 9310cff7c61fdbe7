/*
 * Turns each child of the inflated color layout into a white-ringed oval swatch of its original
 * color, and reports a tapped swatch's color to colorSelectListener. setupColorItems must run
 * after inflation, because it reads the children and their backgrounds, and onClick depends on the
 * backgrounds it installs.
 */
package com.fenriro.beauty.presentation.ui.custom_view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.fenriro.beauty.R
import com.fenriro.beauty.inflate

class ColorPickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), View.OnClickListener {

    var colorSelectListener: OnColorSelectListener? = null

    init {
        inflate(R.layout.color_picker_view, true)
        setupColorItems()
    }

    /**
     * Every direct child must have a ColorDrawable background, or the cast throws a
     * ClassCastException. The color is copied into a ColorGradientDrawable so that onClick can
     * read it back from mainColor, and the stroke width of 5 is in pixels.
     */
    private fun setupColorItems() {
        for (ii in 0 until childCount) {
            val view: View = getChildAt(ii)
            val colorDrawable = view.background as ColorDrawable
            val color: Int = colorDrawable.color
            val colorDrawableMain = ColorGradientDrawable()
            colorDrawableMain.setColor(color)
            colorDrawableMain.shape = GradientDrawable.OVAL
            colorDrawableMain.setStroke(5, Color.WHITE)
            view.background = colorDrawableMain
            view.setOnClickListener(this)
        }
    }

    /**
     * Clicks are ignored while no listener is set, and the cast holds only because setupColorItems
     * replaced every child's background.
     */
    override fun onClick(childView: View) {
        colorSelectListener?.let {
            val gradientDrawable = childView.background as ColorGradientDrawable
            it.onColorSelect(gradientDrawable.mainColor)
        }
    }

    interface OnColorSelectListener {
        fun onColorSelect(color: Int)
    }
}
