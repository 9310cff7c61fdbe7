/*
 * Pairs a MenuFeature with an optional item name, which defaults to null.
 */
package com.fenriro.beauty.domain.entity

data class MenuSelectedItem(
    val feature: MenuFeature,
    val itemName: String? = null
)
