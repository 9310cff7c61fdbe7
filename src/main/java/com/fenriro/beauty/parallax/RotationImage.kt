/*
 * Draws a ring of short radial ticks that looks like it is lying flat in perspective, and shows
 * only the lower part of the view. Each onDraw tilts the canvas with a Camera about the view
 * center, turns the ring by currentRotation, and draws one tick per precomputed angle. It then
 * calls invalidate, so the view redraws continuously and shows new currentRotation values without
 * any other call.
 */
package com.fenriro.beauty.parallax

import android.content.Context
import android.graphics.Camera
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.fenriro.beauty.R
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.roundToInt
import kotlin.math.sin

class RotationImage @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    val circlePaint = Paint().apply {
        color = context.resources.getColor(R.color.white_70)
        strokeWidth = RotationImage.strokeWidth
        style = Paint.Style.STROKE
        isAntiAlias = true
    }

    var currentRotation = 0f

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val centerX = width / 2f
        val centerY = height / 2f

        // Only the band from 52% of the height down is drawn; for example, at a height of 1000
        // that is rows 520 to 1000.
        canvas.clipRect(0, (height * 0.52).toInt(), width, height)
        canvas.save()

        camera.apply {
            // The save and restore around rotateX keep the shared camera from gaining another 82.5
            // degrees on every frame.
            save()
            rotateX(82.5f)
            getMatrix(cameraMatrix)
            restore()
        }

        // Moving the center to the origin before the tilt and back after it makes the perspective
        // pivot about the view center.
        cameraMatrix.preTranslate(-centerX, -centerY)
        cameraMatrix.postTranslate(centerX, centerY)
        canvas.concat(cameraMatrix)
        canvas.rotate(currentRotation, centerX, centerY)

        angles.forEach { angle ->
            val start = outerRadius * cos(angle)
            val stop = outerRadius * sin(angle)

            canvas.drawLine(
                centerX + innerRadius * cos(angle),
                centerY + innerRadius * sin(angle),
                centerX + start.roundToInt(),
                centerY + stop.roundToInt(),
                circlePaint
            )
        }

        canvas.restore()
        invalidate()
    }

    companion object {

        private const val strokeWidth = 2f
        private const val outerRadius = 480f
        private const val innerRadius = 430f
        private val camera = Camera()
        private val cameraMatrix = Matrix()
        private val angles = mutableListOf<Float>().apply {
            var angle = 0f
            while (angle < PI * 2) {
                add(angle)
                angle += (PI / 30).toFloat()
            }
        }
    }
}
