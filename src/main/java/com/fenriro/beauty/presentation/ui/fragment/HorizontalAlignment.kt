/*
 * Gives three horizontal alignment choices as singleton subtypes, and is Serializable so they can
 * go into a Bundle.
 */
package com.fenriro.beauty.presentation.ui.fragment

import java.io.Serializable

sealed class HorizontalAlignment : Serializable {

    object START : HorizontalAlignment()
    object MIDDLE : HorizontalAlignment()
    object END : HorizontalAlignment()
}
