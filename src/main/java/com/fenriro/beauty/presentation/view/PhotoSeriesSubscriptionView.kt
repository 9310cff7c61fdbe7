/*
 * Declares the photo series screen contract. showNextImage, like the whole interface, uses
 * AddToEndSingleStrategy, so only its latest call is replayed to views that attach.
 */
package com.fenriro.beauty.presentation.view

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface PhotoSeriesSubscriptionView : BaseSubscriptionView {
    fun showNextImage()
}
