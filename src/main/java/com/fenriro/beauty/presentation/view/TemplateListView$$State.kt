/*
 * Queues each TemplateListView call in mViewCommands and forwards it to every attached view, using
 * the same queue-then-deliver pattern as the other view states. Progress, the template list and
 * the button text use AddToEndSingleStrategy and are replayed to a reattached view, while
 * scrollToPosition is one-shot.
 */
package com.fenriro.beauty.presentation.view

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.fenriro.beauty.domain.entity.Template

class `TemplateListView$$State` : MvpViewState<TemplateListView>(), TemplateListView {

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

    override fun setButtonText(textRes: Int) {
        val command = SetButtonTextCommand(textRes)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setButtonText(textRes)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * A scroll requested with no view attached stays queued and is delivered once when a view
     * attaches; afterApply then removes it. For example, after scrollToPosition(5) has been
     * delivered, a view that reattaches later does not jump to position 5 again.
     */
    override fun scrollToPosition(position: Int) {
        val command = ScrollToPositionCommand(position)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.scrollToPosition(position)
        }

        mViewCommands.afterApply(command)
    }

    inner class ScrollToPositionCommand(val position: Int) :
            ViewCommand<TemplateListView>("scrollToPosition", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TemplateListView) {
            view.scrollToPosition(position)
        }
    }

    inner class SetProgressVisibleCommand(val visible: Boolean) :
            ViewCommand<TemplateListView>("setProgressVisible", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TemplateListView) {
            view.setProgressVisible(visible)
        }
    }

    /**
     * The command holds the given template list, and a newer setTemplates call replaces it in the
     * queue, so only the latest list is replayed.
     */
    inner class SetTemplatesCommand(val templates: List<Template>) :
            ViewCommand<TemplateListView>("setTemplates", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TemplateListView) {
            view.setTemplates(templates)
        }
    }

    /**
     * textRes is passed through unchanged; only the last value set is kept in the queue.
     */
    inner class SetButtonTextCommand(val textRes: Int) :
            ViewCommand<TemplateListView>("setButtonText", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TemplateListView) {
            view.setButtonText(textRes)
        }
    }
}
