/*
 * Contract for a settings screen: switch and banner states persist for replay, while the
 * no-internet notice, annotated OneExecutionStateStrategy, is delivered only once.
 */
package com.fenriro.beauty.presentation.view

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface SettingsView : BaseView {
    fun setMicSwitch(checked: Boolean)
    fun setPremiumBannerVisible(visible: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showNoInternetConnection()
}
