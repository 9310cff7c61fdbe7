/*
 * Adapts a plain callback to an animator listener, running the given action when the animation it
 * is attached to ends.
 */
package com.fenriro.beauty.presentation.ui.fragment

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator

class ResetViewTransformationListener(private val action: Function0<Unit>, positionAnimatorX: ObjectAnimator?, positionAnimatorY: ObjectAnimator?, scaleAnimatorX: ObjectAnimator?, scaleAnimatorY: ObjectAnimator?, rotateAnimator: ObjectAnimator?) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator?) {
        // Also reached after cancel(), because Android reports an end after a cancellation.
        this.action.invoke()
    }
}
