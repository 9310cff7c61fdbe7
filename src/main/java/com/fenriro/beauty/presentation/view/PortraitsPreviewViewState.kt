/*
 * Records each PortraitsPreviewView call as a command and forwards it to every attached view. A
 * call first hands its command to mViewCommands, and only then sends it to the views. Under the
 * add-to-end-single strategy, mViewCommands drops any earlier command of the same class and
 * appends the new one. When no view is attached the call stops after queuing, so the command is
 * replayed once a view attaches. This lets the presenter keep talking to the screen while it is
 * recreated. Each inner command class stores its arguments and repeats the call in apply.
 */
package com.fenriro.beauty.presentation.view

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.fenriro.share.entity.ShareApp

// Moxy finds the view state by this generated class name.
class `PortraitsPreviewView$$State` : MvpViewState<PortraitsPreviewView>(), PortraitsPreviewView {
    override fun setPreview(path: String) {
        val command = SetPreviewCommand(path)
        mViewCommands.beforeApply(command)
        // With no view attached, afterApply is skipped and the command waits in the queue; for
        // example, setPreview("a") then setPreview("b") while detached leaves only the "b" command
        // for replay.
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.setPreview(path)
        }
        mViewCommands.afterApply(command)
    }

    override fun setTutorialVisible(visible: Boolean) {
        val command = SetTutorialVisibleCommand(visible)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.setTutorialVisible(visible)
        }
        mViewCommands.afterApply(command)
    }

    override fun addShareApps(list: List<ShareApp>) {
        val command = AddShareAppsCommand(list)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.addShareApps(list)
        }
        mViewCommands.afterApply(command)
    }

    override fun showNextSharePopupImage() {
        val command = ShowNextSharePopupImageCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showNextSharePopupImage()
        }
        mViewCommands.afterApply(command)
    }

    inner class SetPreviewCommand(val path: String) :
        ViewCommand<PortraitsPreviewView>("setPreview", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PortraitsPreviewView) {
            view.setPreview(path)
        }
    }

    inner class AddShareAppsCommand(val list: List<ShareApp>) :
        ViewCommand<PortraitsPreviewView>("addShareApps", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PortraitsPreviewView) {
            view.addShareApps(list)
        }
    }

    inner class SetTutorialVisibleCommand(val visible: Boolean) :
        ViewCommand<PortraitsPreviewView>("setTutorialVisible", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PortraitsPreviewView) {
            view.setTutorialVisible(visible)
        }
    }

    /**
     * Carries no arguments, so repeated calls collapse into a single queued command and a newly
     * attached view advances the popup image just once.
     */
    inner class ShowNextSharePopupImageCommand :
        ViewCommand<PortraitsPreviewView>("showNextSharePopupImage", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PortraitsPreviewView) {
            view.showNextSharePopupImage()
        }
    }
}
