package com.fenriro.beauty.domain.interaction

import com.fenriro.beauty.domain.repository.AnalyticsRepository
import com.fenriro.beauty.domain.repository.InAppPurchaseRepository
import com.fenriro.billing.entity.ProductDetails
import com.fenriro.billing.entity.Purchase
import com.fenriro.billing.exception.BillingException
import io.reactivex.Single
import javax.inject.Inject

class BuyConsumableInAppUseCase @Inject constructor(
    private val inAppPurchaseRepository: InAppPurchaseRepository,
    private val analyticsRepository: AnalyticsRepository
) {
    /**
     * Buy in-App purchase.
     * Note: products already bought are returned as successful.
     */
    fun execute(inAppProductDetails: ProductDetails): Single<Purchase> {
        return inAppPurchaseRepository.buyInAppPurchase(inAppProductDetails.productId)
            .onErrorResumeNext {
                // An already-owned product is looked up among purchased in-apps and returned as a
                // success.
                if (it is BillingException.ItemAlreadyOwned) {
                    // If no purchase has this productId, first throws, and the Single fails.
                    inAppPurchaseRepository.getPurchasedInApps().map { inApps ->
                        inApps.first { purchase ->
                            purchase.productId == inAppProductDetails.productId
                        }
                    }
                } else {
                    // Any other billing error reaches the caller unchanged.
                    Single.error(it)
                }
            }.flatMap { purchase ->
                val orderId = purchase.orderId

                // Both new and already-owned purchases are logged as in-app, not as a subscription.
                // The purchase is emitted only after logging completes, and a logging error fails
                // the result.
                analyticsRepository.logPurchase(
                    isSubscription = false,
                    orderId = orderId,
                    productId = inAppProductDetails.productId,
                    price = inAppProductDetails.price
                ).toSingleDefault(purchase)
            }
    }
}
