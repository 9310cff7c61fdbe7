/*
 * When invoked, passes the parent runnable's visible flag to the fragment's
 * setDotsAnimationVisible.
 */
package com.fenriro.beauty.presentation.ui.fragment

import kotlin.jvm.internal.Lambda

internal class SliderTutorialAction(private val parent: SetSliderTutorialVisibleRunnable) : Function0<Unit>, Lambda<Unit>(0) {
    override fun invoke() {
        this.parent.fragment.setDotsAnimationVisible(this.parent.visible)
    }
}
