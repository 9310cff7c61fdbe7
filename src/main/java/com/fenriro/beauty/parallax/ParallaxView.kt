/*
 * Declares the calls a parallax screen view receives from its presenter. The interface-wide
 * AddToEndSingleStrategy replays the latest call of each method to a view that attaches later. The
 * three methods marked OneExecutionStateStrategy are delivered once and not replayed.
 */
package com.fenriro.beauty.parallax

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.fenriro.beauty.presentation.view.BaseView

@StateStrategyType(value = AddToEndSingleStrategy::class)
interface ParallaxView : BaseView {
    fun setRecordingProgress(progress: Int)
    fun setErrorVisible(visible: Boolean)
    fun setVideoProgressVisible(visible: Boolean)
    fun setViewVerticalRotation(rotation: Float)

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun setFacingButtonEnabled(enabled: Boolean)

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun setImageProgressVisible(visible: Boolean)

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun setHintViewsVisible(visible: Boolean)
}
