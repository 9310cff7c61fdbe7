/*
 * Keeps a command queue for PersonalizedOnboardingView so that grid items, title, progress and
 * button state can be restored when a view attaches. Each override enqueues a command, forwards
 * the call to all attached views, and then completes it in the queue. The four setters keep only
 * their newest command, while notifyItemChanged is queued once per call and dropped after
 * delivery.
 */
package com.fenriro.beauty.presentation.view

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.fenriro.beauty.presentation.ui.fragment.ChoiceItem

class `PersonalizedOnboardingView$$State` : MvpViewState<PersonalizedOnboardingView>(), PersonalizedOnboardingView {
    override fun setGridItems(items: List<ChoiceItem>) {
        // A replacing command moves to the end of the queue. For example, setGridItems(list1),
        // notifyItemChanged(2), setGridItems(list2) sent while detached replay as
        // notifyItemChanged(2) followed by setGridItems(list2).
        val command = SetGridItemsCommand(items)
        mViewCommands.beforeApply(command)
        mViews?.takeIf { !it.isNullOrEmpty() }?.apply {
            forEach {
                it.setGridItems(items)
            }
            mViewCommands.afterApply(command)
        }
    }

    override fun setTitle(titleRes: Int) {
        val command = SetTitleCommand(titleRes)
        mViewCommands.beforeApply(command)
        mViews?.takeIf { !it.isNullOrEmpty() }?.apply {
            forEach {
                it.setTitle(titleRes)
            }
            mViewCommands.afterApply(command)
        }
    }

    override fun setUserProgress(progress: Float) {
        val command = SetUserProgressCommand(progress)
        mViewCommands.beforeApply(command)
        mViews?.takeIf { !it.isNullOrEmpty() }?.apply {
            forEach {
                it.setUserProgress(progress)
            }
            mViewCommands.afterApply(command)
        }
    }

    override fun setNextButtonEnabled(isEnabled: Boolean) {
        val command = SetNextButtonEnabledCommand(isEnabled)
        mViewCommands.beforeApply(command)
        mViews?.takeIf { !it.isNullOrEmpty() }?.apply {
            forEach {
                it.setNextButtonEnabled(isEnabled)
            }
            mViewCommands.afterApply(command)
        }
    }

    override fun notifyItemChanged(position: Int) {
        // Each call adds its own command, so notifyItemChanged(2) and then notifyItemChanged(5)
        // sent while detached are both replayed in order on attach, after which each one is
        // removed.
        val command = NotifyItemChangedCommand(position)
        mViewCommands.beforeApply(command)
        mViews?.takeIf { !it.isNullOrEmpty() }?.apply {
            forEach {
                it.notifyItemChanged(position)
            }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * apply passes the captured list back as it is, so the view receives the same reference that
     * was given to setGridItems.
     */
    inner class SetGridItemsCommand(val items: List<ChoiceItem>) : ViewCommand<PersonalizedOnboardingView>("setGridItems", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PersonalizedOnboardingView) {
            view.setGridItems(items)
        }
    }

    inner class SetTitleCommand(val titleRes: Int) : ViewCommand<PersonalizedOnboardingView>("setTitle", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PersonalizedOnboardingView) {
            view.setTitle(titleRes)
        }
    }

    /**
     * Stored as progress and passed back as the progress argument of setUserProgress.
     */
    inner class SetUserProgressCommand(val progress: Float) : ViewCommand<PersonalizedOnboardingView>("setUserProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PersonalizedOnboardingView) {
            view.setUserProgress(progress)
        }
    }

    inner class SetNextButtonEnabledCommand(val isEnabled: Boolean) : ViewCommand<PersonalizedOnboardingView>("setNextButtonEnabled", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PersonalizedOnboardingView) {
            view.setNextButtonEnabled(isEnabled)
        }
    }

    /**
     * This command is bound to OneExecutionStateStrategy to match the method's own annotation, in
     * place of the interface-level AddToEndSingleStrategy that the other four commands use.
     */
    inner class NotifyItemChangedCommand(val position: Int) : ViewCommand<PersonalizedOnboardingView>("notifyItemChanged", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PersonalizedOnboardingView) {
            view.notifyItemChanged(position)
        }
    }
}
