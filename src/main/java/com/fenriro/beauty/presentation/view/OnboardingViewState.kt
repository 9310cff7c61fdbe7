/*
 * Records every OnboardingView call as a command object so that the screen's state survives detach
 * and reattach. Each override builds a command, passes it to the command queue, forwards the call
 * to all attached views, and then tells the queue the call is done. The inner command classes hold
 * the arguments and repeat the same view method when the queue replays them to a view that
 * attaches later. Every command here, including those inherited through BaseSubscriptionView, uses
 * AddToEndSingleStrategy, so the queue holds at most one command of each class.
 */
package com.fenriro.beauty.presentation.view

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.fenriro.beauty.domain.entity.OnboardingStep
import com.fenriro.billing.entity.ProductDetails

class `OnboardingView$$State` : MvpViewState<OnboardingView>(), OnboardingView {
    override fun setOnboardingStep(step: OnboardingStep) {
        val command = SetOnboardingStepCommand(step)
        // beforeApply must run before any view is touched. Under AddToEndSingleStrategy it drops
        // any earlier SetOnboardingStepCommand and appends this one, so if step A and then step B
        // are sent while detached, only B is replayed on attach.
        mViewCommands.beforeApply(command)
        // When mViews is null or empty, nothing is forwarded and afterApply is skipped, so the
        // command waits in the queue until a view attaches.
        mViews?.takeIf { !it.isNullOrEmpty() }?.apply {
            forEach {
                it.setOnboardingStep(step)
            }
            // afterApply runs once, after all views have received the call. AddToEndSingleStrategy
            // leaves the command queued, which is what lets a later view restore this state.
            mViewCommands.afterApply(command)
        }
    }

    override fun setFreeTrialEnabled(enabled: Boolean) {
        val command = SetFreeTrialEnabledCommand(enabled)
        mViewCommands.beforeApply(command)
        mViews?.takeIf { !it.isNullOrEmpty() }?.apply {
            forEach {
                it.setFreeTrialEnabled(enabled)
            }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * This method is inherited rather than declared in OnboardingView, yet it is still queued with
     * AddToEndSingleStrategy, so the latest main product details are restored on reattach together
     * with the free-trial ones.
     */
    override fun setMainSubscriptionDetails(productDetails: ProductDetails) {
        val command = SetMainSubscriptionDetailsCommand(productDetails)
        mViewCommands.beforeApply(command)
        mViews?.takeIf { !it.isNullOrEmpty() }?.apply {
            forEach {
                it.setMainSubscriptionDetails(productDetails)
            }
            mViewCommands.afterApply(command)
        }
    }

    override fun setFreeTrialSubscriptionDetails(productDetails: ProductDetails) {
        val command = SetFreeTrialSubscriptionDetailsCommand(productDetails)
        mViewCommands.beforeApply(command)
        mViews?.takeIf { !it.isNullOrEmpty() }?.apply {
            forEach {
                it.setFreeTrialSubscriptionDetails(productDetails)
            }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * This error command stays queued, so a view that attaches later receives
     * showPurchaseUnknownError again. showPurchaseConnectionError is a separate command class, so
     * both errors can sit in the queue at once.
     */
    override fun showPurchaseUnknownError() {
        val command = ShowPurchaseUnknownErrorCommand()
        mViewCommands.beforeApply(command)
        mViews?.takeIf { !it.isNullOrEmpty() }?.apply {
            forEach {
                it.showPurchaseUnknownError()
            }
            mViewCommands.afterApply(command)
        }
    }

    override fun showPurchaseConnectionError() {
        val command = ShowPurchaseConnectionErrorCommand()
        mViewCommands.beforeApply(command)
        mViews?.takeIf { !it.isNullOrEmpty() }?.apply {
            forEach {
                it.showPurchaseConnectionError()
            }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * Like the error commands, showCongrats stays in the queue and is invoked again on each later
     * attach of a view.
     */
    override fun showCongrats() {
        val command = ShowCongratsCommand()
        mViewCommands.beforeApply(command)
        mViews?.takeIf { !it.isNullOrEmpty() }?.apply {
            forEach {
                it.showCongrats()
            }
            mViewCommands.afterApply(command)
        }
    }

    override fun showCloseButton() {
        val command = ShowCloseButtonCommand()
        mViewCommands.beforeApply(command)
        mViews?.takeIf { !it.isNullOrEmpty() }?.apply {
            forEach {
                it.showCloseButton()
            }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * Each command captures its arguments at call time. The tag and strategy class passed to
     * ViewCommand decide how the queue treats it, and apply repeats the original call on the given
     * view.
     */
    inner class SetOnboardingStepCommand(val step: OnboardingStep) : ViewCommand<OnboardingView>(
        "setOnboardingStep", AddToEndSingleStrategy::class.java) {
        override fun apply(view: OnboardingView) {
            view.setOnboardingStep(step)
        }
    }

    inner class SetFreeTrialEnabledCommand(val enabled: Boolean) : ViewCommand<OnboardingView>(
        "setFreeTrialEnabled", AddToEndSingleStrategy::class.java) {
        override fun apply(view: OnboardingView) {
            view.setFreeTrialEnabled(enabled)
        }
    }

    inner class SetMainSubscriptionDetailsCommand(val productDetails: ProductDetails) : ViewCommand<OnboardingView>(
        "setMainSubscriptionDetails", AddToEndSingleStrategy::class.java) {
        override fun apply(view: OnboardingView) {
            view.setMainSubscriptionDetails(productDetails)
        }
    }

    inner class SetFreeTrialSubscriptionDetailsCommand(val productDetails: ProductDetails) : ViewCommand<OnboardingView>(
        "setFreeTrialSubscriptionDetails", AddToEndSingleStrategy::class.java) {
        override fun apply(view: OnboardingView) {
            view.setFreeTrialSubscriptionDetails(productDetails)
        }
    }

    inner class ShowPurchaseUnknownErrorCommand : ViewCommand<OnboardingView>(
        "showPurchaseUnknownError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: OnboardingView) {
            view.showPurchaseUnknownError()
        }
    }

    inner class ShowPurchaseConnectionErrorCommand : ViewCommand<OnboardingView>(
        "showPurchaseConnectionError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: OnboardingView) {
            view.showPurchaseConnectionError()
        }
    }

    inner class ShowCongratsCommand : ViewCommand<OnboardingView>(
        "showCongrats", AddToEndSingleStrategy::class.java) {
        override fun apply(view: OnboardingView) {
            view.showCongrats()
        }
    }

    inner class ShowCloseButtonCommand : ViewCommand<OnboardingView>(
        "showCloseButton", AddToEndSingleStrategy::class.java) {
        override fun apply(view: OnboardingView) {
            view.showCloseButton()
        }
    }
}
