/*
 * Pairs a path with a Float distance; getPortraitsIndexes returns lists of these.
 */
package com.fenriro.effect_player.entity

data class PortraitIndex(
    val path: String,
    val distance: Float
)
