/*
 * Payload sent to report a completed in-app purchase for one device.
 */
package com.fenriro.beauty.data.source.api.model

data class ApiInAppRequest(
    val deviceId: String,
    val productId: String,
    val orderId: String,
    val packageName: String,
    val purchaseTime: Long,
    val purchaseToken: String
)
