/*
 * Handles every GalleryPreviewView call from a presenter. Each method wraps its arguments in a
 * command and lets mViewCommands queue it by that command's strategy. It then forwards the call to
 * each attached view and only after that calls afterApply. Most commands replace an earlier one of
 * the same kind, so a view that attaches later is brought up to the current photo, video,
 * templates and visibility flags in a single replay. The two tutorial visibility commands run once
 * instead and leave the queue after delivery.
 */
package com.fenriro.beauty.presentation.view

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.fenriro.beauty.domain.entity.Template
import com.fenriro.share.entity.ShareApp

class `GalleryPreviewView$$State` : MvpViewState<GalleryPreviewView>(), GalleryPreviewView {

    /**
     * A later call replaces the queued list rather than appending to it, so a reattached view
     * receives only the last apps list, and receives it once.
     */
    override fun addShareApps(apps: List<ShareApp>) {
        val command = AddShareAppsCommand(apps)
        mViewCommands.beforeApply(command)

        // No view is attached, so the command stays queued and afterApply is skipped here; the
        // command is delivered when a view attaches.
        if (mViews.isNullOrEmpty()) {
            return
        }

        mViews.forEach {
            it.addShareApps(apps)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * The command takes no arguments, so repeated calls collapse into a single replayed hide.
     */
    override fun hideTemplatesHint() {
        val command = HideTemplatesHintCommand()
        mViewCommands.beforeApply(command)

        if (mViews.isNullOrEmpty()) {
            return
        }

        mViews.forEach {
            it.hideTemplatesHint()
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Queued separately from setVideo: after setPhoto(a) and then setVideo(b), a reattached view
     * receives both calls in that order.
     */
    override fun setPhoto(path: String) {
        val command = SetPhotoCommand(path)
        mViewCommands.beforeApply(command)

        if (mViews.isNullOrEmpty()) {
            return
        }

        mViews.forEach {
            it.setPhoto(path)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * The ratio string is passed through unparsed, and only the latest one is replayed.
     */
    override fun setPreviewDimensionRatio(ratio: String) {
        val command = SetPreviewDimensionRatioCommand(ratio)
        mViewCommands.beforeApply(command)

        if (mViews.isNullOrEmpty()) {
            return
        }

        mViews.forEach {
            it.setPreviewDimensionRatio(ratio)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * The latest flag wins on replay: true followed by false leaves only false queued.
     */
    override fun setReferralButtonVisible(visible: Boolean) {
        val command = SetReferralButtonVisibleCommand(visible)
        mViewCommands.beforeApply(command)

        if (mViews.isNullOrEmpty()) {
            return
        }

        mViews.forEach {
            it.setReferralButtonVisible(visible)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Declared on GalleryPreviewView itself; the other overrides in this class come from its
     * supertypes.
     */
    override fun setRemoveWatermarkVisible(visible: Boolean) {
        val command = SetRemoveWatermarkVisibleCommand(visible)
        mViewCommands.beforeApply(command)

        if (mViews.isNullOrEmpty()) {
            return
        }

        mViews.forEach {
            it.setRemoveWatermarkVisible(visible)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Kept until it is replaced, unlike setTutorialVisible, which runs once.
     */
    override fun setShareTutorialVisible(visible: Boolean) {
        val command = SetShareTutorialVisibleCommand(visible)
        mViewCommands.beforeApply(command)

        if (mViews.isNullOrEmpty()) {
            return
        }

        mViews.forEach {
            it.setShareTutorialVisible(visible)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Only the latest templates list is kept for replay. showTemplates is tracked separately, so
     * both the visibility and the contents are restored on attach.
     */
    override fun setTemplates(templates: List<Template>) {
        val command = SetTemplatesCommand(templates)
        mViewCommands.beforeApply(command)

        if (mViews.isNullOrEmpty()) {
            return
        }

        mViews.forEach {
            it.setTemplates(templates)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Uses a run-once command. If no view is attached, it waits in the queue and is shown to the
     * next view that attaches, then removed, so a later reattach does not show it again.
     */
    override fun setTutorialCongratsVisible(visible: Boolean) {
        val command = SetTutorialCongratsVisibleCommand(visible)
        mViewCommands.beforeApply(command)

        if (mViews.isNullOrEmpty()) {
            return
        }

        mViews.forEach {
            it.setTutorialCongratsVisible(visible)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Run-once like the congrats flag: it is delivered in one pass and not replayed afterwards.
     */
    override fun setTutorialVisible(visible: Boolean) {
        val command = SetTutorialVisibleCommand(visible)
        mViewCommands.beforeApply(command)

        if (mViews.isNullOrEmpty()) {
            return
        }

        mViews.forEach {
            it.setTutorialVisible(visible)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Replacing the queued path means a reattached view loads only the last video, not each video
     * in turn.
     */
    override fun setVideo(path: String) {
        val command = SetVideoCommand(path)
        mViewCommands.beforeApply(command)

        if (mViews.isNullOrEmpty()) {
            return
        }

        mViews.forEach {
            it.setVideo(path)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * The play flag is queued apart from setVideo and replayed in the order of the latest calls:
     * setVideo(a), setVideoPlay(true), setVideo(b) replays setVideoPlay(true) before setVideo(b).
     */
    override fun setVideoPlay(play: Boolean) {
        val command = SetVideoPlayCommand(play)
        mViewCommands.beforeApply(command)

        if (mViews.isNullOrEmpty()) {
            return
        }

        mViews.forEach {
            it.setVideoPlay(play)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Only the last show flag is replayed.
     */
    override fun showTemplates(show: Boolean) {
        val command = ShowTemplatesCommand(show)
        mViewCommands.beforeApply(command)

        if (mViews.isNullOrEmpty()) {
            return
        }

        mViews.forEach {
            it.showTemplates(show)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Each command keeps the call's arguments and a tag naming the method, and apply repeats that
     * call on a view during replay.
     */
    inner class SetRemoveWatermarkVisibleCommand(
        val visible: Boolean
    ) : ViewCommand<GalleryPreviewView>(
        "setRemoveWatermarkVisible",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: GalleryPreviewView) {
            view.setRemoveWatermarkVisible(visible)
        }
    }

    inner class SetPreviewDimensionRatioCommand(
        val ratio: String
    ) : ViewCommand<GalleryPreviewView>(
        "setPreviewDimensionRatio",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: GalleryPreviewView) {
            view.setPreviewDimensionRatio(ratio)
        }
    }

    inner class SetPhotoCommand(
        val path: String
    ) : ViewCommand<GalleryPreviewView>(
        "setPhoto",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: GalleryPreviewView) {
            view.setPhoto(path)
        }
    }

    inner class SetVideoCommand(
        val path: String
    ) : ViewCommand<GalleryPreviewView>(
        "setVideo",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: GalleryPreviewView) {
            view.setVideo(path)
        }
    }

    inner class SetVideoPlayCommand(
        val play: Boolean
    ) : ViewCommand<GalleryPreviewView>(
        "setVideoPlay",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: GalleryPreviewView) {
            view.setVideoPlay(play)
        }
    }

    inner class SetReferralButtonVisibleCommand(
        val visible: Boolean
    ) : ViewCommand<GalleryPreviewView>(
        "setReferralButtonVisible",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: GalleryPreviewView) {
            view.setReferralButtonVisible(visible)
        }
    }

    /**
     * The field is named list while the method parameter is apps; apply passes it back unchanged.
     */
    inner class AddShareAppsCommand(
        val list: List<ShareApp>
    ) : ViewCommand<GalleryPreviewView>(
        "addShareApps",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: GalleryPreviewView) {
            view.addShareApps(list)
        }
    }

    inner class SetShareTutorialVisibleCommand(
        val visible: Boolean
    ) : ViewCommand<GalleryPreviewView>(
        "setShareTutorialVisible",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: GalleryPreviewView) {
            view.setShareTutorialVisible(visible)
        }
    }

    /**
     * Unlike most commands here, it uses OneExecutionStateStrategy, so afterApply removes it once
     * it has been delivered.
     */
    inner class SetTutorialCongratsVisibleCommand(
        val visible: Boolean
    ) : ViewCommand<GalleryPreviewView>(
        "setTutorialCongratsVisible",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: GalleryPreviewView) {
            view.setTutorialCongratsVisible(visible)
        }
    }

    /**
     * Same run-once strategy as the congrats command.
     */
    inner class SetTutorialVisibleCommand(
        val visible: Boolean
    ) : ViewCommand<GalleryPreviewView>(
        "setTutorialVisible",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: GalleryPreviewView) {
            view.setTutorialVisible(visible)
        }
    }

    inner class ShowTemplatesCommand(
        val show: Boolean
    ) : ViewCommand<GalleryPreviewView>(
        "showTemplates",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: GalleryPreviewView) {
            view.showTemplates(show)
        }
    }

    inner class SetTemplatesCommand(
        val templates: List<Template>
    ) : ViewCommand<GalleryPreviewView>(
        "setTemplates",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: GalleryPreviewView) {
            view.setTemplates(templates)
        }
    }

    /**
     * A command with no arguments: every instance is alike, and the strategy keeps at most one in
     * the queue.
     */
    inner class HideTemplatesHintCommand : ViewCommand<GalleryPreviewView>(
        "hideTemplatesHint",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: GalleryPreviewView) {
            view.hideTemplatesHint()
        }
    }

}
