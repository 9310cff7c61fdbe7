package com.fenriro.beauty.presentation.ui.recycler_view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts [offset] pixels on each side of every item, so neighbours are 2 × [offset] apart.
 */
class ItemOffsetDecoration(
    private val offset: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(offset, offset, offset, offset)
    }
}
