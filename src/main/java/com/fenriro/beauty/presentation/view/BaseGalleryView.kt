/*
 * Gallery view contract that is generic over the item type T. Screens listing different item kinds
 * can share the folder, progress, permission, empty-state and selected-folder commands.
 */
package com.fenriro.beauty.presentation.view

import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.fenriro.beauty.domain.entity.GalleryFolderItem

interface BaseGalleryView<T> : BaseView {
    /**
     * Folder-list visibility runs once and is not replayed to a re-attached view.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun setGalleryFoldersVisible(visible: Boolean)
    fun setCameraButtonVisible(visible: Boolean)
    fun setGalleryItems(items: List<T>)
    fun setFoldersItems(items: List<GalleryFolderItem>)
    fun setProgressVisible(visible: Boolean)
    fun setGalleryAccessVisible(visible: Boolean)
    fun setLetsStartPopUpVisible(visible: Boolean)
    fun setGalleryEmptyVisible(visible: Boolean)

    fun setSelectedFolderName(name: String)
    fun setSelectedFolderVisible(visible: Boolean)

    fun setGalleryItemsVisible(visible: Boolean)
}
