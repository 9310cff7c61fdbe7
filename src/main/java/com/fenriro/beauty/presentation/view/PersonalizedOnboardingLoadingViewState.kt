/*
 * Queues each PersonalizedOnboardingLoadingView call as a command so that a view attaching later
 * can catch up. Each override enqueues its command, forwards the call to every attached view, and
 * then lets the queue finish it. setLoadingText and setVideoResource keep only their latest value,
 * while playVideo and stopVideo are removed after one delivery.
 */
package com.fenriro.beauty.presentation.view

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy

class `PersonalizedOnboardingLoadingView$$State` :
        MvpViewState<PersonalizedOnboardingLoadingView>(),
        PersonalizedOnboardingLoadingView {

    override fun setLoadingText(textRes: Int) {
        val command = SetLoadingTextCommand(textRes)
        mViewCommands.beforeApply(command)
        mViews?.takeIf { !it.isNullOrEmpty() }?.apply {
            forEach {
                it.setLoadingText(textRes)
            }
            mViewCommands.afterApply(command)
        }
    }

    override fun setVideoResource(videoResId: Int, videoResIdWide: Int) {
        // Both resource ids travel in one command, so replacing the command always replaces the
        // pair together.
        val command = SetVideoResourceCommand(videoResId, videoResIdWide)
        mViewCommands.beforeApply(command)
        mViews?.takeIf { !it.isNullOrEmpty() }?.apply {
            forEach {
                it.setVideoResource(videoResId, videoResIdWide)
            }
            mViewCommands.afterApply(command)
        }
    }

    override fun playVideo() {
        val command = PlayVideoCommand()
        // OneExecutionStateStrategy appends without dropping earlier entries. If play, stop and
        // play are sent while detached, all three are delivered in that order once a view
        // attaches.
        mViewCommands.beforeApply(command)
        mViews?.takeIf { !it.isNullOrEmpty() }?.apply {
            forEach {
                it.playVideo()
            }
            // Here afterApply removes the command, so a view that attaches after this delivery
            // does not start playback again. When no view is attached, this step is skipped and
            // the command stays queued.
            mViewCommands.afterApply(command)
        }
    }

    override fun stopVideo() {
        val command = StopVideoCommand()
        mViewCommands.beforeApply(command)
        mViews?.takeIf { !it.isNullOrEmpty() }?.apply {
            forEach {
                it.stopVideo()
            }
            mViewCommands.afterApply(command)
        }
    }

    inner class SetLoadingTextCommand(val textRes: Int) : ViewCommand<PersonalizedOnboardingLoadingView>("setLoadingText", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PersonalizedOnboardingLoadingView) {
            view.setLoadingText(textRes)
        }
    }

    inner class SetVideoResourceCommand(val videoResId: Int, val videoResIdWide: Int) :
            ViewCommand<PersonalizedOnboardingLoadingView>("setVideoResource", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PersonalizedOnboardingLoadingView) {
            view.setVideoResource(videoResId, videoResIdWide)
        }
    }

    inner class PlayVideoCommand : ViewCommand<PersonalizedOnboardingLoadingView>("playVideo", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PersonalizedOnboardingLoadingView) {
            view.playVideo()
        }
    }

    inner class StopVideoCommand : ViewCommand<PersonalizedOnboardingLoadingView>("stopVideo", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PersonalizedOnboardingLoadingView) {
            view.stopVideo()
        }
    }
}
