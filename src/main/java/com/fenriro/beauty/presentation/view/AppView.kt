/*
 * View contract for toggling an unknown-error message and a not-enough-space message. Under
 * AddToEndSingleStrategy, only the latest call of each method is kept for replay.
 */
package com.fenriro.beauty.presentation.view

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface AppView : BaseView {
    fun setUnknownErrorVisible(visible: Boolean)
    fun setNotEnoughSpaceVisible(visible: Boolean)
}
