package com.fenriro.beauty

import android.animation.ValueAnimator
import android.view.View

private const val DEFAULT_ALPHA_ANIMATION_DURATION = 300L

/**
 * Makes the view visible and fades it in to full opacity after [additionalDelay]. A view that was
 * not visible starts from transparent; a running fade is taken over from its current alpha.
 * [endAction] runs once the fade has finished (not if another fade cancels it).
 */
fun View.showWithAlpha(
    animationDuration: Long = DEFAULT_ALPHA_ANIMATION_DURATION,
    additionalDelay: Long = 0L,
    endAction: (() -> Unit)? = null
) {
    animate().cancel()
    if (visibility != View.VISIBLE) {
        alpha = 0f
        visibility = View.VISIBLE
    }
    animate()
        .alpha(1f)
        .setDuration(animationDuration)
        .setStartDelay(additionalDelay)
        .withEndAction { endAction?.invoke() }
        .start()
}

/**
 * Fades the view out after [additionalDelay], then hides it (GONE) and restores its alpha, so a
 * later plain show() makes it fully visible again. A view that is not visible stays as it is.
 * [endAction] runs when the view is hidden (not if another fade cancels the animation).
 */
fun View.hideWithAlpha(
    animationDuration: Long = DEFAULT_ALPHA_ANIMATION_DURATION,
    additionalDelay: Long = 0L,
    endAction: (() -> Unit)? = null
) {
    animate().cancel()
    if (visibility != View.VISIBLE) {
        endAction?.invoke()
        return
    }
    animate()
        .alpha(0f)
        .setDuration(animationDuration)
        .setStartDelay(additionalDelay)
        .withEndAction {
            visibility = View.GONE
            alpha = 1f
            endAction?.invoke()
        }
        .start()
}

/**
 * Changes the view's layout height to [height] pixels over [duration] ms, starting from its current
 * height. A zero duration sets the height at once.
 */
fun View.animateHeight(height: Int, duration: Long) {
    val startHeight = layoutParams.height.takeIf { it >= 0 } ?: this.height
    if (duration <= 0L || startHeight == height) {
        layoutParams = layoutParams.apply { this.height = height }
        return
    }
    ValueAnimator.ofInt(startHeight, height).apply {
        this.duration = duration
        addUpdateListener { animator ->
            layoutParams = layoutParams.apply { this.height = animator.animatedValue as Int }
        }
        start()
    }
}
