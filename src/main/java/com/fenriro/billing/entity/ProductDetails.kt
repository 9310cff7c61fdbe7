package com.fenriro.billing.entity

/**
 * Currency code and micros default to empty strings and period to null when not supplied.
 */
data class ProductDetails(
        val productId: String,
        val price: String,
        val title: String,
        val description: String,
        val subscriptionType: SubscriptionType?,
        val freeTrialDays: Int,
        val priceCurrencyCode: String = "",
        val priceAmountMicros: String = "",
        val subscriptionPeriod: Period? = null
)
