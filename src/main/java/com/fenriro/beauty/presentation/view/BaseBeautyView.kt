/*
 * Declares what a beauty-editing presenter tells its view to do. This covers feature lists and
 * selection, parameter items and progress, and the undo, redo and reset buttons. It also covers
 * favorites with their menus and prompts, and premium status. The interface itself sets no
 * strategy, so only the annotated methods have a fixed one. The others take their strategy from an
 * extending interface's annotation or the library default.
 */
package com.fenriro.beauty.presentation.view

import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.fenriro.beauty.domain.entity.BeautyFeatureItem
import com.fenriro.beauty.domain.entity.FavoriteItem
import com.fenriro.beauty.domain.entity.ToolsetButton
import com.fenriro.beauty.presentation.model.BeautyParamsItem
import com.fenriro.effect_player.entity.BeautyFeature

interface BaseBeautyView : BaseView {

    fun setPremiumStatus(isPremiumStatus: Boolean)

    fun setBeautyFeaturesVisible(visible: Boolean)

    fun addEffectsFeatures(items: List<BeautyFeature>)

    fun addMakeupFeatures(items: List<BeautyFeature>)

    fun setEffectsFeatureSelected(beautyFeature: BeautyFeature)

    fun setMakeupFeatureSelected(beautyFeature: BeautyFeature)

    fun setBeautyParamsVisible(visible: Boolean)

    fun addBeautyParamsItems(items: List<BeautyParamsItem>)

    fun setSelectedBeautyParamsItem(item: BeautyParamsItem)

    /**
     * showTooltip travels with the value in the same command.
     */
    fun setBeautyProgress(progress: Int, showTooltip: Boolean)

    fun setToolsetButtonSelected(toolsetButton: ToolsetButton)

    fun setBeautyProgressVisible(visible: Boolean)

    fun setResetButtonActivated(isActivated: Boolean)

    fun setUndoButtonEnabled(enabled: Boolean)

    fun setRedoButtonEnabled(enabled: Boolean)

    fun setBeautyValueVisible(visible: Boolean)

    /**
     * AddToEndStrategy keeps every call, so each feature's item list is replayed in order to a
     * re-attached view, not just the last list.
     */
    @StateStrategyType(AddToEndStrategy::class)
    fun addBeautyFeatureItems(beautyFeature: BeautyFeature, items: List<BeautyFeatureItem>)

    /**
     * A null item passes no item as the selection for that feature.
     */
    fun setBeautyFeatureItemSelected(beautyFeature: BeautyFeature, item: BeautyFeatureItem?)

    /**
     * A one-off animation: OneExecutionStateStrategy runs it on the current view and then drops
     * it, so it is not replayed on reattach.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun animateBeautyItemChange()

    fun setShowFavoritesButtonEnabled(enabled: Boolean)

    fun setAddFavoritesButtonEnabled(enabled: Boolean)

    fun setFavoriteActionsEnabled(isEnabled: Boolean)

    fun setFavoritesVisible(visible: Boolean)

    fun setFavoritesMenuVisible(visible: Boolean)

    fun setFavoriteAppliedVisible(visible: Boolean)

    fun setTryMakeupVisible(visible: Boolean)

    fun addFavoriteItems(items: List<FavoriteItem>)

    /**
     * Null clears the favorite selection on the view side.
     */
    fun setSelectedFavoriteItem(favoriteItem: FavoriteItem?)

    fun setFavoritesHintVisible(visible: Boolean)

    /**
     * Delivered once and not replayed, so a recreated view does not reopen the delete prompt.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun setDeleteFavoriteVisible(visible: Boolean)

    fun setFavoritesNewStatusVisible(visible: Boolean)

    fun setFavoritesTutorialVisible(visible: Boolean)

    /**
     * As with deletion, the rename prompt is not restored when the view re-attaches.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun setRenameFavoriteVisible(visible: Boolean)

    fun setRenameFavoriteName(name: String?)

    /**
     * Image progress visibility is delivered once and not replayed.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun setImageProgressVisible(visible: Boolean)

    fun setPremiumFeaturesAppliedVisible(visible: Boolean)

    fun setNotTriedBeautyParams(params: List<String>)
}
