/*
 * Runs when the makeup-item highlight ends and shows or hides the feature Lottie view according to
 * the parent's visible flag; it does nothing if the fragment's view is gone.
 */
package com.fenriro.beauty.presentation.ui.fragment

import com.airbnb.lottie.LottieAnimationView
import com.fenriro.beauty.R
import com.fenriro.beauty.setVisibleWithAlpha
import kotlin.jvm.internal.Lambda

class MakeupsLottieVisibilityAction(private val parent: MakeupsItemsTutorialRunnable) : Function0<Unit>, Lambda<Unit>(0) {
    override fun invoke() {
        this.parent.owner.view?.findViewById<LottieAnimationView>(R.id.beautyFeatureLottieView)?.setVisibleWithAlpha(this.parent.visible)
    }
}
