/*
 * Maps a purchase to its product id, for logging subscription status to analytics.
 */
package com.fenriro.beauty.domain.interaction.premium

import com.fenriro.billing.entity.Purchase
import io.reactivex.functions.Function

internal object PurchaseProductIdMapper : Function<Purchase, String> {
    override fun apply(t: Purchase) = t.productId
}
