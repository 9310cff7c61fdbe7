/*
 * Mirrors the subscription part of the special-offer view state without the timer: each of the
 * four calls becomes a command, is queued in mViewCommands and is then forwarded to every attached
 * WinBackYouLoseSubscriptionView. Every command uses AddToEndSingleStrategy, so a later attach
 * replays at most one of each: the newest product details, and congrats or either error if they
 * were shown.
 */
package com.fenriro.beauty.presentation.view

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.fenriro.billing.entity.ProductDetails

class `WinBackYouLoseSubscriptionView$$State` :
    MvpViewState<WinBackYouLoseSubscriptionView>(),
    WinBackYouLoseSubscriptionView {

    override fun setMainSubscriptionDetails(details: ProductDetails) {
        val command = SetMainSubscriptionDetailsCommand(details)
        // Any earlier SetMainSubscriptionDetailsCommand is replaced, so with details A and then B
        // only B is queued and replayed.
        mViewCommands.beforeApply(command)
        // A missing or empty view set ends the call after queuing, and the command waits for the
        // next attach.
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.setMainSubscriptionDetails(details);
        }
        // Under AddToEndSingleStrategy this leaves the command in place, which is what makes
        // replay possible.
        mViewCommands.afterApply(command)
    }

    override fun showCongrats() {
        // showCongrats is not one-shot here: it stays queued after delivery and is applied again
        // to each view that attaches later.
        val command = ShowCongratsCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showCongrats()
        }
        mViewCommands.afterApply(command)
    }

    override fun showPurchaseConnectionError() {
        // Error commands are kept like state too, so an error shown before a view detaches is
        // shown again on the next attach.
        val command = ShowPurchaseConnectionErrorCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showPurchaseConnectionError()
        }
        mViewCommands.afterApply(command)
    }

    override fun showPurchaseUnknownError() {
        val command = ShowPurchaseUnknownErrorCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showPurchaseUnknownError()
        }
        mViewCommands.afterApply(command)
    }

    inner class ShowCongratsCommand : ViewCommand<WinBackYouLoseSubscriptionView>(
        "showCongrats",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: WinBackYouLoseSubscriptionView) {
            view.showCongrats()
        }
    }

    inner class ShowPurchaseConnectionErrorCommand : ViewCommand<WinBackYouLoseSubscriptionView>(
        "showPurchaseConnectionError",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: WinBackYouLoseSubscriptionView) {
            view.showPurchaseConnectionError()
        }
    }

    inner class ShowPurchaseUnknownErrorCommand : ViewCommand<WinBackYouLoseSubscriptionView>(
        "showPurchaseUnknownError",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: WinBackYouLoseSubscriptionView) {
            view.showPurchaseUnknownError()
        }
    }

    /**
     * productDetails is kept so apply can repeat the same details on every replay.
     */
    inner class SetMainSubscriptionDetailsCommand(val productDetails: ProductDetails) : ViewCommand<WinBackYouLoseSubscriptionView>(
        "setMainSubscriptionDetails",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: WinBackYouLoseSubscriptionView) {
            view.setMainSubscriptionDetails(productDetails)
        }
    }
}
