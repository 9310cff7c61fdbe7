/*
 * Camera facing options, NONE included, each with a title string.
 */
package com.fenriro.beauty.domain.entity

enum class CameraFacing(val title: String) {
    NONE("None"),
    FRONT("Front"),
    BACK("Back")
}
