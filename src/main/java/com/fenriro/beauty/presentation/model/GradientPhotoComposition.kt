/*
 * Three photo composition layouts, each carrying a string: Centered, Horizontal or Vertical.
 */
package com.fenriro.beauty.presentation.model

enum class GradientPhotoComposition(val value:String) {
    PhotoComposition_1("Centered"),
    PhotoComposition_2("Horizontal"),
    PhotoComposition_3("Vertical")
}
