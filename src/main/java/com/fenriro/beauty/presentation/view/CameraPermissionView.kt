/*
 * View contract with no methods of its own, and any command added later defaults to
 * AddToEndSingleStrategy.
 */
package com.fenriro.beauty.presentation.view

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface CameraPermissionView : BaseView
