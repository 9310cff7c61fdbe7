/*
 * Declares the calls a presenter makes on a subscription screen with a video, a choice between two
 * offers and a close button, on top of the subscription calls it inherits.
 */
package com.fenriro.beauty.presentation.view

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.fenriro.billing.entity.ProductDetails

/**
 * This class-level strategy covers every method, so a view that attaches later gets only the
 * latest call of each.
 */
@StateStrategyType(value = AddToEndSingleStrategy::class)
interface TeasearLikeView : BaseSubscriptionView {
    fun setCloseButtonVisible()
    fun animateLayoutTransition()
    fun setAnimationEndConstraintSet(screenRatio: Float, isCloseButtonVisible: Boolean)
    fun setupVideoView(screenRatio: Float)
    fun startVideo()
    fun stopVideo()
    fun selectOffer(isOfferWithFreeTrial: Boolean)
    fun setFreeTrialSubscriptionDetails(productDetails: ProductDetails)
}
