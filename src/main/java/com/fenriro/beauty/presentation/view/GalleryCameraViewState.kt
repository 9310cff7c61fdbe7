/*
 * Records each facing-button call as a command before forwarding it to every attached
 * GalleryCameraView, so a view that attaches later still receives the current state.
 */
package com.fenriro.beauty.presentation.view

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy

class `GalleryCameraView$$State` : MvpViewState<GalleryCameraView>(), GalleryCameraView {

    override fun setFacingButtonEnabled(enabled: Boolean) {
        val command = SetFacingButtonEnabledCommand(enabled)
        mViewCommands.beforeApply(command)

        // Returning early leaves the command queued for the next attach.
        if (mViews.isNullOrEmpty()) {
            return
        }

        mViews.forEach {
            it.setFacingButtonEnabled(enabled)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Only the most recent flag is kept: false followed by true replays just true.
     */
    inner class SetFacingButtonEnabledCommand(
        val enabled: Boolean
    ) : ViewCommand<GalleryCameraView>(
        "setFacingButtonEnabled",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: GalleryCameraView) {
            view.setFacingButtonEnabled(enabled)
        }
    }

}
