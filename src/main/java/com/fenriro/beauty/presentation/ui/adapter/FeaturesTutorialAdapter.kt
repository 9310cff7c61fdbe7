package com.fenriro.beauty.presentation.ui.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.fenriro.beauty.R
import com.fenriro.beauty.inflate
import com.fenriro.beauty.presentation.model.FeatureTutorialItem
import com.fenriro.beauty.presentation.model.FeaturesTutorialMode
import com.fenriro.beauty.presentation.ui.custom_view.TextureVideoView

/**
 * One page per feature tutorial: its video with title and description. Only the selected item's
 * video plays; [onVideoCompleted] gets the item's mode when its video has played to the end.
 */
class FeaturesTutorialAdapter(
    val onVideoCompleted: (FeaturesTutorialMode) -> Unit
) : ListAdapter<FeatureTutorialItem, FeaturesTutorialAdapter.ItemViewHolder>(
    object : DiffUtil.ItemCallback<FeatureTutorialItem>() {

        // One page per mode, so a page whose selection changes is rebound, not replaced.
        override fun areItemsTheSame(oldItem: FeatureTutorialItem, newItem: FeatureTutorialItem): Boolean {
            return oldItem.mode == newItem.mode
        }

        override fun areContentsTheSame(oldItem: FeatureTutorialItem, newItem: FeatureTutorialItem): Boolean {
            return oldItem == newItem
        }
    }
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ItemViewHolder(parent.inflate(R.layout.item_parallax_tutorial))

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) =
        holder.onBind(getItem(position))

    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val videoView: TextureVideoView = itemView.findViewById(R.id.videoView)!!
        private val titleTextView: TextView = itemView.findViewById(R.id.titleTextView)!!
        private val descriptionTextView: TextView = itemView.findViewById(R.id.descriptionTextView)!!

        fun onBind(item: FeatureTutorialItem) {
            titleTextView.setText(item.titleRes)
            descriptionTextView.setText(item.descriptionRes)

            // The video view is hidden while a player is created and shown once frames render.
            videoView.onCreateMediaPlayerListener = HideTutorialVideoAction(this, item)
            videoView.onVideoStartListener = ShowTutorialVideoAction(this, item)
            videoView.onVideoCompleteListener = TutorialVideoCompleteAction(this@FeaturesTutorialAdapter, item)

            // A recycled holder drops the previous page's player before taking the new video.
            if (videoView.resId != item.videoResId) {
                videoView.clear()
                videoView.resId = item.videoResId
            }
            if (item.selected) {
                videoView.play()
            } else {
                videoView.pause()
            }
        }
    }
}
