/*
 * Declares the personalized subscription screen contract, whose calls a state class records and
 * replays. Most calls keep only their latest value for views that attach later.
 */
package com.fenriro.beauty.presentation.view

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface PersonalizedSubscriptionView : BaseSubscriptionView {
    fun setTitle(titleRes: Int)
    fun setVideoResourceId(videoResId: Int)

    /**
     * These three are delivered once: they stay queued while no view is attached and are dropped
     * after they run.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun playInitialCongratsAnimation()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun stopVideo()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun playVideo()
}
