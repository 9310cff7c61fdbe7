/*
 * Shows feature cards from a submitted CardFeatureItem list. Each card has a text label, an
 * optional live badge, a static stub image and a GIF that Glide loads into a separate view. The
 * stub is shown on every bind and hidden once the GIF request finishes, whether it succeeds or
 * fails. Taps pass the card's feature and live flag to the constructor callback. Items are matched
 * by feature and their contents always count as equal, so resubmitting the same features does not
 * rebind those cards.
 */
package com.fenriro.beauty.presentation.ui.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.fenriro.beauty.R
import com.fenriro.beauty.domain.entity.MenuFeature
import com.fenriro.beauty.inflate
import com.fenriro.beauty.presentation.model.CardFeatureItem
import com.fenriro.beauty.setMargins
import com.fenriro.beauty.setOnSingleClickListener
import com.fenriro.beauty.setVisible
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class MenuFeatureCardsAdapter(
    private val itemClickListener: (MenuFeature, Boolean) -> Unit
) : ListAdapter<CardFeatureItem, MenuFeatureCardsAdapter.ItemViewHolder>(
    object : DiffUtil.ItemCallback<CardFeatureItem>() {
        /**
         * Identity is the feature, so two items with the same feature count as the same card.
         */
        override fun areItemsTheSame(oldItem: CardFeatureItem, newItem: CardFeatureItem): Boolean =
            oldItem.feature == newItem.feature

        /**
         * Always true, so changed text, stub or GIF for an existing feature does not cause a
         * rebind.
         */
        override fun areContentsTheSame(
            oldItem: CardFeatureItem,
            newItem: CardFeatureItem
        ): Boolean =
            true
    }
) {

    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val cardVideoView = itemView.findViewById<ImageView>(R.id.cardVideoView)
        private val cardTextView = itemView.findViewById<TextView>(R.id.cardTextView)
        /**
         * Typed as View because only its visibility is changed.
         */
        private val liveBadge: View = itemView.findViewById<ImageView>(R.id.liveBadge)
        private val imageStub = itemView.findViewById<ImageView>(R.id.imageStub)

        fun onBind(menuCard: CardFeatureItem, position: Int, itemCount: Int) {
            cardTextView.setText(menuCard.text)
            liveBadge.setVisible(menuCard.liveFeature)
            // The stub is made visible on each bind so that it covers cardVideoView while the new
            // GIF request is pending.
            imageStub.setImageResource(menuCard.imageStub)
            imageStub.setVisible(true)
            itemView.setOnSingleClickListener {
                itemClickListener.invoke(menuCard.feature, menuCard.liveFeature)
            }
            // Glide.with on the view ties the request to that view. into(cardVideoView) replaces
            // any earlier request for the same view, so a recycled card does not receive the
            // previous card's GIF.
            Glide.with(cardVideoView)
                .asGif()
                .load(menuCard.videoResId)
                .addListener(object : RequestListener<GifDrawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<GifDrawable>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Hides the stub even when loading fails. Returning false lets Glide go on
                        // with its normal failure handling for the target.
                        imageStub.setVisible(false)
                        return false
                    }

                    override fun onResourceReady(
                        resource: GifDrawable?,
                        model: Any?,
                        target: Target<GifDrawable>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Returning false lets Glide set the GIF into cardVideoView itself.
                        imageStub.setVisible(false)
                        return false
                    }

                })
                .into(cardVideoView)
            val menuCardItemOffset =
                itemView.resources.getDimensionPixelSize(R.dimen.menu_card_item_offset)
            // The outer edges get double spacing. With an offset of 8 px, the first card has start
            // 16 and end 8, middle cards have 8 and 8, and the last card has start 8 and end 16. A
            // single card gets 16 on both sides.
            itemView.setMargins(
                start = if (position == 0) menuCardItemOffset * 2 else menuCardItemOffset,
                end = if (position == itemCount - 1) menuCardItemOffset * 2 else menuCardItemOffset
            )
        }

    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = getItem(position)
        // itemCount is passed along so the holder can tell whether it is at the last position.
        holder.onBind(item, position, itemCount)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder =
        ItemViewHolder(parent.inflate(R.layout.item_menu_card))
}
