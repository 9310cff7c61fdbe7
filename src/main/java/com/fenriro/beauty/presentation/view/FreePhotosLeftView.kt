/*
 * View contract that shows the remaining free-photo count; the last value set is replayed on
 * attach.
 */
package com.fenriro.beauty.presentation.view

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

@StateStrategyType(value = AddToEndSingleStrategy::class)
interface FreePhotosLeftView : BaseView {

    fun setFreePhotosLeft(count: Int)

}
