/*
 * Buffers each PreviewView call, including those inherited from BasePreviewView, as a command and
 * forwards it to the attached views. Every method records its command with mViewCommands first and
 * returns early when no view is attached, so the command is later replayed to a view that
 * attaches. Most command classes use the add-to-end-single strategy, which keeps only the newest
 * command per method. The tutorial and tutorial-congrats commands instead use the one-execution
 * strategy and leave the queue once applied. Inner command classes store the arguments and repeat
 * the call in apply.
 */
package com.fenriro.beauty.presentation.view

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.fenriro.beauty.domain.entity.Template
import com.fenriro.share.entity.ShareApp

// Moxy finds the view state by this generated class name.
class `PreviewView$$State` : MvpViewState<PreviewView>(), PreviewView {
    /**
     * The empty-view return skips afterApply as well as the loop, which matters for one-execution
     * commands, since those are removed only in afterApply.
     */
    override fun setPremiumFeaturesLockedVisible(visible: Boolean) {
        val command = SetPremiumFeaturesLockedVisibleCommand(visible)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.setPremiumFeaturesLockedVisible(visible)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Under the one-execution strategy, beforeApply queues this command and afterApply removes it
     * once attached views have shown it, so a view attaching later does not see the tutorial
     * toggle again.
     */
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

    /**
     * Follows the same one-execution path: a call made with no view attached stays queued until a
     * view attaches, is applied once, then leaves the queue.
     */
    override fun setTutorialCongratsVisible(visible: Boolean) {
        val command = SetTutorialCongratsVisibleCommand(visible)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.setTutorialCongratsVisible(visible)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Unlike the two tutorial calls above, the share tutorial flag uses add-to-end-single, so its
     * last value is shown again on every reattach.
     */
    override fun setShareTutorialVisible(visible: Boolean) {
        val command = SetShareTutorialVisibleCommand(visible)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.setShareTutorialVisible(visible)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * The stored list is the one passed in; a later addShareApps call replaces the queued command
     * rather than adding a second one.
     */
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

    override fun setReferralButtonVisible(visible: Boolean) {
        val command = SetReferralButtonVisibleCommand(visible)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.setReferralButtonVisible(visible)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * The play state and the video path are separate commands, so a reattached view receives both,
     * in the order of their most recent calls.
     */
    override fun setVideoPlay(play: Boolean) {
        val command = SetVideoPlayCommand(play)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.setVideoPlay(play)
        }
        mViewCommands.afterApply(command)
    }

    override fun setVideo(path: String) {
        val command = SetVideoCommand(path)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.setVideo(path)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Photo and video are tracked by distinct command classes; after setPhoto("p"), setVideo("v"),
     * setPhoto("q") the queue holds setVideo("v") then setPhoto("q"), so a reattached view loads
     * the video first and the photo last.
     */
    override fun setPhoto(path: String) {
        val command = SetPhotoCommand(path)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.setPhoto(path)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * The ratio string is forwarded unchanged; no parsing happens here, and only the latest ratio
     * is queued.
     */
    override fun setPreviewDimensionRatio(ratio: String) {
        val command = SetPreviewDimensionRatioCommand(ratio)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.setPreviewDimensionRatio(ratio)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Overrides the interface's empty default so the call is recorded and replayed; under
     * add-to-end-single, repeated calls leave one queued command.
     */
    override fun showSavedButton() {
        val command = ShowSavedButtonCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showSavedButton()
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Templates and their show flag are independent commands, so hiding templates does not discard
     * the queued template list.
     */
    override fun setTemplates(templates: List<Template>) {
        val command = SetTemplatesCommand(templates)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.setTemplates(templates)
        }
        mViewCommands.afterApply(command)
    }

    override fun showTemplates(show: Boolean) {
        val command = ShowTemplatesCommand(show)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showTemplates(show)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Has no arguments, so repeated calls collapse into one command and a new view hides the hint
     * once.
     */
    override fun hideTemplatesHint() {
        val command = HideTemplatesHintCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.hideTemplatesHint()
        }
        mViewCommands.afterApply(command)
    }

    inner class SetPremiumFeaturesLockedVisibleCommand(val visible: Boolean) :
        ViewCommand<PreviewView>("setPremiumFeaturesLockedVisible", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PreviewView) {
            view.setPremiumFeaturesLockedVisible(visible)
        }
    }

    inner class ShowSavedButtonCommand :
        ViewCommand<PreviewView>("showSavedButton", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PreviewView) {
            view.showSavedButton()
        }
    }

    inner class SetPreviewDimensionRatioCommand(val ratio: String) :
        ViewCommand<PreviewView>("setPreviewDimensionRatio", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PreviewView) {
            view.setPreviewDimensionRatio(ratio)
        }
    }

    inner class SetPhotoCommand(val path: String) :
        ViewCommand<PreviewView>("setPhoto", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PreviewView) {
            view.setPhoto(path)
        }
    }

    inner class SetVideoCommand(val path: String) :
        ViewCommand<PreviewView>("setVideo", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PreviewView) {
            view.setVideo(path)
        }
    }

    inner class SetVideoPlayCommand(val play: Boolean) :
        ViewCommand<PreviewView>("setVideoPlay", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PreviewView) {
            view.setVideoPlay(play)
        }
    }

    /**
     * This command passes OneExecutionStateStrategy to ViewCommand, and that class sets how the
     * queue treats it, whatever strategy the interface declares.
     */
    inner class SetTutorialVisibleCommand(val visible: Boolean) :
        ViewCommand<PreviewView>("setTutorialVisible", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PreviewView) {
            view.setTutorialVisible(visible)
        }
    }

    /**
     * Shares the one-execution behaviour of the tutorial command, so the congratulations are not
     * replayed after they have been shown.
     */
    inner class SetTutorialCongratsVisibleCommand(val visible: Boolean) :
        ViewCommand<PreviewView>("setTutorialCongratsVisible", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PreviewView) {
            view.setTutorialCongratsVisible(visible)
        }
    }

    inner class SetShareTutorialVisibleCommand(val visible: Boolean) :
        ViewCommand<PreviewView>("setShareTutorialVisible", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PreviewView) {
            view.setShareTutorialVisible(visible)
        }
    }

    inner class AddShareAppsCommand(val list: List<ShareApp>) :
        ViewCommand<PreviewView>("addShareApps", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PreviewView) {
            view.addShareApps(list)
        }
    }

    inner class SetReferralButtonVisibleCommand(val visible: Boolean) :
        ViewCommand<PreviewView>("setReferralButtonVisible", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PreviewView) {
            view.setReferralButtonVisible(visible)
        }
    }

    /**
     * Holds the templates list it was given; a later setTemplates call replaces this command in
     * the queue.
     */
    inner class SetTemplatesCommand(val templates: List<Template>) :
        ViewCommand<PreviewView>("setTemplates", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PreviewView) {
            view.setTemplates(templates)
        }
    }

    inner class ShowTemplatesCommand(val show: Boolean) :
        ViewCommand<PreviewView>("showTemplates", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PreviewView) {
            view.showTemplates(show)
        }
    }

    /**
     * Carries no state; apply just repeats the hide call on the view being restored.
     */
    inner class HideTemplatesHintCommand :
        ViewCommand<PreviewView>("hideTemplatesHint", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PreviewView) {
            view.hideTemplatesHint()
        }
    }
}
