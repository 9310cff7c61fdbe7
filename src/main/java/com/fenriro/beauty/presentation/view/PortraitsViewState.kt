/*
 * Queues and forwards every PortraitsView call so the presenter can drive the portrait screen
 * whether or not a view is attached. Each method wraps its arguments in a command, registers it
 * with mViewCommands before touching any view, and only then loops over the attached views. Every
 * command class uses the add-to-end-single strategy, so the queue holds at most one command per
 * method, the most recent. When a view attaches, the queued commands are replayed in the order of
 * their latest calls. The inner command classes store the arguments and repeat the call in apply.
 */
package com.fenriro.beauty.presentation.view

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.fenriro.beauty.domain.entity.ImageColors
import com.fenriro.beauty.domain.entity.PortraitResult

// Moxy finds the view state by this generated class name.
class `PortraitsView$$State` : MvpViewState<PortraitsView>(), PortraitsView {
    /**
     * beforeApply must come before the empty-view check; otherwise a call made while detached
     * would be lost instead of replayed.
     */
    override fun setBackgroundColors(colors: ImageColors) {
        val command = SetBackgroundColorsCommand(colors)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.setBackgroundColors(colors)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * The progress, face-not-found, no-internet and reload-tutorial flags are separate command
     * classes, so each keeps its own last value; setProgressVisible(true) then
     * setProgressVisible(false) leaves only the false command queued.
     */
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
     * The queued command keeps the same portraitResult object it was given and hands that object
     * to any view that attaches later.
     */
    override fun setPortraitResult(portraitResult: PortraitResult) {
        val command = SetPortraitResultCommand(portraitResult)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.setPortraitResult(portraitResult)
        }
        mViewCommands.afterApply(command)
    }

    override fun setFaceNotFoundVisible(visible: Boolean) {
        val command = SetFaceNotFoundVisibleCommand(visible)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.setFaceNotFoundVisible(visible)
        }
        mViewCommands.afterApply(command)
    }

    override fun setNoInternetConnectionVisible(visible: Boolean) {
        val command = SetNoInternetConnectionVisibleCommand(visible)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.setNoInternetConnectionVisible(visible)
        }
        mViewCommands.afterApply(command)
    }

    override fun setReloadTutorialVisible(visible: Boolean) {
        val command = SetReloadTutorialVisibleCommand(visible)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.setReloadTutorialVisible(visible)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * The name string passed to ViewCommand tags the command, and the strategy class passed beside
     * it decides how the queue treats this command.
     */
    inner class SetProgressVisibleCommand(val visible: Boolean) :
        ViewCommand<PortraitsView>("setProgressVisible", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PortraitsView) {
            view.setProgressVisible(visible)
        }
    }

    inner class SetBackgroundColorsCommand(val colors: ImageColors) :
        ViewCommand<PortraitsView>("setBackgroundColors", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PortraitsView) {
            view.setBackgroundColors(colors)
        }
    }

    inner class SetPortraitResultCommand(val portraitResult: PortraitResult) :
        ViewCommand<PortraitsView>("setPortraitResult", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PortraitsView) {
            view.setPortraitResult(portraitResult)
        }
    }

    inner class SetFaceNotFoundVisibleCommand(val visible: Boolean) :
        ViewCommand<PortraitsView>("setFaceNotFoundVisible", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PortraitsView) {
            view.setFaceNotFoundVisible(visible)
        }
    }

    inner class SetNoInternetConnectionVisibleCommand(val visible: Boolean) :
        ViewCommand<PortraitsView>("setNoInternetConnectionVisible", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PortraitsView) {
            view.setNoInternetConnectionVisible(visible)
        }
    }

    /**
     * Like its siblings, this command only repeats the call with its stored flag, so replay
     * delivers exactly the value the presenter last sent.
     */
    inner class SetReloadTutorialVisibleCommand(val visible: Boolean) :
        ViewCommand<PortraitsView>("setReloadTutorialVisible", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PortraitsView) {
            view.setReloadTutorialVisible(visible)
        }
    }
}
