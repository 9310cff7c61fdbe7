/*
 * Draws a custom seek bar with a rounded track, a filled progress bar, a dot marking a default
 * value, and the thumb as a pre-rendered bitmap. Sizes, colors and the default value come from
 * styled attributes in init. onSizeChanged turns the view size and padding into track bounds and
 * per-step widths, which onDraw then reads, so a draw before the first size change puts everything
 * at zero. After each draw, the thumb's center x is reported to an optional listener.
 */
package com.fenriro.beauty.presentation.ui.custom_view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.SeekBar
import com.fenriro.beauty.R

class BeautySeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SeekBar(context, attrs, defStyleAttr) {

    private var defaultValue: Int = 0
    private var circleRadius: Float = 0f
    private var trackHeight: Float = 0f
    private var cornerRadius: Float = 0f
    private var thumbOffset: Float = 0f
    private var progressColor: Int = 0
    private var trackColor: Int = 0

    private var centerY: Float = 0f
    private var trackTop: Float = 0f
    private var trackBottom: Float = 0f
    private var trackLeft: Float = 0f
    private var trackRight: Float = 0f

    private var stepWidth: Float = 0f
    private var onDrawnListener: OnDrawnListener? = null

    private var thumbWidth: Int
    private var thumbHeight: Int
    private var thumbY: Float = 0f
    private var thumbStepWidth: Float = 0f
    /**
     * This is taken once from the thumb drawable in init, so onDraw draws this bitmap and not
     * whatever thumb is set later.
     */
    private var thumbBitmap: Bitmap

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
    }

    init {
        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.BeautySeekBar,
            0, 0
        )

        try {
            defaultValue = typedArray.getInteger(R.styleable.BeautySeekBar_bsbDefaultValue, 0)
            circleRadius = typedArray.getDimension(R.styleable.BeautySeekBar_bsbCircleRadius, 0f)
            trackHeight = typedArray.getDimension(R.styleable.BeautySeekBar_bsbTrackHeight, 0f)
            cornerRadius = typedArray.getDimension(R.styleable.BeautySeekBar_bsbCornerRadius, 0f)
            thumbOffset = typedArray.getDimension(R.styleable.BeautySeekBar_bsbThumbOffset, 0f)
            progressColor = typedArray.getColor(R.styleable.BeautySeekBar_bsbProgressColor, 0)
            trackColor = typedArray.getColor(R.styleable.BeautySeekBar_bsbTrackColor, 0)
        } finally {
            typedArray.recycle()
        }

        thumbWidth = thumb.intrinsicWidth
        thumbHeight = thumb.intrinsicHeight
        thumbBitmap = drawableToBitmap(thumb)

        setLayerType(LAYER_TYPE_HARDWARE, null)
        setBackgroundColor(Color.TRANSPARENT)
    }

    /**
     * The drawable must have a positive intrinsic width and height, because Bitmap.createBitmap
     * throws for a size of zero or less.
     */
    fun drawableToBitmap(drawable: Drawable): Bitmap {
        val bitmap = Bitmap.createBitmap(
            drawable.intrinsicWidth,
            drawable.intrinsicHeight,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return bitmap
    }

    fun defaultValue() = defaultValue

    /**
     * super.onDraw is not called, so this replaces the standard SeekBar drawing.
     */
    override fun onDraw(canvas: Canvas) {

        paint.color = trackColor

        canvas.drawRoundRect(
            trackLeft,
            trackTop,
            trackRight,
            trackBottom, cornerRadius, cornerRadius,
            paint
        )

        // Each progress unit adds stepWidth, so with the track from 20 to 220 and max 100,
        // stepWidth is 2 and progress 30 ends the fill at 80.
        val progressStop = trackLeft + progress * stepWidth
        paint.color = progressColor

        canvas.drawRoundRect(
            trackLeft,
            trackTop,
            progressStop,
            trackBottom,
            cornerRadius,
            cornerRadius,
            paint
        )

        // The dot keeps the progress color once progress reaches the default and takes the track
        // color while progress is below it.
        if (progress < defaultValue) {
            paint.color = trackColor
        }

        canvas.drawCircle(
            trackLeft + defaultValue * stepWidth,
            centerY,
            circleRadius,
            paint
        )

        // thumbStepWidth leaves thumbOffset free at both ends; with the track from 20 to 220,
        // offset 10 and max 100, progress 100 puts the thumb center at 210, and half the width is
        // subtracted to get its left edge.
        val thumbX = trackLeft + progress * thumbStepWidth + thumbOffset - thumbWidth / 2f

        canvas.drawBitmap(
            thumbBitmap, thumbX, thumbY,
            paint
        )

        // The listener gets the thumb's center x in this view's coordinates on every draw.
        onDrawnListener?.onDrawn(thumbX + thumbWidth / 2f)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        centerY = height / 2f
        trackTop = centerY - trackHeight / 2f
        trackBottom = centerY + trackHeight / 2f
        trackLeft = paddingStart.toFloat()
        trackRight = width - paddingEnd.toFloat()
        // These are per-unit widths of progress; the thumb's version below is narrower by twice
        // thumbOffset.
        stepWidth = (trackRight - trackLeft) / max
        thumbY = centerY - thumbHeight / 2f
        thumbStepWidth = (trackRight - trackLeft - thumbOffset * 2) / max
    }

    fun setDefaultValue(defaultValue: Int) {
        this.defaultValue = defaultValue
        // invalidate is needed because the dot position depends on defaultValue.
        invalidate()
    }

    fun setOnDrawnListener(onDrawnListener: OnDrawnListener) {
        this.onDrawnListener = onDrawnListener
    }

    interface OnDrawnListener {
        fun onDrawn(thumbCenter: Float)
    }
}
