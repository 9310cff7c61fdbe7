package com.fenriro.effect_player.entity

/**
 * Additional data for gradient index.
 */
data class GradientIndex (val idx: Long, val flip: Boolean)
