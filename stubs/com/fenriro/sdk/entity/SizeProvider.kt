// Stand-in for the Fenriro face-effect SDK (com.fenriro.sdk), whose native renderer and camera are not rebuilt: only what this app calls.
package com.fenriro.sdk.entity

import android.util.Size

/**
 * Gives the watermark's size in an output image of [viewportSize].
 */
interface SizeProvider {
    fun provide(viewportSize: Size): Size
}
