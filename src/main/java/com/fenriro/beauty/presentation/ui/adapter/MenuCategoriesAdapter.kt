/*
 * Shows a fixed list of seven menu categories, highlights the selected one and reports taps to the
 * constructor callback. onBindViewHolder records which holder currently shows which category in
 * holdersByCategory. setSelectedCategory can then repaint the mapped rows directly without
 * rebinding them. Each row's onBind reads selectedCategory to set its starting highlight, and the
 * map is emptied when the adapter is detached from its RecyclerView.
 */
package com.fenriro.beauty.presentation.ui.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import com.fenriro.beauty.R
import com.fenriro.beauty.domain.entity.MenuFeature
import com.fenriro.beauty.inflate
import com.fenriro.beauty.performHapticFeedback
import com.fenriro.beauty.setMargins
import com.fenriro.beauty.setOnSingleClickListener
import com.fenriro.beauty.setVisible

class MenuCategoriesAdapter(
    private val itemClickListener: (MenuFeature) -> Unit
) : RecyclerView.Adapter<MenuCategoriesAdapter.ItemViewHolder>() {

    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val selectedBackground = itemView.findViewById<ImageView>(R.id.selectedCategoryBg)
        private val categoryText = itemView.findViewById<TextView>(R.id.categoryTextView)

        fun onBind(position: Int) {
            // position must lie in 0 until items.size, which is 0..6 with the seven entries below.
            val categoryItem = items[position]
            categoryText.setText(categoryItem.text)
            itemView.setOnSingleClickListener {
                itemView.performHapticFeedback()
                itemClickListener.invoke(categoryItem.category)
            }

            // Sets the highlight at bind time from the adapter's current selection. Later changes
            // reach a bound row through setSelectedCategory, not through a rebind.
            setSelected(selectedCategory == categoryItem.category)

            val categoryCardItemOffset =
                itemView.resources.getDimensionPixelSize(R.dimen.menu_card_item_offset)

            // Every row gets an end offset, but only the first row gets a start offset and only
            // the last row a bottom offset. With seven items, position 0 gets start = offset and
            // position 6 gets bottom = offset.
            itemView.setMargins(
                start = if (position == 0) categoryCardItemOffset else 0,
                end = categoryCardItemOffset,
                bottom = if (position == items.size - 1) categoryCardItemOffset else 0
            )
        }

        /**
         * Selection is shown in two places at once: the label's activated state and the background
         * image's visibility.
         */
        fun setSelected(isSelected: Boolean) {
            categoryText.isActivated = isSelected
            selectedBackground.setVisible(isSelected)
        }
    }

    class CategoriesItem(
        val category: MenuFeature,
        @StringRes val text: Int
    )

    /**
     * List order is display order. The default selectedCategory, LIPS, is the first entry.
     */
    private var items: List<CategoriesItem> = listOf(
        CategoriesItem(category = MenuFeature.LIPS, text = R.string.lips_color),
        CategoriesItem(category = MenuFeature.HAIR, text = R.string.hair_color),
        CategoriesItem(category = MenuFeature.TOOLS, text = R.string.face_retouch_no_space),
        CategoriesItem(category = MenuFeature.BACKDROPS, text = R.string.backdrop),
        CategoriesItem(category = MenuFeature.MAKEUP, text = R.string.makeup_looks_no_space),
        CategoriesItem(category = MenuFeature.EFFECTS, text = R.string.filters),
        CategoriesItem(category = MenuFeature.EYES, text = R.string.eyes_color)
    )

    override fun getItemCount(): Int = items.size

    /**
     * Starts at LIPS, so the first row appears selected before any call to setSelectedCategory.
     */
    private var selectedCategory = MenuFeature.LIPS
    private val holdersByCategory = mutableMapOf<MenuFeature, ItemViewHolder>()

    /**
     * Drops references to holders that belonged to the RecyclerView being detached.
     */
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        holdersByCategory.clear()
        super.onDetachedFromRecyclerView(recyclerView)
    }

    /**
     * Only holders currently in the map are repainted. Rows bound later pick up the new value in
     * onBind.
     */
    fun setSelectedCategory(selectedCategory: MenuFeature) {
        this.selectedCategory = selectedCategory
        holdersByCategory.forEach { (category, holder) ->
            holder.setSelected(category == this.selectedCategory)
        }
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        // A recycled holder may still be mapped under its previous category, so that entry is
        // removed before the new one is added. For example, a holder bound to HAIR and then
        // rebound to EYES loses its HAIR entry, and only EYES maps to it.
        holdersByCategory.values.remove(holder)
        holdersByCategory[items[position].category] = holder
        holder.onBind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder =
        ItemViewHolder(parent.inflate(R.layout.item_menu_category))

}
