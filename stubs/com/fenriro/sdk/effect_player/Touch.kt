// Stand-in for the Fenriro face-effect SDK (com.fenriro.sdk), whose native renderer and camera are not rebuilt: only what this app calls.
package com.fenriro.sdk.effect_player

/**
 * One pointer on the effect: [x] and [y] from -1 to 1 with y pointing up, [id] the pointer id.
 */
class Touch(val x: Float, val y: Float, val id: Long)
