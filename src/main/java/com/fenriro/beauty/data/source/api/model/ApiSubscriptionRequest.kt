/*
 * Payload sent for server-side validation of a store subscription purchase token.
 */
package com.fenriro.beauty.data.source.api.model

data class ApiSubscriptionRequest(
    val deviceId: String,
    val packageName: String,
    val subscriptionId: String,
    val token: String,
    val source: String,
    val country: String,
    val osVersion: String
)
