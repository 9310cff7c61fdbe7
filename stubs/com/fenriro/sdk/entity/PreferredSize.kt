// Stand-in for the Fenriro face-effect SDK (com.fenriro.sdk), whose native renderer and camera are not rebuilt: only what this app calls.
package com.fenriro.sdk.entity

import android.util.Size
import com.fenriro.sdk.utils.HardwareClass

/**
 * Largest effect size worth rendering on a device of each hardware class.
 */
enum class PreferredSize(val maxSize: Size) {
    SD(Size(540, 960)),
    HD(Size(720, 1280)),
    FULL_HD(Size(1080, 1920));

    companion object {
        fun getForHardwareClass(hardwareClass: HardwareClass): PreferredSize = when (hardwareClass) {
            HardwareClass.LOW -> SD
            HardwareClass.MEDIUM -> HD
            HardwareClass.HIGH -> FULL_HD
        }
    }
}
