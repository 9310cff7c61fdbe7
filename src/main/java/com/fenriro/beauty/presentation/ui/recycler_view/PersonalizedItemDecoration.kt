package com.fenriro.beauty.presentation.ui.recycler_view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Spaces the choices of a grid: [horizontalOffset] pixels between columns and [verticalOffset]
 * between rows, with nothing along the outer edges.
 */
class PersonalizedItemDecoration(
    private val horizontalOffset: Int,
    private val verticalOffset: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return

        val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        val column = position % spanCount

        // Each column gives up the same width: for 2 columns the first keeps half the gap on its
        // right and the second half on its left.
        outRect.left = column * horizontalOffset / spanCount
        outRect.right = horizontalOffset - (column + 1) * horizontalOffset / spanCount
        outRect.top = if (position < spanCount) 0 else verticalOffset
    }
}
