/*
 * Buffers calls to the default subscription screen so they reach attached views now and are
 * replayed to views that attach later. Each method wraps its arguments in a dedicated inner
 * command, stores it in the queue before delivery, forwards the call to every attached view, and
 * then signals delivery. Four of the methods come from the parent contract rather than
 * DefaultSubscriptionView itself, yet they are queued the same way with AddToEndSingleStrategy, so
 * the queue holds at most one command of each kind.
 */
package com.fenriro.beauty.presentation.view

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.fenriro.beauty.domain.entity.SubscriptionCase
import com.fenriro.billing.entity.ProductDetails

class `DefaultSubscriptionView$$State` : MvpViewState<DefaultSubscriptionView>(),
    DefaultSubscriptionView {
    /**
     * Even a one-time notice like this stays queued after delivery under AddToEndSingleStrategy,
     * so a view attached later receives showCongrats again on replay.
     */
    override fun showCongrats() {
        ShowCongratsCommand().apply {
            mViewCommands.beforeApply(this)
            // When no view is attached the call is only queued and afterApply is skipped.
            if (!mViews.isNullOrEmpty()) {
                mViews.forEach {
                    it.showCongrats()
                }
                mViewCommands.afterApply(this)
            }
        }
    }

    /**
     * Connection and unknown errors use separate command classes, so both can sit in the queue at
     * once; a second connection error replaces the first instead of stacking.
     */
    override fun showPurchaseConnectionError() {
        ShowPurchaseConnectionErrorCommand().apply {
            mViewCommands.beforeApply(this)
            if (!mViews.isNullOrEmpty()) {
                mViews.forEach {
                    it.showPurchaseConnectionError()
                }
                mViewCommands.afterApply(this)
            }
        }
    }

    override fun showPurchaseUnknownError() {
        ShowPurchaseUnknownErrorCommand().apply {
            mViewCommands.beforeApply(this)
            if (!mViews.isNullOrEmpty()) {
                mViews.forEach {
                    it.showPurchaseUnknownError()
                }
                mViewCommands.afterApply(this)
            }
        }
    }

    /**
     * Inherited from BaseSubscriptionView, and queued independently of
     * setTopButtonSubscriptionDetails even though both carry ProductDetails.
     */
    override fun setMainSubscriptionDetails(productDetails: ProductDetails) {
        SetMainSubscriptionDetailsCommand(productDetails).apply {
            mViewCommands.beforeApply(this)
            if (!mViews.isNullOrEmpty()) {
                mViews.forEach {
                    it.setMainSubscriptionDetails(productDetails)
                }
                mViewCommands.afterApply(this)
            }
        }
    }

    override fun setDescriptionVisible(visible: Boolean) {
        SetDescriptionVisibleCommand(visible).apply {
            mViewCommands.beforeApply(this)
            if (!mViews.isNullOrEmpty()) {
                mViews.forEach {
                    it.setDescriptionVisible(visible)
                }
                mViewCommands.afterApply(this)
            }
        }
    }

    override fun setTopButtonSubscriptionDetails(productDetails: ProductDetails) {
        SetTopButtonSubscriptionDetailsCommand(productDetails).apply {
            mViewCommands.beforeApply(this)
            if (!mViews.isNullOrEmpty()) {
                mViews.forEach {
                    it.setTopButtonSubscriptionDetails(productDetails)
                }
                mViewCommands.afterApply(this)
            }
        }
    }

    /**
     * Top and bottom flags are separate commands, so setting top true and then bottom true replays
     * both as true; neither call clears the other.
     */
    override fun setBottomSubscriptionActive(active: Boolean) {
        SetBottomSubscriptionActiveCommand(active).apply {
            mViewCommands.beforeApply(this)
            if (!mViews.isNullOrEmpty()) {
                mViews.forEach {
                    it.setBottomSubscriptionActive(active)
                }
                mViewCommands.afterApply(this)
            }
        }
    }

    override fun setTopSubscriptionActive(active: Boolean) {
        SetTopSubscriptionActiveCommand(active).apply {
            mViewCommands.beforeApply(this)
            if (!mViews.isNullOrEmpty()) {
                mViews.forEach {
                    it.setTopSubscriptionActive(active)
                }
                mViewCommands.afterApply(this)
            }
        }
    }

    /**
     * Only the last case survives in the queue, so a view attached after two different cases is
     * told only the second.
     */
    override fun setSubscriptionCase(subscriptionCase: SubscriptionCase) {
        SetSubscriptionCaseCommand(subscriptionCase).apply {
            mViewCommands.beforeApply(this)
            if (!mViews.isNullOrEmpty()) {
                mViews.forEach {
                    it.setSubscriptionCase(subscriptionCase)
                }
                mViewCommands.afterApply(this)
            }
        }
    }

    /**
     * Takes no arguments, so replay simply calls showCongrats once on the attached view.
     */
    inner class ShowCongratsCommand : ViewCommand<DefaultSubscriptionView>(
        "showCongrats", AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: DefaultSubscriptionView) = view.showCongrats()
    }

    inner class ShowPurchaseConnectionErrorCommand : ViewCommand<DefaultSubscriptionView>(
        "showPurchaseConnectionError", AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: DefaultSubscriptionView) = view.showPurchaseConnectionError()
    }

    inner class ShowPurchaseUnknownErrorCommand : ViewCommand<DefaultSubscriptionView>(
        "showPurchaseUnknownError", AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: DefaultSubscriptionView) = view.showPurchaseUnknownError()
    }

    /**
     * Keeps the ProductDetails reference it was given; replay passes that same object to the view.
     */
    inner class SetMainSubscriptionDetailsCommand(val productDetails: ProductDetails) :
        ViewCommand<DefaultSubscriptionView>(
            "setMainSubscriptionDetails", AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: DefaultSubscriptionView) =
            view.setMainSubscriptionDetails(productDetails)
    }

    inner class SetDescriptionVisibleCommand(val visible: Boolean) :
        ViewCommand<DefaultSubscriptionView>(
            "setDescriptionVisible", AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: DefaultSubscriptionView) = view.setDescriptionVisible(visible)
    }

    inner class SetTopButtonSubscriptionDetailsCommand(val productDetails: ProductDetails) :
        ViewCommand<DefaultSubscriptionView>(
            "setTopButtonSubscriptionDetails", AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: DefaultSubscriptionView) =
            view.setTopButtonSubscriptionDetails(productDetails)
    }

    inner class SetBottomSubscriptionActiveCommand(val active: Boolean) :
        ViewCommand<DefaultSubscriptionView>(
            "setBottomSubscriptionActive", AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: DefaultSubscriptionView) = view.setBottomSubscriptionActive(active)
    }

    inner class SetTopSubscriptionActiveCommand(val active: Boolean) :
        ViewCommand<DefaultSubscriptionView>(
            "setTopSubscriptionActive", AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: DefaultSubscriptionView) = view.setTopSubscriptionActive(active)
    }

    inner class SetSubscriptionCaseCommand(val subscriptionCase: SubscriptionCase) :
        ViewCommand<DefaultSubscriptionView>(
            "setSubscriptionCase", AddToEndSingleStrategy::class.java
        ) {
        /**
         * apply runs only during replay; live calls reach views directly from the outer methods.
         */
        override fun apply(view: DefaultSubscriptionView) =
            view.setSubscriptionCase(subscriptionCase)
    }
}
