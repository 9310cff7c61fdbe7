/*
 * Queues startVideo and stopVideo calls for IntroVideoView and forwards them to attached views;
 * with no view attached, each command stays queued and is applied when a view attaches.
 */
package com.fenriro.beauty.presentation.view

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy

class `IntroVideoView$$State` : MvpViewState<IntroVideoView>(), IntroVideoView {
    override fun startVideo() {
        val command = StartVideoCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view!!.startVideo()
        }

        mViewCommands.afterApply(command)
    }

    override fun stopVideo() {
        val command = StopVideoCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view!!.stopVideo()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * AddToEndStrategy appends every call and never drops one, even after it is applied. So start,
     * stop, start while detached replays all three in order to the next view, and every later
     * attach replays the whole history as well.
     */
    inner class StartVideoCommand :
        ViewCommand<IntroVideoView>("startVideo", AddToEndStrategy::class.java) {
        override fun apply(view: IntroVideoView) {
            view.startVideo()
        }
    }

    inner class StopVideoCommand :
        ViewCommand<IntroVideoView>("stopVideo", AddToEndStrategy::class.java) {
        override fun apply(view: IntroVideoView) {
            view.stopVideo()
        }
    }
}
