/*
 * Keeps the main menu's view calls as Moxy commands and forwards each one to every attached view,
 * so a view that attaches later is brought up to date by replaying what was kept. Every override
 * follows the same order: build the command, let its strategy update the queue in beforeApply,
 * call each attached view, then call afterApply. The strategy passed to each inner command matches
 * the annotation on the same NewMainMenuView method, so the two must change together.
 */
package com.fenriro.beauty.presentation.view

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.fenriro.beauty.domain.entity.MenuFeature
import com.fenriro.beauty.domain.entity.Template
import com.fenriro.beauty.presentation.model.CardFeatureItem
import com.fenriro.beauty.presentation.model.MenuTitleItem

class `NewMainMenuView$$State` : MvpViewState<NewMainMenuView>(), NewMainMenuView {

    override fun setProgressVisible(visible: Boolean) {
        val command = SetProgressVisibleCommand(visible)
        // The queue changes before any view is touched, so a call made while no view is attached
        // still counts. Showing and then hiding progress while detached leaves only the hide for
        // replay.
        mViewCommands.beforeApply(command)

        // Null and empty view sets are treated alike: nothing is forwarded and afterApply is
        // skipped, leaving the command waiting in the queue.
        if (mViews?.isEmpty() == false) {
            for (view in mViews) {
                view.setProgressVisible(visible)
            }

            mViewCommands.afterApply(command)
        }
    }

    override fun setCategorySelected(category: MenuFeature) {
        val command = SetCategorySelectedCommand(category)
        mViewCommands.beforeApply(command)

        if (mViews?.isEmpty() == false) {
            for (view in mViews) {
                view.setCategorySelected(category)
            }

            mViewCommands.afterApply(command)
        }
    }

    override fun setMenuCategoryShown(menuFeature: MenuFeature, shown: Boolean) {
        // Unlike the other setters, every category call is kept. Showing feature A, then feature
        // B, then hiding A replays all three calls, in that order, to a view that attaches later.
        val command = SetMenuCategoryShownCommand(menuFeature, shown)
        mViewCommands.beforeApply(command)

        if (mViews?.isEmpty() == false) {
            for (view in mViews) {
                view.setMenuCategoryShown(menuFeature, shown)
            }

            mViewCommands.afterApply(command)
        }
    }

    override fun setStartForFreeBtnVisible(visible: Boolean) {
        val command = SetStartForFreeBtnVisibleCommand(visible)
        mViewCommands.beforeApply(command)

        if (mViews?.isEmpty() == false) {
            for (view in mViews) {
                view.setStartForFreeBtnVisible(visible)
            }

            mViewCommands.afterApply(command)
        }
    }

    override fun setStartForFreePhotosCount(photosCount: Int) {
        // Only the most recent count survives in the queue, so sending 3 then 2 before a view
        // attaches replays just 2.
        val command = SetStartForFreePhotosCountCommand(photosCount)
        mViewCommands.beforeApply(command)

        if (mViews?.isEmpty() == false) {
            for (view in mViews) {
                view.setStartForFreePhotosCount(photosCount)
            }

            mViewCommands.afterApply(command)
        }
    }

    override fun setTemplates(templates: List<Template>) {
        val command = SetTemplatesCommand(templates)
        mViewCommands.beforeApply(command)

        if (mViews?.isEmpty() == false) {
            for (view in mViews) {
                view.setTemplates(templates)
            }

            mViewCommands.afterApply(command)
        }
    }

    override fun updateFeatureItems(items: List<CardFeatureItem>) {
        val command = UpdateFeatureItemsCommand(items)
        mViewCommands.beforeApply(command)

        if (mViews?.isEmpty() == false) {
            for (view in mViews) {
                view.updateFeatureItems(items)
            }

            mViewCommands.afterApply(command)
        }
    }

    override fun setTopBanners(items: List<MenuTitleItem>) {
        val command = SetTopBannersCommand(items)
        mViewCommands.beforeApply(command)

        if (mViews?.isEmpty() == false) {
            for (view in mViews) {
                view.setTopBanners(items)
            }

            mViewCommands.afterApply(command)
        }
    }

    override fun showTutorial() {
        val command = ShowTutorialCommand()
        mViewCommands.beforeApply(command)

        if (mViews?.isEmpty() == false) {
            for (view in mViews) {
                view.showTutorial()
            }

            // For the tutorial's run-once strategy, afterApply is what removes the command. With a
            // view attached, the tutorial is shown once and never replayed. With none attached, it
            // waits and is shown to the first view that attaches.
            mViewCommands.afterApply(command)
        }
    }

    /**
     * Queued under the replace-last strategy, so only the newest progress flag is kept for replay.
     */
    inner class SetProgressVisibleCommand(val visible: Boolean) :
            ViewCommand<NewMainMenuView>(
                    "setProgressVisible",
                    AddToEndSingleStrategy::class.java
            ) {
        override fun apply(view: NewMainMenuView) {
            view.setProgressVisible(visible)
        }
    }

    inner class SetCategorySelectedCommand(val category: MenuFeature) :
            ViewCommand<NewMainMenuView>(
                    "setCategorySelected",
                    AddToEndSingleStrategy::class.java
            ) {
        override fun apply(view: NewMainMenuView) {
            view.setCategorySelected(category)
        }
    }

    /**
     * Uses the append strategy, so both values of every call are stored and replayed, and the
     * queue grows by one entry per call.
     */
    inner class SetMenuCategoryShownCommand(val menuFeature: MenuFeature, val shown: Boolean) :
            ViewCommand<NewMainMenuView>(
                    "setMenuCategoryShown",
                    AddToEndStrategy::class.java
            ) {
        override fun apply(view: NewMainMenuView) {
            view.setMenuCategoryShown(menuFeature, shown)
        }
    }

    inner class SetStartForFreeBtnVisibleCommand(val visible: Boolean) :
            ViewCommand<NewMainMenuView>(
                    "setStartForFreeBtnVisible",
                    AddToEndSingleStrategy::class.java
            ) {
        override fun apply(view: NewMainMenuView) {
            view.setStartForFreeBtnVisible(visible)
        }
    }

    inner class SetStartForFreePhotosCountCommand(val photosCount: Int) :
            ViewCommand<NewMainMenuView>(
                    "setStartForFreePhotosCount",
                    AddToEndSingleStrategy::class.java
            ) {
        override fun apply(view: NewMainMenuView) {
            view.setStartForFreePhotosCount(photosCount)
        }
    }

    inner class SetTemplatesCommand(val templates: List<Template>) :
            ViewCommand<NewMainMenuView>(
                    "setTemplates",
                    AddToEndSingleStrategy::class.java
            ) {
        override fun apply(view: NewMainMenuView) {
            view.setTemplates(templates)
        }
    }

    inner class UpdateFeatureItemsCommand(val items: List<CardFeatureItem>) :
            ViewCommand<NewMainMenuView>(
                    "updateFeatureItems",
                    AddToEndSingleStrategy::class.java
            ) {
        override fun apply(view: NewMainMenuView) {
            view.updateFeatureItems(items)
        }
    }

    inner class SetTopBannersCommand(val items: List<MenuTitleItem>) :
            ViewCommand<NewMainMenuView>(
                    "setTopBanners",
                    AddToEndSingleStrategy::class.java
            ) {
        override fun apply(view: NewMainMenuView) {
            view.setTopBanners(items)
        }
    }

    /**
     * Carries no data; the run-once strategy removes it from the queue once it has reached a view.
     */
    inner class ShowTutorialCommand() :
            ViewCommand<NewMainMenuView>(
                    "showTutorial",
                    OneExecutionStateStrategy::class.java
            ) {
        override fun apply(view: NewMainMenuView) {
            view.showTutorial()
        }
    }
}
