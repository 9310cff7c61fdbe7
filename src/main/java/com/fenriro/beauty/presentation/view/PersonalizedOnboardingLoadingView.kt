/*
 * Declares the loading screen's view contract. The text and video resource setters are replayed as
 * the latest state to views that reattach, while playVideo and stopVideo are one-shot commands
 * that are delivered once.
 */
package com.fenriro.beauty.presentation.view

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

interface PersonalizedOnboardingLoadingView : BaseView {

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setLoadingText(textRes: Int)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setVideoResource(videoResId: Int, videoResIdWide: Int)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun playVideo()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun stopVideo()
}
