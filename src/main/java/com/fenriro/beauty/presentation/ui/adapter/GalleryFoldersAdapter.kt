/*
 * Lists gallery folders, each showing a preview of its first file loaded through Glide, its name
 * and its file count. updateItems replaces the whole list and redraws it. A click on a row passes
 * that folder's name to onItemClickListener. A folder with an empty name is labelled with the
 * all-media string.
 */
package com.fenriro.beauty.presentation.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fenriro.beauty.R
import com.fenriro.beauty.domain.entity.GalleryFolderItem
import com.fenriro.beauty.setOnSingleClickListener
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions

class GalleryFoldersAdapter : RecyclerView.Adapter<GalleryFoldersAdapter.FolderItemHolder>() {

    private val folders = ArrayList<GalleryFolderItem>()
    var onItemClickListener: ((folderName: String) -> Unit)? = null

    override fun getItemCount() = folders.size

    fun updateItems(foldersItems: List<GalleryFolderItem>) {
        folders.clear()
        folders.addAll(foldersItems)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: FolderItemHolder, position: Int) {
        holder.onBind(folders[position])
        // Set again on every bind so a recycled view reports the folder it now shows; the name is
        // read from the list when the click happens.
        holder.itemView.setOnSingleClickListener {
            onItemClickListener?.invoke(folders[position].folderName)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FolderItemHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_gallery_folder, parent, false)
        return FolderItemHolder(view)
    }

    inner class FolderItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val folderPreviewImageView =
            itemView.findViewById<ImageView>(R.id.folderPreviewImageView)
        private val folderNameTextView = itemView.findViewById<TextView>(R.id.folderNameTextView)
        private val itemsCountTextView = itemView.findViewById<TextView>(R.id.itemsCountTextView)
        /**
         * A preview that fails to load shows the broken-image drawable instead.
         */
        private val requestOptions: RequestOptions = RequestOptions().error(R.drawable.gallery_image_broken)

        @SuppressLint("SetTextI18n")
        fun onBind(item: GalleryFolderItem) {
            // Loading into the view replaces any earlier request on that recycled view, so an old
            // preview does not land on a new folder.
            Glide.with(folderPreviewImageView.context)
                .load(item.firstFilePath)
                .apply(requestOptions)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(folderPreviewImageView)

            // An empty name marks the all-media entry, so it shows a localized label rather than
            // blank text.
            if(item.folderName.isEmpty()) {
                folderNameTextView.setText(R.string.all_media)
            }
            else {
                folderNameTextView.text = item.folderName
            }
            itemsCountTextView.text = item.filesCount.toString()
        }
    }
}
