/*
 * Five purchase-flow actions as plain constants, with no label or other data.
 */
package com.fenriro.beauty.domain.entity

enum class PurchaseAction {
    PURCHASE,
    LIMITED_VERSION,
    CLOSE,
    CANCEL,
    BACK
}
