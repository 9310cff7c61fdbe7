/*
 * Extends BaseGalleryView for UIGalleryItem items with a photo-count display and a template
 * progress toggle; the class-level AddToEndSingleStrategy keeps only the newest call of each
 * method declared here.
 */
package com.fenriro.beauty.presentation.view

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.fenriro.beauty.presentation.model.UIGalleryItem

@StateStrategyType(AddToEndSingleStrategy::class)
interface TemplateGalleryView : BaseGalleryView<UIGalleryItem> {
    fun setCheckedInfo(requirePhotosCount: Int, currentPhotosCount: Int)

    fun setTemplateProgressVisible(visible: Boolean)
}
