/*
 * Records each call made on a TeasearLikeView and forwards it to the attached views, so that a
 * view attaching later can be brought up to date. Each override wraps its arguments in a matching
 * inner command, passes it to mViewCommands.beforeApply, calls the same method on each view in
 * mViews and then calls afterApply. The command queue and the view set are state inherited from
 * MvpViewState and shared by all methods. Under AddToEndSingleStrategy a new command replaces any
 * queued command of the same class, so the queue holds at most one entry per method, ordered by
 * the latest call.
 */
package com.fenriro.beauty.presentation.view

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.fenriro.billing.entity.ProductDetails

class `TeasearLikeView$$State` : MvpViewState<TeasearLikeView>(), TeasearLikeView {
    /**
     * Declared by the parent interface rather than TeasearLikeView, but queued and forwarded the
     * same way as the screen's own calls.
     */
    override fun setMainSubscriptionDetails(productDetails: ProductDetails) {
        val command: ViewCommand<TeasearLikeView> = SetMainSubscriptionDetailsCommand(productDetails)
        // Queueing happens before the view check, so the call is kept even when nothing is
        // attached and is delivered once a view attaches.
        mViewCommands.beforeApply(command)
        // With no view attached the method returns here and skips afterApply, but the command
        // already sits in the queue.
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        // Attached views get the call directly with the caller's arguments, not through the
        // command's apply.
        for (view in mViews) {
            view.setMainSubscriptionDetails(productDetails)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Error calls are queued like the others, so a view attaching after the error also receives
     * it.
     */
    override fun showPurchaseConnectionError() {
        val command: ViewCommand<TeasearLikeView> = ShowPurchaseConnectionErrorCommand()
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
        val command: ViewCommand<TeasearLikeView> = ShowPurchaseUnknownErrorCommand()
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
     * Because this command stays queued, each view attached later also receives showCongrats.
     */
    override fun showCongrats() {
        val command: ViewCommand<TeasearLikeView> = ShowCongratsCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showCongrats()
        }
        mViewCommands.afterApply(command)
    }

    override fun animateLayoutTransition() {
        val command: ViewCommand<TeasearLikeView> = AnimateLayoutTransitionCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.animateLayoutTransition()
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Example: setupVideoView(1.5f) then setupVideoView(2.0f) with no view attached leave only the
     * 2.0f command queued, so the view that attaches later is set up once, with 2.0f.
     */
    override fun setupVideoView(screenRatio: Float) {
        val command: ViewCommand<TeasearLikeView> = SetupVideoViewCommand(screenRatio)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.setupVideoView(screenRatio)
        }
        mViewCommands.afterApply(command)
    }

    override fun setCloseButtonVisible() {
        val command: ViewCommand<TeasearLikeView> = SetCloseButtonVisibleCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.setCloseButtonVisible()
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Both values travel in one command, so a later call replaces the pair as a whole.
     */
    override fun setAnimationEndConstraintSet(
        screenRatio: Float,
        isCloseButtonVisible: Boolean
    ) {
        val command: ViewCommand<TeasearLikeView> =
            SetAnimationEndConstraintSetCommand(screenRatio, isCloseButtonVisible)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.setAnimationEndConstraintSet(screenRatio, isCloseButtonVisible)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Start and stop are different command classes, so both can be queued; start, stop, start
     * leaves the queue as stop then start, and a newly attached view ends with the video started.
     */
    override fun stopVideo() {
        val command: ViewCommand<TeasearLikeView> = StopVideoCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.stopVideo()
        }
        mViewCommands.afterApply(command)
    }

    override fun startVideo() {
        val command: ViewCommand<TeasearLikeView> = StartVideoCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.startVideo()
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Only the latest choice is kept: selectOffer(true) followed by selectOffer(false) replays
     * just false to a view that attaches later.
     */
    override fun selectOffer(isOfferWithFreeTrial: Boolean) {
        val command: ViewCommand<TeasearLikeView> = SelectOfferCommand(isOfferWithFreeTrial)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.selectOffer(isOfferWithFreeTrial)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Its command class differs from the main-subscription one, so both sets of product details
     * stay queued side by side.
     */
    override fun setFreeTrialSubscriptionDetails(productDetails: ProductDetails) {
        val command: ViewCommand<TeasearLikeView> = SetFreeTrialSubscriptionDetailsCommand(productDetails)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.setFreeTrialSubscriptionDetails(productDetails)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Holds the details so the call can be replayed to a view that attaches later; the name string
     * and strategy class are passed to ViewCommand.
     */
    inner class SetMainSubscriptionDetailsCommand(productDetails: ProductDetails) :
        ViewCommand<TeasearLikeView>("setMainSubscriptionDetails", AddToEndSingleStrategy::class.java) {
        val productDetails: ProductDetails

        init {
            this.productDetails = productDetails
        }

        /**
         * Runs on replay, repeating the original call with the stored details.
         */
        override fun apply(mvpView: TeasearLikeView) {
            mvpView.setMainSubscriptionDetails(productDetails)
        }
    }

    /**
     * Carries no data, so replaying it simply repeats the call.
     */
    inner class ShowPurchaseConnectionErrorCommand :
        ViewCommand<TeasearLikeView>("showPurchaseConnectionError", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: TeasearLikeView) {
            mvpView.showPurchaseConnectionError()
        }
    }

    inner class ShowPurchaseUnknownErrorCommand :
        ViewCommand<TeasearLikeView>("showPurchaseUnknownError", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: TeasearLikeView) {
            mvpView.showPurchaseUnknownError()
        }
    }

    inner class ShowCongratsCommand :
        ViewCommand<TeasearLikeView>("showCongrats", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: TeasearLikeView) {
            mvpView.showCongrats()
        }
    }

    inner class AnimateLayoutTransitionCommand :
        ViewCommand<TeasearLikeView>("animateLayoutTransition", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: TeasearLikeView) {
            mvpView.animateLayoutTransition()
        }
    }

    /**
     * Stores the ratio so replay passes the same value that was sent live.
     */
    inner class SetupVideoViewCommand(screenRatio: Float) :
        ViewCommand<TeasearLikeView>("setupVideoView", AddToEndSingleStrategy::class.java) {
        val screenRatio: Float

        init {
            this.screenRatio = screenRatio
        }

        override fun apply(mvpView: TeasearLikeView) {
            mvpView.setupVideoView(screenRatio)
        }
    }

    inner class SetCloseButtonVisibleCommand :
        ViewCommand<TeasearLikeView>("setCloseButtonVisible", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: TeasearLikeView) {
            mvpView.setCloseButtonVisible()
        }
    }

    inner class SetAnimationEndConstraintSetCommand(
        val screenRatio: Float,
        val isCloseButtonVisible: Boolean
    ) :
        ViewCommand<TeasearLikeView>("setAnimationEndConstraintSet", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: TeasearLikeView) {
            mvpView.setAnimationEndConstraintSet(screenRatio, isCloseButtonVisible)
        }
    }

    inner class StopVideoCommand : ViewCommand<TeasearLikeView>("stopVideo", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: TeasearLikeView) {
            mvpView.stopVideo()
        }
    }

    inner class StartVideoCommand : ViewCommand<TeasearLikeView>("startVideo", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: TeasearLikeView) {
            mvpView.startVideo()
        }
    }

    /**
     * The flag is kept as given and forwarded unchanged on replay.
     */
    inner class SelectOfferCommand(val isOfferWithFreeTrial : Boolean) : ViewCommand<TeasearLikeView>("selectOffer", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: TeasearLikeView) {
            mvpView.selectOffer(isOfferWithFreeTrial)
        }
    }

    inner class SetFreeTrialSubscriptionDetailsCommand(val productDetails: ProductDetails) : ViewCommand<TeasearLikeView>("setFreeTrialSubscriptionDetails", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: TeasearLikeView) {
            mvpView.setFreeTrialSubscriptionDetails(productDetails)
        }
    }
}
