/*
 * Shows gallery photos in a grid. The ListAdapter diffs each submitted list by path and then by
 * full equality, so only changed rows are rebound. Each holder loads the photo through Glide,
 * marks its pick state and number, and sends clicks to the listener.
 */
package com.fenriro.beauty.presentation.ui.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.fenriro.beauty.R
import com.fenriro.beauty.inflate
import com.fenriro.beauty.presentation.model.UIGalleryItem
import com.fenriro.beauty.setOnSingleClickListener
import com.fenriro.beauty.setVisible
import com.fenriro.gallery.entity.GalleryItem

/**
 * Gallery photos to pick for a template. A picked photo shows its pick number (1 for the first
 * pick); a click hands the photo to [itemClickListener].
 */
class TemplateGalleryItemsAdapter(
    private val itemClickListener: (GalleryItem) -> Unit
) : ListAdapter<UIGalleryItem, TemplateGalleryItemsAdapter.ItemViewHolder>(
    object : DiffUtil.ItemCallback<UIGalleryItem>() {

        // The same photo keeps its row when only its pick state changes.
        override fun areItemsTheSame(oldItem: UIGalleryItem, newItem: UIGalleryItem): Boolean {
            return oldItem.galleryItem.path == newItem.galleryItem.path
        }

        /**
         * Relies on UIGalleryItem's equals, so a change in checked or checkedPosition rebinds the
         * row.
         */
        override fun areContentsTheSame(oldItem: UIGalleryItem, newItem: UIGalleryItem): Boolean {
            return oldItem == newItem
        }
    }
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ItemViewHolder(parent.inflate(R.layout.item_template_gallery))

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) =
        holder.onBind(getItem(position))

    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val previewImageView: ImageView = itemView.findViewById(R.id.previewImageView)!!
        private val checkedTextView: TextView = itemView.findViewById(R.id.checkedTextView)!!
        // Each holder builds these options once and reuses them on every bind; a photo that fails
        // to load shows gallery_image_broken.
        private val requestOptions = RequestOptions().error(R.drawable.gallery_image_broken)

        fun onBind(item: UIGalleryItem) {
            // Loading into the same ImageView replaces the request a recycled holder may still
            // have running, so an old photo does not land in a reused row.
            Glide.with(previewImageView.context)
                .load(item.galleryItem.path)
                .apply(requestOptions)
                .into(previewImageView)

            // The activated state lets the layout's state-based drawables show the pick frame.
            itemView.isActivated = item.checked
            checkedTextView.setVisible(item.checked)
            // The number is set even when the label is hidden; it is visible only for picked
            // photos.
            checkedTextView.text = item.checkedPosition.toString()

            // The listener is set again on every bind so that a recycled row reports its current
            // photo, not the one it showed before.
            itemView.setOnSingleClickListener { itemClickListener(item.galleryItem) }
        }
    }
}
