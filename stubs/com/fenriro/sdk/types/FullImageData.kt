// Stand-in for the Fenriro face-effect SDK (com.fenriro.sdk), whose native renderer and camera are not rebuilt: only what this app calls.
package com.fenriro.sdk.types

import android.graphics.Bitmap
import com.fenriro.sdk.effect_player.CameraOrientation

/**
 * A whole image for the SDK, with the [orientation] that makes it upright.
 */
class FullImageData(val bitmap: Bitmap, val orientation: Orientation) {

    /**
     * The image is turned clockwise by [cameraOrientation] plus [extraRotation] degrees, then
     * flipped left to right when [mirrored].
     */
    class Orientation(
        val cameraOrientation: CameraOrientation,
        val mirrored: Boolean = false,
        val extraRotation: Int = 0
    )
}
