package com.fenriro.beauty.presentation.ui.fragment

import kotlin.jvm.internal.Lambda

class SliderTutorialAction(private val parent: SliderTutorialRunnable) : Function0<Unit>, Lambda<Unit>(0) {
    override fun invoke() {
        // Forwards the runnable's visible flag to the fragment's dots animation.
        this.parent.owner.setDotsAnimationVisible(this.parent.visible)
    }
}
