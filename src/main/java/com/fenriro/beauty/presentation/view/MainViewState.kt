/*
 * Records calls made to a MainView and forwards them to attached views, keeping a command queue so
 * that views attaching later are brought up to date. Each method wraps its arguments in an inner
 * command, queues it with mViewCommands.beforeApply, applies it to every attached view and then
 * calls afterApply. With no view attached, it returns after queuing. The strategy named by each
 * command decides what stays queued.
 */
package com.fenriro.beauty.presentation.view

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.fenriro.beauty.domain.entity.CameraAction
import com.fenriro.beauty.domain.entity.SurfaceAspectRatio

class `MainView$$State` : MvpViewState<MainView>(), MainView {
    override fun addCameraActions(list: List<CameraAction>) {
        // The list is queued even when no view is attached; OneExecutionStateStrategy applies it
        // to the next view that attaches and then removes it.
        val command = AddCameraActionsCommand(list)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view!!.addCameraActions(list)
        }
        mViewCommands.afterApply(command)
    }

    override fun setCameraActionNewStatus(
        cameraAction: CameraAction,
        visible: Boolean
    ) {
        // Both arguments go into one command, and AddToEndSingleStrategy keeps only the newest
        // command of this kind. Example: a status is set for action A, then for action B, while no
        // view is attached; only B's status is queued for the next view.
        val command = SetCameraActionNewStatusCommand(cameraAction, visible)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view!!.setCameraActionNewStatus(cameraAction, visible)
        }
        mViewCommands.afterApply(command)
    }

    override fun setSurfaceAspectRatio(surfaceAspectRatio: SurfaceAspectRatio) {
        val command = SetSurfaceAspectRatioCommand(surfaceAspectRatio)
        mViewCommands.beforeApply(command)
        // As in the other methods, returning here skips afterApply, so the command waits in the
        // queue.
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view!!.setSurfaceAspectRatio(surfaceAspectRatio)
        }
        mViewCommands.afterApply(command)
    }

    override fun setCameraActionSelected(cameraAction: CameraAction) {
        val command = SetCameraActionSelectedCommand(cameraAction)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view!!.setCameraActionSelected(cameraAction)
        }
        mViewCommands.afterApply(command)
    }

    override fun setCameraActionsVisible(visible: Boolean) {
        val command = SetCameraActionsVisibleCommand(visible)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view!!.setCameraActionsVisible(visible)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * This is the only command in the class that uses OneExecutionStateStrategy; all the others
     * use AddToEndSingleStrategy.
     */
    inner class AddCameraActionsCommand(val list: List<CameraAction>) :
        ViewCommand<MainView>("addCameraActions", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MainView) {
            view.addCameraActions(list)
        }
    }

    inner class SetCameraActionNewStatusCommand(
        val cameraAction: CameraAction,
        val visible: Boolean
    ) :
        ViewCommand<MainView>("setCameraActionNewStatus", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MainView) {
            view.setCameraActionNewStatus(cameraAction, visible)
        }
    }

    inner class SetCameraActionSelectedCommand(val cameraAction: CameraAction) :
        ViewCommand<MainView>("setCameraActionSelected", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MainView) {
            view.setCameraActionSelected(cameraAction)
        }
    }

    inner class SetCameraActionsVisibleCommand(val visible: Boolean) :
        ViewCommand<MainView>("setCameraActionsVisible", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MainView) {
            view.setCameraActionsVisible(visible)
        }
    }

    /**
     * Replays the stored aspect ratio, so a newly attached view gets the latest one that was set.
     */
    inner class SetSurfaceAspectRatioCommand(val surfaceAspectRatio: SurfaceAspectRatio) :
        ViewCommand<MainView>("setSurfaceAspectRatio", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MainView) {
            view.setSurfaceAspectRatio(surfaceAspectRatio)
        }
    }
}
