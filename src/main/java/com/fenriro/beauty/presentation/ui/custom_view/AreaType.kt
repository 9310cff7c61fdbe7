/*
 * Names an area shape: an ellipse with a thickness, or a circle with a radius.
 */
package com.fenriro.beauty.presentation.ui.custom_view

import java.io.Serializable

sealed class AreaType : Serializable {
    class Ellipse(val thickness: Float = 0f) : AreaType()
    class Circle(val radius: Float = 0f) : AreaType()
}
