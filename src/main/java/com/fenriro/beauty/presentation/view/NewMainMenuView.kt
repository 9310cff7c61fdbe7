/*
 * Declares the main menu's view contract. Each method's strategy annotation controls how its calls
 * are queued and replayed to views that attach later, with replace-last as the default.
 */
package com.fenriro.beauty.presentation.view

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.fenriro.beauty.domain.entity.MenuFeature
import com.fenriro.beauty.domain.entity.Template
import com.fenriro.beauty.presentation.model.CardFeatureItem
import com.fenriro.beauty.presentation.model.MenuTitleItem

@StateStrategyType(AddToEndSingleStrategy::class)
interface NewMainMenuView : BaseView {
    fun setProgressVisible(visible: Boolean)
    fun setStartForFreeBtnVisible(visible: Boolean)
    fun setStartForFreePhotosCount(photosCount: Int)

    fun setTemplates(templates: List<Template>)

    fun setCategorySelected(category: MenuFeature)

    fun updateFeatureItems(items: List<CardFeatureItem>)

    fun setTopBanners(items: List<MenuTitleItem>)

    /**
     * Run once, so the tutorial is not shown again when a view re-attaches.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showTutorial()

    /**
     * Appended rather than replaced, because replace-last would keep only the most recent category
     * call, whatever feature it named.
     */
    @StateStrategyType(AddToEndStrategy::class)
    fun setMenuCategoryShown(menuFeature: MenuFeature, shown: Boolean)
}
