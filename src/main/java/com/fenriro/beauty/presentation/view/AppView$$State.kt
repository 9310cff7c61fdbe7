/*
 * Queues AppView commands and passes them on to attached views. Each setter wraps its argument in
 * a command and records it with beforeApply. It then forwards the call to every attached view and
 * finishes with afterApply. If no view is attached it stops after recording, so the command stays
 * in mViewCommands to be applied later.
 */
package com.fenriro.beauty.presentation.view

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy

class `AppView$$State` : MvpViewState<AppView>(), AppView {
    override fun setUnknownErrorVisible(visible: Boolean) {
        val command = SetUnknownErrorVisibleCommand(visible)
        mViewCommands.beforeApply(command)

        // Returning here leaves the recorded command queued and calls no view.
        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.setUnknownErrorVisible(visible)
        }

        mViewCommands.afterApply(command)
    }

    override fun setNotEnoughSpaceVisible(visible: Boolean) {
        val command = SetNotEnoughSpaceVisibleCommand(visible)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.setNotEnoughSpaceVisible(visible)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * The command's name and AddToEndSingleStrategy decide which earlier queued command it
     * replaces. apply pushes the stored visibility onto a view that attaches later.
     */
    inner class SetUnknownErrorVisibleCommand(val visible: Boolean) :
            ViewCommand<AppView>("setUnknownErrorVisible", AddToEndSingleStrategy::class.java) {
        override fun apply(view: AppView) {
            view.setUnknownErrorVisible(visible)
        }
    }

    inner class SetNotEnoughSpaceVisibleCommand(val visible: Boolean) :
            ViewCommand<AppView>("setNotEnoughSpaceVisible", AddToEndSingleStrategy::class.java) {
        override fun apply(view: AppView) {
            view.setNotEnoughSpaceVisible(visible)
        }
    }
}
