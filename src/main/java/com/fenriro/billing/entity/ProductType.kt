/*
 * Product kinds, each paired with a lowercase string key kept module-internal.
 */
package com.fenriro.billing.entity

enum class ProductType(internal var key: String) {
    INAPP("inapp"),
    SUBSCRIPTION("subs")
}
