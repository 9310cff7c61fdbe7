/*
 * Wraps the billing manager's in-app product operations in Rx streams that run on the io scheduler
 * and deliver on the main scheduler, and keeps the premium flag in memory. Purchases, consumption,
 * detail lookups and purchase listings go to BillingManager with ProductType.INAPP. Recording a
 * purchase on the server first gets a Cognito identity id from AmazonManager, then sends it with
 * the purchase to ApiManager. Premium status lives only in a relay, so observers see whatever
 * setPremiumStatus last pushed.
 */
package com.fenriro.beauty.data.repository

import com.fenriro.beauty.data.source.amazon.AmazonManager
import com.fenriro.beauty.data.source.api.ApiManager
import com.fenriro.beauty.domain.repository.AnalyticsRepository
import com.fenriro.beauty.domain.repository.InAppPurchaseRepository
import com.fenriro.beauty.domain.scheduler.SchedulersProvider
import com.fenriro.billing.BillingManager
import com.fenriro.billing.entity.ProductDetails
import com.fenriro.billing.entity.ProductType
import com.fenriro.billing.entity.Purchase
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class InAppPurchaseRepositoryImpl @Inject constructor(
        private val schedulersProvider: SchedulersProvider,
        private val apiManager: ApiManager,
        private val billingManager: BillingManager,
        private val amazonManager: AmazonManager,
        analyticsRepository: AnalyticsRepository
) : InAppPurchaseRepository {

    /**
     * Pause before each retry in getInAppDetails: 3 seconds, converted to 3000 ms.
     */
    private val retryDelayMillis = TimeUnit.SECONDS.toMillis(3)
    /**
     * Has no initial value, so observePremiumStatus emits nothing until setPremiumStatus is first
     * called; later subscribers get the latest value at once.
     */
    private val premiumStatusRelay = BehaviorRelay.create<Boolean>()

    override fun buyInAppPurchase(productId: String): Single<Purchase> =
            billingManager.purchaseProduct(productId, ProductType.INAPP)
                    .subscribeOn(schedulersProvider.io())
                    .observeOn(schedulersProvider.main())

    override fun consumeInAppPurchase(purchaseToken: String): Completable =
            billingManager.consumeProduct(purchaseToken, ProductType.INAPP)
                    .subscribeOn(schedulersProvider.io())
                    .observeOn(schedulersProvider.main())

    override fun getInAppDetails(inAppIds: List<String>): Single<List<ProductDetails>> =
            billingManager.getProductDetails(inAppIds, ProductType.INAPP)
                    .retryWhen { errors ->
                        errors.delay(retryDelayMillis, TimeUnit.MILLISECONDS)
                    }
                    .subscribeOn(schedulersProvider.io())
                    .observeOn(schedulersProvider.main())

    override fun getPhotosPackPurchaseDetails(): Single<List<ProductDetails>> =
            Single.fromCallable {
                // Built locally without querying the billing manager, so these details stay the
                // same whatever the store reports.
                listOf(
                    ProductDetails(
                        "com.fenriro.beauty.makeup",
                        "$0.99",
                        "com.fenriro.beauty.makeup",
                        "com.fenriro.beauty.makeup",
                        null,
                        0
                    )
                )
            }

    override fun getWinBackPurchaseDetails(): Single<List<ProductDetails>> =
            Single.fromCallable {
                // Same fixed one-item list as the photos pack, for the winback product id.
                listOf(
                    ProductDetails(
                        "com.fenriro.beauty.winback",
                        "$1.99",
                        "com.fenriro.beauty.winback",
                        "com.fenriro.beauty.winback",
                        null,
                        0
                    )
                )
            }

    override fun getPurchasedInApps(): Single<List<Purchase>> =
            billingManager.getPurchases(ProductType.INAPP)
                    .subscribeOn(schedulersProvider.io())
                    .observeOn(schedulersProvider.main())

    override fun observePremiumStatus(): Observable<Boolean> =
            premiumStatusRelay

    override fun setInAppPurchased(purchase: Purchase): Completable =
            amazonManager.getCognitoIdentityId()
                    .flatMapCompletable {
                        // The identity id is fetched first because the API call needs it; a
                        // failure in either step fails the returned Completable.
                        apiManager.setInAppPurchased(
                                it,
                                purchase
                        )
                    }
                    .subscribeOn(schedulersProvider.io())
                    .observeOn(schedulersProvider.main())


    override fun setPremiumStatus(status: Boolean): Completable =
            Completable.fromAction {
                // Runs only when the Completable is subscribed; the relay never errors or
                // completes, so observers stay attached across status changes.
                premiumStatusRelay.accept(status)
            }
}
