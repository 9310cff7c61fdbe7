/*
 * Preview screen contract that adds a watermark-removal toggle to BasePreviewView; the latest
 * value of this toggle is kept for replay.
 */
package com.fenriro.beauty.presentation.view

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

@StateStrategyType(value = AddToEndSingleStrategy::class)
interface GalleryPreviewView : BasePreviewView {

    fun setRemoveWatermarkVisible(visible: Boolean)
}
