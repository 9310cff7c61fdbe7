/*
 * Commands a subscription screen receives: purchase success, connection and unknown purchase
 * errors, and the main product's details.
 */
package com.fenriro.beauty.presentation.view

import com.fenriro.billing.entity.ProductDetails

interface BaseSubscriptionView : BaseView {
    fun showCongrats()

    fun showPurchaseConnectionError()

    fun showPurchaseUnknownError()

    fun setMainSubscriptionDetails(productDetails: ProductDetails)
}
