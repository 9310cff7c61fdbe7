/*
 * Declares the photos-left subscription screen contract. All three added methods take the
 * interface's AddToEndSingleStrategy, so only the latest call of each is replayed to a view that
 * attaches.
 */
package com.fenriro.beauty.presentation.view

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.fenriro.billing.entity.ProductDetails

@StateStrategyType(AddToEndSingleStrategy::class)
interface PhotosLeftSubscriptionView : BaseSubscriptionView {
    fun setPackInAppDetails(productDetails: ProductDetails)

    fun showPhotosLeftCongrats()

    fun setAdLoading(loading: Boolean)
}
