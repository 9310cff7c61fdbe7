// Stand-in for CarouselLayoutManager (com.azoft.carousellayoutmanager), which Maven Central does not serve: only what this app calls.
package com.azoft.carousellayoutmanager;

import androidx.recyclerview.widget.RecyclerView;

/**
 * When a RecyclerView laid out by a {@link CarouselLayoutManager} stops scrolling, smooth-scrolls
 * the item nearest to the centre into the centre.
 */
public class CenterScrollListener extends RecyclerView.OnScrollListener {
    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (newState == RecyclerView.SCROLL_STATE_IDLE && layoutManager instanceof CarouselLayoutManager) {
            int offset = ((CarouselLayoutManager) layoutManager).getOffsetCenterView();
            if (offset != 0) {
                recyclerView.smoothScrollBy(offset, 0);
            }
        }
    }
}
