/*
 * Shows beauty parameters as a row of tiles in a RecyclerView, each with an icon and a title
 * picked by the item's key. Callers append items with addItems and then push state through
 * updateSelectedItem, updateNotTriedBeautyParams and updatePremiumStatus; each of these asks for
 * rows to be redrawn. The view type comes from the item's type: AUTO items get a plain holder, and
 * every other type gets a holder that also shows a "try" label or a crown. The shared base holder
 * sizes each tile from LayoutSizeProvider when it is built. On bind it sets the selection
 * highlight, the edge margins and the click handler, which reports the tapped position and whether
 * that key is still untried.
 */
package com.fenriro.beauty.presentation.ui.adapter

import android.os.Build
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.CallSuper
import androidx.recyclerview.widget.RecyclerView
import com.fenriro.beauty.R
import com.fenriro.beauty.hide
import com.fenriro.beauty.inflate
import com.fenriro.beauty.performHapticFeedback
import com.fenriro.beauty.presentation.model.BeautyParamsItem
import com.fenriro.beauty.presentation.ui.LayoutSizeProvider
import com.fenriro.beauty.setVisible
import com.fenriro.beauty.show

class BeautyParamsAdapter(
    private val layoutSizeProvider: LayoutSizeProvider
) : RecyclerView.Adapter<BeautyParamsAdapter.ItemViewHolder>() {

    /**
     * Items are only ever appended, and the list is never cleared, so calling addItems twice shows
     * both lists.
     */
    private val items = mutableListOf<BeautyParamsItem>()
    private val notTriedKeys = mutableListOf<String>()
    /**
     * -1 means nothing is selected. Writing this public field directly does not redraw any rows;
     * updateSelectedItem does.
     */
    var selectedItemPosition = -1

    private var premiumStatus: Boolean = false
    var onItemClickListener: ((position: Int, isTryVisible: Boolean) -> Unit)? = null

    fun addItems(list: List<BeautyParamsItem>) {
        items.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Any key not listed here falls back to the auto icon, and getItemTitleRes falls back the same
     * way to the auto title.
     */
    private fun getItemIconRes(item: BeautyParamsItem) =
        when (item.key) {
            "morph_cheeks_str" -> R.drawable.selector_param_morph_cheeks
            "morph_eyes_str" -> R.drawable.selector_param_morph_eyes
            "morph_nose_str" -> R.drawable.selector_param_morph_nose
            "softlight_alpha" -> R.drawable.selector_param_softlight_alpha
            "teeth_whitening_str" -> R.drawable.selector_param_teeth_whitening
            "final_color_correction_str" -> R.drawable.selector_param_final_color_correction
            "skin_soft_str" -> R.drawable.selector_param_skin_soft
            else -> R.drawable.selector_param_auto
        }

    private fun getItemTitleRes(item: BeautyParamsItem) =
        when (item.key) {
            "morph_cheeks_str" -> R.string.param_morph_cheeks
            "morph_eyes_str" -> R.string.param_morph_eyes
            "morph_nose_str" -> R.string.param_morph_nose
            "softlight_alpha" -> R.string.param_softlight_alpha
            "teeth_whitening_str" -> R.string.param_teeth_whitening
            "final_color_correction_str" -> R.string.param_final_color_correction
            "skin_soft_str" -> R.string.param_skin_soft
            else -> R.string.param_auto
        }

    fun getItem(position: Int) = items[position]

    override fun getItemCount() = items.size

    /**
     * The view type is the enum ordinal, and onCreateViewHolder turns it back with
     * values()[viewType], so both depend on the order of the Type enum.
     */
    override fun getItemViewType(position: Int) = getItem(position).type.ordinal

    fun updateNotTriedBeautyParams(keys: List<String>) {
        notTriedKeys.clear()
        notTriedKeys.addAll(keys)
        notifyDataSetChanged()
    }

    fun updatePremiumStatus(isPremiumStatus: Boolean) {
        this.premiumStatus = isPremiumStatus
        notifyDataSetChanged()
    }

    /**
     * The old row is flagged before the index changes, but the redraw runs later, so by then it
     * draws as unselected. For example, with row 2 selected and the new item at row 5, both rows
     * are redrawn and the highlight moves from 2 to 5. If no key matches, the index stays the same
     * and the old row keeps its highlight.
     */
    fun updateSelectedItem(item: BeautyParamsItem) {
        val listSize = itemCount
        if (selectedItemPosition in 0 until listSize) {
            notifyItemChanged(selectedItemPosition)
        }

        val newItemPosition = items.indexOfFirst { it.key == item.key }
        if (newItemPosition in 0 until listSize) {
            selectedItemPosition = newItemPosition
            notifyItemChanged(newItemPosition)
        }
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.onBind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val view = parent.inflate(R.layout.item_beauty_params)
        return when (BeautyParamsItem.Type.values()[viewType]) {
            BeautyParamsItem.Type.AUTO -> AutoItemViewHolder(view)
            else -> CustomItemViewHolder(view)
        }
    }

    inner class CustomItemViewHolder(itemView: View) : ItemViewHolder(itemView) {

        private val tryTextView: TextView = itemView.findViewById(R.id.paramTryView)
        private val crownImageView: ImageView = itemView.findViewById(R.id.crownImageView)

        /**
         * This runs after the base holder's init, so the tile is already sized when the try label
         * and the crown are set up.
         */
        init {
            // text tryTextView
            tryTextView.layoutParams.width = layoutSizeProvider.beautyItemTryWidth
            tryTextView.layoutParams.height = layoutSizeProvider.beautyItemTryHeight
            tryTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, layoutSizeProvider.beautyItemTextSize)

            // crowns
            crownImageView.layoutParams.height = layoutSizeProvider.beautyItemCrownIconSize
            crownImageView.layoutParams.width = layoutSizeProvider.beautyItemCrownIconSize
            (crownImageView.layoutParams as ViewGroup.MarginLayoutParams).topMargin = layoutSizeProvider.beautyItemCrownIconMarginTop
        }

        override fun onBind(position: Int) {
            super.onBind(position)
            val item = getItem(position)

            // An untried key shows the try label and always hides the crown. Otherwise the crown
            // shows only for a premium item when the user is not premium.
            if (notTriedKeys.contains(item.key)) {
                tryTextView.show()
                crownImageView.hide()
            } else {
                tryTextView.hide()
                crownImageView.setVisible(!premiumStatus && item.isPremium)
            }
        }
    }

    inner class AutoItemViewHolder(itemView: View) : ItemViewHolder(itemView)

    /**
     * Sets the size of every tile once, when the holder is created, so rebinding never changes
     * these dimensions.
     */
    abstract inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val imageView: ImageView = itemView.findViewById(R.id.paramImageView)
        val textView: TextView = itemView.findViewById(R.id.paramTextView)

        init {

            itemView.layoutParams.width = layoutSizeProvider.beautyItemWidth
            itemView.layoutParams.height = layoutSizeProvider.beautyItemSize
            // set image params
            imageView.layoutParams.width = layoutSizeProvider.beautyItemImageSize
            imageView.layoutParams.height = layoutSizeProvider.beautyItemImageSize
            (imageView.layoutParams as ViewGroup.MarginLayoutParams).topMargin = layoutSizeProvider.makeupItemImageMargin
            // set text params
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, layoutSizeProvider.beautyItemTextSize)

            // View.foreground is only available from API 23, which is why the check is for
            // versions above LOLLIPOP_MR1.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1)
                itemView.foreground = itemView.resources.getDrawable(R.drawable.selector_enabled)
        }

        /**
         * Subclasses must call this, because it sets the icon, the title, the highlight, the
         * margins and the click handler.
         */
        @CallSuper
        open fun onBind(position: Int) {
            val item = getItem(position)
            imageView.setImageResource(getItemIconRes(item))
            // The activated state drives the selector drawables and colours that mark the selected
            // tile.
            imageView.isActivated = (selectedItemPosition == position)
            textView.setText(getItemTitleRes(item))
            // Only the first row gets a start margin and only the last row an end margin, and both
            // use beautyItemMarginEnd. With one item, that row gets both.
            textView.isActivated = (selectedItemPosition == position)
            (itemView.layoutParams as ViewGroup.MarginLayoutParams).marginStart =
                if (position == 0) layoutSizeProvider.beautyItemMarginEnd else 0
            (itemView.layoutParams as ViewGroup.MarginLayoutParams).marginEnd =
                if (position == itemCount - 1) layoutSizeProvider.beautyItemMarginEnd else 0

            // The handler captures the position and item from this bind. Tapping the tile that is
            // already selected skips the haptic feedback but still reports the click.
            itemView.setOnClickListener {
                if (selectedItemPosition != position) {
                    itemView.performHapticFeedback()
                }

                onItemClickListener?.invoke(position, notTriedKeys.contains(item.key))
            }
        }
    }
}
