/*
 * Overlay whose congratulation animation is driven entirely by visibility changes. Construction
 * inflates the layout into this view and paints a blur background color. Making it visible starts
 * the background Lottie animation and passes the four lock views to hideWithAlpha with staggered
 * delays; only the fourth call's trailing lambda calls animationShownListener. Any other
 * visibility, GONE or INVISIBLE, cancels the animation and shows the locks again, so the sequence
 * can rerun on the next show. Set the listener before showing the view, since it is read only when
 * that callback runs.
 */
package com.fenriro.beauty.presentation.ui.custom_view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.fenriro.beauty.R
import com.fenriro.beauty.hideWithAlpha
import com.fenriro.beauty.inflate
import com.fenriro.beauty.show
import kotlinx.android.synthetic.main.layout_congrats.view.*

class CongratsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    // Each lock's delay is 200 ms longer than the one before, from 800 ms for the first to 1400 ms
    // for the fourth, and all four share the 500 ms duration.
    companion object {
        private const val ADDITIONAL_ALPHA_DELAY_FIRST = 800L
        private const val ADDITIONAL_ALPHA_DELAY_SECOND = 1000L
        private const val ADDITIONAL_ALPHA_DELAY_THIRD = 1200L
        private const val ADDITIONAL_ALPHA_DELAY_FOURTH = 1400L
        private const val ALPHA_ANIMATION_DURATION = 500L
    }

    // Called only from the fourth lock's hideWithAlpha callback; null means nothing is notified.
    var animationShownListener: (() -> Unit)? = null

    init {
        inflate(R.layout.layout_congrats, true)
        setBackgroundColor(ContextCompat.getColor(context, R.color.blur))
    }

    fun setDescriptionText(@StringRes textId: Int) {
        descriptionTextView.setText(textId)
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        if (visibility == View.VISIBLE) {
            congratsBackgroundLottieView.playAnimation()
            lock1LottieView.hideWithAlpha(
                animationDuration = ALPHA_ANIMATION_DURATION,
                additionalDelay = ADDITIONAL_ALPHA_DELAY_FIRST,
            )
            lock2LottieView.hideWithAlpha(
                animationDuration = ALPHA_ANIMATION_DURATION,
                additionalDelay = ADDITIONAL_ALPHA_DELAY_SECOND,
            )
            lock3LottieView.hideWithAlpha(
                animationDuration = ALPHA_ANIMATION_DURATION,
                additionalDelay = ADDITIONAL_ALPHA_DELAY_THIRD,
            )
            lock4LottieView.hideWithAlpha(
                animationDuration = ALPHA_ANIMATION_DURATION,
                additionalDelay = ADDITIONAL_ALPHA_DELAY_FOURTH,
            ) {
                animationShownListener?.invoke()
            }
        } else {
            // Cancels rather than letting the background animation run while hidden, and show()
            // puts back locks that a previous display faded out.
            congratsBackgroundLottieView.cancelAnimation()
            lock1LottieView.show()
            lock2LottieView.show()
            lock3LottieView.show()
            lock4LottieView.show()
        }
    }
}
