/*
 * View contract that toggles the camera facing button; the latest enabled flag is replayed to
 * reattached views.
 */
package com.fenriro.beauty.presentation.view

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

@StateStrategyType(value = AddToEndSingleStrategy::class)
interface GalleryCameraView : BaseView {

    fun setFacingButtonEnabled(enabled: Boolean)

}
