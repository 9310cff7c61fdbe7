// Stand-in for LoopingViewPager (com.asksira.loopingviewpager), which Maven Central does not serve: only what this app calls.
package com.asksira.loopingviewpager

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

/**
 * ViewPager that wraps round with a [LoopingPagerAdapter]: after the last item comes the first,
 * and before the first the last. Between [resumeAutoScroll] and [pauseAutoScroll] it moves to the
 * next page every five seconds; a drag holds the timer until the pager settles.
 */
class LoopingViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewPager(context, attrs) {

    /**
     * Told while the pager moves: the item index (without the extra looping pages) of the page
     * nearest to the centre, and the fraction of the way from the current page to the next.
     */
    var onIndicatorProgress: ((selectingPosition: Int, progress: Float) -> Unit)? = null

    private val autoScrollHandler = Handler(Looper.getMainLooper())
    private var autoScrolling = false
    private val autoScrollStep = Runnable {
        val count = adapter?.count ?: 0
        if (count > 1) {
            setCurrentItem(if (currentItem + 1 < count) currentItem + 1 else 0, true)
        }
        scheduleAutoScroll()
    }

    private val loopingAdapter: LoopingPagerAdapter<*>?
        get() = adapter as? LoopingPagerAdapter<*>

    init {
        addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                val looping = loopingAdapter ?: return
                if (looping.listCount == 0) return
                val nearest = if (positionOffset < 0.5f) position else position + 1
                onIndicatorProgress?.invoke(looping.toListPosition(nearest), positionOffset)
            }

            override fun onPageSelected(position: Int) = Unit

            override fun onPageScrollStateChanged(state: Int) {
                when (state) {
                    SCROLL_STATE_DRAGGING -> autoScrollHandler.removeCallbacks(autoScrollStep)
                    SCROLL_STATE_IDLE -> {
                        leaveLoopingCopy()
                        if (autoScrolling) scheduleAutoScroll()
                    }
                }
            }
        })
    }

    override fun setAdapter(adapter: PagerAdapter?) {
        super.setAdapter(adapter)
        reset()
    }

    /** Goes back to the first item and restarts the auto-scroll timer if it runs. */
    fun reset() {
        setCurrentItem(loopingAdapter?.firstPagerPosition ?: 0, false)
        if (autoScrolling) scheduleAutoScroll()
    }

    fun resumeAutoScroll() {
        autoScrolling = true
        scheduleAutoScroll()
    }

    fun pauseAutoScroll() {
        autoScrolling = false
        autoScrollHandler.removeCallbacks(autoScrollStep)
    }

    private fun scheduleAutoScroll() {
        autoScrollHandler.removeCallbacks(autoScrollStep)
        autoScrollHandler.postDelayed(autoScrollStep, AUTO_SCROLL_INTERVAL_MS)
    }

    // Moves from an extra looping page to the real page showing the same item.
    private fun leaveLoopingCopy() {
        val looping = loopingAdapter ?: return
        if (!looping.loops) return
        when (currentItem) {
            0 -> setCurrentItem(looping.count - 2, false)
            looping.count - 1 -> setCurrentItem(looping.firstPagerPosition, false)
        }
    }

    private companion object {
        const val AUTO_SCROLL_INTERVAL_MS = 5000L
    }
}
