/*
 * Subscription validation result, including trial flag and remaining expiry in milliseconds.
 */
package com.fenriro.beauty.data.source.api.model

data class ApiSubscriptionResponse(
    val status: String,
    val isTrialPeriod: Boolean,
    val serverTime: Long,
    val activeSubscriptionExpiresInMs: Long
)
