/*
 * Immutable record of one purchase: product, order, package, time, state, token and renewal flag.
 */
package com.fenriro.billing.entity

data class Purchase(
        val productId: String,
        val orderId: String,
        val packageName: String,
        val purchaseTime: Long,
        val purchaseState: PurchaseState,
        val purchaseToken: String,
        val autoRenewing: Boolean
)
