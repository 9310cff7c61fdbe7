/*
 * Backs a list of favorite items in which at most one row is marked selected through the activated
 * state of its image and text. addItems replaces the whole list, and updateSelectedItem moves the
 * selection by matching ids, rebinding only the old and new rows. Each holder takes its sizes from
 * LayoutSizeProvider once, when it is created. On each bind it sets the selection state, the edge
 * margins and a click handler that reports the position.
 */
package com.fenriro.beauty.presentation.ui.adapter

import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fenriro.beauty.R
import com.fenriro.beauty.domain.entity.FavoriteItem
import com.fenriro.beauty.inflate
import com.fenriro.beauty.performHapticFeedback
import com.fenriro.beauty.presentation.ui.LayoutSizeProvider

class FavoriteItemsAdapter(
    private val layoutSizeProvider: LayoutSizeProvider
) :
    RecyclerView.Adapter<FavoriteItemsAdapter.ItemViewHolder>() {

    private val items = ArrayList<FavoriteItem>()
    /**
     * -1 means nothing is selected; onBind compares each position with this index.
     */
    private var selectedItemPosition: Int = -1
    var onItemClickListener: ((position: Int) -> Unit)? = null

    fun addItems(list: List<FavoriteItem>) {
        this.items.clear()
        this.items.addAll(list)
        notifyDataSetChanged()
    }

    fun getItem(position: Int): FavoriteItem {
        return items[position]
    }

    override fun getItemCount(): Int = items.count()

    fun getItemPosition(item: FavoriteItem) = items.indexOf(item)

    fun updateSelectedItem(selectedEffect: FavoriteItem?) {
        val itemCount = itemCount
        // The old index may be past the end after addItems shrank the list, e.g. selection 4 with
        // 3 items, so it is only rebound while still in range.
        if (selectedItemPosition >= 0 && itemCount > selectedItemPosition
        ) {
            notifyItemChanged(selectedItemPosition)
        }

        // Cleared before the lookup, so a null argument, which returns early, leaves no row
        // selected.
        selectedItemPosition = -1
        // Matches by id rather than by equals, so a different instance of the same item still
        // finds its row.
        val effectIndex = selectedEffect?.let { effect -> items.indexOfFirst { it.id == effect.id } }
            ?: return
        // indexOfFirst gives -1 when no id matches, which this range rejects. E.g. if the old
        // selection is 2 and the new item is at 5, rows 2 and 5 are rebound.
        if (effectIndex in 0 until itemCount) {
            selectedItemPosition = effectIndex
            notifyItemChanged(selectedItemPosition)
        }
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.onBind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder =
        ItemViewHolder(parent.inflate(R.layout.item_favorite))

    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val imageView = itemView.findViewById<ImageView>(R.id.imageView)
        private val textView = itemView.findViewById<TextView>(R.id.textView)

        // Every row uses the same provider values, so sizes are set once per holder instead of on
        // every bind.
        init {
            itemView.layoutParams.width = layoutSizeProvider.beautyItemWidth
            itemView.layoutParams.height = layoutSizeProvider.beautyItemSize

            imageView.layoutParams.width = layoutSizeProvider.makeupItemImageSize
            imageView.layoutParams.height = layoutSizeProvider.makeupItemImageSize
            (imageView.layoutParams as ViewGroup.MarginLayoutParams).topMargin =
                layoutSizeProvider.makeupItemImageMargin

            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, layoutSizeProvider.beautyItemTextSize)
        }

        fun onBind(position: Int) {
            val item = getItem(position)

            imageView.isActivated = selectedItemPosition == position

            textView.text = item.name
            textView.isActivated = selectedItemPosition == position

            (itemView.layoutParams as ViewGroup.MarginLayoutParams).apply {
                // Only the first row gets a start margin and only the last an end margin, both set
                // to beautyItemMarginEnd; a single item gets both, and middle rows are reset to 0
                // because views are recycled.
                marginStart =
                    if (position == 0) layoutSizeProvider.beautyItemMarginEnd else 0
                marginEnd =
                    if (position == itemCount - 1) layoutSizeProvider.beautyItemMarginEnd else 0
            }

            // Haptic feedback fires only when tapping a row that is not selected. The listener is
            // called either way, and the selection does not change here; the caller must call
            // updateSelectedItem.
            itemView.setOnClickListener {
                if (selectedItemPosition != position) {
                    itemView.performHapticFeedback()
                }

                onItemClickListener?.invoke(position)
            }
        }
    }

}
