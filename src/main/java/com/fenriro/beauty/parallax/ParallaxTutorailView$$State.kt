/*
 * Stands between the presenter and ParallaxTutorailView: mViewCommands holds the command history
 * and mViews the attached views, both from MvpViewState. Visibility and position persist as
 * latest-only commands, while a replay request is one-shot.
 */
package com.fenriro.beauty.parallax

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy

/**
 * Each method wraps its arguments in a command, lets the queue record it, then forwards the call
 * to every attached view; a view that attaches later gets the queued commands.
 */
class `ParallaxTutorailView$$State` : MvpViewState<ParallaxTutorailView>(), ParallaxTutorailView {

    /**
     * AddToEndSingleStrategy keeps only the newest command with this tag, so a re-attached view
     * gets just the last visibility value.
     */
    inner class SetTakePhotoBtnVisibleCommand(
        val visible: Boolean
    ) : ViewCommand<ParallaxTutorailView>("setTakePhotoBtnVisible", AddToEndSingleStrategy::class.java) {

        override fun apply(view: ParallaxTutorailView) {
            view.setTakePhotoBtnVisible(visible)
        }
    }

    override fun setTakePhotoBtnVisible(visible: Boolean) {
        val command = SetTakePhotoBtnVisibleCommand(visible)
        mViewCommands.beforeApply(command)
        // With no views attached, beforeApply has already queued the command and afterApply is
        // skipped, so the next attaching view replays it.
        if (mViews.isNullOrEmpty()) {
            return
        }
        for (view in mViews) {
            view.setTakePhotoBtnVisible(visible)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Same latest-only rule: after selectPosition(2) and then selectPosition(4), a new view gets
     * only 4.
     */
    inner class SelectPositionCommand(
        val position: Int
    ) : ViewCommand<ParallaxTutorailView>("selectPosition", AddToEndSingleStrategy::class.java) {

        override fun apply(view: ParallaxTutorailView) {
            view.selectPosition(position)
        }
    }

    override fun selectPosition(position: Int) {
        val command = SelectPositionCommand(position)
        mViewCommands.beforeApply(command)
        if (mViews.isNullOrEmpty()) {
            return
        }
        for (view in mViews) {
            view.selectPosition(position)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * One-execution: it stays queued only until a view has run it.
     */
    inner class ReplaySelectedVideoCommand :
        ViewCommand<ParallaxTutorailView>("replaySelectedVideo", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ParallaxTutorailView) {
            view.replaySelectedVideo()
        }
    }

    override fun replaySelectedVideo() {
        val command = ReplaySelectedVideoCommand()
        mViewCommands.beforeApply(command)
        if (mViews.isNullOrEmpty()) {
            return
        }
        for (view in mViews) {
            view.replaySelectedVideo()
        }
        // afterApply drops this one-execution command once the attached views have run it, so it
        // is not replayed on a later attach.
        mViewCommands.afterApply(command)
    }
}
