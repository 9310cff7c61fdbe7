/*
 * Drives the win-back screen that tags purchases as WIN_BACK_FREE_OK. It loads win-back product
 * details and buys the selected product through the in-app purchase repository, logging the order
 * before the purchase Completable finishes. Success handling records the win-back start time,
 * refreshes premium status and logs analytics in sequence. Exit replaces the screen with the main
 * menu.
 */
package com.fenriro.beauty.presentation.presenter

import com.arellomobile.mvp.InjectViewState
import com.fenriro.beauty.domain.entity.PurchaseSource
import com.fenriro.beauty.presentation.navigation.AppScreen
import com.fenriro.beauty.presentation.view.WinBackYouLoseSubscriptionView
import com.fenriro.billing.entity.ProductDetails
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

@InjectViewState
class WinBackYouLoseSubscriptionPresenter @Inject constructor() : BaseSubscriptionPresenter<WinBackYouLoseSubscriptionView>() {

    init {
        purchaseSource = PurchaseSource.WIN_BACK_FREE_OK
    }

    override fun getProductDetails(): Single<List<ProductDetails>> = inAppPurchaseRepository.getWinBackPurchaseDetails()

    override fun exit() {
        router.replaceScreen(AppScreen.NewMainMenu())
    }

    override fun purchase(): Completable {
        // flatMap waits for the purchase, then logs its orderId with the selected product's id and
        // price. toSingle re-emits the purchase so the chain completes only after logging
        // succeeds, and ignoreElement keeps just that completion.
        return inAppPurchaseRepository.buyInAppPurchase(selectedSubscriptionDetails.productId)
            .flatMap { purchase ->
                val productDetails = selectedSubscriptionDetails
                analyticsRepository.logPurchase(
                    false,
                    purchase.orderId,
                    productDetails.productId,
                    productDetails.price
                ).toSingle { purchase }
            }.ignoreElement()
    }

    override fun setPurchaseSuccess() {
        winbackRepository.setWinBackStartTime(System.currentTimeMillis())
            .andThen(updatePremiumStatusUseCase.execute())
            .andThen(
                analyticsRepository.logSubscriptionStarted(
                    purchaseSource,
                    selectedSubscriptionDetails.productId,
                    selectedSubscriptionDetails.subscriptionType
                )
            )
            .andThen(
                analyticsRepository.logPurchaseCompletedPurchLight(
                    selectedSubscriptionDetails,
                    purchaseSource,
                    AppPresenter.currentScreenName
                )
            )
            .subscribe()
        // Shown immediately, without waiting for the chain above to complete.
        viewState.showCongrats()
    }
}
