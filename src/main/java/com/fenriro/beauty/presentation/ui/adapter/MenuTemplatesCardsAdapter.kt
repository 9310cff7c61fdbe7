/*
 * Shows template preview cards from a submitted Template list. Each card loads a still preview
 * with Glide and, for non-static templates, also plays a looping video. The still image stays
 * visible until the video reports that it has started. Playback is tied to attachment: a holder
 * plays when its view is attached to the window, and is cleared with the still image restored when
 * detached. Templates are matched by id and their contents always count as equal.
 */
package com.fenriro.beauty.presentation.ui.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.fenriro.beauty.R
import com.fenriro.beauty.domain.entity.Template
import com.fenriro.beauty.inflate
import com.fenriro.beauty.presentation.ui.custom_view.TextureVideoView
import com.fenriro.beauty.setMargins
import com.fenriro.beauty.setOnSingleClickListener
import com.fenriro.beauty.setVisible
import com.bumptech.glide.Glide

class MenuTemplatesCardsAdapter(
    private val itemClickListener: (Template) -> Unit
) : ListAdapter<Template, MenuTemplatesCardsAdapter.ItemViewHolder>(
    object : DiffUtil.ItemCallback<Template>() {
        override fun areItemsTheSame(oldItem: Template, newItem: Template): Boolean =
            oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: Template, newItem: Template): Boolean =
            true
    }
) {

    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val previewImage =
            itemView.findViewById<ImageView>(R.id.templatePreviewImageView)
        private val previewVideo =
            itemView.findViewById<TextureVideoView>(R.id.templatePreviewVideoView)

        /**
         * Called on detach. Showing the still image again means the card displays it until the
         * video starts once more.
         */
        fun clear() {
            previewVideo.clear()
            previewImage.setVisible(true)
        }

        fun onBind(data: Template, position: Int, itemCount: Int) {
            itemView.setOnSingleClickListener {
                itemClickListener.invoke(data)
            }
            // Reset because this holder may have hidden the image after a previous video started.
            previewImage.setVisible(true)
            Glide.with(previewImage.context)
                .load(data.templatePhotoPreviewRes)
                .into(previewImage)
            // Static templates keep the video view hidden and never get an asset.
            previewVideo.setVisible(!data.static)
            if (!data.static) {
                previewVideo.apply {
                    // Set before play() so the start of this asset hides the still image.
                    onVideoStartListener = {
                        previewImage.setVisible(false)
                    }
                    asset = data.templateVideoPreview
                    isLooping = true
                }
                // Playback starts at bind time. onViewAttachedToWindow calls play again when the
                // view is attached.
                previewVideo.play()
            }
            val menuCardItemOffset =
                itemView.resources.getDimensionPixelSize(R.dimen.menu_card_item_offset)
            // Same spacing rule as the other card lists: double offset at the outer edges and
            // single offset between cards.
            itemView.setMargins(
                start = if (position == 0) menuCardItemOffset * 2 else menuCardItemOffset,
                end = if (position == itemCount - 1) menuCardItemOffset * 2 else menuCardItemOffset
            )
        }

        /**
         * Called from onViewAttachedToWindow for every holder, static or not.
         */
        fun play() {
            previewVideo.play()
        }

    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = getItem(position)
        holder.onBind(item, position, itemCount)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder =
        ItemViewHolder(parent.inflate(R.layout.item_menu_template))

    // Restarts playback for cards whose video was cleared when they were detached.
    override fun onViewAttachedToWindow(holder: ItemViewHolder) {
        super.onViewAttachedToWindow(holder)
        holder.play()
    }

    // Calls super first, then clears the video and shows the still image again.
    override fun onViewDetachedFromWindow(holder: ItemViewHolder) {
        super.onViewDetachedFromWindow(holder)
        holder.clear()
    }
}
