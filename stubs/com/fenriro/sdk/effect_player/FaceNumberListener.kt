// Stand-in for the Fenriro face-effect SDK (com.fenriro.sdk), whose native renderer and camera are not rebuilt: only what this app calls.
package com.fenriro.sdk.effect_player

/**
 * Told on the render thread when the number of faces found in the camera frames changes.
 */
interface FaceNumberListener {
    fun onFaceNumberChanged(count: Int)
}
