/*
 * Hosts the parallax capture screen as a Moxy view: it sizes the record controls from the app's
 * layout provider, forwards touches and clicks to ParallaxPresenter, and applies the presenter's
 * callbacks to its views. Holding the record button starts recording, and lifting or cancelling
 * stops it. Each callback looks views up through requireView, so it throws if no view exists.
 * onDestroyView cancels the facing-button spin first.
 */
package com.fenriro.beauty.parallax

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.fenriro.beauty.App
import com.fenriro.beauty.R
import com.fenriro.beauty.hideWithAlpha
import com.fenriro.beauty.performHapticFeedback
import com.fenriro.beauty.presentation.ui.fragment.BaseFragment
import com.fenriro.beauty.setOnSingleClickListener
import com.fenriro.beauty.setVisible
import com.fenriro.beauty.showWithAlpha

class ParallaxFragment : BaseFragment(), ParallaxView {

    /**
     * Filled by the generated binder, which calls providePresenter.
     */
    @InjectPresenter
    override lateinit var presenter: ParallaxPresenter

    /**
     * Spins the facing button from 180 to 0 degrees in 400 ms at constant speed; each frame looks
     * the button up through the nullable view, so frames with no view do nothing.
     */
    val rotationAnimator =
        ValueAnimator.ofFloat(180f, 0f).apply {
            duration = 400L
            interpolator = LinearInterpolator()
            addUpdateListener {
                view?.findViewById<ImageButton>(R.id.facingButton)?.rotation =
                    it.animatedValue as Float
            }
        }

    @ProvidePresenter
    fun providePresenter(): ParallaxPresenter {
        return App.appComponent.provideParallaxPresenter()
    }

    override val layoutRes: Int = R.layout.fragment_parallax

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sizes are set in code from the provider, overriding the sizes in the layout file.
        val layoutSizeProvider = App.appComponent.provideLayoutSizeProvider()
        requireView().findViewById<ConstraintLayout>(R.id.recordButtonLayout).apply {
            layoutParams.height = layoutSizeProvider.beautyBottomButtonsHeight
        }
        requireView().findViewById<View>(R.id.recordButton).apply {
            layoutParams.width = layoutSizeProvider.takeButtonSizeLarge
            layoutParams.height = layoutSizeProvider.takeButtonSizeLarge
        }
        // Returning true consumes ACTION_DOWN, which keeps the later UP or CANCEL coming to this
        // button; other actions such as MOVE are ignored.
        requireView().findViewById<View>(R.id.recordButton).setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    scaleRecordButton(true)
                    v.performHapticFeedback()
                    presenter.onStartRecordPressed()
                }

                // CANCEL is treated like UP, so the button shrinks and the presenter is told to
                // stop even when a parent intercepts the gesture.
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    scaleRecordButton(false)
                    presenter.onStopRecordPressed()
                }
            }
            true
        }
        requireView().findViewById<ImageButton>(R.id.facingButton).setOnSingleClickListener {
            rotationAnimator.start()
            presenter.onFacingClick()
        }
        requireView().findViewById<ImageButton>(R.id.backToMenuButton).setOnSingleClickListener {
            presenter.onBackClick()
        }
        requireView().findViewById<TextView>(R.id.retryButton).setOnSingleClickListener {
            presenter.onRetryClick()
        }
        requireView().findViewById<FrameLayout>(R.id.parallaxErrorLayoyt).setOnSingleClickListener {
            presenter.onRetryClick()
        }
        requireView().findViewById<ImageButton>(R.id.tutorialButton).setOnSingleClickListener {
            presenter.onTutorialClick()
        }
    }

    override fun setViewVerticalRotation(rotation: Float) {
        // The value is negated, so a reported 30 turns the image to -30.
        requireView().findViewById<RotationImage>(R.id.circleView).currentRotation = -rotation
    }

    override fun setErrorVisible(visible: Boolean) {
        with(requireView().findViewById<FrameLayout>(R.id.parallaxErrorLayoyt)) {
            if (visible) showWithAlpha() else hideWithAlpha()
        }
    }

    override fun setImageProgressVisible(visible: Boolean) {
        // The two states are exclusive: visible=true hides the image and aim and shows the
        // progress layout, and false does the reverse.
        requireView().findViewById<RotationImage>(R.id.circleView).setVisible(!visible)
        requireView().findViewById<ImageView>(R.id.aimView).setVisible(!visible)
        requireView().findViewById<FrameLayout>(R.id.imageProgressLayout).setVisible(visible)
        // The Lottie animation runs only while the progress shows; on hide it is paused, not
        // reset.
        if (visible) {
            requireView().findViewById<LottieAnimationView>(R.id.progressLottieView).playAnimation()
        } else {
            requireView().findViewById<LottieAnimationView>(R.id.progressLottieView)
                .pauseAnimation()
        }
    }

    override fun setFacingButtonEnabled(enabled: Boolean) {
        requireView().findViewById<ImageButton>(R.id.facingButton).isEnabled = enabled
    }

    override fun setHintViewsVisible(visible: Boolean) {
        // All five fade together, including the facing, tutorial and back buttons, not only the
        // hint texts.
        val viewsToCheck = arrayOf<View>(
            requireView().findViewById<TextView>(R.id.topHintText),
            requireView().findViewById<TextView>(R.id.bottomHintText),
            requireView().findViewById<ImageButton>(R.id.facingButton),
            requireView().findViewById<ImageButton>(R.id.tutorialButton),
            requireView().findViewById<ImageButton>(R.id.backToMenuButton)
        )
        viewsToCheck.forEach {
            if (visible) it.showWithAlpha() else it.hideWithAlpha()
        }
    }

    override fun setVideoProgressVisible(visible: Boolean) {
        requireView().findViewById<ProgressBar>(R.id.recordingProgressBar).setVisible(visible)
    }

    override fun setRecordingProgress(progress: Int) {
        val progressBar = requireView().findViewById<ProgressBar>(R.id.recordingProgressBar)
        // Haptics fire only on an exact match: with max 100, progress 50 and 100 tick, but a jump
        // from 49 to 51 gives none.
        when (progress) {
            progressBar.max / 2 -> progressBar.performHapticFeedback()
            progressBar.max -> progressBar.performHapticFeedback()
            else -> {}
        }
        progressBar.progress = progress
    }

    fun scaleRecordButton(up: Boolean) {
        // Scales to 120% while pressed and back to 100% on release, using the animator's default
        // duration.
        val scale = if (up) 1.2f else 1f
        requireView().findViewById<View>(R.id.recordButton)
            .animate()
            .scaleX(scale)
            .scaleY(scale)
            .start()
    }

    override fun onDestroyView() {
        // The animator is a field, so it outlives each view; cancelling stops its updates once the
        // view is gone.
        rotationAnimator.cancel()
        super.onDestroyView()
    }
}
