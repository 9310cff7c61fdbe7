/*
 * Mutable data class holding an effect's update progress; it starts at zero, incomplete, with no
 * error.
 */
package com.fenriro.beauty.domain.entity

data class EffectResourceUpdateState(
    var effectName: String,
    var progress: Int = 0,
    var complete: Boolean = false,
    var error: Throwable? = null
)
