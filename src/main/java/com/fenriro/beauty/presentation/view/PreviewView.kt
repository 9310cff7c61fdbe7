/*
 * Extends BasePreviewView with a premium-lock toggle and a saved-button call whose empty default
 * body makes overriding optional.
 */
package com.fenriro.beauty.presentation.view

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface PreviewView : BasePreviewView {
    fun setPremiumFeaturesLockedVisible(visible: Boolean)

    fun showSavedButton(){}
}
