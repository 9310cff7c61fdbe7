/*
 * Runs when the save-button highlight ends and shows or hides the save button's Lottie view
 * according to the parent's visible flag; it is skipped if the fragment's view is gone.
 */
package com.fenriro.beauty.presentation.ui.fragment

import com.airbnb.lottie.LottieAnimationView
import com.fenriro.beauty.R
import com.fenriro.beauty.setAnimationVisible
import kotlin.jvm.internal.Lambda

class SaveButtonLottieVisibilityAction(private val parent: SaveButtonTutorialRunnable) : Function0<Unit>, Lambda<Unit>(0) {
    override fun invoke() {
        this.parent.owner.view?.findViewById<LottieAnimationView>(R.id.saveButtonLottieView)?.setAnimationVisible(this.parent.visible)
    }
}
