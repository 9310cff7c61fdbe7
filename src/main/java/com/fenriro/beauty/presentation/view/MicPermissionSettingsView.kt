/*
 * View contract adding nothing to BaseView. The annotation sets the default strategy for methods
 * declared here.
 */
package com.fenriro.beauty.presentation.view

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface MicPermissionSettingsView : BaseView
