/*
 * Holds a row of tab indicators. setCount fills the layout with one child per page from the
 * subclass's layout, and setSelectedPosition marks the child at that index as selected.
 */
package com.fenriro.beauty.presentation.ui.custom_view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.annotation.LayoutRes
import com.fenriro.beauty.inflate

abstract class BasePagerTabView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    @get:LayoutRes
    protected abstract val childLayoutResourceId: Int

    /**
     * This rebuilds all children from scratch and resets the selection to the first one, and a
     * count of zero leaves the layout empty.
     */
    fun setCount(count: Int) {
        removeAllViews()
        for (ii in 0 until count) {
            addView(inflate(childLayoutResourceId))
        }
        setSelectedPosition(0)
    }

    /**
     * A position outside 0 until childCount deselects every child.
     */
    fun setSelectedPosition(position: Int) {
        for (ii in 0 until childCount) {
            getChildAt(ii)?.isSelected = ii == position
        }
    }
}
