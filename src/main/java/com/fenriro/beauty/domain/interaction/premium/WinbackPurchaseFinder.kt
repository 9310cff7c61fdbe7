package com.fenriro.beauty.domain.interaction.premium

import com.fenriro.billing.entity.Purchase
import io.reactivex.Completable
import io.reactivex.functions.Function

// Yields the winback purchase if present; any other value means there is nothing to consume.
internal object WinbackPurchaseFinder : Function<List<Purchase>, Any> {
    override fun apply(t: List<Purchase>): Any? {
        return if (t.isNotEmpty()) {
            // Returns the first purchase with the winback product id. Otherwise it returns
            // Completable.complete() as the "none" marker.
            t.firstOrNull { it.productId == "com.fenriro.beauty.winback" } ?: Completable.complete()
        } else {
            Completable.complete()
        }
    }
}
