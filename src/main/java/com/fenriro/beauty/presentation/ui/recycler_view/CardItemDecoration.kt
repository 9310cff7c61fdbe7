package com.fenriro.beauty.presentation.ui.recycler_view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Spaces the cards of a grid evenly: [offset] pixels between columns, between rows and along the
 * outer edges. With one column (any other layout manager) every card gets [offset] on both sides.
 */
class CardItemDecoration(
    private val offset: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return

        val layoutManager = parent.layoutManager
        val spanCount = (layoutManager as? GridLayoutManager)?.spanCount ?: 1
        val column = (layoutManager as? GridLayoutManager)
            ?.spanSizeLookup?.getSpanIndex(position, spanCount) ?: 0

        // Each column gives up the same total width: for 2 columns, left/right are
        // offset/offset÷2 for the first and offset÷2/offset for the second.
        outRect.left = offset - column * offset / spanCount
        outRect.right = (column + 1) * offset / spanCount
        outRect.top = if (position < spanCount) offset else 0
        outRect.bottom = offset
    }
}
