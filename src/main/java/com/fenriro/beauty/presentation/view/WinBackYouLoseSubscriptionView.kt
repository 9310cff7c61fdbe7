/*
 * Adds no methods of its own and reuses the subscription screen commands, each stored latest-only
 * for replay.
 */
package com.fenriro.beauty.presentation.view

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface WinBackYouLoseSubscriptionView : BaseSubscriptionView
