/*
 * Wraps the Google Play BillingClient in RxJava calls for querying products, buying, listing and
 * finishing purchases. The constructor starts a connection whose state goes into a BehaviorRelay,
 * and every public call first waits on that relay for a true value before touching the client.
 * Query and acknowledge/consume results arrive in client callbacks and are forwarded to Single or
 * Completable emitters. Purchase results come through one shared PurchasesUpdatedListener that
 * hands them to whichever purchaseCallback purchaseProduct installed last, so purchase flows rely
 * on that single mutable slot.
 */
package com.fenriro.billing

import android.content.Context
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.fenriro.billing.entity.Period
import com.fenriro.billing.entity.ProductDetails
import com.fenriro.billing.entity.ProductType
import com.fenriro.billing.entity.PurchaseState
import com.fenriro.billing.entity.SubscriptionType
import com.fenriro.billing.exception.BillingException
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Completable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class BillingManagerImpl @Inject constructor(
    context: Context,
    private val uiScheduler: Scheduler,
    private val activityHolder: ActivityHolder
) : BillingManager {

    /**
     * The listener reads purchaseCallback each time it fires, so an update goes to whatever
     * callback is set at that moment and is dropped when the slot is null; a null purchase list
     * becomes an empty one.
     */
    private val purchasesUpdatedListener by lazy {
        PurchasesUpdatedListener { billingResult, purchases ->
            purchaseCallback?.invoke(purchases ?: emptyList(), billingResult)
        }
    }

    /**
     * Pending purchases are enabled here, so queried purchases may be in a state other than
     * PURCHASED, which consumeProduct checks for.
     */
    private val billingClient = BillingClient.newBuilder(context)
        .setListener(purchasesUpdatedListener)
        .enablePendingPurchases()
        .build()

    /**
     * Shared slot between purchaseProduct, which sets it before launching the flow, and the
     * listener above, which invokes it.
     */
    private var purchaseCallback: ((List<Purchase>, BillingResult) -> Unit)? = null

    /**
     * Holds the latest connection state and replays it to new subscribers; it stays empty until
     * the first setup result.
     */
    private val connectionState = BehaviorRelay.create<Boolean>()

    /**
     * Placed after the field declarations so billingClient and connectionState already exist when
     * connect runs.
     */
    init {
        connect()
    }

    /**
     * Waits for a connection, asks for the details of every given id in one query, and maps each
     * returned SkuDetails to ProductDetails; query failures reach the caller through the shared
     * emitter.
     */
    override fun getProductDetails(productIds: List<String>, type: ProductType): Single<List<ProductDetails>> {
        return awaitConnected().flatMap {
            Single.create<List<ProductDetails>> { emitter ->
                querySkuDetails(
                    skuIds = productIds,
                    type = type,
                    emitter = emitter,
                    callback = { skuDetailsList, _ ->
                        emitter.onSuccess(skuDetailsList.map { skuDetails -> SkuMapper(skuDetails).map() })
                    }
                )
            }
        }.doOnSubscribe {
            logEvent("getProductDetails: productIds=$productIds; type=$type")
        }.doOnSuccess {
            logEvent("getProductDetails_SUCCESS: productIds=$productIds; type=$type; $it")
        }.doOnError {
            logEvent("getProductDetails_ERROR: productIds=$productIds; type=$type; $it")
        }
    }

    /**
     * After waiting for a connection, this loads the single product's details, installs a purchase
     * callback, then opens the billing screen on the current activity. The callback is set before
     * launchBillingFlow so the listener already has a target when the result arrives.
     */
    override fun purchaseProduct(
        productId: String,
        type: ProductType
    ): Single<com.fenriro.billing.entity.Purchase> {
        return awaitConnected().flatMap {
            Single.create<com.fenriro.billing.entity.Purchase> { emitter ->
                querySkuDetails(
                    skuIds = listOf(productId),
                    type = type,
                    emitter = emitter,
                    callback = { skuDetailsList, _ ->
                        val billingFlowParams = BillingFlowParams.newBuilder()
                            .setSkuDetails(skuDetailsList.first())
                            .build()
                        purchaseCallback = purchaseCallback@{ purchaseList, billingResult ->
                            billingResult.toException()
                                ?.let {
                                    // A non-OK result such as a user cancel fails the Single, and
                                    // the early return skips the handling of purchases below.
                                    emitter.onError(it)
                                    return@purchaseCallback
                                }
                            // Subscriptions only need acknowledging, and only when not already
                            // acknowledged; any other type is consumed so that it can be bought
                            // again.
                            purchaseList.forEach { purchase ->
                                if (type == ProductType.SUBSCRIPTION) {
                                    if (!purchase.isAcknowledged) {
                                        acknowledgePurchase(purchase) { acknowledgePurchaseResult ->
                                            acknowledgePurchaseResult.toException()
                                                ?.let { emitter.onError(it) }
                                        }
                                    }
                                } else {
                                    consumePurchase(purchase) { consumePurchaseResult ->
                                        consumePurchaseResult.toException()
                                            ?.let { emitter.onError(it) }
                                    }
                                }
                                emitter.onSuccess(PurchaseMapper(purchase).map())
                            }
                            // Cleared so later purchase updates are no longer routed to this
                            // finished emitter.
                            purchaseCallback = null
                        }
                        activityHolder.getActivity()
                            ?.let { activity ->
                                billingClient.launchBillingFlow(activity, billingFlowParams)
                            }
                            ?: emitter.onError(BillingException.UnknownError)
                    }
                )
            }
        }.doOnSubscribe {
            logEvent("purchaseProduct: productId=$productId; type=$type")
        }.doOnSuccess {
            logEvent("purchaseProduct_SUCCESS: productId=$productId; type=$type; $it")
        }.doOnError {
            logEvent("purchaseProduct_ERROR: productId=$productId; type=$type; $it")
        }
    }

    /**
     * Maps the locally cached purchases of one type to the app's Purchase entity once the client
     * is connected.
     */
    override fun getPurchases(productType: ProductType): Single<List<com.fenriro.billing.entity.Purchase>> {
        return awaitConnected().flatMap {
            queryPurchases(productType).map { purchaseList ->
                purchaseList.map { purchase -> PurchaseMapper(purchase).map() }
            }
        }.doOnSubscribe {
            logEvent("getPurchases: type=$productType")
        }.doOnSuccess {
            logEvent("getPurchases_SUCCESS: type=$productType; $it")
        }.doOnError {
            logEvent("getPurchases_ERROR: type=$productType; $it")
        }
    }

    /**
     * Finds, among the cached purchases of the given type, the one whose purchaseToken equals the
     * productId argument, then acknowledges or consumes it. If no purchase matches, first throws
     * NoSuchElementException and the Completable fails with it.
     */
    override fun consumeProduct(productId: String, productType: ProductType): Completable {
        return awaitConnected()
            .flatMap {
                queryPurchases(productType)
                    .map { list ->
                        list.first { purchase ->
                            purchase.purchaseToken == productId
                        }
                    }
            }.flatMapCompletable { purchase ->
                Completable.create { emitter ->
                    if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                        // Same split as in purchaseProduct: an unacknowledged subscription is
                        // acknowledged, everything else is consumed.
                        if (productType == ProductType.SUBSCRIPTION) {
                            if (!purchase.isAcknowledged) {
                                acknowledgePurchase(purchase) { billingResult ->
                                    billingResult.toException()?.let {
                                        emitter.onError(it)
                                    }
                                }
                            }
                        } else {
                            consumePurchase(purchase) { billingResult ->
                                billingResult.toException()?.let {
                                    emitter.onError(it)
                                }
                            }
                        }
                        emitter.onComplete()
                    } else {
                        // A purchase that is not in the PURCHASED state, for example a pending
                        // one, is reported as UnknownError.
                        emitter.onError(BillingException.UnknownError)
                    }
                }
            }.doOnSubscribe {
                logEvent("consumeProduct")
            }.doOnComplete {
                logEvent("consumeProduct_COMPLETE")
            }.doOnError {
                logEvent("consumeProduct_ERROR: $it")
            }
    }

    /**
     * Sends an acknowledgement for the purchase's token and passes the raw result to the callback.
     */
    private fun acknowledgePurchase(purchase: Purchase, callback: (BillingResult) -> Unit) {
        val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
            .setPurchaseToken(purchase.purchaseToken)
            .build()
        billingClient.acknowledgePurchase(acknowledgePurchaseParams) { result -> callback(result) }
    }

    /**
     * Consumes the purchase by its token; the token returned by consumeAsync is ignored and only
     * the result reaches the callback.
     */
    private fun consumePurchase(purchase: Purchase, callback: (BillingResult) -> Unit) {
        val consumeParams = ConsumeParams.newBuilder()
            .setPurchaseToken(purchase.purchaseToken)
            .build()
        billingClient.consumeAsync(consumeParams) { result, _ -> callback(result) }
    }

    /**
     * Turns a client result into the library's exception type, with null meaning success. For
     * example, USER_CANCELED becomes BillingException.UserCanceled, while any code not listed,
     * such as SERVICE_DISCONNECTED, becomes UnknownError.
     */
    private fun BillingResult.toException(): Exception? {
        return when (responseCode) {
            BillingClient.BillingResponseCode.OK -> null
            BillingClient.BillingResponseCode.USER_CANCELED -> BillingException.UserCanceled
            BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE -> BillingException.ServiceUnavailable
            BillingClient.BillingResponseCode.BILLING_UNAVAILABLE -> BillingException.BillingUnavailable
            BillingClient.BillingResponseCode.ITEM_UNAVAILABLE -> BillingException.ItemUnavailable
            BillingClient.BillingResponseCode.DEVELOPER_ERROR -> BillingException.DeveloperError
            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> BillingException.ItemAlreadyOwned
            BillingClient.BillingResponseCode.ITEM_NOT_OWNED -> BillingException.ItemNotOwned
            else -> BillingException.UnknownError
        }
    }

    /**
     * Runs the client's synchronous queryPurchases on whatever thread subscribes; a null purchases
     * list becomes an empty one.
     */
    private fun queryPurchases(productType: ProductType): Single<List<Purchase>> {
        return Single.fromCallable {
            billingClient.queryPurchases(productType.toSkuType()).purchasesList.orEmpty()
        }
    }

    /**
     * Opens the client connection and publishes the outcome to connectionState.
     */
    private fun connect() {
        billingClient.startConnection(object : BillingClientStateListener {

            override fun onBillingSetupFinished(billingResult: BillingResult) {
                // Only an OK setup marks the client connected; any other code leaves the relay as
                // it was and schedules another attempt.
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    connectionState.accept(true)
                    logEvent("onServiceConnected")

                } else {
                    // Retry the connection after a short delay
                    Single.timer(3000, TimeUnit.MILLISECONDS)
                        .subscribeOn(Schedulers.io())
                        .observeOn(uiScheduler)
                        .map {
                            // The next attempt starts 3000 ms later on uiScheduler, and repeats
                            // the same way if it fails again.
                            connect()
                        }
                        .subscribe()
                }
            }

            override fun onBillingServiceDisconnected() {
                logEvent("onServiceDisconnected")
                // Publishing false first makes calls issued during reconnection wait until a new
                // true arrives, rather than using the disconnected client.
                connectionState.accept(false)
                connect()
            }
        })
    }

    /**
     * Emits true once: right away if the latest state is connected, otherwise at the next true.
     * firstOrError fails only if the relay completes, which a relay never does.
     */
    private fun awaitConnected(): Single<Boolean> =
        connectionState.filter { connected -> connected }.firstOrError()

    /**
     * Queries details for the given ids and type. A null list fails the emitter with
     * SkuDetailsListIsEmpty, a non-OK result fails it with the mapped exception, and only an OK
     * result with a list calls back. Because emitter.onError returns Unit, the elvis branch runs
     * only when toException gives null.
     */
    private fun <T> querySkuDetails(
        skuIds: List<String>,
        type: ProductType,
        emitter: SingleEmitter<T>,
        callback: (List<SkuDetails>, BillingResult) -> Unit,
    ) {
        val skuDetailsParams = SkuDetailsParams.newBuilder()
            .setSkusList(skuIds)
            .setType(type.toSkuType())
            .build()
        billingClient.querySkuDetailsAsync(skuDetailsParams) biSkuDetailsListener@{ billingResult, skuDetailsList ->
            if (skuDetailsList == null) {
                emitter.onError(BillingException.SkuDetailsListIsEmpty)
                return@biSkuDetailsListener
            }
            billingResult.toException()
                ?.let { exception ->
                    emitter.onError(exception)
                } ?: callback(skuDetailsList, billingResult)
        }
    }

    /**
     * Reads the unit letter of the period string, checking Y, then M, then W. For example, "P1Y"
     * gives YEAR, "P3M" gives MONTH, "P1W" gives WEEK, and null or an empty string gives null.
     */
    private fun parseSubscriptionType(period: String?): SubscriptionType? = when {
        period == null -> null
        period.contains("Y") -> SubscriptionType.YEAR
        period.contains("M") -> SubscriptionType.MONTH
        period.contains("W") -> SubscriptionType.WEEK
        else -> null
    }

    /**
     * Every log call in this class ends here, so the doOn hooks above only build their strings.
     */
    private fun logEvent(event: String) {
        // Events are not logged.
    }

    /**
     * INAPP maps to the in-app sku type, and every other ProductType maps to SUBS.
     */
    private fun ProductType.toSkuType() = when (this) {
        ProductType.INAPP -> BillingClient.SkuType.INAPP
        else -> BillingClient.SkuType.SUBS
    }

    /**
     * Inner so it can use the enclosing parseSubscriptionType; the price in micros is passed on as
     * a string.
     */
    inner class SkuMapper(val skuDetails: SkuDetails) {
        fun map(): ProductDetails = ProductDetails(
            productId = skuDetails.sku,
            price = skuDetails.price,
            title = skuDetails.title,
            description = skuDetails.description,
            subscriptionType = parseSubscriptionType(skuDetails.subscriptionPeriod),
            freeTrialDays = Period.parse(skuDetails.freeTrialPeriod).days,
            priceCurrencyCode = skuDetails.priceCurrencyCode,
            priceAmountMicros = skuDetails.priceAmountMicros.toString(),
            subscriptionPeriod = Period.parse(skuDetails.subscriptionPeriod)
        )
    }

    /**
     * The state is chosen by using the client's integer purchaseState as an index into
     * PurchaseState.values(), so the two orderings must line up.
     */
    inner class PurchaseMapper(val purchase: Purchase) {
        fun map(): com.fenriro.billing.entity.Purchase = com.fenriro.billing.entity.Purchase(
            productId = purchase.sku,
            orderId = purchase.orderId,
            packageName = purchase.packageName,
            purchaseTime = purchase.purchaseTime,
            purchaseState = PurchaseState.values()[purchase.purchaseState],
            purchaseToken = purchase.purchaseToken,
            autoRenewing = purchase.isAutoRenewing
        )
    }

}
