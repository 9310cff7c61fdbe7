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
) {
    /**
     * Details the app states itself, without asking the store: the screen and benefits ids take
     * the places of title and description.
     */
    constructor(
            productId: String,
            price: String,
            screenId: String,
            benefitsId: String,
            subscriptionType: SubscriptionType?,
            trialDays: Int
    ) : this(productId, price, screenId, benefitsId, subscriptionType, trialDays, "", "", null)
}
