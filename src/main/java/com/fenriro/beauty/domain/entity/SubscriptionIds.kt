/*
 * Holds an experiment id and a screens bundle id alongside a nested Data record of seven non-null
 * string ids; as data classes, both get value equality and copy.
 */
package com.fenriro.beauty.domain.entity

data class SubscriptionIds(
    val experimentId: String,
    val subscriptionScreensBundleId: String,
    val data: Data,
) {
    data class Data(
        val onboardingDefault: String,
        val onboardingTrial: String,
        val mainSubscriptionScreenTop: String,
        val mainSubscriptionScreenBottom: String,
        val defaultSubscriptionScreenTop: String,
        val defaultSubscriptionScreenBottom: String,
        val default: String,
    )
}
