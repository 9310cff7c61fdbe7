/*
 * Screen contract for the features tutorial: the list and its snap flag are kept and replayed to
 * each newly attached view, while a scroll request runs only once.
 */
package com.fenriro.beauty.presentation.view

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.fenriro.beauty.presentation.model.FeatureTutorialItem

@StateStrategyType(value = AddToEndSingleStrategy::class)
interface FeaturesTutorialView : BaseView {

    fun setFeatureTutorials(tutorials: List<FeatureTutorialItem>, needSnap: Boolean)

    /**
     * Overrides the interface-wide strategy so that a scroll is not repeated when a view
     * reattaches.
     */
    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun scrollToPosition(position: Int)

}
