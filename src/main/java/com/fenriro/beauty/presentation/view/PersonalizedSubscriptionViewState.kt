/*
 * Records every call to the personalized subscription screen as a command and forwards it to each
 * attached view. Each override builds a command and passes it to the shared queue through
 * beforeApply. It then calls the same method on every view in mViews and finishes with afterApply.
 * When a view attaches, the queue is replayed through each command's apply, so the strategy class
 * of each command decides what that view receives: the latest value of each setter, or a pending
 * one-shot action.
 */
package com.fenriro.beauty.presentation.view

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.fenriro.billing.entity.ProductDetails

class `PersonalizedSubscriptionView$$State` : MvpViewState<PersonalizedSubscriptionView>(), PersonalizedSubscriptionView {
    /**
     * beforeApply runs first, so the command enters the queue even when no view is attached. With
     * AddToEndSingleStrategy an earlier ShowCongratsCommand is removed, so repeated calls leave
     * one entry.
     */
    override fun showCongrats() {
        val command = ShowCongratsCommand()
        mViewCommands.beforeApply(command)

        // With no attached view the method stops here and afterApply is skipped. The queued
        // command then reaches the next view that attaches through apply instead of through the
        // loop below.
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showCongrats()
        }

        // afterApply lets the strategy trim the queue after delivery. This matters for the
        // one-execution commands, which are removed here once the attached views have run them.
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

    /**
     * The queued command holds this ProductDetails reference until a later call of the same kind
     * replaces it, so a reattached view gets the last details passed.
     */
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
     * Example: if this is called while no view is attached, the command stays queued because
     * afterApply is never reached. The next view to attach plays the animation once, and the
     * command is then removed.
     */
    override fun playInitialCongratsAnimation() {
        val command = PlayInitialCongratsAnimationCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.playInitialCongratsAnimation()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * stopVideo and playVideo are separate one-shot commands, so both can sit in the queue at once
     * and replay in the order they were called.
     */
    override fun stopVideo() {
        val command = StopVideoCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.stopVideo()
        }

        mViewCommands.afterApply(command)
    }

    override fun playVideo() {
        val command = PlayVideoCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.playVideo()
        }

        mViewCommands.afterApply(command)
    }

    override fun setVideoResourceId(videoResId: Int) {
        val command = SetVideoResourceIdCommand(videoResId)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setVideoResourceId(videoResId)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Example: setTitle(a) then setTitle(b) with no view attached leaves only SetTitleCommand(b)
     * queued, so an attaching view receives setTitle(b) and never a.
     */
    override fun setTitle(titleRes: Int) {
        val command = SetTitleCommand(titleRes)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setTitle(titleRes)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Each command stores the arguments of its call along with its method name and strategy. apply
     * repeats that call on one view during replay, while live calls go through the loop in the
     * outer method.
     */
    inner class ShowCongratsCommand : ViewCommand<PersonalizedSubscriptionView>(
        "showCongrats",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: PersonalizedSubscriptionView) {
            view.showCongrats()
        }
    }

    inner class ShowPurchaseConnectionErrorCommand : ViewCommand<PersonalizedSubscriptionView>(
        "showPurchaseConnectionError",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: PersonalizedSubscriptionView) {
            view.showPurchaseConnectionError()
        }
    }

    inner class ShowPurchaseUnknownErrorCommand : ViewCommand<PersonalizedSubscriptionView>(
        "showPurchaseUnknownError",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: PersonalizedSubscriptionView) {
            view.showPurchaseUnknownError()
        }
    }

    inner class SetMainSubscriptionDetailsCommand(val productDetails: ProductDetails) : ViewCommand<PersonalizedSubscriptionView>(
        "setMainSubscriptionDetails",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: PersonalizedSubscriptionView) {
            view.setMainSubscriptionDetails(productDetails)
        }
    }

    /**
     * Uses OneExecutionStateStrategy, as the interface annotates this method, so the command
     * leaves the queue after its first delivery.
     */
    inner class PlayInitialCongratsAnimationCommand : ViewCommand<PersonalizedSubscriptionView>(
        "playInitialCongratsAnimation",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: PersonalizedSubscriptionView) {
            view.playInitialCongratsAnimation()
        }
    }

    inner class StopVideoCommand : ViewCommand<PersonalizedSubscriptionView>(
        "stopVideo",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: PersonalizedSubscriptionView) {
            view.stopVideo()
        }
    }

    inner class PlayVideoCommand : ViewCommand<PersonalizedSubscriptionView>(
        "playVideo",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: PersonalizedSubscriptionView) {
            view.playVideo()
        }
    }

    inner class SetVideoResourceIdCommand(val videoResId: Int) : ViewCommand<PersonalizedSubscriptionView>(
        "setVideoResourceId",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: PersonalizedSubscriptionView) {
            view.setVideoResourceId(videoResId)
        }
    }

    inner class SetTitleCommand(val titleRes: Int) : ViewCommand<PersonalizedSubscriptionView>(
        "setTitle",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: PersonalizedSubscriptionView) {
            view.setTitle(titleRes)
        }
    }
}
