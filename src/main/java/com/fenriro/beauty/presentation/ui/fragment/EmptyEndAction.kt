/*
 * A zero-argument callback that does nothing, usable where an end action is required.
 */
package com.fenriro.beauty.presentation.ui.fragment

import kotlin.jvm.internal.Lambda

object EmptyEndAction : Function0<Unit>, Lambda<Unit>(0) {
    override fun invoke() { }
}
