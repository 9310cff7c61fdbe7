/*
 * Two fixed surface ratios: H4W3 stores 4f/3f (about 1.333), and FullScreen stores 0f.
 */
package com.fenriro.beauty.domain.entity

sealed class SurfaceAspectRatio(open val value: Float) {
    object H4W3 : SurfaceAspectRatio(4f / 3f)
    object FullScreen : SurfaceAspectRatio(0f)
}
