/*
 * Applies pan, pinch-scale and rotation gestures to a list of views and forwards raw single-finger
 * touches, in normalized coordinates, to an optional effect listener. onTouch first turns the
 * event's pointers into a Touch map and reports began, moved, ended or canceled. Single-finger
 * moves during a plain touch stop there; every other event goes on to the scale, gesture and
 * rotation detectors. Their callbacks change each ControlledView's translation, scale or rotation
 * according to its flags and transition mode. They report the first sizeable move, scale and
 * rotate of a gesture through TransformationActionListener.
 */
package com.fenriro.beauty.presentation.ui.custom_view.touches

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import com.fenriro.beauty.domain.entity.ViewTransformationAction
import com.fenriro.effect_player.entity.TouchAction
import com.fenriro.sdk.effect_player.Touch
import kotlin.math.abs

class ViewsScaleController(
    context: Context,
    controlledViews: List<ControlledView>,
    private val transformationActionListener: TransformationActionListener,
    private val effectTouchListener: EffectTouchListener? = null
) : View.OnTouchListener, RotationGestureDetector.OnRotationGestureListener {

    /**
     * Each flag keeps its ViewTransformationAction from being reported more than once. All three
     * are cleared only on a pointer-up that leaves one of two fingers down.
     */
    private var scaleReported = false
    private var moveReported = false
    private var rotateReported = false

    private val gestureDetector = GestureDetector(context, GestureListener())
    private val scaleDetector = ScaleGestureDetector(context, ScaleListener())
    private val rotationDetector = RotationGestureDetector(this)

    /**
     * Running sums of absolute scroll distance and rotation, compared with the 20 and 5 thresholds
     * below and reset together with the flags.
     */
    private var totalScrollX = 0f
    private var totalScrollY = 0f
    private var totalRotation = 0f
    /**
     * True from a single-finger down until a second finger lands, the finger lifts or the event is
     * canceled. While it is true, one-finger moves go to the effect listener instead of the
     * detectors.
     */
    private var isTouching = false

    /**
     * Pinch center of the previous scale step, seeded by onScaleBegin and used to pan views along
     * with the moving pinch.
     */
    private var lastFocusX = 0f
    private var lastFocusY = 0f
    /**
     * Can be replaced while gestures run; every callback reads the current list.
     */
    var controlledViews: List<ControlledView> = controlledViews

    private val activeTouches = HashMap<Long, Touch>()
    /**
     * ACTION_MOVE takes every pointer; other actions take only the pointer that changed. x maps
     * 0..width to -1..1, and y is flipped so the bottom is -1. For example, in a 1000 by 2000 view
     * a pointer at (250, 500) becomes (-0.5, 0.5).
     */
    private fun collectTouches(view: View, motionEvent: MotionEvent): HashMap<Long, Touch> {

        val startIndex = if (motionEvent.actionMasked == MotionEvent.ACTION_MOVE) {
            0
        } else {
            motionEvent.actionIndex
        }

        val endIndex = if (motionEvent.actionMasked == MotionEvent.ACTION_MOVE) {
            motionEvent.pointerCount
        } else {
            startIndex + 1
        }

        activeTouches.clear()
        for (i in startIndex until endIndex) {
            val x = -1 + 2 * (motionEvent.getX(i) / view.width)
            val y = -1 + 2 * ((view.height - motionEvent.getY(i)) / view.height)
            val pointerId = motionEvent.getPointerId(i).toLong()
            activeTouches[pointerId] = Touch(x, y, pointerId)
        }

        // A copy is returned, so callers can clear it without affecting activeTouches.
        return HashMap(activeTouches)
    }


    /**
     * The raw delta goes to the listener once per step, while totalRotation grows once for each
     * rotation-enabled view.
     */
    override fun onRotation(rotationDetector: RotationGestureDetector) {
        transformationActionListener.onRotationChanged(rotationDetector.deltaAngle)

        controlledViews.forEach { controlledView ->
            if (controlledView.rotationEnabled) {
                controlledView.view.rotation += rotationDetector.deltaAngle
                totalRotation += abs(rotationDetector.deltaAngle)
                if (!rotateReported && totalRotation > 5f) {
                    transformationActionListener.onTransformationChanged(ViewTransformationAction.ROTATE)
                    rotateReported = true
                }
            }
        }
    }

    override fun onTouch(view: View?, motionEvent: MotionEvent?): Boolean {
        if (view != null && motionEvent != null) {
            val touches = collectTouches(view, motionEvent)
            when (motionEvent.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    effectTouchListener?.onEffectTouchAction(touches, TouchAction.BEGAN)
                    isTouching = true
                }
                MotionEvent.ACTION_UP -> {
                    // After a multi-finger phase isTouching is false, so ENDED is sent with an
                    // empty map.
                    if (!isTouching) {
                        touches.clear()
                    }
                    effectTouchListener?.onEffectTouchAction(touches, TouchAction.ENDED)
                    isTouching = false
                }
                // A second finger cancels the effect touch with an empty map and leaves the rest
                // of the gesture to the detectors.
                MotionEvent.ACTION_POINTER_DOWN -> {
                    touches.clear()
                    effectTouchListener?.onEffectTouchAction(touches, TouchAction.CANCELED)
                    isTouching = false
                }
                MotionEvent.ACTION_POINTER_UP -> {
                    touches.clear()
                    effectTouchListener?.onEffectTouchAction(touches, TouchAction.CANCELED)
                    isTouching = false

                    // pointerCount still includes the lifted pointer, so 2 means one finger
                    // remains. The bookkeeping restarts so that a following gesture can be
                    // reported again.
                    if (motionEvent.pointerCount == 2) {
                        scaleReported = false
                        moveReported = false
                        rotateReported = false
                        totalScrollX = 0f
                        totalScrollY = 0f
                        totalRotation = 0f
                    }
                }
                MotionEvent.ACTION_CANCEL -> {
                    effectTouchListener?.onEffectTouchAction(touches, TouchAction.CANCELED)
                    isTouching = false
                }
                MotionEvent.ACTION_MOVE -> {
                    // Returning here keeps plain one-finger drags away from the detectors, so they
                    // neither scroll nor rotate the views.
                    if (motionEvent.pointerCount == 1 && isTouching) {
                        effectTouchListener?.onEffectTouchAction(touches, TouchAction.MOVED)
                        return true
                    }
                }
            }
        }

        scaleDetector.onTouchEvent(motionEvent)
        gestureDetector.onTouchEvent(motionEvent)
        rotationDetector.onTouchEvent(motionEvent)

        return true
    }


    inner class GestureListener : GestureDetector.OnGestureListener {

        override fun onDown(e: MotionEvent): Boolean {
            return true
        }

        override fun onShowPress(e: MotionEvent?) {
        }

        override fun onSingleTapUp(e: MotionEvent?): Boolean {
            return false
        }

        /**
         * GestureDetector passes the previous position minus the current one, so subtracting
         * xDelta and yDelta moves the view with the finger.
         */
        override fun onScroll(
            e1: MotionEvent?,
            e2: MotionEvent?,
            xDelta: Float,
            yDelta: Float
        ): Boolean {
            controlledViews.forEach { controlledView ->
                when (controlledView.transitionMode) {
                    ViewTransitionMode.NO_BORDERS -> {
                        controlledView.view.apply {
                            translationX -= xDelta
                            translationY -= yDelta
                        }

                        // The sums grow once for each NO_BORDERS view, and MOVE is reported when
                        // either axis passes 20 pixels.
                        totalScrollX += abs(xDelta)
                        totalScrollY += abs(yDelta)

                        if (!moveReported && (totalScrollX > 20f || totalScrollY > 20f)) {
                            transformationActionListener.onTransformationChanged(ViewTransformationAction.MOVE)
                            moveReported = true
                        }
                    }
                    ViewTransitionMode.FIT_WINDOW -> {
                        // The limit is half the size the scale adds. With width 1000 and scaleX
                        // 1.5 that is 250, so translationX is held within -250..250; at scale 1
                        // the view cannot move.
                        val borderOffsetX =
                            (controlledView.view.width * (controlledView.view.scaleX - 1)) / 2f
                        val borderOffsetXNeg = -borderOffsetX
                        val borderOffsetY =
                            (controlledView.view.height * (controlledView.view.scaleY - 1)) / 2f
                        val borderOffsetYNeg = -borderOffsetY

                        // Offset by translation
                        val translationX = controlledView.view.translationX - xDelta
                        // Apply borders
                        controlledView.view.translationX =
                            if (translationX > borderOffsetX) {
                                borderOffsetX
                            } else if (translationX < borderOffsetXNeg) {
                                borderOffsetXNeg
                            } else {
                                translationX
                            }

                        // Offset by translation
                        val translationY = controlledView.view.translationY - yDelta
                        // Apply borders
                        controlledView.view.translationY =
                            if (translationY > borderOffsetY) {
                                borderOffsetY
                            } else if (translationY < borderOffsetYNeg) {
                                borderOffsetYNeg
                            } else {
                                translationY
                            }
                    }
                    // Views in this mode ignore scrolling.
                    ViewTransitionMode.DISABLED -> {
                    }
                }
            }
            return true
        }

        override fun onLongPress(e: MotionEvent?) {
        }

        override fun onFling(
            e1: MotionEvent?,
            e2: MotionEvent?,
            velocityX: Float,
            velocityY: Float
        ): Boolean {
            return false
        }
    }

    inner class ScaleListener : ScaleGestureDetector.OnScaleGestureListener {
        /**
         * scaleFactor is relative to the previous step, so multiplying it by the current scaleX
         * gives the new absolute scale. Only scaleX is read, and both axes are set to the result.
         */
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            val focusX = detector.focusX
            val focusY = detector.focusY
            val xOffset = focusX - lastFocusX
            val yOffset = focusY - lastFocusY

            // Reported for every step, even when no view accepts the new scale.
            transformationActionListener.onScaleChanged(detector.scaleFactor)

            controlledViews.forEach { controlledView ->
                val scale = controlledView.view.scaleX * detector.scaleFactor

                // The range is inclusive. A step that would leave it is dropped entirely rather
                // than clamped to the limit, but the pan below still runs.
                if (scale in controlledView.minScale..controlledView.maxScale && controlledView.scaleEnabled) {
                    controlledView.view.scaleX = scale
                    controlledView.view.scaleY = scale

                    if (!scaleReported) {
                        transformationActionListener.onTransformationChanged(ViewTransformationAction.SCALE)
                        scaleReported = true
                    }
                }

                when (controlledView.transitionMode) {
                    // Moves the view by how far the pinch center moved since the last step.
                    ViewTransitionMode.NO_BORDERS -> {
                        controlledView.view.translationX += xOffset
                        controlledView.view.translationY += yOffset
                    }
                    // The new scale may have narrowed the allowed range, so the current
                    // translation is clamped again with the same half-of-added-size limit used in
                    // onScroll.
                    ViewTransitionMode.FIT_WINDOW -> {
                        val borderOffsetX =
                            0.5f * (controlledView.view.width * (controlledView.view.scaleX - 1f))
                        val borderOffsetXNeg = -borderOffsetX
                        controlledView.view.translationX =
                            if (controlledView.view.translationX > borderOffsetX) {
                                borderOffsetX
                            } else if (controlledView.view.translationX < borderOffsetXNeg) {
                                borderOffsetXNeg
                            } else {
                                controlledView.view.translationX
                            }

                        val borderOffsetY =
                            0.5f * (controlledView.view.height * (controlledView.view.scaleY - 1f))
                        val borderOffsetYNeg = -borderOffsetY
                        controlledView.view.translationY =
                            if (controlledView.view.translationY > borderOffsetY) {
                                borderOffsetY
                            } else if (controlledView.view.translationY < borderOffsetYNeg) {
                                borderOffsetYNeg
                            } else {
                                controlledView.view.translationY
                            }
                    }
                    ViewTransitionMode.DISABLED -> {
                    }
                }

                // Written inside the loop, but xOffset and yOffset were taken before it, so every
                // view gets the same pan.
                lastFocusX = focusX
                lastFocusY = focusY
            }
            return true
        }

        override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
            // Seeding here makes the first onScale measure focus movement from the gesture start
            // rather than from an earlier gesture.
            lastFocusX = detector.focusX
            lastFocusY = detector.focusY
            return true
        }

        override fun onScaleEnd(detector: ScaleGestureDetector) {
        }
    }

    /**
     * onRotationChanged and onScaleChanged get every raw step. onTransformationChanged gets each
     * action kind at most once between resets.
     */
    interface TransformationActionListener {
        fun onTransformationChanged(action: ViewTransformationAction)
        fun onRotationChanged(angle: Float)
        fun onScaleChanged(scale: Float)
    }

    interface EffectTouchListener {
        /**
         * touches maps pointer id to a Touch in -1..1 coordinates. It is empty for CANCELED on
         * extra fingers and for ENDED after a multi-finger phase.
         */
        fun onEffectTouchAction(touches: HashMap<Long, Touch>, touchAction: TouchAction)
    }

    /**
     * DISABLED ignores panning, FIT_WINDOW keeps translation within the area the scale adds, and
     * NO_BORDERS pans without limits.
     */
    enum class ViewTransitionMode {
        DISABLED, FIT_WINDOW, NO_BORDERS
    }

    /**
     * maxScale and minScale bound the absolute scaleX inclusively. scaleEnabled and
     * rotationEnabled gate those gestures per view, while panning depends only on transitionMode.
     */
    data class ControlledView(
        val view: View,
        val transitionMode: ViewTransitionMode,
        val scaleEnabled: Boolean,
        val rotationEnabled: Boolean,
        val maxScale: Float,
        val minScale: Float
    )
}
