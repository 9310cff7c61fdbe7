/*
 * Declares the onboarding screen's view contract. The type-level AddToEndSingleStrategy makes the
 * view state keep only the latest call of each method and replay it to views that attach later.
 */
package com.fenriro.beauty.presentation.view

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.fenriro.beauty.domain.entity.OnboardingStep
import com.fenriro.billing.entity.ProductDetails

@StateStrategyType(AddToEndSingleStrategy::class)
interface OnboardingView : BaseSubscriptionView {
    fun setOnboardingStep(step: OnboardingStep)
    fun setFreeTrialEnabled(enabled: Boolean)
    fun setFreeTrialSubscriptionDetails(productDetails: ProductDetails)
    fun showCloseButton()
}
