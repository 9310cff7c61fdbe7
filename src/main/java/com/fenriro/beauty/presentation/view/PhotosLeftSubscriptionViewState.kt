/*
 * Turns every call to the photos-left subscription screen into a queued command and forwards it to
 * each view in mViews. Each override queues its command with beforeApply, calls the method on each
 * attached view, then calls afterApply. When no view is attached, it returns right after queuing.
 * Every command here uses AddToEndSingleStrategy, so the queue holds at most one entry per kind.
 * Views that attach later are replayed those entries in queue order, including the congratulation
 * and error messages.
 */
package com.fenriro.beauty.presentation.view

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.fenriro.billing.entity.ProductDetails

class `PhotosLeftSubscriptionView$$State` : MvpViewState<PhotosLeftSubscriptionView>(), PhotosLeftSubscriptionView {
    /**
     * Unlike the personalized screen, congratulations here are not one-shot. The command stays
     * queued after delivery, so each view that attaches later shows it again.
     */
    override fun showCongrats() {
        val command = ShowCongratsCommand()
        mViewCommands.beforeApply(command)

        // Returning here only skips the live calls, because the command is already queued.
        // AddToEndSingleStrategy's afterApply does nothing, so skipping it changes no state.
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

    override fun showPhotosLeftCongrats() {
        val command = ShowPhotosLeftCongratsCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showPhotosLeftCongrats()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Example: setAdLoading(true) then setAdLoading(false) leaves only SetAdLoadingCommand(false)
     * queued, because the later command removes the earlier one. A view attaching afterwards
     * therefore starts with loading off.
     */
    override fun setAdLoading(loading: Boolean) {
        val command = SetAdLoadingCommand(loading)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setAdLoading(loading)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * setPackInAppDetails and setMainSubscriptionDetails are separate command kinds, so the latest
     * of each is kept side by side for replay.
     */
    override fun setPackInAppDetails(productDetails: ProductDetails) {
        val command = SetPackInAppDetailsCommand(productDetails)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setPackInAppDetails(productDetails)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Each command keeps the arguments of its call, and apply repeats that call on a single view
     * during replay.
     */
    inner class ShowCongratsCommand : ViewCommand<PhotosLeftSubscriptionView>(
        "showCongrats",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: PhotosLeftSubscriptionView) {
            view.showCongrats()
        }
    }

    inner class ShowPurchaseConnectionErrorCommand : ViewCommand<PhotosLeftSubscriptionView>(
        "showPurchaseConnectionError",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: PhotosLeftSubscriptionView) {
            view.showPurchaseConnectionError()
        }
    }

    inner class ShowPurchaseUnknownErrorCommand : ViewCommand<PhotosLeftSubscriptionView>(
        "showPurchaseUnknownError",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: PhotosLeftSubscriptionView) {
            view.showPurchaseUnknownError()
        }
    }

    inner class SetMainSubscriptionDetailsCommand(val productDetails: ProductDetails) : ViewCommand<PhotosLeftSubscriptionView>(
        "setMainSubscriptionDetails",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: PhotosLeftSubscriptionView) {
            view.setMainSubscriptionDetails(productDetails)
        }
    }

    inner class ShowPhotosLeftCongratsCommand : ViewCommand<PhotosLeftSubscriptionView>(
        "showPhotosLeftCongrats",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: PhotosLeftSubscriptionView) {
            view.showPhotosLeftCongrats()
        }
    }

    /**
     * Stores the Boolean so that replay passes the same loading state as the live call did.
     */
    inner class SetAdLoadingCommand(val loading: Boolean) : ViewCommand<PhotosLeftSubscriptionView>(
        "setAdLoading",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: PhotosLeftSubscriptionView) {
            view.setAdLoading(loading)
        }
    }

    inner class SetPackInAppDetailsCommand(val productDetails: ProductDetails) : ViewCommand<PhotosLeftSubscriptionView>(
        "setPackInAppDetails",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: PhotosLeftSubscriptionView) {
            view.setPackInAppDetails(productDetails)
        }
    }
}
