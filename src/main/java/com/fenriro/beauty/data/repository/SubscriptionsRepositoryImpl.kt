/*
 * Implements the subscription repository by combining billing-library purchases, server-side
 * validation and locally stored preferences, using RxJava types throughout. A purchase flows from
 * purchaseSubscription, which records the purchase source, into validateSubscription, which reads
 * that source back, sends it to the API with the identity id, and stores the validated product id.
 * Subscription status is held in memory by a BehaviorRelay: setSubscriptionStatus writes it and
 * observeSubscriptionStatus replays it. The many get...Details methods return product lists
 * hard-coded in private Callables, not fetched from billing; only getSubscriptionsDetails asks the
 * billing manager. Network and storage work runs on the io scheduler and results are delivered on
 * main.
 */
package com.fenriro.beauty.data.repository

import com.fenriro.beauty.BuildConfig
import com.fenriro.beauty.data.source.amazon.AmazonManager
import com.fenriro.beauty.data.source.api.ApiManager
import com.fenriro.beauty.data.source.storage.prefs.PrefsManager
import com.fenriro.beauty.domain.entity.PurchaseSource
import com.fenriro.beauty.domain.exception.SubscriptionNotFoundException
import com.fenriro.beauty.domain.repository.AnalyticsRepository
import com.fenriro.beauty.domain.repository.SubscriptionsRepository
import com.fenriro.beauty.domain.scheduler.SchedulersProvider
import com.fenriro.billing.BillingManager
import com.fenriro.billing.entity.ProductDetails
import com.fenriro.billing.entity.ProductType
import com.fenriro.billing.entity.Purchase
import com.fenriro.billing.entity.SubscriptionType
import com.fenriro.billing.exception.BillingException
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Function
import io.reactivex.rxkotlin.zipWith
import org.reactivestreams.Publisher
import java.util.concurrent.Callable
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * The analyticsRepository parameter is not stored as a property, so it is only available during
 * construction.
 */
class SubscriptionsRepositoryImpl @Inject constructor(
    private val schedulers: SchedulersProvider,
    private val amazonManager: AmazonManager,
    private val apiManager: ApiManager,
    private val billingManager: BillingManager,
    private val prefsManager: PrefsManager,
    analyticsRepository: AnalyticsRepository
) : SubscriptionsRepository {
    /**
     * In-memory status shared by setSubscriptionStatus and observeSubscriptionStatus; it starts
     * empty, so observers get nothing until the first write, then each new observer gets the
     * latest value at once. A relay never emits completion or error, so these streams only end
     * when disposed.
     */
    private val subscriptionStatus = BehaviorRelay.create<Boolean>()

    /**
     * The identity id and the stored purchase source are zipped into a Pair (first = id, second =
     * source) and sent with the purchase to the API. A failing read of the purchase source does
     * not stop validation; the empty string is sent in its place. Because retryWhen sits below
     * every step, any failure (identity lookup, API call or the final save) restarts the whole
     * chain from the identity lookup after RETRY_DELAY_MILLIS. The handler never ends its stream,
     * so the Completable never signals an error and keeps retrying until one pass succeeds or the
     * subscriber disposes.
     */
    override fun validateSubscription(
        purchase: Purchase,
        country: String,
        osVersion: String
    ): Completable = amazonManager.getCognitoIdentityId()
        .zipWith(prefsManager.getPurchaseSource().onErrorReturnItem(""))
        .flatMap { pair ->
            apiManager.validateSubscription(
                deviceId = pair.first,
                purchase = purchase,
                source = pair.second,
                country = country,
                osVersion = osVersion
            )
        }
        .flatMapCompletable {
            // The saved value is the productId of the purchase passed in, not anything from the
            // API response, which is ignored once it succeeds.
            prefsManager.setValidatedSubscriptionId(purchase.productId)
        }
        .retryWhen(ValidationRetryFunction)
        .subscribeOn(schedulers.io())
        .observeOn(schedulers.main())

    /**
     * Starts the billing purchase flow for a subscription product and, on success, records where
     * the purchase was started so validateSubscription can send it later.
     */
    override fun purchaseSubscription(
        productId: String,
        purchaseSource: PurchaseSource
    ): Single<Purchase> =
        billingManager.purchaseProduct(productId = productId, productType = ProductType.SUBSCRIPTION)
            .flatMap {
                // toSingleDefault re-emits the billing purchase once the source is written, so
                // callers receive the Purchase and not the Completable result.
                prefsManager.setPurchaseSource(purchaseSource.value).toSingleDefault(it)
            }
            .onErrorResumeNext { error: Throwable ->
                // An already owned subscription is taken from the existing purchases instead
                if (error is BillingException.ItemAlreadyOwned) {
                    // On this branch the setPurchaseSource step above never ran, so no purchase
                    // source is written for an already owned item. The owned purchase comes from
                    // getPurchasedSubscription, which fails with SubscriptionNotFoundException
                    // when billing reports no subscriptions, and its token is consumed before the
                    // purchase is emitted.
                    getPurchasedSubscription().flatMap { purchase ->
                        consumeSubscription(purchase.purchaseToken)
                            .toSingleDefault(purchase)
                    }
                } else {
                    // Every other error, including a failed write of the purchase source, reaches
                    // the caller unchanged.
                    Single.error(error)
                }
            }
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.main())

    /**
     * Delivery moves to the main scheduler; the relay itself emits on whichever thread called
     * setSubscriptionStatus.
     */
    override fun observeSubscriptionStatus(): Observable<Boolean> =
        subscriptionStatus
            .observeOn(schedulers.main())

    /**
     * Reads back the product id saved by validateSubscription, or the value written by
     * clearValidatedSubscriptionId.
     */
    override fun getValidatedSubscriptionId(): Single<String> =
        prefsManager.getValidatedSubscriptionId()
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.main())

    /**
     * Asks billing for the given subscription ids, then reorders the reply to match productIds on
     * the computation scheduler. Any failure, including a requested id missing from the reply, is
     * retried by RetryDelayFunction every RETRY_DELAY_MILLIS with no limit, so the Single never
     * reaches onError. The last subscribeOn(io) decides where the billing request starts, and the
     * final observeOn(main) sets where callers receive the list. Example: ids [a, b] with a reply
     * of [b, a] yields [a, b].
     */
    override fun getSubscriptionsDetails(productIds: List<String>): Single<List<ProductDetails>> =
        billingManager.getProductDetails(
            productIds = productIds,
            productType = ProductType.SUBSCRIPTION
        )
            .observeOn(schedulers.computation())
            .map(SubscriptionsByIdsFunction(productIds = productIds))
            .observeOn(schedulers.main())
            .retryWhen(RetryDelayFunction)
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.main())

    /**
     * fromAction defers the write, so the relay only changes when the returned Completable is
     * subscribed; calling this without subscribing has no effect.
     */
    override fun setSubscriptionStatus(status: Boolean): Completable =
        Completable.fromAction {
            // Emits on the subscribing thread; BehaviorRelay keeps this value for later observers.
            subscriptionStatus.accept(status)
        }

    /**
     * This and the other fixed-catalog getters below wrap a Callable in Single.fromCallable, so
     * the list is built on each subscription on the subscriber's thread, as no scheduler is
     * applied, and a thrown exception becomes onError.
     */
    override fun getPhotosLeftSubscriptionDetails(): Single<List<ProductDetails>> =
        Single.fromCallable(PhotosLeftSubscriptionCallable)

    override fun getOnboardingSubscriptionsDetails(): Single<List<ProductDetails>> =
        Single.fromCallable(OnboardingSubscriptionsCallable)

    override fun getDefaultSubscriptionsDetails(): Single<List<ProductDetails>> =
        Single.fromCallable(DefaultSubscriptionsCallable)

    override fun getDefaultSubscriptionSpecialOffer(): Single<List<ProductDetails>> =
        Single.fromCallable(DefaultSpecialOfferCallable)

    /**
     * Returns one monthly product whose price string differs from the figure in its product id;
     * the price shown comes from this field.
     */
    override fun getSpecialOfferSubscriptionsDetails(): Single<List<ProductDetails>> =
        Single.fromCallable(SpecialOfferSubscriptionsCallable)

    override fun getSpecialOffer49SubscriptionDetails(): Single<List<ProductDetails>> =
        Single.fromCallable(SpecialOffer49Callable)

    override fun getCheapSubscriptionsDetails(): Single<List<ProductDetails>> =
        Single.fromCallable(CheapSubscriptionsCallable)

    override fun getTeasEarLikeSubscriptionDetails(): Single<List<ProductDetails>> =
        Single.fromCallable(TeasEarLikeCallable)

    /**
     * withoutTrialOnly chooses between a single no-trial weekly product and a two-item list with
     * the trial product first.
     */
    override fun getPolandSubscriptionDetails(withoutTrialOnly: Boolean): Single<List<ProductDetails>> =
        Single.fromCallable(PolandSubscriptionCallable(withoutTrialOnly = withoutTrialOnly))

    /**
     * YEAR is rejected with IllegalArgumentException, delivered as onError; MONTH and WEEK each
     * give a trial product followed by its no-trial twin.
     */
    override fun getPortraitOrdinaryOnboardingSubscriptionDetails(
        subscriptionType: SubscriptionType
    ): Single<List<ProductDetails>> =
        Single.fromCallable(PortraitOnboardingCallable(subscriptionType = subscriptionType))

    /**
     * WEEK is rejected with IllegalArgumentException; YEAR and MONTH give trial-then-no-trial
     * pairs whose trial length comes from the ordinary BuildConfig constants.
     */
    override fun getBeauty35OrdinaryOnboardingSubscriptionDetails(
        subscriptionType: SubscriptionType
    ): Single<List<ProductDetails>> =
        Single.fromCallable(OrdinaryOnboardingCallable(subscriptionType = subscriptionType))

    /**
     * Same products and unsupported WEEK case as the ordinary variant; only the trialDays
     * BuildConfig constants differ.
     */
    override fun getBeauty35CelebrityOnboardingSubscriptionDetails(
        subscriptionType: SubscriptionType
    ): Single<List<ProductDetails>> =
        Single.fromCallable(CelebrityOnboardingCallable(subscriptionType = subscriptionType))

    override fun getDiscountMonthlySubscription(): Single<List<ProductDetails>> =
        Single.fromCallable(DiscountMonthlyCallable)

    override fun getPersonalizedSubscriptionDetails(): Single<List<ProductDetails>> =
        Single.fromCallable(PersonalizedSubscriptionCallable)

    override fun getPhotoSeriesSubscriptionsDetails(): Single<List<ProductDetails>> =
        Single.fromCallable(PhotoSeriesSubscriptionsCallable)

    /**
     * Takes the first subscription purchase billing reports and consumes its token before emitting
     * the purchase. An empty purchase list fails with SubscriptionNotFoundException from
     * FirstPurchaseFunction, so consume is never called in that case.
     */
    override fun getPurchasedSubscription(): Single<Purchase> =
        billingManager.getPurchases(ProductType.SUBSCRIPTION)
            .map(FirstPurchaseFunction)
            .flatMap { purchase ->
                consumeSubscription(purchase.purchaseToken)
                    .toSingleDefault(purchase)
            }
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.main())

    /**
     * Public on the class but not part of the repository interface; purchaseSubscription and
     * getPurchasedSubscription both use it to consume a purchase token.
     */
    fun consumeSubscription(purchaseToken: String): Completable =
        billingManager.consumeProduct(purchaseToken, ProductType.SUBSCRIPTION)
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.main())

    /**
     * Returned as stored: no subscribeOn or observeOn is applied, so threading is whatever the
     * preference accessor uses.
     */
    override fun checkSpecialOfferShown(): Single<Boolean> =
        prefsManager.specialOfferShown.get()

    /**
     * Like checkSpecialOfferShown, runs without scheduler changes.
     */
    override fun setSpecialOfferShown(shown: Boolean): Completable =
        prefsManager.specialOfferShown.set(shown)

    /**
     * Overwrites the stored validated id with an empty string; getValidatedSubscriptionId then
     * returns that string.
     */
    override fun clearValidatedSubscriptionId(): Completable =
        prefsManager.setValidatedSubscriptionId("")
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.main())

    /**
     * Reorders a billing reply so its items follow the requested id order.
     */
    private class SubscriptionsByIdsFunction(private val productIds: List<String>) :
            Function<List<ProductDetails>, List<ProductDetails>> {
        // Each requested id is looked up with first, which throws NoSuchElementException when the
        // reply lacks it; reply items that were not requested are dropped, and a duplicated
        // requested id appears twice. Example: ids [x, y, x] with reply [y, x, z] give [x, y, x].
        override fun apply(responseList: List<ProductDetails>): List<ProductDetails> =
            productIds.map { productId ->
                responseList.first { it.productId == productId }
            }
    }

    /**
     * Retry handler for getSubscriptionsDetails.
     */
    private object RetryDelayFunction : Function<Flowable<Throwable>, Publisher<*>> {
        /**
         * Each upstream error is re-emitted after the delay, and every emission makes retryWhen
         * resubscribe; as the handler never completes or errors, retries have no cap. delay
         * without a scheduler runs on the computation scheduler.
         */
        override fun apply(errors: Flowable<Throwable>): Publisher<*> =
            errors.delay(RETRY_DELAY_MILLIS, TimeUnit.MILLISECONDS)
    }

    /**
     * Retry handler for validateSubscription, with the same fixed delay.
     */
    private object ValidationRetryFunction : Function<Flowable<Throwable>, Publisher<*>> {
        /**
         * Same behaviour as RetryDelayFunction: one resubscription per error after
         * RETRY_DELAY_MILLIS, repeated without limit.
         */
        override fun apply(errors: Flowable<Throwable>): Publisher<*> =
            errors.delay(RETRY_DELAY_MILLIS, TimeUnit.MILLISECONDS)
    }

    /**
     * Picks one purchase out of the list billing returns for getPurchasedSubscription.
     */
    private object FirstPurchaseFunction : Function<List<Purchase>, Purchase> {
        override fun apply(purchases: List<Purchase>): Purchase {
            // An empty list is turned into a domain error so callers can tell "nothing owned"
            // apart from billing failures.
            if (purchases.isEmpty()) {
                // Thrown inside map, so RxJava delivers it as onError of the Single.
                throw SubscriptionNotFoundException()
            }

            // With several subscriptions, the one billing lists first is taken and the rest are
            // ignored.
            return purchases.first()
        }
    }

    /**
     * Catalog for the portrait onboarding screen, chosen by the requested period.
     */
    private class PortraitOnboardingCallable(
        private val subscriptionType: SubscriptionType
    ) : Callable<List<ProductDetails>> {
        override fun call(): List<ProductDetails> {
            // The when covers every SubscriptionType branch here, so adding an enum constant will
            // stop this from compiling until a branch is added.
            return when (subscriptionType) {

                // Not caught here; fromCallable turns it into onError for the caller.
                SubscriptionType.YEAR -> throw IllegalArgumentException("SubscriptionType $subscriptionType is not supported!")
                // Trial product first, no-trial twin second; both share the same price string.
                SubscriptionType.MONTH -> listOf(
                    ProductDetails(
                        productId = "com.fenriro.beauty.premium.rec.monthly.3.days.trial.24.99",
                        price = "$24.99",
                        screenId = "com.fenriro.beauty.premium.rec.monthly.3.days.trial.24.99",
                        benefitsId = "com.fenriro.beauty.premium.rec.monthly.3.days.trial.24.99",
                        subscriptionType = SubscriptionType.MONTH,
                        trialDays = BuildConfig.MONTHLY_PORTRAIT_ORDINARY_TRIAL_SUPSCRIPTION_TRIAL_DAYS
                    ),
                    ProductDetails(
                        productId = "com.fenriro.beauty.premium.monthly.24.99",
                        price = "$24.99",
                        screenId = "com.fenriro.beauty.premium.monthly.24.99",
                        benefitsId = "com.fenriro.beauty.premium.monthly.24.99",
                        subscriptionType = SubscriptionType.MONTH,
                        trialDays = 0
                    )
                )
                // Weekly pair in the same trial-then-no-trial order.
                SubscriptionType.WEEK -> listOf(
                    ProductDetails(
                        productId = "com.fenriro.beauty.premium.3.days.weekly.7.99",
                        price = "$7.99",
                        screenId = "com.fenriro.beauty.premium.3.days.weekly.7.99",
                        benefitsId = "com.fenriro.beauty.premium.3.days.weekly.7.99",
                        subscriptionType = SubscriptionType.WEEK,
                        trialDays = BuildConfig.WEEKLY_PORTRAIT_ORDINARY_TRIAL_SUPSCRIPTION_TRIAL_DAYS
                    ),
                    ProductDetails(
                        productId = "com.fenriro.beauty.premium.notrial.weekly.7.99",
                        price = "$7.99",
                        screenId = "com.fenriro.beauty.premium.notrial.weekly.7.99",
                        benefitsId = "com.fenriro.beauty.premium.notrial.weekly.7.99",
                        subscriptionType = SubscriptionType.WEEK,
                        trialDays = 0
                    )
                )
            }
        }
    }

    /**
     * Catalog for the ordinary onboarding screen, yearly or monthly only.
     */
    private class OrdinaryOnboardingCallable(
        private val subscriptionType: SubscriptionType
    ) : Callable<List<ProductDetails>> {
        override fun call(): List<ProductDetails> {
            return when (subscriptionType) {

                // Yearly trial product first; its trial length comes from the ordinary yearly
                // BuildConfig constant.
                SubscriptionType.YEAR -> listOf(
                    ProductDetails(
                        productId = "com.fenriro.beauty.premium.3days.yearly.49.99",
                        price = "$49.99",
                        screenId = "com.fenriro.beauty.premium.3days.yearly.49.99",
                        benefitsId = "com.fenriro.beauty.premium.3days.yearly.49.99",
                        subscriptionType = SubscriptionType.YEAR,
                        trialDays = BuildConfig.YEARLY_BEAUTY_35_ORDINARY_TRIAL_SUPSCRIPTION_TRIAL_DAYS
                    ),
                    ProductDetails(
                        productId = "com.fenriro.beauty.premium.yearly.49.99",
                        price = "$49.99",
                        screenId = "com.fenriro.beauty.premium.yearly.49.99",
                        benefitsId = "com.fenriro.beauty.premium.yearly.49.99",
                        subscriptionType = SubscriptionType.YEAR,
                        trialDays = 0
                    )
                )

                // Monthly pair, trial product first.
                SubscriptionType.MONTH -> listOf(
                    ProductDetails(
                        productId = "com.fenriro.beauty.premium.rec.monthly.3.days.trial.24.99",
                        price = "$24.99",
                        screenId = "com.fenriro.beauty.premium.rec.monthly.3.days.trial.24.99",
                        benefitsId = "com.fenriro.beauty.premium.rec.monthly.3.days.trial.24.99",
                        subscriptionType = SubscriptionType.MONTH,
                        trialDays = BuildConfig.MONTHLY_BEAUTY_35_ORDINARY_TRIAL_SUPSCRIPTION_TRIAL_DAYS
                    ),
                    ProductDetails(
                        productId = "com.fenriro.beauty.premium.monthly.24.99",
                        price = "$24.99",
                        screenId = "com.fenriro.beauty.premium.monthly.24.99",
                        benefitsId = "com.fenriro.beauty.premium.monthly.24.99",
                        subscriptionType = SubscriptionType.MONTH,
                        trialDays = 0
                    )
                )

                // Weekly is not offered on this screen.
                SubscriptionType.WEEK -> throw IllegalArgumentException("SubscriptionType $subscriptionType is not supported!")
            }
        }
    }

    /**
     * Catalog for the celebrity onboarding screen, yearly or monthly only.
     */
    private class CelebrityOnboardingCallable(
        private val subscriptionType: SubscriptionType
    ) : Callable<List<ProductDetails>> {
        override fun call(): List<ProductDetails> {
            return when (subscriptionType) {

                // Same yearly ids as the ordinary screen, with the celebrity trial length.
                SubscriptionType.YEAR -> listOf(
                    ProductDetails(
                        productId = "com.fenriro.beauty.premium.3days.yearly.49.99",
                        price = "$49.99",
                        screenId = "com.fenriro.beauty.premium.3days.yearly.49.99",
                        benefitsId = "com.fenriro.beauty.premium.3days.yearly.49.99",
                        subscriptionType = SubscriptionType.YEAR,
                        trialDays = BuildConfig.YEARLY_BEAUTY_35_CELEBRITY_TRIAL_SUPSCRIPTION_TRIAL_DAYS
                    ),
                    ProductDetails(
                        productId = "com.fenriro.beauty.premium.yearly.49.99",
                        price = "$49.99",
                        screenId = "com.fenriro.beauty.premium.yearly.49.99",
                        benefitsId = "com.fenriro.beauty.premium.yearly.49.99",
                        subscriptionType = SubscriptionType.YEAR,
                        trialDays = 0
                    )
                )

                // Same monthly ids as the ordinary screen, with the celebrity trial length.
                SubscriptionType.MONTH -> listOf(
                    ProductDetails(
                        productId = "com.fenriro.beauty.premium.rec.monthly.3.days.trial.24.99",
                        price = "$24.99",
                        screenId = "com.fenriro.beauty.premium.rec.monthly.3.days.trial.24.99",
                        benefitsId = "com.fenriro.beauty.premium.rec.monthly.3.days.trial.24.99",
                        subscriptionType = SubscriptionType.MONTH,
                        trialDays = BuildConfig.MONTHLY_BEAUTY_35_CELEBRITY_TRIAL_SUPSCRIPTION_TRIAL_DAYS
                    ),
                    ProductDetails(
                        productId = "com.fenriro.beauty.premium.monthly.24.99",
                        price = "$24.99",
                        screenId = "com.fenriro.beauty.premium.monthly.24.99",
                        benefitsId = "com.fenriro.beauty.premium.monthly.24.99",
                        subscriptionType = SubscriptionType.MONTH,
                        trialDays = 0
                    )
                )

                // Weekly is rejected here as well.
                SubscriptionType.WEEK -> throw IllegalArgumentException("SubscriptionType $subscriptionType is not supported!")
            }
        }
    }

    /**
     * Single yearly product whose trial length is YEARLY_SUBSCRIPTION_TRIAL_DAYS, shared with
     * DefaultSubscriptionsCallable.
     */
    private object PhotosLeftSubscriptionCallable : Callable<List<ProductDetails>> {
        override fun call(): List<ProductDetails> {
            return listOf(
                ProductDetails(
                    productId = "com.fenriro.beauty.premium.3.days.yearly.89.99",
                    price = "$89.99",
                    screenId = "com.fenriro.beauty.premium.3.days.yearly.89.99",
                    benefitsId = "com.fenriro.beauty.premium.3.days.yearly.89.99",
                    subscriptionType = SubscriptionType.YEAR,
                    trialDays = BuildConfig.YEARLY_SUBSCRIPTION_TRIAL_DAYS
                )
            )
        }
    }

    /**
     * Single monthly product with no trial days.
     */
    private object SpecialOfferSubscriptionsCallable : Callable<List<ProductDetails>> {
        override fun call(): List<ProductDetails> {
            return listOf(
                ProductDetails(
                    productId = "com.fenriro.beauty.premium.monthly.3.days.promo.24.99",
                    price = "$0.99",
                    screenId = "com.fenriro.beauty.premium.monthly.3.days.promo.24.99",
                    benefitsId = "com.fenriro.beauty.premium.monthly.3.days.promo.24.99",
                    subscriptionType = SubscriptionType.MONTH,
                    trialDays = 0
                )
            )
        }
    }

    /**
     * Single monthly product; the same id also appears in the onboarding monthly lists with other
     * trial lengths.
     */
    private object PhotoSeriesSubscriptionsCallable : Callable<List<ProductDetails>> {
        override fun call(): List<ProductDetails> {
            return listOf(
                ProductDetails(
                    productId = "com.fenriro.beauty.premium.rec.monthly.3.days.trial.24.99",
                    price = "$24.99",
                    screenId = "com.fenriro.beauty.premium.rec.monthly.3.days.trial.24.99",
                    benefitsId = "com.fenriro.beauty.premium.rec.monthly.3.days.trial.24.99",
                    subscriptionType = SubscriptionType.MONTH,
                    trialDays = BuildConfig.PHOTO_SERIES_SUBSCRIPTION_TRIAL_DAYS
                )
            )
        }
    }

    /**
     * Single monthly product with its own trial-days constant.
     */
    private object PersonalizedSubscriptionCallable : Callable<List<ProductDetails>> {
        override fun call(): List<ProductDetails> {
            return listOf(
                ProductDetails(
                    productId = "com.fenriro.beauty.premium.trial.monthly.9.99",
                    price = "$9.99",
                    screenId = "com.fenriro.beauty.premium.trial.monthly.9.99",
                    benefitsId = "com.fenriro.beauty.premium.trial.monthly.9.99",
                    subscriptionType = SubscriptionType.MONTH,
                    trialDays = BuildConfig.PERSONALIZED_ONBOARDING_TRIAL_DAYS
                )
            )
        }
    }

    /**
     * withoutTrialOnly true returns only the no-trial item; false returns the trial item followed
     * by the same no-trial item.
     */
    private class PolandSubscriptionCallable(private val withoutTrialOnly: Boolean) : Callable<List<ProductDetails>> {
        override fun call(): List<ProductDetails> {
            // Built once and reused in both branches so the two lists carry the same no-trial
            // entry.
            val noTrial = ProductDetails(
                productId = "com.fenriro.beauty.premium.notrial.weekly.7.99",
                price = "$7.99",
                screenId = "com.fenriro.beauty.premium.notrial.weekly.7.99",
                benefitsId = "com.fenriro.beauty.premium.notrial.weekly.7.99",
                subscriptionType = SubscriptionType.WEEK,
                trialDays = 0
            )

            if (withoutTrialOnly) {
                return listOf(noTrial)
            }

            return listOf(
                ProductDetails(
                    productId = "com.fenriro.beauty.premium.3.days.weekly.7.99",
                    price = "$7.99",
                    screenId = "com.fenriro.beauty.premium.3.days.weekly.7.99",
                    benefitsId = "com.fenriro.beauty.premium.3.days.weekly.7.99",
                    subscriptionType = SubscriptionType.WEEK,
                    trialDays = BuildConfig.WEEKLY_POLAND_TRIAL_SUBSCRIPTION_TRIAL_DAYS
                ),
                noTrial
            )
        }
    }

    /**
     * Monthly no-trial product first, yearly trial product second.
     */
    private object TeasEarLikeCallable : Callable<List<ProductDetails>> {
        override fun call(): List<ProductDetails> {
            return listOf(
                ProductDetails(
                    productId = "com.fenriro.beauty.premium.notrial.monthly.9.99",
                    price = "$9.99",
                    screenId = "com.fenriro.beauty.premium.notrial.monthly.9.99",
                    benefitsId = "com.fenriro.beauty.premium.notrial.monthly.9.99",
                    subscriptionType = SubscriptionType.MONTH,
                    trialDays = 0
                ),
                ProductDetails(
                    productId = "com.fenriro.beauty.premium.3days.yearly.49.99",
                    price = "$49.99",
                    screenId = "com.fenriro.beauty.premium.3days.yearly.49.99",
                    benefitsId = "com.fenriro.beauty.premium.3days.yearly.49.99",
                    subscriptionType = SubscriptionType.YEAR,
                    trialDays = BuildConfig.TEASEAR_LIKE_TRIAL_DAYS_COUNT
                ),
            )
        }
    }

    /**
     * Both values here are literals: the monthly product has a fixed 3 trial days and the yearly
     * one none.
     */
    private object CheapSubscriptionsCallable : Callable<List<ProductDetails>> {
        override fun call(): List<ProductDetails> {
            return listOf(
                ProductDetails(
                    productId = "com.fenriro.beauty.premium.3.days.monthly.4.99",
                    price = "$4.99",
                    screenId = "com.fenriro.beauty.premium.3.days.monthly.4.99",
                    benefitsId = "com.fenriro.beauty.premium.3.days.monthly.4.99",
                    subscriptionType = SubscriptionType.MONTH,
                    trialDays = 3
                ),
                ProductDetails(
                    productId = "com.fenriro.beauty.premium.notrial.yearly.89.99",
                    price = "$89.99",
                    screenId = "com.fenriro.beauty.premium.notrial.yearly.89.99",
                    benefitsId = "com.fenriro.beauty.premium.notrial.yearly.89.99",
                    subscriptionType = SubscriptionType.YEAR,
                    trialDays = 0
                ),
            )
        }
    }

    /**
     * Trial and no-trial yearly products at the same price, trial product first.
     */
    private object SpecialOffer49Callable : Callable<List<ProductDetails>> {
        override fun call(): List<ProductDetails> {
            return listOf(
                ProductDetails(
                    productId = "com.fenriro.beauty.premium.3days.yearly.49.99",
                    price = "$49.99",
                    screenId = "com.fenriro.beauty.premium.3days.yearly.49.99",
                    benefitsId = "com.fenriro.beauty.premium.3days.yearly.49.99",
                    subscriptionType = SubscriptionType.YEAR,
                    trialDays = BuildConfig.SPECIAL_OFFER_49_99_TRIAL_DAYS
                ),

                ProductDetails(
                    productId = "com.fenriro.beauty.premium.yearly.49.99",
                    price = "$49.99",
                    screenId = "com.fenriro.beauty.premium.yearly.49.99",
                    benefitsId = "com.fenriro.beauty.premium.yearly.49.99",
                    subscriptionType = SubscriptionType.YEAR,
                    trialDays = 0
                )
            )
        }
    }

    /**
     * Monthly no-trial product followed by the yearly trial product, which shares its trial
     * constant with SpecialOffer49Callable.
     */
    private object DefaultSpecialOfferCallable : Callable<List<ProductDetails>> {
        override fun call(): List<ProductDetails> {
            return listOf(
                ProductDetails(
                    productId = "com.fenriro.beauty.premium.monthly.24.99",
                    price = "$24.99",
                    screenId = "com.fenriro.beauty.premium.monthly.24.99",
                    benefitsId = "com.fenriro.beauty.premium.monthly.24.99",
                    subscriptionType = SubscriptionType.MONTH,
                    trialDays = 0
                ),
                ProductDetails(
                    productId = "com.fenriro.beauty.premium.3days.yearly.49.99",
                    price = "$49.99",
                    screenId = "com.fenriro.beauty.premium.3days.yearly.49.99",
                    benefitsId = "com.fenriro.beauty.premium.3days.yearly.49.99",
                    subscriptionType = SubscriptionType.YEAR,
                    trialDays = BuildConfig.SPECIAL_OFFER_49_99_TRIAL_DAYS
                )
            )
        }
    }

    /**
     * Single monthly product with no trial.
     */
    private object DiscountMonthlyCallable : Callable<List<ProductDetails>> {
        override fun call(): List<ProductDetails> {
            return listOf(
                ProductDetails(
                    productId = "com.fenriro.beauty.premium.monthly.discont.7.99",
                    price = "$7.99",
                    screenId = "com.fenriro.beauty.premium.monthly.discont.7.99",
                    benefitsId = "com.fenriro.beauty.premium.monthly.discont.7.99",
                    subscriptionType = SubscriptionType.MONTH,
                    trialDays = 0
                )
            )
        }
    }

    /**
     * Order is no-trial first, then trial, the reverse of the onboarding Callables above; trial
     * length is the literal 3.
     */
    private object OnboardingSubscriptionsCallable : Callable<List<ProductDetails>> {
        override fun call(): List<ProductDetails> {
            return listOf(
                ProductDetails(
                    productId = "com.fenriro.beauty.premium.yearly.49.99",
                    price = "$49.99",
                    screenId = "com.fenriro.beauty.premium.yearly.49.99",
                    benefitsId = "com.fenriro.beauty.premium.yearly.49.99",
                    subscriptionType = SubscriptionType.YEAR,
                    trialDays = 0
                ),
                ProductDetails(
                    productId = "com.fenriro.beauty.premium.3days.yearly.49.99",
                    price = "$49.99",
                    screenId = "com.fenriro.beauty.premium.3days.yearly.49.99",
                    benefitsId = "com.fenriro.beauty.premium.3days.yearly.49.99",
                    subscriptionType = SubscriptionType.YEAR,
                    trialDays = 3
                )
            )
        }
    }

    /**
     * Monthly no-trial product followed by the yearly trial product that
     * PhotosLeftSubscriptionCallable also returns.
     */
    private object DefaultSubscriptionsCallable : Callable<List<ProductDetails>> {
        override fun call(): List<ProductDetails> {
            return listOf(
                ProductDetails(
                    productId = "com.fenriro.beauty.premium.monthly.24.99",
                    price = "$24.99",
                    screenId = "com.fenriro.beauty.premium.monthly.24.99",
                    benefitsId = "com.fenriro.beauty.premium.monthly.24.99",
                    subscriptionType = SubscriptionType.MONTH,
                    trialDays = 0
                ),
                ProductDetails(
                    productId = "com.fenriro.beauty.premium.3.days.yearly.89.99",
                    price = "$89.99",
                    screenId = "com.fenriro.beauty.premium.3.days.yearly.89.99",
                    benefitsId = "com.fenriro.beauty.premium.3.days.yearly.89.99",
                    subscriptionType = SubscriptionType.YEAR,
                    trialDays = BuildConfig.YEARLY_SUBSCRIPTION_TRIAL_DAYS
                )
            )
        }
    }

    companion object {
        /**
         * Used by both retry handlers: 3 seconds, that is 3000 ms, between an error and the next
         * resubscription.
         */
        val RETRY_DELAY_MILLIS: Long = TimeUnit.SECONDS.toMillis(3)
    }
}
