// Stand-in for the Fenriro face-effect SDK (com.fenriro.sdk), whose native renderer and camera are not rebuilt: only what this app calls.
package com.fenriro.sdk.effect_player

/**
 * Told on the render thread after every rendered frame. Durations are in seconds between two
 * frames of that stage: [instant] for the latest frame, [averaged] over the latest frames.
 */
interface FrameDurationListener {
    fun onRecognizerFrameDurationChanged(instant: Float, averaged: Float)

    fun onCameraFrameDurationChanged(instant: Float, averaged: Float)

    fun onRenderFrameDurationChanged(instant: Float, averaged: Float)
}
