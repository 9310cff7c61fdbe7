/*
 * Stands between a presenter and its attached VideoRecordingView instances: each interface call
 * becomes a command object, is recorded in mViewCommands, and is then forwarded to every view in
 * mViews. All four commands use AddToEndSingleStrategy, so the queue holds at most one command per
 * method. A view that attaches later is therefore replayed only the newest time visibility, time
 * text, stop-button state and blur visibility.
 */
package com.fenriro.beauty.presentation.view

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy

class `VideoRecordingView$$State` :
    MvpViewState<VideoRecordingView>(),
    VideoRecordingView {

    override fun setVideoRecordingTimeVisible(visible: Boolean) {
        val command = SetVideoRecordingTimeVisibleCommand(visible)
        // The command is recorded before the attached-view check, so the call is remembered even
        // when no view is attached; AddToEndSingleStrategy drops any earlier
        // SetVideoRecordingTimeVisibleCommand and appends this one.
        mViewCommands.beforeApply(command)
        // With no attached view the method stops here, and the stored command is applied when a
        // view attaches.
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.setVideoRecordingTimeVisible(visible)
        }
        // For AddToEndSingleStrategy, afterApply leaves the queue unchanged, so the command stays
        // for later replay.
        mViewCommands.afterApply(command)
    }

    override fun setVideoRecordingTime(time: String) {
        // Example: calls with "00:01" and then "00:02" leave only the "00:02" command queued, so a
        // view that attaches afterwards shows the latest time.
        val command = SetVideoRecordingTimeCommand(time)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.setVideoRecordingTime(time)
        }
        mViewCommands.afterApply(command)
    }

    override fun setStopButtonEnabled(enabled: Boolean) {
        val command = SetStopButtonEnabledCommand(enabled)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.setStopButtonEnabled(enabled)
        }
        mViewCommands.afterApply(command)
    }

    override fun setBlurVisible(visible: Boolean) {
        val command = SetBlurVisibleCommand(visible)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.setBlurVisible(visible)
        }
        mViewCommands.afterApply(command)
    }

    inner class SetVideoRecordingTimeVisibleCommand(val visible: Boolean) : ViewCommand<VideoRecordingView>(
        "setVideoRecordingTimeVisible",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: VideoRecordingView) {
            view.setVideoRecordingTimeVisible(visible)
        }
    }

    inner class SetVideoRecordingTimeCommand(val time: String) : ViewCommand<VideoRecordingView>(
        "setVideoRecordingTime",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: VideoRecordingView) {
            view.setVideoRecordingTime(time)
        }
    }

    inner class SetStopButtonEnabledCommand(val enabled: Boolean) : ViewCommand<VideoRecordingView>(
        "setStopButtonEnabled",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: VideoRecordingView) {
            view.setStopButtonEnabled(enabled)
        }
    }

    inner class SetBlurVisibleCommand(val visible: Boolean) : ViewCommand<VideoRecordingView>(
        "setBlurVisible",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: VideoRecordingView) {
            view.setBlurVisible(visible)
        }
    }

}
