/*
 * Turns the measured root size into pixel sizes for the beauty screen. A caller passes the root
 * width and height to init. init fits a 4:3 preview to the width, gives the leftover height to the
 * tools panel and derives one scale factor from that panel. Almost every other field is a resource
 * dimension multiplied by that factor. The fields stay 0 until init runs and are plain mutable
 * state read from outside, so they hold real sizes only after init.
 */
package com.fenriro.beauty.presentation.ui

import android.content.Context
import com.fenriro.beauty.R
import kotlin.math.roundToInt

class LayoutSizeProvider(private val context: Context) {

    /**
     * Every size here is in pixels and rounded to a whole number, except beautyItemTextSize, which
     * stays a Float.
     */
    var rootWidth = 0
    var rootHeight = 0
    var beautyTopButtonsHeight = 0
    var beautyBottomButtonsHeight = 0
    var beautyToolsHeight = 0
    var beautyToolsButtonsHeight = 0
    var beautySeekBarHeight = 0
    var beautyItemSize = 0
    var beautyItemWidth = 0
    var beautyItemMarginEnd = 0
    var beautyItemImageSize = 0
    var beautyItemTextSize = 0f
    var beautyItemTryWidth = 0
    var beautyItemTryHeight = 0
    var beautyItemCrownIconSize = 0
    var beautyItemCrownIconMarginTop = 0
    var makeupItemImageSize = 0
    var makeupItemImageMargin = 0
    var makeupItemCrownIconSize = 0
    var makeupItemCrownMargin = 0
    var takeButtonSizeLarge = 0
    var takeButtonSizeSmall = 0
    var galleryButtonSize = 0
    var sliderTutorialHintMarginBottom = 0
    var makeupTutorialHintMarginBottom = 0
    var makeupTutorialHintMarginLeft = 0

    fun init(rootWidth: Int, rootHeight: Int) {

        this.rootWidth = rootWidth
        this.rootHeight = rootHeight

        val heightF = rootHeight.toFloat()
        val widthF = rootWidth.toFloat()
        //1.3333334f = 4/3
        val effectPreviewHeight = (widthF * 1.3333334f)
        // Top buttons only get room when the height is at least twice the width. For example
        // 1080x2340 (ratio about 2.17) gets the dimension, while 1080x1920 (about 1.78) gets 0.
        beautyTopButtonsHeight = if (heightF/widthF >= 2f) context.resources.getDimension(R.dimen.beauty_top_buttons_height).roundToInt() else 0
        // Remaining height below the preview and the top buttons
        beautyToolsHeight    = (heightF - effectPreviewHeight - beautyTopButtonsHeight).roundToInt().coerceAtLeast(0)
        val defaultToolsHeight = context.resources.getDimension(R.dimen.beauty_tools_height)
        // Scale of the actual tools panel against its designed height, for example 800 px
        // available against a 400 px default gives koef 2. A tools height of 0 would shrink every
        // size to 0, so koef falls back to 1 and the resource sizes are used as they are.
        val koef = (beautyToolsHeight / defaultToolsHeight).run { if (this == 0F) 1F else this }

        beautyBottomButtonsHeight = (context.resources.getDimension(R.dimen.beauty_bottom_buttons_height) * koef).roundToInt()
        beautyToolsButtonsHeight = (context.resources.getDimension(R.dimen.beauty_tools_buttons_height) * koef).roundToInt()
        beautySeekBarHeight = (context.resources.getDimension(R.dimen.beauty_seek_bar_height) * koef).roundToInt()


        beautyItemSize = (context.resources.getDimension(R.dimen.beauty_item_size) * koef).roundToInt()
        // Seeded with the item size because the next formula divides by it. beautyItemSize must
        // round to at least 1 here, or the integer division fails.
        beautyItemWidth = beautyItemSize
        beautyItemMarginEnd = (context.resources.getDimension(R.dimen.beauty_item_margin_end) * koef).roundToInt()

        // Width left for the scrolling row after reserving one item plus its end margin.
        val maxClearWidth = rootWidth - beautyItemSize - beautyItemMarginEnd
        // Spread the free width over the whole items that fit plus half an item
        beautyItemWidth = ((maxClearWidth / beautyItemWidth + 0.5f).run { maxClearWidth / this }).roundToInt()
        beautyItemImageSize = (context.resources.getDimension(R.dimen.beauty_item_image_size) * koef).roundToInt()
        // Left unrounded, unlike the other sizes.
        beautyItemTextSize = (context.resources.getDimension(R.dimen.beauty_item_text_size) * koef)
        beautyItemTryWidth = (context.resources.getDimension(R.dimen.beauty_item_try_width) * koef).roundToInt()
        beautyItemTryHeight = (context.resources.getDimension(R.dimen.beauty_item_try_height) * koef).roundToInt()
        beautyItemCrownIconSize = (context.resources.getDimension(R.dimen.beauty_item_crown_size) * koef).roundToInt()
        beautyItemCrownIconMarginTop = (context.resources.getDimension(R.dimen.beauty_item_crown_margin_top) * koef).roundToInt()

        makeupItemImageSize = (context.resources.getDimension(R.dimen.makeup_item_image_size) * koef).roundToInt()
        makeupItemImageMargin = (context.resources.getDimension(R.dimen.beauty_feature_item_image_margin) * koef).roundToInt()
        makeupItemCrownIconSize = (context.resources.getDimension(R.dimen.makeup_item_crown_size) * koef).roundToInt()
        makeupItemCrownMargin = (context.resources.getDimension(R.dimen.makeup_item_crown_margin) * koef).roundToInt()

        takeButtonSizeLarge = (context.resources.getDimension(R.dimen.take_button_size_large) * koef).roundToInt()
        takeButtonSizeSmall = (context.resources.getDimension(R.dimen.take_button_size_small) * koef).roundToInt()
        galleryButtonSize = (context.resources.getDimension(R.dimen.gallery_button_size) * koef).roundToInt()

        sliderTutorialHintMarginBottom = (context.resources.getDimension(R.dimen.slider_tutorial_hint_margin_bottom) * koef).roundToInt()
        makeupTutorialHintMarginBottom = (context.resources.getDimension(R.dimen.makeup_tutorial_hint_margin_bottom) * koef).roundToInt()
        makeupTutorialHintMarginLeft = (context.resources.getDimension(R.dimen.makeup_tutorial_hint_margin_left) * koef).roundToInt()
    }

    companion object
}
