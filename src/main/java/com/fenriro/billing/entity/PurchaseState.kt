package com.fenriro.billing.entity

/**
 * The order follows the billing library's state codes, so a code is the index of its state:
 * 0 unspecified, 1 purchased, 2 pending.
 */
enum class PurchaseState {
    UNSPECIFIED_STATE,
    PURCHASED,
    PENDING
}
