/*
 * Turns a two-finger touch stream into small rotation steps. Each ACTION_MOVE where both tracked
 * pointers are present measures how far the line between the two fingers turned since the previous
 * move. It stores that in deltaAngle and then notifies the listener. Down events record pointer
 * ids and starting coordinates, and pointer-up events drop or promote ids. The positions saved
 * after each notification become the baseline for the next move, so every event of the stream must
 * reach onTouchEvent in order.
 */
package com.fenriro.beauty.presentation.ui.custom_view.touches

import android.view.MotionEvent
import kotlin.math.atan2

/**
 * Detector for rotation events and it's delta angle.
 */
class RotationGestureDetector(private val listener: OnRotationGestureListener?) {
    /**
     * Degrees turned during the latest move only, not a running total; it is reset to 0 on each
     * down event and on the first move after one.
     */
    var deltaAngle = 0f
        private set
    private var firstX = 0f
    private var firstY = 0f
    private var secondX = 0f
    private var secondY = 0f
    private var pointerId1 = INVALID_POINTER_ID
    private var pointerId2 = INVALID_POINTER_ID
    /**
     * Set by either down event so that the first move only seeds the baseline and reports 0,
     * instead of comparing against coordinates taken at the down event.
     */
    private var justStarted = false

    private fun midpoint(first: Float, second: Float): Float {
        return (first + second) / 2
    }

    private fun normalizeAngle(angle: Float): Float {
        return angle % 360
    }

    /**
     * Signed difference, wrapped once toward -180..180. For example, 170 and -170 give 340, which
     * becomes -20, so a turn across the ±180 seam reads as a small step.
     */
    private fun angleDelta(firstAngle: Float, secondAngle: Float): Float {
        val firstVal = normalizeAngle(firstAngle)
        val secondVal = normalizeAngle(secondAngle)
        var angle: Float = firstVal - secondVal
        if (angle < -180f) {
            angle += 360f
        } else if (angle > 180f) {
            angle -= 360f
        }
        return angle
    }

    /**
     * Signed angle, in degrees, between the line through the first pair of points
     * and the line through the second pair of points.
     */
    private fun calculateAngle(
        fx1: Float,
        fy1: Float,
        fx2: Float,
        fy2: Float,
        sx1: Float,
        sy1: Float,
        sx2: Float,
        sy2: Float
    ): Float {
        val angle1: Float = atan2(fy1 - fy2, fx1 - fx2)
        val angle2: Float = atan2(sy1 - sy2, sx1 - sx2)
        return angleDelta(Math.toDegrees(angle1.toDouble()).toFloat(), Math.toDegrees(angle2.toDouble()).toFloat())
    }

    fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event == null) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                secondX = event.x
                secondY = event.y
                deltaAngle = 0f
                pointerId1 = event.getPointerId(0)
                justStarted = true
            }
            MotionEvent.ACTION_POINTER_DOWN -> {
                firstX = event.x
                firstY = event.y
                // midpoints are computed but not stored
                midpoint(firstX, secondX)
                midpoint(firstY, secondY)
                deltaAngle = 0f
                pointerId2 = event.getPointerId(event.actionIndex)
                justStarted = true
            }
            MotionEvent.ACTION_POINTER_UP -> {
                // If the lifted finger was the primary one, the secondary takes its place. Either
                // way the secondary slot empties, so moves produce no angle until another finger
                // goes down.
                if (event.getPointerId(event.actionIndex) == pointerId1) {
                    pointerId1 = pointerId2
                }
                pointerId2 = INVALID_POINTER_ID
            }
            MotionEvent.ACTION_UP -> {
                pointerId1 = INVALID_POINTER_ID
            }
            MotionEvent.ACTION_MOVE -> {
                if (pointerId1 != INVALID_POINTER_ID && pointerId2 != INVALID_POINTER_ID) {
                    val pointerIndex1: Int = event.findPointerIndex(pointerId1)
                    val pointerIndex2: Int = event.findPointerIndex(pointerId2)
                    // findPointerIndex returns -1 for an id absent from this event, which equals
                    // INVALID_POINTER_ID.
                    if (pointerIndex1 != INVALID_POINTER_ID && pointerIndex2 != INVALID_POINTER_ID) {
                        val nfx: Float = event.getX(pointerIndex1)
                        val nfy: Float = event.getY(pointerIndex1)
                        val nsx: Float = event.getX(pointerIndex2)
                        val nsy: Float = event.getY(pointerIndex2)
                        if (!justStarted) {
                            // The stored pair and the new pair are passed in the same finger
                            // order, and the result is negated before it is stored.
                            deltaAngle =
                                -calculateAngle(firstX, firstY, secondX, secondY, nsx, nsy, nfx, nfy)
                        } else {
                            deltaAngle = 0f
                            justStarted = false
                        }
                        listener?.onRotation(this)
                        // The second pointer's position goes into first* and the first pointer's
                        // into second*, matching the argument order above, so the next move
                        // compares like with like.
                        firstX = nsx
                        firstY = nsy
                        secondX = nfx
                        secondY = nfy
                    }
                }
            }
        }
        return true
    }

    /**
     * Notified when a rotation has been detected.
     */
    interface OnRotationGestureListener {

        fun onRotation(rotationDetector: RotationGestureDetector)
    }

    companion object {
        private const val INVALID_POINTER_ID = -1
    }
}
