/*
 * Overlay that fills itself with a background color and cuts a transparent circle or oval through
 * it around a target area. Both public methods funnel into drawHighlight, which redraws an
 * offscreen ARGB bitmap and then invalidates; onDraw only copies that bitmap onto the screen
 * canvas. The bitmap and its canvas are created lazily and reused across calls, and each call
 * wipes the previous highlight first.
 */
package com.fenriro.beauty.presentation.ui.custom_view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/**
 * This custom view provides abilities to make a concrete view highlighted with a transparent hollow.
 */
class HightlightAreaView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttrs: Int = 0,
    defStyleRes: Int = 0,
) : View(context, attributeSet, defStyleAttrs, defStyleRes) {

    /**
     * CLEAR mode sets the covered bitmap pixels to fully transparent, which is what cuts the hole
     * through the background.
     */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        style = Paint.Style.FILL
        color = Color.TRANSPARENT
    }

    /**
     * Sized from width and height on first access, normally the first onDraw, and never resized
     * afterwards; createBitmap throws if either is still 0.
     */
    private val bitmapLazy = lazy {
        Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    }

    private fun getBitmap() = bitmapLazy.value

    private val canvasLazy = lazy {
        Canvas(getBitmap())
    }

    private fun getCanvas() = canvasLazy.value

    private fun drawHighlight(
        x: Float,
        y: Float,
        width: Int,
        height: Int,
        areaType: AreaType,
        @ColorRes colorBackgroundResId: Int,
        @ColorRes colorFillResId: Int,
    ) {
        // Clears the earlier highlight so only one hole exists at a time.
        getBitmap().eraseColor(Color.TRANSPARENT)

        getCanvas().drawColor(ContextCompat.getColor(context, colorBackgroundResId))

        paint.color = ContextCompat.getColor(context, colorFillResId)

        val bottomCenterY = y + height / 2

        when (areaType) {
            is AreaType.Circle -> {
                // Centered in the target area. A zero radius falls back to the full width, so a
                // 100 px wide target gets a hole 200 px across.
                getCanvas().drawCircle(
                    x + (width / 2),
                    y + (height / 2),
                    if (areaType.radius != 0f) areaType.radius else width.toFloat(),
                    paint,
                )
            }
            is AreaType.Ellipse -> {
                // The oval spans the full width and is as tall as thickness, centered vertically:
                // y 200, height 80 and thickness 20 give top 230 and bottom 250.
                val actualY = if (areaType.thickness != 0f) {
                    bottomCenterY - (areaType.thickness / 2f)
                } else {
                    y
                }
                getCanvas().drawOval(
                    x,
                    actualY,
                    x + width,
                    actualY + areaType.thickness,
                    paint
                )
            }
        }
        invalidate()
    }

    /**
     * This method highlights the area of the view that is located at the coordinates
     */
    fun highlightAreaByCoordinates(
        x: Float,
        y: Float,
        width: Int,
        height: Int,
        areaType: AreaType = AreaType.Circle(),
        @ColorRes colorBackgroundResId: Int,
        @ColorRes colorFillResId: Int,
    ) {
        drawHighlight(x, y, width, height, areaType, colorBackgroundResId, colorFillResId)
    }

    /**
     * This method highlights the area of the view at such position given.
     */
    @Suppress("unused")
    fun highlightView(
        targetView: View,
        areaType: AreaType = AreaType.Circle(),
        @ColorRes colorBackgroundResId: Int,
        @ColorRes colorFillResId: Int,
    ) {
        val targetLocationInWindow = IntArray(2)
        // Window coordinates are drawn unchanged into this view's bitmap, so they line up only
        // when this view starts at the window origin.
        targetView.getLocationInWindow(targetLocationInWindow)
        drawHighlight(
            targetLocationInWindow.first().toFloat(),
            targetLocationInWindow.last().toFloat(),
            targetView.width,
            targetView.height,
            areaType,
            colorBackgroundResId,
            colorFillResId,
        )
    }

    override fun onDraw(canvas: Canvas) {
        // Draw our highlights bitmap onto the given canvas
        canvas.drawBitmap(getBitmap(), 0f, 0f, null)
    }

}
