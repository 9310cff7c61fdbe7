/*
 * Declares the photo settings screen contract. setPhotoSeriesEnabled uses AddToEndSingleStrategy,
 * so only its latest value is kept for replay.
 */
package com.fenriro.beauty.presentation.view

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface PhotoSettingsView : BaseView {
    fun setPhotoSeriesEnabled(enabled: Boolean)
}
