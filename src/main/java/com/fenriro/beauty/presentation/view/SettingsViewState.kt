/*
 * Moxy view state for SettingsView that turns each call into a command, queues it, forwards it to
 * every attached view and then completes the strategy step. The mic switch and premium banner
 * commands keep only their latest value for replay on reattach, while the no-internet command
 * follows a one-shot strategy.
 */
package com.fenriro.beauty.presentation.view

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy

class `SettingsView$$State` : MvpViewState<SettingsView>(), SettingsView {

    override fun setMicSwitch(checked: Boolean) {
        val command = SetMicSwitchCommand(checked)
        mViewCommands.beforeApply(command)

        if (mViews.isNullOrEmpty()) return

        for (view in mViews) {
            view.setMicSwitch(checked)
        }

        mViewCommands.afterApply(command)
    }

    inner class SetMicSwitchCommand(val checked: Boolean) :
        ViewCommand<SettingsView>("setMicSwitch", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SettingsView) {
            view.setMicSwitch(checked)
        }
    }

    override fun setPremiumBannerVisible(visible: Boolean) {
        val command = SetPremiumBannerVisibleCommand(visible)
        mViewCommands.beforeApply(command)

        if (mViews.isNullOrEmpty()) return

        for (view in mViews) {
            view.setPremiumBannerVisible(visible)
        }

        mViewCommands.afterApply(command)
    }

    inner class SetPremiumBannerVisibleCommand(val visible: Boolean) :
        ViewCommand<SettingsView>("setPremiumBannerVisible", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SettingsView) {
            view.setPremiumBannerVisible(visible)
        }
    }

    override fun showNoInternetConnection() {
        val command = ShowNoInternetConnectionCommand()
        mViewCommands.beforeApply(command)

        // With no view attached, this return skips afterApply, so the one-shot command stays
        // queued and is shown when a view attaches.
        if (mViews.isNullOrEmpty()) return

        for (view in mViews) {
            view.showNoInternetConnection()
        }

        // Under the one-shot strategy, afterApply drops the command once views have shown it, so a
        // reattached view does not see the notice again.
        mViewCommands.afterApply(command)
    }

    inner class ShowNoInternetConnectionCommand :
        ViewCommand<SettingsView>("showNoInternetConnection", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SettingsView) {
            view.showNoInternetConnection()
        }
    }
}
