/*
 * Shows a row of beauty feature titles in a RecyclerView and reports taps on them. addItems turns
 * each feature into an Item with its title string. Each holder draws an Item's selected and new
 * flags as text colour, font, underline line and badge. A tap on an unselected row only calls
 * onItemSelectedListener. The row looks selected only after the caller passes that feature to
 * updateSelectedItem, which rebinds the rows whose state changed.
 */
package com.fenriro.beauty.presentation.ui.adapter

import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.fenriro.beauty.R
import com.fenriro.beauty.inflate
import com.fenriro.beauty.setTextColorRes
import com.fenriro.beauty.setVisible
import com.fenriro.effect_player.entity.BeautyFeature
import com.fenriro.effect_player.entity.BeautyFeature.BACKDROP
import com.fenriro.effect_player.entity.BeautyFeature.EYES
import com.fenriro.effect_player.entity.BeautyFeature.FILTERS
import com.fenriro.effect_player.entity.BeautyFeature.HAIR
import com.fenriro.effect_player.entity.BeautyFeature.LIPS
import com.fenriro.effect_player.entity.BeautyFeature.LIPS_SHINING
import com.fenriro.effect_player.entity.BeautyFeature.MAKEUP

class BeautyFeaturesAdapter : RecyclerView.Adapter<BeautyFeaturesAdapter.ItemViewHolder>() {

    private val items = mutableListOf<Item>()
    var onItemSelectedListener: ((BeautyFeature) -> Unit)? = null

    /**
     * Appends to the current items without clearing them, so calling it twice repeats titles. LIPS
     * and LIPS_SHINING share one title. The whole list is redrawn afterwards.
     */
    fun addItems(list: List<BeautyFeature>) {
        for (effect in list) {
            val stringRes = when (effect) {
                MAKEUP -> R.string.beauty_feature_presets
                HAIR -> R.string.beauty_feature_hair
                LIPS, LIPS_SHINING -> R.string.beauty_feature_lips
                EYES -> R.string.beauty_feature_eyes
                BACKDROP -> R.string.beauty_feature_backdrop
                FILTERS -> R.string.beauty_feature_filters
            }
            items.add(Item(effect, stringRes))
        }

        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    /**
     * Changes only the first row whose feature matches, then stops. A feature not in the list
     * leaves everything untouched.
     */
    fun updateItemNewStatus(feature: BeautyFeature, visible: Boolean) {
        repeat(itemCount) {
            val item = items[it]
            if (item.feature == feature) {
                item.isNew = visible
                notifyItemChanged(it)
                return
            }
        }
    }

    /**
     * Marks every row with this feature as selected and clears any other selected row, rebinding
     * each row it touches. Passing null matches no row, so it deselects all of them.
     */
    fun updateSelectedItem(feature: BeautyFeature?) {
        repeat(itemCount) {
            if (items[it].feature == feature) {
                items[it].isSelected = true
                notifyItemChanged(it)
            } else if (items[it].isSelected) {
                items[it].isSelected = false
                notifyItemChanged(it)
            }
        }
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.onBind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(parent.inflate(R.layout.item_beauty_features))
    }

    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val titleView: TextView = itemView.findViewById(R.id.titleTextView)
        private val newStatusView: View = itemView.findViewById(R.id.newStatusView)
        private val lineView: View = itemView.findViewById(R.id.lineView)

        /**
         * The foreground drawable is set only on API 23 and newer, where View.setForeground
         * exists. Older devices get no selector overlay.
         */
        init {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                itemView.foreground = itemView.resources.getDrawable(R.drawable.selector_enabled)
            }
        }

        /**
         * Reapplies all state from the Item at this position, because holders are reused across
         * positions.
         */
        fun onBind(position: Int) {
            val item = items[position]

            with(titleView) {
                setText(item.stringRes)
                setTextColorRes(if (item.isSelected) R.color.deep_black else R.color.text_gray)
                typeface = ResourcesCompat.getFont(
                    itemView.context,
                    if (item.isSelected) R.font.sf_pro_display_semibold else R.font.sf_pro_display_regular
                )
            }
            newStatusView.setVisible(item.isNew)
            lineView.setVisible(item.isSelected)
            // The lambda keeps this Item object, so isSelected is read at the moment of the tap,
            // not when the row was bound.
            itemView.setOnClickListener{
                if (!item.isSelected) {
                    onItemSelectedListener?.invoke(item.feature)
                }
            }

        }
    }

    /**
     * Mutable row state. isSelected and isNew start false and are changed only through
     * updateSelectedItem and updateItemNewStatus.
     */
    inner class Item(
        val feature: BeautyFeature,
        @StringRes val stringRes: Int,
        var isSelected: Boolean = false,
        var isNew: Boolean = false
    )
}
