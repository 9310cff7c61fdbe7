/*
 * Subscription billing intervals, each paired with a capitalized display title.
 */
package com.fenriro.billing.entity

enum class SubscriptionType(val title: String) {
    YEAR("Yearly"),
    MONTH("Monthly"),
    WEEK("Weekly");
}
