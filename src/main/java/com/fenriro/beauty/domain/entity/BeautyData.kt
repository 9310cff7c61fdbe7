/*
 * Bundles a beauty percentage, a custom flag and six integer adjustment settings.
 */
package com.fenriro.beauty.domain.entity

data class BeautyData(
    val beautyPercent: Int,
    val isCustomBeauty: Boolean,
    val morphCheeks: Int,
    val morphEyes: Int,
    val morphNose: Int,
    val skinSoft: Int,
    val softlightAlpha: Int,
    val teethWhitening: Int
)
