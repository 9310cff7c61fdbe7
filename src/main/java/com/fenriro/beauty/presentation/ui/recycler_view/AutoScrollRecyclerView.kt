package com.fenriro.beauty.presentation.ui.recycler_view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/**
 * A RecyclerView that scrolls itself slowly along its layout direction once startAutoScroll is
 * called. With [isLoopEnabled] it jumps back to the first item after reaching the end; otherwise
 * it stops there. A finger on the list holds the scroll until it is lifted. Touches can be
 * switched off with setCanTouch.
 */
class AutoScrollRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    var isLoopEnabled = false

    private var canTouch = true
    private var running = false
    // Until startAutoScroll, a touch does not start the scroll.
    private var pausedByOwner = true

    private val scrollStep = Runnable { scrollOneStep() }

    fun setCanTouch(canTouch: Boolean) {
        this.canTouch = canTouch
    }

    fun startAutoScroll() {
        pausedByOwner = false
        if (!running) {
            running = true
            postDelayed(scrollStep, STEP_DELAY_MS)
        }
    }

    /**
     * Stops scrolling. With [pausedByOwner] it stays stopped until startAutoScroll; without, the
     * end of a touch on the list starts it again.
     */
    fun pauseAutoScroll(pausedByOwner: Boolean) {
        this.pausedByOwner = pausedByOwner
        running = false
        removeCallbacks(scrollStep)
    }

    private fun scrollOneStep() {
        if (!running) return
        val horizontal = layoutManager?.canScrollHorizontally() == true
        val direction = 1
        val canScroll = if (horizontal) canScrollHorizontally(direction) else canScrollVertically(direction)
        if (canScroll) {
            if (horizontal) scrollBy(STEP_PX, 0) else scrollBy(0, STEP_PX)
        } else if (isLoopEnabled && (adapter?.itemCount ?: 0) > 0) {
            scrollToPosition(0)
        } else {
            running = false
            return
        }
        postDelayed(scrollStep, STEP_DELAY_MS)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (running) {
            removeCallbacks(scrollStep)
            postDelayed(scrollStep, STEP_DELAY_MS)
        }
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(scrollStep)
        super.onDetachedFromWindow()
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean = canTouch && super.onInterceptTouchEvent(e)

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(e: MotionEvent): Boolean {
        if (!canTouch) return false
        when (e.actionMasked) {
            MotionEvent.ACTION_DOWN -> if (running) pauseAutoScroll(false)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> if (!running && !pausedByOwner) startAutoScroll()
        }
        return super.onTouchEvent(e)
    }

    companion object {
        /** Pixels scrolled per step, a step a frame (16 ms). */
        private const val STEP_PX = 2
        private const val STEP_DELAY_MS = 16L
    }
}
