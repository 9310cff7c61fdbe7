package com.fenriro.beauty.domain.repository

import com.fenriro.beauty.domain.entity.PurchaseSource
import com.fenriro.billing.entity.ProductDetails
import com.fenriro.billing.entity.Purchase
import com.fenriro.billing.entity.SubscriptionType

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

/**
 * Repository for in-app subscriptions
 */
interface SubscriptionsRepository {
    /**
     * Method performs subscription state gathering
     *
     * Returns [Single] with the purchased subscription
     */
    fun getPurchasedSubscription(): Single<Purchase>

    /**
     * Method performs subscriptions buying
     *
     * Returns [Single] with purchase info - purchase token
     */
    fun purchaseSubscription(productId: String, purchaseSource: PurchaseSource): Single<Purchase>

    /**
     * Method performs validation of purchased subscription.
     *
     * Returns [Completable]
     */
    fun validateSubscription(purchase: Purchase, country: String, osVersion: String): Completable

    /**
     * Method sets subscription status
     */
    fun setSubscriptionStatus(status: Boolean): Completable

    /**
     * Method returns a stream [Observable] with a boolean value
     * which indicates if user has any active subscription
     */
    fun observeSubscriptionStatus(): Observable<Boolean>

    /**
     * Method returns [Single] with products details for onboarding screen
     */
    fun getOnboardingSubscriptionsDetails(): Single<List<ProductDetails>>

    /**
     * Method returns [Single] with products details for subscriptions purchase screen
     */
    fun getDefaultSubscriptionsDetails(): Single<List<ProductDetails>>

    /**
     * Method returns [Single] with products details for special offer screen
     */
    fun getDefaultSubscriptionSpecialOffer(): Single<List<ProductDetails>>

    /**
     * Method returns [Single] with products details for teas ear like subscription
     */
    fun getTeasEarLikeSubscriptionDetails(): Single<List<ProductDetails>>

    /**
     * Method returns [Single] with products details for special offer subscriptions
     */
    fun getSpecialOfferSubscriptionsDetails(): Single<List<ProductDetails>>

    /**
     * Method returns [Single] with products details for special offer 49 subscriptions
     */
    fun getSpecialOffer49SubscriptionDetails(): Single<List<ProductDetails>>

    /**
     * Method returns [Single] with products details for cheap subscriptions
     */
    fun getCheapSubscriptionsDetails(): Single<List<ProductDetails>>

    /**
     * Method returns [Single] with products details for Poland subscriptions
     */
    fun getPolandSubscriptionDetails(withoutTrialOnly: Boolean): Single<List<ProductDetails>>

    /**
     * Method returns [Single] with a boolean value if special offer subscriptions was shown
     */
    fun checkSpecialOfferShown(): Single<Boolean>

    /**
     * Method sets status if special offer subscriptions was shown
     */
    fun setSpecialOfferShown(shown: Boolean): Completable

    /**
     * Method returns [Single] with products details for photo series subscriptions
     */
    fun getPhotoSeriesSubscriptionsDetails(): Single<List<ProductDetails>>

    /**
     * Method returns [Single] with products details for personalized onboarding subscriptions
     */
    fun getPersonalizedSubscriptionDetails(): Single<List<ProductDetails>>

    /**
     * Method returns [Single] with products details for Discount Monthly Subscription
     */
    fun getDiscountMonthlySubscription(): Single<List<ProductDetails>>

    /**
     * Method gets validated subscription id
     *
     * Function returns [Single] with the id
     */
    fun getValidatedSubscriptionId(): Single<String>

    /**
     * Method clears validated subscription id
     *
     * Function returns [Completable]
     */
    fun clearValidatedSubscriptionId(): Completable

    /**
     * Method returns [Single] with products details for beauty35 ordinary onboarding
     */
    fun getBeauty35OrdinaryOnboardingSubscriptionDetails(subscriptionType: SubscriptionType): Single<List<ProductDetails>>

    /**
     * Method returns [Single] with products details for beauty35 celebrity onboarding
     */
    fun getBeauty35CelebrityOnboardingSubscriptionDetails(subscriptionType: SubscriptionType): Single<List<ProductDetails>>

    /**
     * Method returns [Single] with products details for photos left subscription
     */
    fun getPhotosLeftSubscriptionDetails(): Single<List<ProductDetails>>

    /**
     * Method returns [Single] with products details for ordinary portraits onboarding subscriptions
     */
    fun getPortraitOrdinaryOnboardingSubscriptionDetails(subscriptionType: SubscriptionType): Single<List<ProductDetails>>

    /**
     * Method returns [Single] with products details for the product ids passed in [productIds].
     * The getters above each take a fixed set of products and no ids. Here the caller chooses
     * which products are queried. This signature does not say whether the returned list keeps the
     * order or length of [productIds].
     */
    fun getSubscriptionsDetails(productIds: List<String>): Single<List<ProductDetails>>
}
