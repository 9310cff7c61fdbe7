package com.fenriro.billing

import com.fenriro.billing.entity.ProductDetails
import com.fenriro.billing.entity.ProductType
import com.fenriro.billing.entity.Purchase
import io.reactivex.Completable
import io.reactivex.Single

/**
 * The store's products and purchases. Every call waits until the billing service is connected.
 */
interface BillingManager {
    fun getProductDetails(productIds: List<String>, productType: ProductType): Single<List<ProductDetails>>

    /**
     * Starts the store's purchase flow in the activity that ActivityHolder holds.
     */
    fun purchaseProduct(productId: String, productType: ProductType): Single<Purchase>

    fun getPurchases(productType: ProductType): Single<List<Purchase>>

    /**
     * Acknowledges a subscription or consumes an in-app product, found by its purchase token.
     */
    fun consumeProduct(productId: String, productType: ProductType): Completable
}
