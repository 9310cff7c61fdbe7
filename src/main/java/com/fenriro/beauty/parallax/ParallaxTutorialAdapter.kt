/*
 * Feeds a ViewPager three fixed tutorial pages, each a video with title and description text taken
 * from resources. instantiateItem inflates a page, binds it through a PageHolder and stores that
 * holder in a map keyed by the page's video id. selectView, cleanView and replayVideoAtPosition
 * find the holder from a position to play or pause its video. destroyItem drops the holder again,
 * so those calls do nothing for a page that is not instantiated.
 */
package com.fenriro.beauty.parallax

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.viewpager.widget.PagerAdapter
import com.fenriro.beauty.R
import com.fenriro.beauty.presentation.ui.custom_view.TextureVideoView

class ParallaxTutorialAdapter : PagerAdapter() {

    private val pages = listOf(
        TutorialPageInfo(R.raw.parallax_tutorial_1, R.string.parallax_step_1, R.string.parallax_description_1),
        TutorialPageInfo(R.raw.parallax_tutorial_2, R.string.parallax_step_2, R.string.parallax_description_2),
        TutorialPageInfo(R.raw.parallax_tutorial_3, R.string.parallax_step_3, R.string.parallax_description_3)
    )

    /**
     * Keyed by video resource id rather than by position; each page has its own video, so keys
     * don't collide.
     */
    private var viewHolders = mutableMapOf<Int, PageHolder>()

    /**
     * Copied into each video view only when a page is bound, so it must be set before the pages
     * are instantiated.
     */
    var onItemVideoEndListener : (() -> Unit)? = null

    fun selectView(position: Int) {
        viewHolders[pages[position].videoId]?.resume()
    }

    fun replayVideoAtPosition(position: Int) {
        viewHolders[pages[position].videoId]?.replay()
    }

    fun cleanView(position: Int) {
        viewHolders[pages[position].videoId]?.pause()
    }

    override fun getCount(): Int = pages.size

    override fun isViewFromObject(view: View, any: Any): Boolean = view === any

    private fun getItem(position: Int): TutorialPageInfo = pages[position]

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Inflated without a parent, then attached to the container two steps later.
        val view = LayoutInflater.from(container.context).inflate(R.layout.item_parallax_tutorial, null)
        val item = getItem(position)
        viewHolders[item.videoId] = PageHolder(view).also { holder ->
            holder.bind(getItem(position), position)
        }
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, layout: Any) {
        container.removeView(layout as View)
        // Guards the list lookup against a position beyond the page count.
        if (position < pages.count()) {
            val item = getItem(position)
            viewHolders[item.videoId]?.release()
            viewHolders.remove(item.videoId)
        }
    }

    /**
     * POSITION_NONE makes notifyDataSetChanged destroy and rebuild every page instead of keeping
     * them.
     */
    override fun getItemPosition(o: Any): Int {
        return POSITION_NONE
    }

    private data class TutorialPageInfo(val videoId: Int, @StringRes val titleId: Int, @StringRes val descriptionId: Int)

    private inner class PageHolder(view: View) {
        private val videoView = view.findViewById<TextureVideoView>(R.id.videoView)
        private val titleTextView = view.findViewById<TextView>(R.id.titleTextView)
        private val descriptionTextView = view.findViewById<TextView>(R.id.descriptionTextView)

        fun bind(item: TutorialPageInfo, position: Int) {
            onItemVideoEndListener?.let {
                videoView.onVideoCompleteListener = it
            }
            videoView.resId = item.videoId
            // Only the first page starts playing when bound; other pages start once selectView is
            // called for them.
            if (position == 0) videoView.play()
            titleTextView.text = titleTextView.context.getText(item.titleId)
            descriptionTextView.text = descriptionTextView.context.getText(item.descriptionId)
        }

        fun resume() {
            videoView?.play()
        }

        fun pause() {
            videoView?.pause()
        }

        fun replay() {
            videoView?.play()
        }

        fun release() {
        }
    }
}
