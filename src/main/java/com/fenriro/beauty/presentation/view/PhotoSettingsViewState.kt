/*
 * Queues setPhotoSeriesEnabled as a command and forwards it to every attached view.
 * AddToEndSingleStrategy keeps only the newest command, so a view attaching later receives the
 * last flag set.
 */
package com.fenriro.beauty.presentation.view

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy

class `PhotoSettingsView$$State` : MvpViewState<PhotoSettingsView>(), PhotoSettingsView {
    override fun setPhotoSeriesEnabled(enabled: Boolean) {
        val command = SetPhotoSeriesEnabledCommand(enabled)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setPhotoSeriesEnabled(enabled)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Holds the flag of one call. After setPhotoSeriesEnabled(true) then
     * setPhotoSeriesEnabled(false), only the false command remains for replay.
     */
    inner class SetPhotoSeriesEnabledCommand(val enabled: Boolean) : ViewCommand<PhotoSettingsView>(
        "setPhotoSeriesEnabled",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: PhotoSettingsView) {
            view.setPhotoSeriesEnabled(enabled)
        }
    }
}
