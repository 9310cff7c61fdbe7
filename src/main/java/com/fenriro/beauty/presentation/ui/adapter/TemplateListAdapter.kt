/*
 * Shows a list of templates where each row loads a still preview image with Glide and, for
 * non-static templates, a looping video preview that replaces the image once it starts. Tapping a
 * row passes that row's Template to the constructor's callback. The diff callback compares rows
 * only by equality. The adapter ties the video view's play and clear calls to the row attaching to
 * and detaching from the window.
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
import com.fenriro.beauty.setOnSingleClickListener
import com.fenriro.beauty.setVisible
import com.bumptech.glide.Glide

class TemplateListAdapter(
    private val itemClickListener: (Template) -> Unit
) : ListAdapter<Template, TemplateListAdapter.ItemViewHolder>(object :
    DiffUtil.ItemCallback<Template>() {

    /**
     * Identity is full equality, so a template whose fields change counts as one row removed and
     * another inserted, not as an update in place.
     */
    override fun areItemsTheSame(oldItem: Template, newItem: Template): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: Template, newItem: Template): Boolean {
        return oldItem == newItem
    }
}) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ItemViewHolder(parent.inflate(R.layout.item_template_list))

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) =
        holder.onBind(getItem(position))

    // This calls clear on the row's video view whenever it leaves the window, and the attach hook
    // below calls play again when it returns.
    override fun onViewDetachedFromWindow(holder: ItemViewHolder) {
        super.onViewDetachedFromWindow(holder)
        holder.clear()
    }

    override fun onViewAttachedToWindow(holder: ItemViewHolder) {
        super.onViewAttachedToWindow(holder)
        holder.play()
    }

    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val previewImageView: ImageView = itemView.findViewById(R.id.templatePreviewImageView)
        private val previewVideoView: TextureVideoView = itemView.findViewById(R.id.templatePreviewVideoView)

        fun clear() {
            previewVideoView.clear()
        }

        fun play() {
            previewVideoView.play()
        }

        fun onBind(data: Template) {
            itemView.setOnSingleClickListener { itemClickListener(data) }
            // The image is made visible on every bind because a recycled holder may still have it
            // hidden by an earlier video start.
            previewImageView.setVisible(true)
            Glide.with(previewImageView.context).load(data.templatePhotoPreviewRes).into(previewImageView)
            previewVideoView.setVisible(!data.static)
            if (!data.static) {
                // The still image stays as a placeholder until the video reports that it has
                // started, and is hidden only then.
                previewVideoView.onVideoStartListener = {
                    previewImageView.setVisible(false)
                }
                previewVideoView.asset = data.templateVideoPreview
                previewVideoView.isLooping = true
                previewVideoView.play()
            }
        }
    }
}
