// Stand-in for the Fenriro face-effect SDK (com.fenriro.sdk), whose native renderer and camera are not rebuilt: only what this app calls.
package com.fenriro.sdk.effect_player

/**
 * Clockwise turn that makes an image upright.
 */
enum class CameraOrientation {
    DEG_0,
    DEG_90,
    DEG_180,
    DEG_270
}
