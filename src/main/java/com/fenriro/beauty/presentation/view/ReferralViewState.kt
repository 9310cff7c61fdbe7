/*
 * Moxy view state for ReferralView: each call becomes a command that is queued first, then sent to
 * every attached view. Under AddToEndSingleStrategy only the newest addShareApps and the newest
 * showCongrats stay queued, so a reattached view receives at most one of each, in the order they
 * were last called.
 */
package com.fenriro.beauty.presentation.view

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.fenriro.share.entity.ShareApp

class `ReferralView$$State` : MvpViewState<ReferralView>(), ReferralView {
    override fun addShareApps(list: List<ShareApp>) {
        val command = AddShareAppsCommand(list)
        mViewCommands.beforeApply(command)

        if (mViews.isNullOrEmpty()) return

        for (view in mViews) {
            view.addShareApps(list)
        }

        mViewCommands.afterApply(command)
    }

    override fun showCongrats() {
        val command = ShowCongratsCommand()
        mViewCommands.beforeApply(command)

        if (mViews.isNullOrEmpty()) return

        for (view in mViews) {
            view.showCongrats()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Holds the list passed to addShareApps; a new call replaces this command, so the queue never
     * replays several lists.
     */
    inner class AddShareAppsCommand(val list: List<ShareApp>) :
        ViewCommand<ReferralView>("addShareApps", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ReferralView) {
            view.addShareApps(list)
        }
    }

    inner class  ShowCongratsCommand :
        ViewCommand<ReferralView>("showCongrats", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ReferralView) {
            view.showCongrats()
        }
    }
}
