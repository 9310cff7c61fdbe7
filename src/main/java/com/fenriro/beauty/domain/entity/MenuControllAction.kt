/*
 * Maps each menu control action to its display label string.
 */
package com.fenriro.beauty.domain.entity

enum class MenuControllAction(val value: String) {
    CAMERA("Camera"),
    SETTINGS("Settings"),
    GALLERY("Gallery")
}
