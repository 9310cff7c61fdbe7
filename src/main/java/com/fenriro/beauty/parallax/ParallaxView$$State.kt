/*
 * Moxy view state for ParallaxView: each method is wrapped in a ViewCommand that carries its
 * argument, its method name as a tag and the strategy set on ParallaxView. Every override builds
 * the command, gives it to beforeApply so the strategy can queue it, calls the method on each
 * attached view, then calls afterApply. With no attached views it returns before afterApply, so
 * the queued command waits for the next view to attach. AddToEndSingleStrategy keeps only the
 * newest command per tag for replay, while OneExecutionStateStrategy removes a command once
 * afterApply runs.
 */
package com.fenriro.beauty.parallax

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy

class `ParallaxView$$State` : MvpViewState<ParallaxView>(), ParallaxView {

    /**
     * Its tag lets AddToEndSingleStrategy replace an older queued progress command, so a view that
     * attaches later gets only the latest value.
     */
    inner class SetRecordingProgressCommand(
        val progress: Int
    ) : ViewCommand<ParallaxView>("setRecordingProgress", AddToEndSingleStrategy::class.java) {

        override fun apply(view: ParallaxView) {
            view.setRecordingProgress(progress)
        }
    }

    override fun setRecordingProgress(progress: Int) {
        val command = SetRecordingProgressCommand(progress)
        mViewCommands.beforeApply(command)
        mViews?.let {
            // Returning here skips afterApply; the command stays queued for the next attached
            // view.
            if (it.isEmpty()) {
                return
            }

            for (view in it) {
                // Called directly on each view; the command object is only used for the queue.
                view.setRecordingProgress(progress)
            }

            mViewCommands.afterApply(command)
        }
    }

    inner class SetViewVerticalRotationCommand(
        val rotation: Float
    ) : ViewCommand<ParallaxView>("setViewVerticalRotation", AddToEndSingleStrategy::class.java) {

        override fun apply(view: ParallaxView) {
            view.setViewVerticalRotation(rotation)
        }
    }

    override fun setViewVerticalRotation(rotation: Float) {
        val command = SetViewVerticalRotationCommand(rotation)
        mViewCommands.beforeApply(command)
        mViews?.let {
            if (it.isEmpty()) {
                return
            }

            for (view in it) {
                view.setViewVerticalRotation(rotation)
            }

            mViewCommands.afterApply(command)
        }
    }

    /**
     * One-execution: a view attached now gets it, and afterApply then drops it so it is not
     * replayed later.
     */
    inner class SetFacingButtonEnabledCommand(
        val enabled: Boolean
    ) : ViewCommand<ParallaxView>("setFacingButtonEnabled", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ParallaxView) {
            view.setFacingButtonEnabled(enabled)
        }
    }

    override fun setFacingButtonEnabled(enabled: Boolean) {
        val command = SetFacingButtonEnabledCommand(enabled)
        mViewCommands.beforeApply(command)
        // A null view set also ends here, without delivery or afterApply.
        mViews?.let {
            if (it.isEmpty()) {
                return
            }

            for (view in it) {
                view.setFacingButtonEnabled(enabled)
            }

            mViewCommands.afterApply(command)
        }
    }

    /**
     * Error visibility is replayed the same way to views that attach later.
     */
    inner class SetErrorVisibleCommand(
        val visible: Boolean
    ) : ViewCommand<ParallaxView>("setErrorVisible", AddToEndSingleStrategy::class.java) {

        override fun apply(view: ParallaxView) {
            view.setErrorVisible(visible)
        }
    }

    override fun setErrorVisible(visible: Boolean) {
        val command = SetErrorVisibleCommand(visible)
        mViewCommands.beforeApply(command)
        mViews?.let {
            if (it.isEmpty()) {
                return
            }

            for (view in it) {
                view.setErrorVisible(visible)
            }

            mViewCommands.afterApply(command)
        }
    }

    /**
     * Kept for replay, so a recreated view gets the last video progress visibility.
     */
    inner class SetVideoProgressVisibleCommand(
        val visible: Boolean
    ) : ViewCommand<ParallaxView>("setVideoProgressVisible", AddToEndSingleStrategy::class.java) {

        override fun apply(view: ParallaxView) {
            view.setVideoProgressVisible(visible)
        }
    }

    override fun setVideoProgressVisible(visible: Boolean) {
        val command = SetVideoProgressVisibleCommand(visible)
        mViewCommands.beforeApply(command)
        mViews?.let {
            if (it.isEmpty()) {
                return
            }

            for (view in it) {
                view.setVideoProgressVisible(visible)
            }

            mViewCommands.afterApply(command)
        }
    }

    /**
     * Hint visibility is one-execution too, so it is not replayed to a view that attaches after
     * delivery.
     */
    inner class SetHintViewsVisibleCommand(
        val visible: Boolean
    ) : ViewCommand<ParallaxView>("setHintViewsVisible", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ParallaxView) {
            view.setHintViewsVisible(visible)
        }
    }

    override fun setHintViewsVisible(visible: Boolean) {
        val command = SetHintViewsVisibleCommand(visible)
        mViewCommands.beforeApply(command)
        mViews?.let {
            if (it.isEmpty()) {
                return
            }

            for (view in it) {
                view.setHintViewsVisible(visible)
            }

            mViewCommands.afterApply(command)
        }
    }

    /**
     * Image progress is one-execution: once delivered, it is not replayed to a view that attaches
     * later.
     */
    inner class SetImageProgressVisibleCommand(
        val visible: Boolean
    ) : ViewCommand<ParallaxView>("setImageProgressVisible", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ParallaxView) {
            view.setImageProgressVisible(visible)
        }
    }

    override fun setImageProgressVisible(visible: Boolean) {
        val command = SetImageProgressVisibleCommand(visible)
        mViewCommands.beforeApply(command)
        mViews?.let {
            if (it.isEmpty()) {
                return
            }

            for (view in it) {
                view.setImageProgressVisible(visible)
            }

            // Under OneExecutionStateStrategy this removes the delivered command from the queue.
            mViewCommands.afterApply(command)
        }
    }
}
