package com.fenriro.beauty.presentation.ui.custom_view.touches

import android.os.Build
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import com.fenriro.beauty.domain.entity.ViewTransformationAction
import kotlin.math.abs
import kotlin.math.hypot

/**
 * Lets the user drag a view with one finger and scale and rotate it with two. A touch that ends
 * without moving past the touch slop is a tap and goes to [onTap]. Each kind of transformation is
 * reported to [onTransformationChange] once per gesture (from the first finger down to the last
 * finger up).
 */
class MultiTouchListener(
    private val onTap: (view: View) -> Unit,
    private val onTransformationChange: (action: ViewTransformationAction) -> Unit
) : View.OnTouchListener {

    private var lastX = 0f
    private var lastY = 0f
    private var totalMove = 0f
    private var totalScale = 0f
    private var totalRotation = 0f
    private var multiTouch = false
    private val previousSpan = Vector2D()
    private val reportedActions = mutableSetOf<ViewTransformationAction>()

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastX = event.screenX(view, 0)
                lastY = event.screenY(view, 0)
                totalMove = 0f
                totalScale = 0f
                totalRotation = 0f
                multiTouch = false
                reportedActions.clear()
            }
            MotionEvent.ACTION_POINTER_DOWN -> {
                multiTouch = true
                if (event.pointerCount == 2) {
                    setSpan(previousSpan, view, event)
                }
            }
            MotionEvent.ACTION_POINTER_UP -> {
                // The finger that stays down becomes the drag finger, without a jump.
                val remaining = if (event.actionIndex == 0) 1 else 0
                lastX = event.screenX(view, remaining)
                lastY = event.screenY(view, remaining)
            }
            MotionEvent.ACTION_MOVE -> {
                if (event.pointerCount >= 2) {
                    scaleAndRotate(view, event)
                } else {
                    drag(view, event)
                }
            }
            MotionEvent.ACTION_UP -> {
                if (!multiTouch && totalMove < ViewConfiguration.get(view.context).scaledTouchSlop) {
                    onTap(view)
                }
            }
        }
        return true
    }

    private fun drag(view: View, event: MotionEvent) {
        val x = event.screenX(view, 0)
        val y = event.screenY(view, 0)
        view.translationX += x - lastX
        view.translationY += y - lastY
        totalMove += hypot(x - lastX, y - lastY)
        lastX = x
        lastY = y
        if (totalMove >= ViewConfiguration.get(view.context).scaledTouchSlop) {
            report(ViewTransformationAction.MOVE)
        }
    }

    /**
     * Scales by the change of the distance between the first two fingers and rotates by the change
     * of their direction, both about the view's centre.
     */
    private fun scaleAndRotate(view: View, event: MotionEvent) {
        val span = Vector2D()
        setSpan(span, view, event)
        val previousLength = hypot(previousSpan.x, previousSpan.y)
        val length = hypot(span.x, span.y)
        if (previousLength > 0f && length > 0f) {
            val factor = length / previousLength
            val scale = (view.scaleX * factor).coerceIn(MIN_SCALE, MAX_SCALE)
            totalScale += abs(scale - view.scaleX)
            view.scaleX = scale
            view.scaleY = scale

            // getAngle normalizes its arguments, so it gets copies; its result is wrapped into
            // -180..180 so that crossing the ±180 seam is a small turn.
            var angle = Vector2D.getAngle(copyOf(previousSpan), copyOf(span))
            if (angle > 180f) angle -= 360f else if (angle < -180f) angle += 360f
            view.rotation += angle
            totalRotation += abs(angle)
        }
        previousSpan.set(span.x, span.y)

        if (totalScale > SCALE_THRESHOLD) {
            report(ViewTransformationAction.SCALE)
        }
        if (totalRotation > ROTATION_THRESHOLD) {
            report(ViewTransformationAction.ROTATE)
        }
    }

    private fun report(action: ViewTransformationAction) {
        if (reportedActions.add(action)) {
            onTransformationChange(action)
        }
    }

    private fun setSpan(vector: Vector2D, view: View, event: MotionEvent) {
        vector.set(event.screenX(view, 1) - event.screenX(view, 0), event.screenY(view, 1) - event.screenY(view, 0))
    }

    private fun copyOf(vector: Vector2D) = Vector2D().apply { set(vector.x, vector.y) }

    /**
     * Screen coordinates, which do not change when the touched view itself moves, scales or turns.
     * Before API 29 the other pointers are shifted by the first pointer's offset, which is taken in
     * the view's own frame and so is mapped through the view's scale and rotation first.
     */
    private fun MotionEvent.screenX(view: View, index: Int): Float =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) getRawX(index) else rawX + offsetFromFirstPointer(view, index)[0]

    private fun MotionEvent.screenY(view: View, index: Int): Float =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) getRawY(index) else rawY + offsetFromFirstPointer(view, index)[1]

    private fun MotionEvent.offsetFromFirstPointer(view: View, index: Int) =
        floatArrayOf(getX(index) - getX(0), getY(index) - getY(0)).also(view.matrix::mapVectors)

    companion object {
        private const val MIN_SCALE = 0.5f
        private const val MAX_SCALE = 10f
        private const val SCALE_THRESHOLD = 0.05f
        private const val ROTATION_THRESHOLD = 5f
    }
}
