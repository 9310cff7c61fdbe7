/*
 * Records each count as a command and forwards it to the attached FreePhotosLeftView instances,
 * keeping only the newest count for replay.
 */
package com.fenriro.beauty.presentation.view

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy

class `FreePhotosLeftView$$State` : MvpViewState<FreePhotosLeftView>(), FreePhotosLeftView {

    override fun setFreePhotosLeft(count: Int) {
        val command = SetFreePhotosLeftCommand(count)
        mViewCommands.beforeApply(command)

        // No view is attached, so the count stays queued and reaches the next view that attaches.
        if (mViews.isNullOrEmpty()) {
            return
        }

        mViews.forEach {
            it.setFreePhotosLeft(count)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Queuing a new count evicts the previous one: calling with 3 and then 2 replays only 2.
     */
    inner class SetFreePhotosLeftCommand(
        val count: Int
    ) : ViewCommand<FreePhotosLeftView>(
        "setFreePhotosLeft",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: FreePhotosLeftView) {
            view.setFreePhotosLeft(count)
        }
    }

}
