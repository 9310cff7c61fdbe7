/*
 * Feeds a RecyclerView a fixed list of nine caption and image pairs. The item count comes from
 * items, and each holder looks up its item by position in that same list, so the count and the
 * data cannot diverge. Nothing repeats the items, so the list ends after the ninth row.
 */
package com.fenriro.beauty.presentation.ui.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import com.fenriro.beauty.R
import com.fenriro.beauty.inflate

class PhotosLeftInfiniteImagesAdapter : RecyclerView.Adapter<PhotosLeftInfiniteImagesAdapter.ItemViewHolder>() {
    class Item(@StringRes val titleRes: Int, @DrawableRes val imageRes: Int)

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.onBind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder =
        ItemViewHolder(parent.inflate(R.layout.layout_item_image))

    /**
     * This property is declared after the methods that read it, but it is initialized in the
     * constructor, before RecyclerView can call getItemCount or bind a holder.
     */
    val items = listOf(
        Item(R.string.img_feature_susbcr_2, R.drawable.img_photos_item_2),
        Item(R.string.img_feature_susbcr_3, R.drawable.img_photos_item_3),
        Item(R.string.img_feature_susbcr_5, R.drawable.img_photos_item_5),
        Item(R.string.img_feature_susbcr_6, R.drawable.img_photos_item_6),
        Item(R.string.img_feature_susbcr_7, R.drawable.img_photos_item_7),
        Item(R.string.img_feature_susbcr_8, R.drawable.img_photos_item_8),
        Item(R.string.img_feature_susbcr_9, R.drawable.img_photos_item_9),
        Item(R.string.img_feature_susbcr_10, R.drawable.img_photos_item_10),
        Item(R.string.img_feature_susbcr_11, R.drawable.img_photos_item_11)
    )

    /**
     * The holder is inner so that onBind can read the adapter's items directly.
     */
    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val textView: TextView = itemView.findViewById(R.id.textView)
        private val imageView: ImageView = itemView.findViewById(R.id.imageView)

        fun onBind(position: Int) {
            val item = items[position]

            // getText keeps any styling stored in the string resource.
            textView.text = textView.context.getText(item.titleRes)
            imageView.setImageResource(item.imageRes)
        }
    }
}
