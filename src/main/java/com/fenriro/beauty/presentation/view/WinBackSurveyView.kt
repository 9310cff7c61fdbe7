/*
 * Declares a survey screen's send-button state and email-error visibility, both kept for replay,
 * plus showCongrats, which overrides the class-level strategy so it runs once instead of being
 * stored.
 */
package com.fenriro.beauty.presentation.view

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface WinBackSurveyView : BaseView {

    fun setSendBtnEnabled(enabled: Boolean)

    fun setEmailErrorVisible(visible: Boolean)

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun showCongrats()
}
