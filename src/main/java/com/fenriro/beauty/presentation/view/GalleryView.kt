/*
 * Declares the gallery screen's view commands; by default Moxy keeps only the latest call of each
 * command for replay, while the delete confirmation runs once and is then dropped.
 */
package com.fenriro.beauty.presentation.view

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.fenriro.gallery.entity.GalleryItem

@StateStrategyType(AddToEndSingleStrategy::class)
interface GalleryView : BaseGalleryView<GalleryItem> {
    fun setGalleryItemSelected(galleryItem: GalleryItem?)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showDeleteConfirmation(isPhoto: Boolean)
}
