/*
 * Mirrors every call to the photo series subscription screen into a command queue and onto each
 * attached view. Each override queues its command with beforeApply, calls the method on every view
 * in mViews, then finishes with afterApply. When no view is attached, it returns right after
 * queuing. All five commands use AddToEndSingleStrategy, so the queue keeps at most one entry per
 * command kind, and a view that attaches later is replayed the latest of each.
 */
package com.fenriro.beauty.presentation.view

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.fenriro.billing.entity.ProductDetails

class `PhotoSeriesSubscriptionView$$State` : MvpViewState<PhotoSeriesSubscriptionView>(), PhotoSeriesSubscriptionView {
    override fun showCongrats() {
        val command = ShowCongratsCommand()
        mViewCommands.beforeApply(command)

        // Returning before afterApply changes nothing for this strategy, because its afterApply
        // leaves the queue alone. The command waits for replay either way.
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showCongrats()
        }

        mViewCommands.afterApply(command)
    }

    override fun showPurchaseConnectionError() {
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

    override fun setMainSubscriptionDetails(productDetails: ProductDetails) {
        val command = SetMainSubscriptionDetailsCommand(productDetails)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setMainSubscriptionDetails(productDetails)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Example: three calls leave one ShowNextImageCommand queued, because each call replaces the
     * previous one. A view attaching afterwards gets showNextImage once, not three times.
     */
    override fun showNextImage() {
        val command = ShowNextImageCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showNextImage()
        }

        mViewCommands.afterApply(command)
    }

    inner class ShowCongratsCommand : ViewCommand<PhotoSeriesSubscriptionView>(
        "showCongrats",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: PhotoSeriesSubscriptionView) {
            view.showCongrats()
        }
    }

    inner class ShowPurchaseConnectionErrorCommand : ViewCommand<PhotoSeriesSubscriptionView>(
        "showPurchaseConnectionError",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: PhotoSeriesSubscriptionView) {
            view.showPurchaseConnectionError()
        }
    }

    inner class ShowPurchaseUnknownErrorCommand : ViewCommand<PhotoSeriesSubscriptionView>(
        "showPurchaseUnknownError",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: PhotoSeriesSubscriptionView) {
            view.showPurchaseUnknownError()
        }
    }

    inner class SetMainSubscriptionDetailsCommand(val productDetails: ProductDetails) : ViewCommand<PhotoSeriesSubscriptionView>(
        "setMainSubscriptionDetails",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: PhotoSeriesSubscriptionView) {
            view.setMainSubscriptionDetails(productDetails)
        }
    }

    /**
     * apply is what replay invokes. It carries no arguments from the call, so every queued
     * instance behaves the same.
     */
    inner class ShowNextImageCommand : ViewCommand<PhotoSeriesSubscriptionView>(
        "showNextImage",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: PhotoSeriesSubscriptionView) {
            view.showNextImage()
        }
    }
}
