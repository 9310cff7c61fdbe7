/*
 * Mutable data class pairing a name with its isParamTried flag; equality compares both fields.
 */
package com.fenriro.beauty.domain.entity

data class EffectParamState(
    var name: String,
    var isParamTried: Boolean
)
