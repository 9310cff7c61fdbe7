/*
 * Records every call made to a GalleryView and forwards it to the views that are attached now, so
 * that a view attaching later can be brought up to date. Each method builds a command object that
 * holds its arguments and hands it to mViewCommands, whose strategy queues it. The method then
 * calls the same method on every attached view and lets the strategy prune the queue. When no view
 * is attached, the method stops after queuing, and the queued command is applied once a view
 * attaches. The inner command classes carry the arguments and replay them through apply.
 */
package com.fenriro.beauty.presentation.view

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.fenriro.beauty.domain.entity.GalleryFolderItem
import com.fenriro.gallery.entity.GalleryItem

/**
 * Inherits mViews (the attached views) and mViewCommands (the command queue) from Moxy's
 * MvpViewState, and implements GalleryView itself so a presenter can call it as if it were a view.
 */
class `GalleryView$$State` : MvpViewState<GalleryView>(), GalleryView {
    override fun setGalleryItemSelected(galleryItem: GalleryItem?) {
        // A null galleryItem is stored and replayed as is, like any other value.
        val command = SetGalleryItemSelectedCommand(galleryItem)
        // Queue first: under AddToEndSingleStrategy this removes any earlier
        // SetGalleryItemSelectedCommand and appends this one, so the queue holds at most one
        // selection.
        mViewCommands.beforeApply(command)

        // With no view attached, return before afterApply so the command stays queued; when a view
        // attaches, Moxy applies the queue to it in order. Example: select A, then B, with no view
        // attached; only B is applied on attach.
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        // Every attached view receives the call now, in the set's iteration order.
        for (view in mViews) {
            view!!.setGalleryItemSelected(galleryItem)
        }

        // Runs the strategy's after-application step: AddToEndSingleStrategy leaves the command
        // queued for views that attach later, while OneExecutionStateStrategy removes it.
        mViewCommands.afterApply(command)
    }

    override fun setGalleryAccessVisible(visible: Boolean) {
        val command = SetGalleryAccessVisibleCommand(visible)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view!!.setGalleryAccessVisible(visible)
        }
        mViewCommands.afterApply(command)
    }

    override fun setGalleryItems(list: List<GalleryItem>) {
        // The command stores the list reference itself, so any change made to that list after this
        // call would be seen on replay.
        val command = SetGalleryItemsCommand(list)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view!!.setGalleryItems(list)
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
            view!!.setGalleryEmptyVisible(visible)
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
            view!!.setCameraButtonVisible(visible)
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
            view!!.setSelectedFolderName(name)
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
            view!!.setGalleryItemsVisible(visible)
        }
        mViewCommands.afterApply(command)
    }

    override fun setSelectedFolderVisible(visible: Boolean) {
        val command = SetSelectedFolderVisibleCommand(visible)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view!!.setSelectedFolderVisible(visible)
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
            view!!.setLetsStartPopUpVisible(visible)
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
            view!!.setFoldersItems(list)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Example: true and then false while no view is attached leaves only the false command, so a
     * view attaching afterwards never shows the progress indicator.
     */
    override fun setProgressVisible(visible: Boolean) {
        val command = SetProgressVisibleCommand(visible)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view!!.setProgressVisible(visible)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Unlike the other visibility setters here, this one queues a command under
     * OneExecutionStateStrategy (see SetGalleryFoldersVisibleCommand), so its value is not
     * replayed once it has been applied.
     */
    override fun setGalleryFoldersVisible(visible: Boolean) {
        val command = SetGalleryFoldersVisibleCommand(visible)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view!!.setGalleryFoldersVisible(visible)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Example: when called with no view attached, the confirmation is queued, shown once on the
     * next attach and then removed by afterApply, so a later reattach does not show it again.
     */
    override fun showDeleteConfirmation(isPhoto: Boolean) {
        val command = ShowDeleteConfirmationCommand(isPhoto)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view!!.showDeleteConfirmation(isPhoto)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Each command's tag matches its method name, and its strategy class decides how the queue
     * treats it; apply forwards the stored arguments to one view during replay.
     */
    inner class SetLetsStartPopUpVisibleCommand(val visible: Boolean) :
        ViewCommand<GalleryView>("setLetsStartPopUpVisible", AddToEndSingleStrategy::class.java) {
        override fun apply(view: GalleryView) {
            view.setLetsStartPopUpVisible(visible)
        }
    }

    inner class SetCameraButtonVisibleCommand(val visible: Boolean) :
        ViewCommand<GalleryView>("setCameraButtonVisible", AddToEndSingleStrategy::class.java) {
        override fun apply(view: GalleryView) {
            view.setCameraButtonVisible(visible)
        }
    }

    /**
     * Uses OneExecutionStateStrategy, so the command leaves the queue after it is applied to a
     * view; a view attaching later does not receive the folders' visibility from it.
     */
    inner class SetGalleryFoldersVisibleCommand(val visible: Boolean) :
        ViewCommand<GalleryView>(
            "setGalleryFoldersVisible",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: GalleryView) {
            view.setGalleryFoldersVisible(visible)
        }
    }

    inner class SetSelectedFolderNameCommand(val name: String) :
        ViewCommand<GalleryView>("setSelectedFolderName", AddToEndSingleStrategy::class.java) {
        override fun apply(view: GalleryView) {
            view.setSelectedFolderName(name)
        }
    }

    /**
     * Holds the folder list by reference, as SetGalleryItemsCommand does, and replays that same
     * list.
     */
    inner class SetFoldersItemsCommand(val items: List<GalleryFolderItem>) :
        ViewCommand<GalleryView>("setFoldersItems", AddToEndSingleStrategy::class.java) {
        override fun apply(view: GalleryView) {
            view.setFoldersItems(items)
        }
    }

    inner class SetGalleryItemsCommand(val list: List<GalleryItem>) :
        ViewCommand<GalleryView>("setGalleryItems", AddToEndSingleStrategy::class.java) {
        override fun apply(view: GalleryView) {
            view.setGalleryItems(list)
        }
    }

    inner class SetSelectedFolderVisibleCommand(val visible: Boolean) :
        ViewCommand<GalleryView>("setSelectedFolderVisible", AddToEndSingleStrategy::class.java) {
        override fun apply(view: GalleryView) {
            view.setSelectedFolderVisible(visible)
        }
    }

    inner class SetGalleryItemsVisibleCommand(val visible: Boolean) :
        ViewCommand<GalleryView>("setGalleryItemsVisible", AddToEndSingleStrategy::class.java) {
        override fun apply(view: GalleryView) {
            view.setGalleryItemsVisible(visible)
        }
    }

    inner class SetGalleryEmptyVisibleCommand(val visible: Boolean) :
        ViewCommand<GalleryView>("setGalleryEmptyVisible", AddToEndSingleStrategy::class.java) {
        override fun apply(view: GalleryView) {
            view.setGalleryEmptyVisible(visible)
        }
    }

    inner class SetProgressVisibleCommand(val visible: Boolean) :
        ViewCommand<GalleryView>("setProgressVisible", AddToEndSingleStrategy::class.java) {
        override fun apply(view: GalleryView) {
            view.setProgressVisible(visible)
        }
    }

    inner class SetGalleryAccessVisibleCommand(val visible: Boolean) :
        ViewCommand<GalleryView>("setGalleryAccessVisible", AddToEndSingleStrategy::class.java) {
        override fun apply(view: GalleryView) {
            view.setGalleryAccessVisible(visible)
        }
    }

    /**
     * Its OneExecutionStateStrategy matches the annotation on showDeleteConfirmation in
     * GalleryView.
     */
    inner class ShowDeleteConfirmationCommand(val isPhoto: Boolean) :
        ViewCommand<GalleryView>("showDeleteConfirmation", OneExecutionStateStrategy::class.java) {
        override fun apply(view: GalleryView) {
            view.showDeleteConfirmation(isPhoto)
        }
    }

    /**
     * Keeps the galleryItem, which may be null, and passes it unchanged to the view on replay.
     */
    inner class SetGalleryItemSelectedCommand(val galleryItem: GalleryItem?) :
        ViewCommand<GalleryView>("setGalleryItemSelected", AddToEndSingleStrategy::class.java) {
        override fun apply(view: GalleryView) {
            view.setGalleryItemSelected(galleryItem)
        }
    }
}
