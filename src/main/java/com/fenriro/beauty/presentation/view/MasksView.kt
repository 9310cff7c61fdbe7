/*
 * Declares the masks screen's view contract. The interface-level annotation makes each method keep
 * only its latest call for replay unless the method names its own strategy.
 */
package com.fenriro.beauty.presentation.view

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.fenriro.beauty.domain.entity.EffectResourceUpdateState
import com.fenriro.beauty.presentation.model.EffectsItem

@StateStrategyType(AddToEndSingleStrategy::class)
interface MasksView : BaseView {
    fun setNoInternetConnectionVisible(visible: Boolean)
    fun setNotEnoughSpaceVisible(visible: Boolean)
    fun setMoreMasksVisible(visible: Boolean)

    /**
     * The run-once strategy keeps added items from being appended again when a view re-attaches.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun addEffectsItems(list: List<EffectsItem>)

    @StateStrategyType(AddToEndStrategy::class)
    fun setEffectResourceUpdateState(state: EffectResourceUpdateState)
}
