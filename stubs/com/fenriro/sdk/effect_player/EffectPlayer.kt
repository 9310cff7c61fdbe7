// Stand-in for the Fenriro face-effect SDK (com.fenriro.sdk), whose native renderer and camera are not rebuilt: only what this app calls.
package com.fenriro.sdk.effect_player

import com.fenriro.sdk.utils.HardwareClass
import java.util.concurrent.CopyOnWriteArrayList
import unnamed.SdkUtils

/**
 * The player behind FenriroSdkManager.effectPlayer: it holds the listeners that the renderer
 * tells about every frame it draws.
 */
class EffectPlayer internal constructor() {

    internal val faceNumberListeners = CopyOnWriteArrayList<FaceNumberListener>()
    internal val frameDurationListeners = CopyOnWriteArrayList<FrameDurationListener>()

    fun addFaceNumberListener(listener: FaceNumberListener) {
        faceNumberListeners.addIfAbsent(listener)
    }

    fun addFrameDurationListener(listener: FrameDurationListener) {
        frameDurationListeners.addIfAbsent(listener)
    }

    /**
     * Neural-network features want more than a low-class device.
     */
    fun isDeviceNnCompatible(): Boolean = SdkUtils.getHardwareClass() != HardwareClass.LOW
}
