/*
 * Contract for a rate-us screen whose only own command, showImprove, uses the add-to-end-single
 * strategy.
 */
package com.fenriro.beauty.presentation.view

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface RateUsView : BaseView {
    fun showImprove()
}
