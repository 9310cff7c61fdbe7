/*
 * Serializable vertical placement of the arrow relative to the highlight rect, stored in fragment
 * arguments.
 */
package com.fenriro.beauty.presentation.ui.fragment

import java.io.Serializable

sealed class VerticalAlignment : Serializable {

    object TOP : VerticalAlignment()
    object MIDDLE : VerticalAlignment()
    object BOTTOM : VerticalAlignment()
}
