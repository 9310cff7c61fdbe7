/*
 * Records every TemplateGalleryView call as a command object and forwards it to whichever views
 * are attached, so a view that attaches later can be brought up to date from the queue. Each
 * override builds a command, hands it to mViewCommands.beforeApply to be queued under that
 * command's strategy, calls the same method on every attached view, then calls afterApply. The
 * inner command classes pair each call with a strategy: only the folder-visibility command uses
 * OneExecutionStateStrategy, and all others use AddToEndSingleStrategy. The queue lives in
 * mViewCommands and the attached views in mViews, both inherited from MvpViewState.
 */
package com.fenriro.beauty.presentation.view

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.fenriro.beauty.domain.entity.GalleryFolderItem
import com.fenriro.beauty.presentation.model.UIGalleryItem

/**
 * Implements the view interface itself, so a presenter can call it exactly like a real view; it
 * has no fields of its own and keeps everything in the inherited mViews and mViewCommands.
 */
class `TemplateGalleryView$$State` : MvpViewState<TemplateGalleryView>(), TemplateGalleryView {

    /**
     * Folder visibility is a one-shot command: with OneExecutionStateStrategy the queue holds it
     * only until it has been delivered once, so a view attaching after delivery does not receive
     * it again, unlike the other setters here.
     */
    override fun setGalleryFoldersVisible(visible: Boolean) {
        val command = SetGalleryFoldersVisibleCommand(visible)
        // Queuing happens before the view check so the call is remembered even when no view is
        // attached; for AddToEndSingleStrategy commands this also drops any earlier command of the
        // same kind, so only the newest value is replayed.
        mViewCommands.beforeApply(command)

        // With no attached view the method returns before afterApply, leaving the command queued.
        // Example: setGalleryFoldersVisible(true) called while detached stays in the queue,
        // reaches the next view that attaches, and is removed after that.
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setGalleryFoldersVisible(visible)
        }

        // afterApply lets the strategy react to delivery; for the one-shot folder command this is
        // where it leaves the queue, while an AddToEndSingleStrategy command stays queued for
        // later replay.
        mViewCommands.afterApply(command)
    }

    override fun setSelectedFolderVisible(visible: Boolean) {
        val command = SetSelectedFolderVisibleCommand(visible)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setSelectedFolderVisible(visible)
        }

        mViewCommands.afterApply(command)
    }

    override fun setGalleryItemsVisible(visible: Boolean) {
        val command = SetGalleryItemsVisibleCommand(visible)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setGalleryItemsVisible(visible)
        }

        mViewCommands.afterApply(command)
    }

    override fun setGalleryEmptyVisible(visible: Boolean) {
        val command = SetGalleryEmptyVisibleCommand(visible)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setGalleryEmptyVisible(visible)
        }

        mViewCommands.afterApply(command)
    }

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

    override fun setTemplateProgressVisible(visible: Boolean) {
        val command = SetTemplateProgressVisibleCommand(visible)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setTemplateProgressVisible(visible)
        }

        mViewCommands.afterApply(command)
    }

    override fun setGalleryAccessVisible(visible: Boolean) {
        val command = SetGalleryAccessVisibleCommand(visible)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setGalleryAccessVisible(visible)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Both counts travel in one command, so they are replaced together: calling setCheckedInfo(3,
     * 1) and then setCheckedInfo(3, 2) leaves only the (3, 2) command to replay to a view attached
     * later.
     */
    override fun setCheckedInfo(requirePhotosCount: Int, currentPhotosCount: Int) {
        val command = SetCheckedInfoCommand(requirePhotosCount, currentPhotosCount)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setCheckedInfo(requirePhotosCount, currentPhotosCount)
        }

        mViewCommands.afterApply(command)
    }

    override fun setLetsStartPopUpVisible(visible: Boolean) {
        val command = SetLetsStartPopUpVisibleCommand(visible)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setLetsStartPopUpVisible(visible)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * The command keeps the list it was given rather than a copy, so a replay hands a reattached
     * view that same list object.
     */
    override fun setGalleryItems(list: List<UIGalleryItem>) {
        val command = SetGalleryItemsCommand(list)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setGalleryItems(list)
        }

        mViewCommands.afterApply(command)
    }

    override fun setFoldersItems(list: List<GalleryFolderItem>) {
        val command = SetFoldersItemsCommand(list)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setFoldersItems(list)
        }

        mViewCommands.afterApply(command)
    }

    override fun setSelectedFolderName(name: String) {
        val command = SetSelectedFolderNameCommand(name)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setSelectedFolderName(name)
        }

        mViewCommands.afterApply(command)
    }

    override fun setCameraButtonVisible(visible: Boolean) {
        val command = SetCameraButtonVisibleCommand(visible)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setCameraButtonVisible(visible)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * The tag string passed to ViewCommand matches the method name; OneExecutionStateStrategy
     * makes this the only command in this class that is dropped from the queue once applied.
     */
    inner class SetGalleryFoldersVisibleCommand(val visible: Boolean) :
            ViewCommand<TemplateGalleryView>("setGalleryFoldersVisible", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TemplateGalleryView) {
            view.setGalleryFoldersVisible(visible)
        }
    }

    /**
     * Each command captures the call's arguments in fields, and its apply replays the same call on
     * a view, which is how queued state reaches a view that attaches after the original call.
     */
    inner class SetSelectedFolderVisibleCommand(val visible: Boolean) :
            ViewCommand<TemplateGalleryView>("setSelectedFolderVisible", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TemplateGalleryView) {
            view.setSelectedFolderVisible(visible)
        }
    }

    inner class SetGalleryItemsVisibleCommand(val visible: Boolean) :
            ViewCommand<TemplateGalleryView>("setGalleryItemsVisible", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TemplateGalleryView) {
            view.setGalleryItemsVisible(visible)
        }
    }

    inner class SetGalleryEmptyVisibleCommand(val visible: Boolean) :
            ViewCommand<TemplateGalleryView>("setGalleryEmptyVisible", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TemplateGalleryView) {
            view.setGalleryEmptyVisible(visible)
        }
    }

    inner class SetProgressVisibleCommand(val visible: Boolean) :
            ViewCommand<TemplateGalleryView>("setProgressVisible", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TemplateGalleryView) {
            view.setProgressVisible(visible)
        }
    }

    inner class SetGalleryAccessVisibleCommand(val visible: Boolean) :
            ViewCommand<TemplateGalleryView>("setGalleryAccessVisible", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TemplateGalleryView) {
            view.setGalleryAccessVisible(visible)
        }
    }

    inner class SetTemplateProgressVisibleCommand(val visible: Boolean) :
            ViewCommand<TemplateGalleryView>("setTemplateProgressVisible", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TemplateGalleryView) {
            view.setTemplateProgressVisible(visible)
        }
    }

    inner class SetCheckedInfoCommand(val requirePhotosCount: Int, val currentPhotosCount: Int) :
            ViewCommand<TemplateGalleryView>("setCheckedInfo", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TemplateGalleryView) {
            view.setCheckedInfo(requirePhotosCount, currentPhotosCount)
        }
    }

    inner class SetLetsStartPopUpVisibleCommand(val visible: Boolean) :
            ViewCommand<TemplateGalleryView>("setLetsStartPopUpVisible", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TemplateGalleryView) {
            view.setLetsStartPopUpVisible(visible)
        }
    }

    inner class SetGalleryItemsCommand(val list: List<UIGalleryItem>) :
            ViewCommand<TemplateGalleryView>("setGalleryItems", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TemplateGalleryView) {
            view.setGalleryItems(list)
        }
    }

    inner class SetFoldersItemsCommand(val items: List<GalleryFolderItem>) :
            ViewCommand<TemplateGalleryView>("setFoldersItems", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TemplateGalleryView) {
            view.setFoldersItems(items)
        }
    }

    inner class SetSelectedFolderNameCommand(val name: String) :
            ViewCommand<TemplateGalleryView>("setSelectedFolderName", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TemplateGalleryView) {
            view.setSelectedFolderName(name)
        }
    }

    /**
     * As with the other AddToEndSingleStrategy commands, a new camera button call replaces any
     * queued one instead of piling up.
     */
    inner class SetCameraButtonVisibleCommand(val visible: Boolean) :
            ViewCommand<TemplateGalleryView>("setCameraButtonVisible", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TemplateGalleryView) {
            view.setCameraButtonVisible(visible)
        }
    }
}
