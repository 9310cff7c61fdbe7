// Stand-in for CarouselLayoutManager (com.azoft.carousellayoutmanager), which Maven Central does not serve: only what this app calls.
package com.azoft.carousellayoutmanager;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays equally sized items out in one horizontal row and scrolls them so that one item can sit in
 * the middle of the RecyclerView. The scroll offset is counted in pixels from the state where item
 * 0 is centred; one item further is {@link #getScrollItemSize()} pixels.
 * Only the horizontal, non-circular layout is provided.
 */
public class CarouselLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = RecyclerView.HORIZONTAL;

    private final int orientation;
    private PostLayoutListener postLayoutListener;
    private int scrollOffset;
    private int itemSize;

    public CarouselLayoutManager(int orientation, boolean circleLayout) {
        if (orientation != HORIZONTAL || circleLayout) {
            throw new IllegalArgumentException("Only the horizontal, non-circular carousel is provided");
        }
        this.orientation = orientation;
    }

    public void setPostLayoutListener(PostLayoutListener postLayoutListener) {
        this.postLayoutListener = postLayoutListener;
        requestLayout();
    }

    /**
     * Adapter position of the item nearest to the centre, 0 when there are no items.
     */
    public int getCenterItemPosition() {
        if (itemSize == 0 || getItemCount() == 0) {
            return 0;
        }
        int position = Math.round((float) scrollOffset / itemSize);
        return Math.max(0, Math.min(getItemCount() - 1, position));
    }

    /**
     * Distance in pixels to scroll so that the item nearest to the centre is centred.
     */
    protected int getOffsetCenterView() {
        return getCenterItemPosition() * itemSize - scrollOffset;
    }

    /**
     * Horizontal distance from the RecyclerView's centre to the centre of an item that is
     * itemPositionDiff positions away from the centre.
     */
    protected int getCardOffsetByPositionDiff(float itemPositionDiff) {
        return Math.round(itemPositionDiff * itemSize);
    }

    /**
     * Width of one item, decorations included.
     */
    protected int getScrollItemSize() {
        return itemSize;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean canScrollHorizontally() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (state.getItemCount() == 0) {
            removeAndRecycleAllViews(recycler);
            scrollOffset = 0;
            return;
        }
        // All items are taken to be as wide as the first one. fill() scraps it again and reuses it.
        detachAndScrapAttachedViews(recycler);
        View first = recycler.getViewForPosition(0);
        addView(first);
        measureChildWithMargins(first, 0, 0);
        itemSize = getDecoratedMeasuredWidth(first);

        scrollOffset = Math.max(0, Math.min(maxScrollOffset(state.getItemCount()), scrollOffset));
        fill(recycler, state.getItemCount());
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getChildCount() == 0 || itemSize == 0) {
            return 0;
        }
        int target = Math.max(0, Math.min(maxScrollOffset(state.getItemCount()), scrollOffset + dx));
        int consumed = target - scrollOffset;
        scrollOffset = target;
        fill(recycler, state.getItemCount());
        return consumed;
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        if (itemSize != 0) {
            recyclerView.smoothScrollBy(position * itemSize - scrollOffset, 0);
        }
    }

    private int maxScrollOffset(int itemCount) {
        return Math.max(0, (itemCount - 1) * itemSize);
    }

    // Lays out the items that can be on screen, farthest from the centre first so that the centre
    // item is drawn on top, and recycles the rest.
    private void fill(RecyclerView.Recycler recycler, int itemCount) {
        detachAndScrapAttachedViews(recycler);
        if (itemSize == 0) {
            return;
        }
        float center = (float) scrollOffset / itemSize;
        int parentWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int parentHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        int centerX = getPaddingLeft() + parentWidth / 2;
        int reach = parentWidth / (2 * itemSize) + 2;
        int first = Math.max(0, (int) Math.floor(center) - reach);
        int last = Math.min(itemCount - 1, (int) Math.ceil(center) + reach);

        List<Integer> positions = new ArrayList<>();
        for (int position = first; position <= last; position++) {
            positions.add(position);
        }
        positions.sort((a, b) -> Float.compare(Math.abs(b - center), Math.abs(a - center)));

        for (int position : positions) {
            float diff = position - center;
            View child = recycler.getViewForPosition(position);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            int width = getDecoratedMeasuredWidth(child);
            int height = getDecoratedMeasuredHeight(child);
            int left = centerX + getCardOffsetByPositionDiff(diff) - width / 2;
            int top = getPaddingTop() + (parentHeight - height) / 2;
            layoutDecoratedWithMargins(child, left, top, left + width, top + height);
            if (postLayoutListener != null) {
                ItemTransformation transformation = postLayoutListener.transformChild(child, diff, orientation);
                child.setScaleX(transformation.scaleX);
                child.setScaleY(transformation.scaleY);
                child.setTranslationX(transformation.translationX);
                child.setTranslationY(transformation.translationY);
            }
        }

        for (RecyclerView.ViewHolder holder : new ArrayList<>(recycler.getScrapList())) {
            recycler.recycleView(holder.itemView);
        }
    }

    /**
     * Gives the transformation for each child after it is laid out.
     */
    public abstract static class PostLayoutListener {
        /**
         * @param itemPositionToCenterDiff how many positions the child is from the centre
         *                                 (negative: before it)
         */
        public abstract ItemTransformation transformChild(
                View child, float itemPositionToCenterDiff, int orientation);
    }
}
