/*
 * Drives the expensive win-back offer screen. It loads win-back product details, shows a 59-second
 * countdown and buys the selected product as a consumable in-app purchase. The inherited router,
 * repositories, selected product details and compositeDisposable come from the base presenter, and
 * these overrides plug in this screen's product source, purchase path and exit route. After a
 * successful purchase it records the win-back start time, refreshes premium status and logs
 * analytics in sequence.
 */
package com.fenriro.beauty.presentation.presenter

import com.arellomobile.mvp.InjectViewState
import com.fenriro.beauty.domain.entity.PurchaseSource
import com.fenriro.beauty.domain.interaction.BuyConsumableInAppUseCase
import com.fenriro.beauty.domain.scheduler.SchedulersProvider
import com.fenriro.beauty.presentation.navigation.AppScreen
import com.fenriro.beauty.presentation.view.WinBackSpecialOfferView
import com.fenriro.billing.entity.ProductDetails
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.rxkotlin.plusAssign
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@InjectViewState
class WinBackSpecialOfferPresenter @Inject constructor(
    val buyConsumableUseCase: BuyConsumableInAppUseCase,
    val schedulersProvider: SchedulersProvider
) : BaseSubscriptionPresenter<WinBackSpecialOfferView>() {

    companion object {
        /**
         * Countdown length that RemainingTimeMapper subtracts elapsed time from.
         */
        internal val timerDurationMillis = TimeUnit.SECONDS.toMillis(59)
    }

    init {
        purchaseSource = PurchaseSource.WIN_BACK_EXPENSIVE
    }

    override fun getProductDetails(): Single<List<ProductDetails>> =
        inAppPurchaseRepository.getWinBackPurchaseDetails()

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // Ticks start at 0 with no delay, so the first value is 59000 ms. Tick 59 gives 0, and
        // tick 60 gives -1000, which hides the timer. The interval is not stopped here, so later
        // ticks keep hiding it.
        compositeDisposable += Observable.interval(0, 1, TimeUnit.SECONDS)
            .observeOn(schedulersProvider.main())
            .map(RemainingTimeMapper)
            .subscribe {
                // avoid negative value
                if (it >= 0) {
                    viewState.setTime(it)
                } else {
                    viewState.setTimerVisible(false)
                }
            }
    }

    override fun exit() {
        router.replaceScreen(AppScreen.NewMainMenu())
    }

    override fun purchase(): Completable {
        // Only completion matters, so the use case's emitted result is dropped.
        return buyConsumableUseCase.execute(selectedSubscriptionDetails)
            .ignoreElement()
    }

    override fun setPurchaseSuccess() {
        // Each step starts only after the previous one completes, and an error in any step skips
        // the later ones.
        compositeDisposable += winbackRepository.setWinBackStartTime(System.currentTimeMillis())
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

        // Runs right after subscribing and does not wait for the chain above to finish.
        viewState.showCongrats()
    }
}
