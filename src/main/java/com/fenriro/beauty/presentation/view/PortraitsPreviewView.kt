/*
 * Defines the screen contract a presenter drives for the portrait preview; the interface-level
 * add-to-end-single strategy makes every call replay its latest value.
 */
package com.fenriro.beauty.presentation.view

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.fenriro.share.entity.ShareApp

@StateStrategyType(AddToEndSingleStrategy::class)
interface PortraitsPreviewView : BaseView {
    fun setPreview(path: String)
    fun setTutorialVisible(visible: Boolean)
    fun addShareApps(list: List<ShareApp>)
    fun showNextSharePopupImage()
}
