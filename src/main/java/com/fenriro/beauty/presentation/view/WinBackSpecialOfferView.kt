/*
 * Adds timer visibility and a time value in milliseconds to the subscription view commands, and
 * only the latest call of each is kept for replay.
 */
package com.fenriro.beauty.presentation.view

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface WinBackSpecialOfferView : BaseSubscriptionView {

    fun setTimerVisible(visible: Boolean)

    fun setTime(timeMillis: Long)
}
