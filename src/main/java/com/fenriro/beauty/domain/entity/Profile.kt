/*
 * Bundles device identity, time and geo zones, model, platform and app version with analytics info
 * and the user's analytics consent flag.
 */
package com.fenriro.beauty.domain.entity

data class Profile(
    val deviceId: String,
    val timeZone: String,
    val geoZone: String,
    val deviceModel: String,
    val platform: String,
    val applicationVersion: String,
    val analyticsInfo: AnalyticsInfo,
    /**
     * Whether the user allows analytics data collection
     */
    val isAnalyticsCollectionEnabled: Boolean
)
