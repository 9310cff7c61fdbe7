/*
 * Holds a single analytics identifier string, compared by value.
 */
package com.fenriro.beauty.domain.entity

data class AnalyticsInfo(
    val amplitudeId: String
)
