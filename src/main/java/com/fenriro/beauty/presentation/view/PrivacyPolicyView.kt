/*
 * Commands for a screen with an analytics switch, a progress state and a restart-app message, each
 * add-to-end-single by the class annotation.
 */
package com.fenriro.beauty.presentation.view

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface PrivacyPolicyView : BaseView {
    fun setAnalytycSwitchState(isEnabled: Boolean)
    fun resetAnalyticSwitch()
    fun showProgress()
    fun showRestartAppMessage()
}
