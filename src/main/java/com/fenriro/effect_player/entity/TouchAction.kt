/*
 * Four touch phases: began, ended, moved and canceled.
 */
package com.fenriro.effect_player.entity

enum class TouchAction {
    BEGAN,
    ENDED,
    MOVED,
    CANCELED
}
