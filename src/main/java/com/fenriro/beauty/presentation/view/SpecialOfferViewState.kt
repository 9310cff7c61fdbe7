/*
 * Moxy view state for SpecialOfferView, covering setTime plus the methods it overrides from
 * BaseSubscriptionView: subscription details, two purchase errors and a congratulations message.
 * Each call is wrapped in a command, queued through beforeApply, passed to all attached views and
 * finished with afterApply; without attached views it is only queued. Every command here uses
 * AddToEndSingleStrategy, so the queue holds the newest command of each class, and a reattaching
 * view receives those again, errors included.
 */
package com.fenriro.beauty.presentation.view

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.fenriro.billing.entity.ProductDetails

class `SpecialOfferView$$State` : MvpViewState<SpecialOfferView>(), SpecialOfferView {
    override fun setMainSubscriptionDetails(details: ProductDetails) {
        val command = SetMainSubscriptionDetailsCommand(details)
        mViewCommands.beforeApply(command)

        if (mViews.isNullOrEmpty()) return

        for (view in mViews) {
            view.setMainSubscriptionDetails(details)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Named productDetails though built from the details argument; apply forwards it unchanged as
     * the latest subscription details.
     */
    inner class SetMainSubscriptionDetailsCommand(
        val productDetails: ProductDetails
    ) : ViewCommand<SpecialOfferView>("setMainSubscriptionDetails", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SpecialOfferView) {
            view.setMainSubscriptionDetails(productDetails)
        }
    }

    override fun showPurchaseConnectionError() {
        val command = ShowPurchaseConnectionErrorCommand()
        mViewCommands.beforeApply(command)

        if (mViews.isNullOrEmpty()) return

        for (view in mViews) {
            view.showPurchaseConnectionError()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Being add-to-end-single, this error stays queued after it is shown and is applied again to
     * each view that attaches later.
     */
    inner class ShowPurchaseConnectionErrorCommand : ViewCommand<SpecialOfferView>(
        "showPurchaseConnectionError",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: SpecialOfferView) {
            view.showPurchaseConnectionError()
        }
    }

    override fun showPurchaseUnknownError() {
        val command = ShowPurchaseUnknownErrorCommand()
        mViewCommands.beforeApply(command)

        if (mViews.isNullOrEmpty()) return

        for (view in mViews) {
            view.showPurchaseUnknownError()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Only another unknown-error command replaces this one in the queue, not the connection-error
     * command, since strategy matching goes by command class.
     */
    inner class ShowPurchaseUnknownErrorCommand : ViewCommand<SpecialOfferView>("showPurchaseUnknownError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SpecialOfferView) {
            view.showPurchaseUnknownError()
        }
    }

    override fun showCongrats() {
        val command = ShowCongratsCommand()
        mViewCommands.beforeApply(command)

        if (mViews.isNullOrEmpty()) return

        for (view in mViews) {
            view.showCongrats()
        }

        mViewCommands.afterApply(command)
    }

    inner class  ShowCongratsCommand :
        ViewCommand<SpecialOfferView>("showCongrats", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SpecialOfferView) {
            view.showCongrats()
        }
    }

    override fun setTime(time: String) {
        // Each new time string replaces the queued SetTimeCommand, so a reattached view receives
        // only the latest value, not every earlier one.
        val command = SetTimeCommand(time)
        mViewCommands.beforeApply(command)

        if (mViews.isNullOrEmpty()) return

        for (view in mViews) {
            view.setTime(time)
        }

        mViewCommands.afterApply(command)
    }

    inner class  SetTimeCommand(val time: String) :
        ViewCommand<SpecialOfferView>("setTime", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SpecialOfferView) {
            view.setTime(time)
        }
    }
}
