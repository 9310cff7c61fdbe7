// Stand-in for the Fenriro face-effect SDK (com.fenriro.sdk), whose native renderer and camera are not rebuilt: only what this app calls.
package com.fenriro.sdk.utils

/**
 * How capable the device is, from its processor count (see unnamed.SdkUtils.getHardwareClass).
 */
enum class HardwareClass {
    LOW,
    MEDIUM,
    HIGH
}
