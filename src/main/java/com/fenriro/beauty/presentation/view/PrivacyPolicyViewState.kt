/*
 * Moxy view state for PrivacyPolicyView: each interface call wraps its argument in a command,
 * records it in the command queue, forwards the call to every attached view, then completes the
 * strategy step. Every command uses AddToEndSingleStrategy, so the queue keeps only the latest
 * call of each kind, and Moxy replays those commands through apply when a view attaches again.
 * When no view is attached, the call is only queued.
 */
package com.fenriro.beauty.presentation.view

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy

class `PrivacyPolicyView$$State` : MvpViewState<PrivacyPolicyView>(), PrivacyPolicyView {

    override fun setAnalytycSwitchState(isEnabled: Boolean) {
        val command = SetAnalytycSwitchStateCommand(isEnabled)
        // beforeApply runs before the early return so the switch state is queued even with no view
        // attached; under this strategy it first drops any earlier SetAnalytycSwitchStateCommand.
        mViewCommands.beforeApply(command)

        if (mViews.isNullOrEmpty()) return

        for (view in mViews) {
            view.setAnalytycSwitchState(isEnabled)
        }

        // afterApply lets the strategy act on a command that views have executed; the early return
        // skips it when no view received the call.
        mViewCommands.afterApply(command)
    }

    /**
     * Carries the switch value so that a later apply, during replay to a newly attached view,
     * restores the same switch state.
     */
    inner class SetAnalytycSwitchStateCommand(val isEnabled: Boolean) :
        ViewCommand<PrivacyPolicyView>("setAnalytycSwitchState", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PrivacyPolicyView) {
            view.setAnalytycSwitchState(isEnabled)
        }
    }

    override fun resetAnalyticSwitch() {
        val command = ResetAnalyticSwitchCommand()
        mViewCommands.beforeApply(command)

        if (mViews.isNullOrEmpty()) return

        for (view in mViews) {
            view.resetAnalyticSwitch()
        }

        mViewCommands.afterApply(command)
    }

    inner class ResetAnalyticSwitchCommand :
        ViewCommand<PrivacyPolicyView>("resetAnalyticSwitch", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PrivacyPolicyView) {
            view.resetAnalyticSwitch()
        }
    }

    override fun showProgress() {
        val command = ShowProgressCommand()
        mViewCommands.beforeApply(command)

        if (mViews.isNullOrEmpty()) return

        for (view in mViews) {
            view.showProgress()
        }

        mViewCommands.afterApply(command)
    }

    inner class ShowProgressCommand :
        ViewCommand<PrivacyPolicyView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PrivacyPolicyView) {
            view.showProgress()
        }
    }

    override fun showRestartAppMessage() {
        val command = ShowRestartAppMessageCommand()
        mViewCommands.beforeApply(command)

        if (mViews.isNullOrEmpty()) return

        for (view in mViews) {
            view.showRestartAppMessage()
        }

        mViewCommands.afterApply(command)
    }

    inner class ShowRestartAppMessageCommand :
        ViewCommand<PrivacyPolicyView>("showRestartAppMessage", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PrivacyPolicyView) {
            view.showRestartAppMessage()
        }
    }
}
