/*
 * Sets item offsets so that the first and last items of a RecyclerView can sit in the parent's
 * center, with defaultMargin on every inner edge.
 */
package com.fenriro.beauty.presentation.ui.recycler_view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class TemplateItemDecoration(
    val defaultMargin: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect, view: View,
        parent: RecyclerView, state: RecyclerView.State
    ) {
        // An unmeasured view reports width 0, which would make offsetX half the parent width.
        // Measuring it here, with its height fixed to the parent's, gives a real width.
        if (view.measuredWidth == 0) {
            view.measure(
                View.MeasureSpec.UNSPECIFIED,
                View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.EXACTLY)
            )
        }

        val adapterPos = parent.getChildAdapterPosition(view)
        // Throws if no adapter is set.
        val lastPosition = parent.adapter!!.itemCount - 1
        // A parent 1080 wide with an item 200 wide gives 440, applied to the left of the first
        // item and the right of the last. A single item gets 440 on both sides.
        val offsetX = (parent.width - view.measuredWidth) / 2

        outRect.set(
            if (adapterPos == 0) offsetX else defaultMargin,
            0,
            if (adapterPos == lastPosition) offsetX else defaultMargin,
            0
        )
    }
}
