/*
 * Defines the calls a presenter makes on the portrait result screen; each is a setter, so with the
 * add-to-end-single strategy a reattached view gets only the latest value per call.
 */
package com.fenriro.beauty.presentation.view

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.fenriro.beauty.domain.entity.ImageColors
import com.fenriro.beauty.domain.entity.PortraitResult

@StateStrategyType(AddToEndSingleStrategy::class)
interface PortraitsView : BaseView {
    fun setProgressVisible(visible: Boolean)
    fun setBackgroundColors(colors: ImageColors)
    fun setPortraitResult(portraitResult: PortraitResult)
    fun setFaceNotFoundVisible(visible: Boolean)
    fun setNoInternetConnectionVisible(visible: Boolean)
    fun setReloadTutorialVisible(visible: Boolean)
}
