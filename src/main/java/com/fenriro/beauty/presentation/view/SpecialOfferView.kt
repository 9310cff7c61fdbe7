/*
 * Contract for a special-offer screen that adds a setTime text command to the subscription
 * commands of BaseSubscriptionView.
 */
package com.fenriro.beauty.presentation.view

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface SpecialOfferView : BaseSubscriptionView {
    fun setTime(time: String)
}
