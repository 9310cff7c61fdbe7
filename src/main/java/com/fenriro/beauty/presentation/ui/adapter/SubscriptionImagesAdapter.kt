/*
 * Builds four description pages for a classic ViewPager, each pairing an image with a title by
 * index. Only the first page also shows a watermark animation. Each page view is inflated and
 * added in instantiateItem, returned as its own key object, and removed in destroyItem.
 */
package com.fenriro.beauty.presentation.ui.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import com.airbnb.lottie.LottieAnimationView
import com.fenriro.beauty.R
import com.fenriro.beauty.inflate
import com.fenriro.beauty.setVisible

class SubscriptionImagesAdapter : PagerAdapter() {
    val imageResIds: List<Int> = listOf(
        R.drawable.photo_series_sub_1,
        R.drawable.photo_series_sub_2,
        R.drawable.photo_series_sub_3,
        R.drawable.photo_series_sub_4,
    )

    val titleResIds: List<Int> = listOf(
        R.string.without_watermarks,
        R.string.enhance_beauty,
        R.string.amazing_filters,
        R.string.trendy_makeover,
    )

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    /**
     * The count follows imageResIds, so titleResIds needs at least as many entries or
     * instantiateItem will index past its end.
     */
    override fun getCount(): Int = imageResIds.size

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = container.inflate(R.layout.item_subsc_description)

        view.findViewById<ImageView>(R.id.imageView).setImageResource(imageResIds[position])
        view.findViewById<TextView>(R.id.messageTextView).text = view.context.getText(titleResIds[position])
        view.findViewById<LottieAnimationView>(R.id.lottieWatermarkView).setVisible(position == 0)

        container.addView(view)
        // Playback starts on every page, including pages where the animation view was just hidden.
        view.findViewById<LottieAnimationView>(R.id.lottieWatermarkView).playAnimation()

        return view
    }

    /**
     * POSITION_NONE makes the pager destroy and recreate every page on notifyDataSetChanged.
     */
    override fun getItemPosition(obj: Any): Int = POSITION_NONE

    override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj
}
