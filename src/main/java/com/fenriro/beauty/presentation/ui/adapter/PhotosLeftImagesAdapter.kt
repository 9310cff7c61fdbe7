/*
 * Supplies three fixed pages, each an image with a caption, to a looping pager. The empty list
 * passed to the library constructor is replaced in init with these three items. The second
 * constructor argument turns on infinite looping.
 */
package com.fenriro.beauty.presentation.ui.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.asksira.loopingviewpager.LoopingPagerAdapter
import com.fenriro.beauty.R
import com.fenriro.beauty.inflate

class PhotosLeftImagesAdapter : LoopingPagerAdapter<PhotosLeftImagesAdapter.Item>(listOf(), true) {
    class Item(@DrawableRes val imageResource: Int, @StringRes val textResource: Int)

    init {
        itemList = listOf(
            Item(R.drawable.photos_left_subscription1, R.string.face_retouch),
            Item(R.drawable.photos_left_subscription2, R.string.makeup_looks),
            Item(R.drawable.photos_left_subscription3, R.string.photo_filters),
        )
    }

    override fun inflateView(viewType: Int, container: ViewGroup, listPosition: Int): View =
        container.inflate(R.layout.item_photos_left_subscription_title)

    override fun bindView(convertView: View, listPosition: Int, viewType: Int) {
        // bindView only sets the image and the caption. The assertion crashes if the position has
        // no item.
        val currItem = getItem(listPosition)!!

        convertView.run {
            findViewById<ImageView>(R.id.ivImage).setImageResource(currItem.imageResource)
            findViewById<TextView>(R.id.tvTitle).setText(currItem.textResource)
        }
    }
}
