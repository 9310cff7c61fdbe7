/*
 * Records each MasksView call as a Moxy command and forwards it to every attached view, so a view
 * that attaches later is brought up to date by replaying the kept commands. Each override builds
 * its command, lets the command's strategy update the queue in beforeApply, calls the attached
 * views, then calls afterApply. The strategy in each inner command class matches the annotation on
 * the same MasksView method and decides whether a call replaces the last one, piles up, or runs
 * once.
 */
package com.fenriro.beauty.presentation.view

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.fenriro.beauty.domain.entity.EffectResourceUpdateState
import com.fenriro.beauty.presentation.model.EffectsItem

class `MasksView$$State` : MvpViewState<MasksView>(), MasksView {
    override fun setNoInternetConnectionVisible(visible: Boolean) {
        val command = SetNoInternetConnectionVisibleCommand(visible)
        // beforeApply runs before any view is called, so the queue changes even with no view
        // attached. Under the replace-last strategy, calling true then false while detached leaves
        // only false to be replayed.
        mViewCommands.beforeApply(command)

        // A null or empty view set skips both the forwarding and afterApply, leaving the command
        // queued for the next view that attaches.
        if (mViews?.isEmpty() == false) {
            for (view in mViews) {
                view.setNoInternetConnectionVisible(visible)
            }

            mViewCommands.afterApply(command)
        }
    }

    override fun setNotEnoughSpaceVisible(visible: Boolean) {
        val command = SetNotEnoughSpaceVisibleCommand(visible)
        mViewCommands.beforeApply(command)

        if (mViews?.isEmpty() == false) {
            for (view in mViews) {
                view.setNotEnoughSpaceVisible(visible)
            }

            mViewCommands.afterApply(command)
        }
    }

    override fun setMoreMasksVisible(visible: Boolean) {
        val command = SetMoreMasksVisibleCommand(visible)
        mViewCommands.beforeApply(command)

        if (mViews?.isEmpty() == false) {
            for (view in mViews) {
                view.setMoreMasksVisible(visible)
            }

            mViewCommands.afterApply(command)
        }
    }

    override fun addEffectsItems(list: List<EffectsItem>) {
        val command = AddEffectsItemsCommand(list)
        mViewCommands.beforeApply(command)

        if (mViews?.isEmpty() == false) {
            for (view in mViews) {
                view.addEffectsItems(list)
            }

            // Under the run-once strategy, afterApply drops the command. Items delivered to an
            // attached view are therefore never replayed, while items sent with no view attached
            // wait and are applied once on attach.
            mViewCommands.afterApply(command)
        }
    }

    override fun setEffectResourceUpdateState(state: EffectResourceUpdateState) {
        val command = SetEffectResourceUpdateStateCommand(state)
        mViewCommands.beforeApply(command)

        if (mViews?.isEmpty() == false) {
            for (view in mViews) {
                view.setEffectResourceUpdateState(state)
            }

            mViewCommands.afterApply(command)
        }
    }

    inner class SetNoInternetConnectionVisibleCommand(val visible: Boolean) :
            ViewCommand<MasksView>(
                    "setNoInternetConnectionVisible",
                    AddToEndSingleStrategy::class.java
            ) {
        override fun apply(view: MasksView) {
            view.setNoInternetConnectionVisible(visible)
        }
    }

    inner class SetNotEnoughSpaceVisibleCommand(val visible: Boolean) :
            ViewCommand<MasksView>(
                    "setNotEnoughSpaceVisible",
                    AddToEndSingleStrategy::class.java
            ) {
        override fun apply(view: MasksView) {
            view.setNotEnoughSpaceVisible(visible)
        }
    }

    inner class SetMoreMasksVisibleCommand(val visible: Boolean) :
            ViewCommand<MasksView>(
                    "setMoreMasksVisible",
                    AddToEndSingleStrategy::class.java
            ) {
        override fun apply(view: MasksView) {
            view.setMoreMasksVisible(visible)
        }
    }

    inner class AddEffectsItemsCommand(val list: List<EffectsItem>) :
            ViewCommand<MasksView>(
                    "addEffectsItems",
                    OneExecutionStateStrategy::class.java
            ) {
        override fun apply(view: MasksView) {
            view.addEffectsItems(list)
        }
    }

    /**
     * Appended on every call and never replaced, so three update states sent in a row are all
     * replayed in that order to a view that attaches later.
     */
    inner class SetEffectResourceUpdateStateCommand(val state: EffectResourceUpdateState
    ) : ViewCommand<MasksView>(
        "setEffectResourceUpdateState", AddToEndStrategy::class.java) {
        override fun apply(view: MasksView) {
            view.setEffectResourceUpdateState(state)
        }
    }
}
