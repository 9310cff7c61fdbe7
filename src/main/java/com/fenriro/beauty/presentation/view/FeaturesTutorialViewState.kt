/*
 * Sits between a presenter and its FeaturesTutorialView instances. Each call is first recorded as
 * a command, then forwarded to every attached view. Moxy replays the recorded commands when a view
 * attaches later, so the strategy given to each command decides what survives a reattach.
 */
package com.fenriro.beauty.presentation.view

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.fenriro.beauty.presentation.model.FeatureTutorialItem

class `FeaturesTutorialView$$State` : MvpViewState<FeaturesTutorialView>(), FeaturesTutorialView {

    override fun scrollToPosition(position: Int) {
        val command = ScrollToPositionCommand(position)
        mViewCommands.beforeApply(command)

        // With no view attached, the command stays queued and afterApply is skipped, so a scroll
        // issued while detached is still delivered once on attach.
        if (mViews.isNullOrEmpty()) {
            return
        }

        mViews.forEach {
            it.scrollToPosition(position)
        }
        mViewCommands.afterApply(command)
    }

    override fun setFeatureTutorials(tutorials: List<FeatureTutorialItem>, needSnap: Boolean) {
        val command = SetFeatureTutorialsCommand(tutorials, needSnap)
        mViewCommands.beforeApply(command)

        if (mViews.isNullOrEmpty()) {
            return
        }

        mViews.forEach {
            it.setFeatureTutorials(tutorials, needSnap)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Run-once command: afterApply drops it from the queue after it has been delivered.
     */
    inner class ScrollToPositionCommand(
        val position: Int
    ) : ViewCommand<FeaturesTutorialView>(
        "scrollToPosition",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: FeaturesTutorialView) {
            view.scrollToPosition(position)
        }
    }

    /**
     * Replaces any earlier queued list, so a reattached view gets only the latest tutorials and
     * snap flag.
     */
    inner class SetFeatureTutorialsCommand(
        val tutorials: List<FeatureTutorialItem>,
        val needSnap: Boolean
    ) : ViewCommand<FeaturesTutorialView>(
        "setFeatureTutorials",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: FeaturesTutorialView) {
            view.setFeatureTutorials(tutorials, needSnap)
        }
    }

}
