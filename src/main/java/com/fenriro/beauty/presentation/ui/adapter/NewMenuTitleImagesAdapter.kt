/*
 * Binds menu feature pages in a looping pager: each page shows a title, an optional looping video,
 * an optional static image, a background colour and an overlay. Its button passes the page's
 * feature to the callback given at construction. The adapter starts with an empty item list, so it
 * shows no pages until that list is replaced. The library creates each page through inflateView
 * and then fills it through bindView.
 */
package com.fenriro.beauty.presentation.ui.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.asksira.loopingviewpager.LoopingPagerAdapter
import com.fenriro.beauty.R
import com.fenriro.beauty.domain.entity.MenuFeature
import com.fenriro.beauty.inflate
import com.fenriro.beauty.presentation.model.MenuTitleItem
import com.fenriro.beauty.presentation.ui.custom_view.TextureVideoView
import com.fenriro.beauty.setOnSingleClickListener
import com.fenriro.beauty.setVisible

class NewMenuTitleImagesAdapter(private val itemClickListener: (MenuFeature) -> Unit) :
    LoopingPagerAdapter<MenuTitleItem>(listOf(), true) {

    override fun inflateView(viewType: Int, container: ViewGroup, listPosition: Int): View =
        container.inflate(R.layout.item_new_menu_images)

    override fun bindView(convertView: View, listPosition: Int, viewType: Int) {
        // The non-null assertion turns a position with no item into a crash rather than a blank
        // page.
        val currItem = getItem(listPosition)!!

        convertView.run {
            findViewById<TextView>(R.id.featureTextView).setText(currItem.titleRes)

            // Both branches set visibility so that a page view that is bound again never keeps the
            // previous item's video or image.
            if (currItem.animationRes != null) {
                with(findViewById<TextureVideoView>(R.id.menuVideoView)) {
                    setVisible(true)
                    isLooping = true
                    resId = currItem.animationRes
                    play()
                }
            } else {
                findViewById<TextureVideoView>(R.id.menuVideoView).setVisible(false)
            }

            if (currItem.staticImageResId != null) {
                findViewById<ImageView>(R.id.staticImageView).setVisible(true)
                findViewById<ImageView>(R.id.staticImageView).setImageResource(currItem.staticImageResId)
            } else {
                findViewById<ImageView>(R.id.staticImageView).setVisible(false)
            }

            convertView.setBackgroundResource(currItem.colorRes)
            findViewById<ImageView>(R.id.overlayView).setBackgroundResource(currItem.overlayRes)
            // The listener is replaced on every bind, so it reports the feature of whichever item
            // was bound last.
            findViewById<View>(R.id.tryNowButton).setOnSingleClickListener {
                itemClickListener.invoke(currItem.menuFeature)
            }
        }
    }
}
