/*
 * Lists ten menu features, each carrying a display label string.
 */
package com.fenriro.beauty.domain.entity

enum class MenuFeature(val value: String) {
    PREMIUM("Premium"),
    /**
     * The label differs from the constant name here: PARALLAX reads "3D Photo".
     */
    PARALLAX("3D Photo"),
    PORTRAITS("Portrait"),
    TOOLS("Retouch"),
    MAKEUP("Makeup"),
    EYES("Eyes"),
    LIPS("Lips"),
    HAIR("Hair"),
    EFFECTS("Effects"),
    BACKDROPS("Backdrop")
}
