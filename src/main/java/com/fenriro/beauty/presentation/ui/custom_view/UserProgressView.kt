/*
 * Draws a horizontal pill-shaped bar: a background rounded rectangle across the view, then a
 * progress rectangle whose right edge is the width scaled by progress. Colors and the starting
 * progress come from XML attributes, and a change of progress or size triggers a redraw.
 */
package com.fenriro.beauty.presentation.ui.custom_view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.fenriro.beauty.R

class UserProgressView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttrs: Int = 0,
    defStyleRes: Int = 0,
) : View(context, attributeSet, defStyleAttrs, defStyleRes) {

    private var progressColor: Int = Color.WHITE
    private var backgroundColor: Int = Color.WHITE
    /**
     * Both draw calls share this paint, and its color is reset before each one, so the initial
     * blue is never drawn.
     */
    private val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = Color.BLUE
    }

    /**
     * Used as a fraction of the width: with width 400, progress 0.5 ends the fill at x = 200. The
     * value is used as given, without clamping.
     */
    var progress: Float = 0f
        set(value) {
            field = value
            invalidate()
        }

    init {
        val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.UserProgressView)

        progressColor = typedArray.getColor(R.styleable.UserProgressView_upvProgressColor, Color.GREEN)
        backgroundColor = typedArray.getColor(R.styleable.UserProgressView_upvBackgroundColor, Color.GRAY)
        progress = typedArray.getFloat(R.styleable.UserProgressView_upvProgress, 0f)

        typedArray.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        paint.color = backgroundColor
        // A radius of half the height rounds the ends into semicircles, so height 40 gives radius
        // 20.
        canvas.drawRoundRect(
            paddingLeft.toFloat(), paddingTop.toFloat(), width.toFloat(), height.toFloat(),
            height / 2f, height / 2f, paint
        )
        paint.color = progressColor
        canvas.drawRoundRect(
            paddingLeft.toFloat(), paddingTop.toFloat(), width.toFloat() * progress,
            height.toFloat(), height / 2f, height / 2f, paint
        )
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        invalidate()
    }
}
