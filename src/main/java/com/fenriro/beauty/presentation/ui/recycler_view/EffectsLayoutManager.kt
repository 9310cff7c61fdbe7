/*
 * Lays out a horizontal, non-reversed carousel and enlarges the items near its center.
 * getCardOffsetByPositionDiff places each card by its distance from the center, adding an extra
 * dimension-based gap on top of scrollItemSize. EffectsPostLayoutListener is attached in init and
 * scales each child after layout, using that same distance.
 */
package com.fenriro.beauty.presentation.ui.recycler_view

import android.content.Context
import android.view.View
import com.azoft.carousellayoutmanager.CarouselLayoutManager
import com.azoft.carousellayoutmanager.ItemTransformation
import com.fenriro.beauty.R
import kotlin.math.abs
import kotlin.math.sign

class EffectsLayoutManager(context: Context) :
    CarouselLayoutManager(HORIZONTAL, false) {
    val centerOffset =
        context.resources.getDimension(R.dimen.effects_center_offset)

    init {
        setPostLayoutListener(EffectsPostLayoutListener())
    }

    override fun getOffsetCenterView() = super.getOffsetCenterView()

    /**
     * The extra gap grows linearly up to centerOffset for the first position away and then stays
     * fixed. With centerOffset 10 and scrollItemSize 100: diff 0.5 gives 50 + 5 = 55, and diff -2
     * gives -200 - 10 = -210.
     */
    override fun getCardOffsetByPositionDiff(itemPositionDiff: Float): Int {
        var diff = abs(itemPositionDiff)

        val offset = if (diff >= 1) {
            centerOffset * sign(itemPositionDiff)
        } else {
            diff -= diff.toInt()
            (centerOffset * diff) * sign(itemPositionDiff)
        }
        return (itemPositionDiff * scrollItemSize + offset).toInt()
    }

    class EffectsPostLayoutListener : CarouselLayoutManager.PostLayoutListener() {
        override fun transformChild(
            child: View,
            itemPositionToCenterDiff: Float,
            orientation: Int
        ): ItemTransformation {
            val diff = abs(itemPositionToCenterDiff)
            // Scale falls linearly from 1.2 at the center to 1.0 one position away, so diff 0.5
            // gives 1.2 - 0.1 = 1.1. Farther items stay at 1.0, so the size never jumps at diff 1.
            val scale = if (diff < 1) {
                val diffToScale = diff * 0.2f
                1.2f - diffToScale
            } else {
                1f
            }

            // The same scale goes on both axes, with zero for the other two arguments.
            return ItemTransformation(scale, scale, 0f, 0f)
        }
    }
}
