/*
 * Turns every call on WinBackSpecialOfferView, including the four that come from its supertypes,
 * into a command that is stored in mViewCommands and then forwarded to each attached view. All six
 * commands use AddToEndSingleStrategy, so the queue keeps one command per type. A newly attached
 * view is replayed the latest product details, timer visibility and time, plus any congratulation
 * or error it was last told to show.
 */
package com.fenriro.beauty.presentation.view

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.fenriro.billing.entity.ProductDetails

class `WinBackSpecialOfferView$$State` :
    MvpViewState<WinBackSpecialOfferView>(),
    WinBackSpecialOfferView {

    override fun setMainSubscriptionDetails(details: ProductDetails) {
        val command = SetMainSubscriptionDetailsCommand(details)
        // The command is queued before the check for views and replaces any earlier details
        // command, so details set before any view attaches are not lost.
        mViewCommands.beforeApply(command)
        // With no attached view, forwarding is skipped and the queued command is applied on
        // attach.
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.setMainSubscriptionDetails(details);
        }
        mViewCommands.afterApply(command)
    }

    override fun setTimerVisible(visible: Boolean) {
        val command = SetTimerVisibleCommand(visible)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.setTimerVisible(visible)
        }
        mViewCommands.afterApply(command)
    }

    override fun setTime(timeMillis: Long) {
        // Example: setTime(60000) followed by setTime(59000) leaves only SetTimeCommand(59000)
        // queued, so an attaching view is replayed 59000 rather than the whole sequence.
        val command = SetTimeCommand(timeMillis)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.setTime(timeMillis)
        }
        mViewCommands.afterApply(command)
    }

    override fun showCongrats() {
        // Under AddToEndSingleStrategy, afterApply keeps this command, so it stays queued and is
        // applied again to every view that attaches later.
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
        // Each error command has its own class, so a queued connection error and a queued unknown
        // error can both be replayed; neither displaces the other.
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

    inner class ShowCongratsCommand : ViewCommand<WinBackSpecialOfferView>(
        "showCongrats",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: WinBackSpecialOfferView) {
            view.showCongrats()
        }
    }

    inner class ShowPurchaseConnectionErrorCommand : ViewCommand<WinBackSpecialOfferView>(
        "showPurchaseConnectionError",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: WinBackSpecialOfferView) {
            view.showPurchaseConnectionError()
        }
    }

    inner class ShowPurchaseUnknownErrorCommand : ViewCommand<WinBackSpecialOfferView>(
        "showPurchaseUnknownError",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: WinBackSpecialOfferView) {
            view.showPurchaseUnknownError()
        }
    }

    /**
     * productDetails keeps the details passed in, so apply can hand them to views that attach
     * after the call.
     */
    inner class SetMainSubscriptionDetailsCommand(val productDetails: ProductDetails) : ViewCommand<WinBackSpecialOfferView>(
        "setMainSubscriptionDetails",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: WinBackSpecialOfferView) {
            view.setMainSubscriptionDetails(productDetails)
        }
    }

    inner class SetTimerVisibleCommand(val visible: Boolean) : ViewCommand<WinBackSpecialOfferView>(
        "setTimerVisible",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: WinBackSpecialOfferView) {
            view.setTimerVisible(visible)
        }
    }

    /**
     * timeMillis is stored as a Long and passed on unchanged; no formatting happens at this layer.
     */
    inner class SetTimeCommand(val timeMillis: Long) : ViewCommand<WinBackSpecialOfferView>(
        "setTime",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: WinBackSpecialOfferView) {
            view.setTime(timeMillis)
        }
    }
}
