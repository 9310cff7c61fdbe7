/*
 * Moxy view state that records each showImprove call as a command, forwards it to the attached
 * views, and keeps the latest one for replay when a view attaches later.
 */
package com.fenriro.beauty.presentation.view

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy

class `RateUsView$$State` : MvpViewState<RateUsView>(), RateUsView {

    override fun showImprove() {
        val command = ShowImproveCommand()
        mViewCommands.beforeApply(command)

        if (mViews.isNullOrEmpty()) return

        for (view in mViews) {
            view.showImprove()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Has no fields, so replay simply calls showImprove again.
     */
    inner class ShowImproveCommand :
        ViewCommand<RateUsView>("showImprove", AddToEndSingleStrategy::class.java) {
        override fun apply(view: RateUsView) {
            view.showImprove()
        }
    }
}
