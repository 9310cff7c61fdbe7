/*
 * Declares the commands a presenter sends to the camera and beauty screen, adding to those of
 * BaseBeautyView. The interface-level AddToEndSingleStrategy keeps only the newest call of each
 * method for replay to a view that attaches later. The two methods marked
 * OneExecutionStateStrategy are delivered once and then not replayed.
 */
package com.fenriro.beauty.presentation.view

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface BeautyView : BaseBeautyView {
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun setFacingButtonEnabled(enabled: Boolean)

    fun setBeautyToolsVisible(visible: Boolean)
    fun setTakePhotoButtonVisible(visible: Boolean)
    fun setTakeVideoButtonVisible(visible: Boolean)
    fun setGalleryItem(path: String)
    fun setHQSwitchVisible(visible: Boolean)
    fun setHQSwitch(checked: Boolean)
    fun setVolumeButtonEnabled(enabled: Boolean)
    fun setTryBeautyVisible(visible: Boolean)
    fun setTopShadowVisible(visible: Boolean)
    fun setBottomShadowVisible(visible: Boolean)
    fun setDebugButtonVisible(visible: Boolean)
    fun setMicSwitchVisible(visible: Boolean)
    fun setMicSwitch(checked: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showShutterAnim()
    fun setNewPhotoVisible(visible: Boolean)
}
