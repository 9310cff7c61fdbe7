/*
 * Queues each survey-view call as a command and forwards it to every attached WinBackSurveyView.
 * The two setters use AddToEndSingleStrategy, so only the latest of each is kept for replay.
 * ShowCongratsCommand uses OneExecutionStateStrategy, so it is delivered once and then dropped
 * from the queue.
 */
package com.fenriro.beauty.presentation.view

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy

class `WinBackSurveyView$$State` :
    MvpViewState<WinBackSurveyView>(),
    WinBackSurveyView {

    override fun setSendBtnEnabled(enabled: Boolean) {
        val command = SetSendBtnEnabledCommand(enabled)
        // Any earlier SetSendBtnEnabledCommand is replaced, so a view that attaches later sees
        // only the last enabled value.
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.setSendBtnEnabled(enabled);
        }
        mViewCommands.afterApply(command)
    }

    override fun setEmailErrorVisible(visible: Boolean) {
        val command = SetEmailErrorVisibleCommand(visible)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.setEmailErrorVisible(visible);
        }
        mViewCommands.afterApply(command)
    }

    override fun showCongrats() {
        val command = ShowCongratsCommand()
        // OneExecutionStateStrategy appends this command, and if views are attached, afterApply
        // below removes it right after delivery.
        mViewCommands.beforeApply(command)
        // With no view attached, returning here skips afterApply, so the congrats command stays
        // queued and is delivered once to the next view that attaches.
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showCongrats()
        }
        mViewCommands.afterApply(command)
    }

    /**
     * mViewCommands acts on the strategy passed here, not on the interface annotation, so changing
     * the one-shot behaviour means changing this argument.
     */
    inner class ShowCongratsCommand : ViewCommand<WinBackSurveyView>(
        "showCongrats",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: WinBackSurveyView) {
            view.showCongrats()
        }
    }

    inner class SetSendBtnEnabledCommand(val enabled: Boolean) : ViewCommand<WinBackSurveyView>(
        "setSendBtnEnabled",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: WinBackSurveyView) {
            view.setSendBtnEnabled(enabled)
        }
    }

    inner class SetEmailErrorVisibleCommand(val visible: Boolean) : ViewCommand<WinBackSurveyView>(
        "setEmailErrorVisible",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: WinBackSurveyView) {
            view.setEmailErrorVisible(visible)
        }
    }
}
