/*
 * Shows gallery photos and videos in repeating groups of five. The first two items of each group
 * get a taller view type, and the other three a shorter one. onCreateViewHolder turns the view
 * type into a row height from dimension resources. Binding loads the preview with Glide and, for
 * videos, shows a minutes:seconds duration badge. Clicks and long clicks report the adapter
 * position to their listeners.
 */
package com.fenriro.beauty.presentation.ui.adapter

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fenriro.beauty.R
import com.fenriro.beauty.hide
import com.fenriro.beauty.inflate
import com.fenriro.beauty.setOnSingleClickListener
import com.fenriro.beauty.show
import com.fenriro.gallery.entity.GalleryItem
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

class GalleryItemsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val items = ArrayList<GalleryItem>()
    var onItemClickListener: ((itemPosition: Int) -> Unit)? = null
    var onItemLongClickListener: ((itemPosition: Int) -> Unit)? = null

    fun getItem(position: Int) = items[position]

    override fun getItemCount(): Int = items.size

    fun getItemPosition(item: GalleryItem): Int = items.indexOf(item)

    // The first items of each group form the big row, the rest the small row
    override fun getItemViewType(position: Int): Int {
        // For example, position 5 gives 0 and position 6 gives 1, so both are big (0); position 7
        // gives 2, so it is small (1).
        return if (position % TOTAL_ITEMS in 0 until BIG_ROW_ITEMS_COUNT) {
            0
        } else {
            1
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates GalleryItemViewHolder.
        val itemViewHolder = holder as GalleryItemViewHolder
        itemViewHolder.onBind(position)
        // Both listeners are set again on each bind and capture the position bound at that time.
        itemViewHolder.itemView.setOnSingleClickListener {
            onItemClickListener?.invoke(position)
        }

        itemViewHolder.itemView.setOnLongClickListener {
            onItemLongClickListener?.invoke(position)
            // Returning true consumes the long press, so Android does not also deliver a normal
            // click.
            true
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any other type gets null and keeps the height from the layout, though getItemViewType
        // only returns 0 or 1.
        val heightRes = when (viewType) {
            0 -> R.dimen.gallery_item_height_big
            1 -> R.dimen.gallery_item_height_small
            else -> null
        }
        val view = parent.inflate(R.layout.item_gallery)
        heightRes?.let {
            // The height is applied in pixels, converted from the dimension resource.
            view.layoutParams.height = parent.context.resources.getDimensionPixelSize(it)
        }

        return GalleryItemViewHolder(view)
    }

    fun updateItems(list: List<GalleryItem>) {
        this.items.clear()
        this.items.addAll(list)
        notifyDataSetChanged()
    }

    inner class GalleryItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val previewImageView = itemView.findViewById<ImageView>(R.id.previewImageView)
        private val durationLayout = itemView.findViewById<FrameLayout>(R.id.durationLayout)
        private val durationTextView = itemView.findViewById<TextView>(R.id.durationTextView)
        private val requestOptions: RequestOptions = RequestOptions().error(R.drawable.gallery_image_broken)

        @SuppressLint("SetTextI18n", "DefaultLocale")
        fun onBind(position: Int) {
            val item = getItem(position)

            Glide.with(previewImageView.context)
                .load(item.path)
                .apply(requestOptions)
                .into(previewImageView)

            // The badge must be hidden explicitly, since a recycled holder may have shown it for a
            // video.
            if (item.isPhoto) {
                durationLayout.hide()
            } else {
                // Duration is in milliseconds: 125000 gives 125 s, so 2 minutes and 5 seconds,
                // shown as "02:05". More than 99 minutes prints more digits.
                val durationInSecond = item.duration / 1000L
                val minutes = durationInSecond / 60L
                val seconds = item.duration / 1000L % 60L
                durationTextView.text = String.format("%02d:%02d", minutes, seconds)
                durationLayout.show()
            }
        }
    }

    companion object {
        const val BIG_ROW_ITEMS_COUNT = 2
        const val SMALL_ROW_ITEMS_COUNT = 3
        const val SPAN_PER_ROW = 6
        /**
         * Group length for the modulo in getItemViewType: 2 big plus 3 small gives 5.
         */
        const val TOTAL_ITEMS = BIG_ROW_ITEMS_COUNT + SMALL_ROW_ITEMS_COUNT
    }
}
