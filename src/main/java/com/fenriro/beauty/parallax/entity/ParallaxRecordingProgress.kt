/*
 * Recording progress as a whole-number percentage plus a completion flag.
 */
package com.fenriro.beauty.parallax.entity

data class ParallaxRecordingProgress(
    val percentProgress: Int,
    val completed: Boolean
)
