/*
 * Declares the default subscription screen's contract on top of BaseSubscriptionView: the case to
 * present, which of the top and bottom options is active, top-button product details and
 * description visibility.
 */
package com.fenriro.beauty.presentation.view

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.fenriro.beauty.domain.entity.SubscriptionCase
import com.fenriro.billing.entity.ProductDetails

@StateStrategyType(AddToEndSingleStrategy::class)
interface DefaultSubscriptionView : BaseSubscriptionView {

    fun setSubscriptionCase(subscriptionCase: SubscriptionCase)

    fun setTopSubscriptionActive(active: Boolean)

    fun setBottomSubscriptionActive(active: Boolean)

    fun setTopButtonSubscriptionDetails(productDetails: ProductDetails)

    fun setDescriptionVisible(visible: Boolean)

}
