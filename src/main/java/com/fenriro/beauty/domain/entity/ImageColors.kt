/*
 * Holds top and bottom color ints; array lists them in that order.
 */
package com.fenriro.beauty.domain.entity

data class ImageColors(
    val top: Int,
    val bottom: Int
) {
    val array = intArrayOf(top, bottom)
}
