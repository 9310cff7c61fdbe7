package com.fenriro.beauty.domain.repository

import com.fenriro.billing.entity.ProductDetails
import com.fenriro.billing.entity.Purchase

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

/**
 * Repository for in-app purchases
 */
interface InAppPurchaseRepository {
    /**
     * Method returns in-app purchased items
     *
     * Returns [Single] with purchases list
     */
    fun getPurchasedInApps(): Single<List<Purchase>>

    /**
     * Method performs in-app purchase consumption
     */
    fun consumeInAppPurchase(purchaseToken: String): Completable

    /**
     * Method performs buying of in-app product
     *
     * Returns [Single] with purchase
     */
    fun buyInAppPurchase(productId: String): Single<Purchase>

    /**
     * Method returns a stream [Observable] with a boolean value
     * which indicates if user has any active subscription
     */
    fun observePremiumStatus(): Observable<Boolean>

    /**
     * Method sets status if any active subscription exists
     */
    fun setPremiumStatus(status: Boolean): Completable

    /**
     * Method marks the [purchase] as purchased
     */
    fun setInAppPurchased(purchase: Purchase): Completable

    /**
     * Method returns [Single] with products details for win back purchase
     */
    fun getWinBackPurchaseDetails(): Single<List<ProductDetails>>
    /**
     * Method returns [Single] with products details for photos pack purchase
     */
    fun getPhotosPackPurchaseDetails(): Single<List<ProductDetails>>
    /**
     * Method returns [Single] with products details for the in-app ids passed in [inAppIds]
     */
    fun getInAppDetails(inAppIds: List<String>): Single<List<ProductDetails>>
}
