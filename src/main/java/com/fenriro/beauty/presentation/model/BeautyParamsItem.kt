/*
 * A beauty-parameter entry identified by key, with premium flag and type.
 */
package com.fenriro.beauty.presentation.model

data class BeautyParamsItem(
    val key: String,
    val isPremium: Boolean,
    val type: Type
) {
    enum class Type {
        AUTO, CUSTOM
    }
}
