// Stand-in for LoopingViewPager (com.asksira.loopingviewpager), which Maven Central does not serve: only what this app calls.
package com.asksira.loopingviewpager

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

/**
 * Pager adapter over [itemList] for a [LoopingViewPager]. When it loops (isInfinite and at least
 * two items), the pager holds two extra pages: page 0 shows the last item and the final page the
 * first one, and the pager jumps from them to the real pages. Subclasses make and fill the views;
 * views of removed pages are reused for new ones.
 */
abstract class LoopingPagerAdapter<T>(itemList: List<T>, private val isInfinite: Boolean) :
    PagerAdapter() {

    /** Setting a new list rebuilds the pages. */
    var itemList: List<T> = itemList
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /** Number of items, without the extra looping pages. */
    val listCount: Int
        get() = itemList.size

    private val spareViews = ArrayList<View>()

    internal val loops: Boolean
        get() = isInfinite && listCount > 1

    /** Pager position of the first item. */
    internal val firstPagerPosition: Int
        get() = if (loops) 1 else 0

    fun getItem(listPosition: Int): T? = itemList.getOrNull(listPosition)

    protected abstract fun inflateView(viewType: Int, container: ViewGroup, listPosition: Int): View

    protected abstract fun bindView(convertView: View, listPosition: Int, viewType: Int)

    internal fun toListPosition(pagerPosition: Int): Int =
        if (loops) (pagerPosition - 1 + listCount) % listCount else pagerPosition

    override fun getCount(): Int = if (loops) listCount + 2 else listCount

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val listPosition = toListPosition(position)
        val view = spareViews.removeLastOrNull() ?: inflateView(VIEW_TYPE, container, listPosition)
        bindView(view, listPosition, VIEW_TYPE)
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        val view = item as View
        container.removeView(view)
        spareViews.add(view)
    }

    override fun isViewFromObject(view: View, item: Any): Boolean = view === item

    // Every page is rebuilt after notifyDataSetChanged, so a new list shows at once.
    override fun getItemPosition(item: Any): Int = POSITION_NONE

    private companion object {
        // All pages share one view type.
        const val VIEW_TYPE = 0
    }
}
