/*
 * Declares the choice-grid screen contract. Every method keeps its latest call for views that
 * reattach, except notifyItemChanged, which OneExecutionStateStrategy delivers once and then
 * forgets.
 */
package com.fenriro.beauty.presentation.view

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.fenriro.beauty.presentation.ui.fragment.ChoiceItem

@StateStrategyType(AddToEndSingleStrategy::class)
interface PersonalizedOnboardingView : BaseView {

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun notifyItemChanged(position: Int)

    fun setGridItems(items: List<ChoiceItem>)

    fun setUserProgress(progress: Float)

    fun setNextButtonEnabled(isEnabled: Boolean)

    fun setTitle(titleRes: Int)
}
