/*
 * Declares the single command of a web-page screen, and the view state keeps only its latest URL
 * for replay.
 */
package com.fenriro.beauty.presentation.view

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface WebPageView : BaseView {

    fun showWebPage(url: String)

}
