/*
 * Describes an image by path, stored width and height, and orientation, and derives its upright
 * dimensions.
 */
package com.fenriro.beauty.domain.entity

data class ImageAttrs(
    val path: String,
    val width: Int,
    val height: Int,
    val orientation: Orientation
) {
    /**
     * A quarter turn swaps the axes, so a 4000x3000 image at DEG_90 gives realWidth 3000 and
     * realHeight 4000.
     */
    val isImageRotated: Boolean = orientation == Orientation.DEG_90 || orientation == Orientation.DEG_270
    val realWidth = if (isImageRotated) height else width
    val realHeight = if (isImageRotated) width else height

    enum class Orientation {
        DEG_0,
        DEG_90,
        DEG_180,
        DEG_270
    }
}
