/*
 * Feature entry whose premium flag alone can change after construction.
 */
package com.fenriro.beauty.domain.entity

data class BeautyFeatureItem(
    val id: String,
    val title: String,
    var isPremium: Boolean
)
