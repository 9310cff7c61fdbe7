/*
 * Mirrors every TemplatePreviewView call into the mViewCommands queue and onto each attached view,
 * so a preview view that attaches later can be restored from the queue. All six commands use
 * AddToEndSingleStrategy, so each method contributes at most one queued command, holding its most
 * recent arguments.
 */
package com.fenriro.beauty.presentation.view

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.fenriro.beauty.presentation.model.UITemplate
import com.fenriro.share.entity.ShareApp

class `TemplatePreviewView$$State` : MvpViewState<TemplatePreviewView>(), TemplatePreviewView {

    override fun setProgressVisible(visible: Boolean) {
        val command = SetProgressVisibleCommand(visible)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setProgressVisible(visible)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * A null path is queued and replayed like any other value, so after setVideoTemplate(null) a
     * reattached view receives null rather than an earlier path.
     */
    override fun setVideoTemplate(videoPath: String?) {
        val command = SetVideoTemplateCommand(videoPath)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setVideoTemplate(videoPath)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * The same holds for uiTemplate: a null value replaces any earlier template in the queue.
     */
    override fun setUITemplate(uiTemplate: UITemplate?) {
        val command = SetUITemplateCommand(uiTemplate)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setUITemplate(uiTemplate)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Repeated calls do not accumulate in the queue: after addShareApps(a) and then
     * addShareApps(b), a view attaching later receives only b, because AddToEndSingleStrategy
     * keeps one command per method.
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

    override fun setSaveEnabled(enabled: Boolean) {
        val command = SetSaveEnabledCommand(enabled)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setSaveEnabled(enabled)
        }

        mViewCommands.afterApply(command)
    }

    override fun setTutorialVisible(show: Boolean) {
        val command = SetTutorialVisibleCommand(show)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setTutorialVisible(show)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Commands are declared in a different order from the methods; this has no effect, since queue
     * order comes from call order.
     */
    inner class SetTutorialVisibleCommand(val show: Boolean) :
        ViewCommand<TemplatePreviewView>("setTutorialVisible", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TemplatePreviewView) {
            view.setTutorialVisible(show)
        }
    }

    /**
     * Holds the share app list given to addShareApps; apply passes that same list back, so a
     * reattached view gets the whole last list in one call.
     */
    inner class AddShareAppsCommand(val list: List<ShareApp>) :
        ViewCommand<TemplatePreviewView>("addShareApps", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TemplatePreviewView) {
            view.addShareApps(list)
        }
    }

    inner class SetProgressVisibleCommand(val visible: Boolean) :
        ViewCommand<TemplatePreviewView>("setProgressVisible", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TemplatePreviewView) {
            view.setProgressVisible(visible)
        }
    }

    inner class SetVideoTemplateCommand(val videoPath: String?) :
        ViewCommand<TemplatePreviewView>("setVideoTemplate", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TemplatePreviewView) {
            view.setVideoTemplate(videoPath)
        }
    }

    inner class SetUITemplateCommand(val uiTemplate: UITemplate?) :
        ViewCommand<TemplatePreviewView>("setUITemplate", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TemplatePreviewView) {
            view.setUITemplate(uiTemplate)
        }
    }

    /**
     * A disabled save state is replayed like an enabled one, so a reattached view matches the last
     * setSaveEnabled value.
     */
    inner class SetSaveEnabledCommand(val enabled: Boolean) :
        ViewCommand<TemplatePreviewView>("setSaveEnabled", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TemplatePreviewView) {
            view.setSaveEnabled(enabled)
        }
    }
}
