/*
 * Runs the special-offer subscription screen. It marks the offer as shown, runs a one-minute
 * countdown on the main thread and supplies the special-offer products to the base subscription
 * logic.
 */
package com.fenriro.beauty.presentation.presenter

import com.arellomobile.mvp.InjectViewState
import com.fenriro.beauty.domain.scheduler.SchedulersProvider
import com.fenriro.beauty.presentation.view.SpecialOfferView
import com.fenriro.billing.entity.ProductDetails
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.rxkotlin.plusAssign
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@InjectViewState
class SpecialOfferPresenter @Inject constructor(
    private val schedulersProvider: SchedulersProvider,
) : BaseSubscriptionPresenter<SpecialOfferView>() {

    companion object {
        private const val SECONDS_TO_HIDE_SPOT = 59L
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        subscriptionsRepository.setSpecialOfferShown(true)
            .subscribe()

        compositeDisposable += Observable.interval(0L, 1L, TimeUnit.SECONDS)
            .observeOn(schedulersProvider.main())
            .map {
                // interval emits 0, 1, 2… starting at once, so 59 - tick gives 59 at tick 0 and 0
                // at tick 59, shown as 00:59 down to 00:00.
                SECONDS_TO_HIDE_SPOT - it
            }
            .subscribe {
                // Later ticks go negative and are skipped, so the display stays at 00:00.
                if (it >= 0) {
                    viewState.setTime(String.format("00:%02d", it))
                }
            }
    }

    override fun getProductDetails(): Single<List<ProductDetails>> =
        subscriptionsRepository.getSpecialOfferSubscriptionsDetails()

}
