/*
 * View contract for the parallax tutorial screen; by default only the latest call of each command
 * is kept and replayed to a reattached view.
 */
package com.fenriro.beauty.parallax

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.fenriro.beauty.presentation.view.BaseView

@StateStrategyType(AddToEndSingleStrategy::class)
interface ParallaxTutorailView : BaseView {
    fun setTakePhotoBtnVisible(visible: Boolean)

    fun selectPosition(position: Int)

    /**
     * Executed once and not replayed when the view reattaches.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun replaySelectedVideo()
}
