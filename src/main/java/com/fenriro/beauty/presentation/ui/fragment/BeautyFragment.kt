/*
 * Implements the camera screen's view for an MVP presenter. It forwards button clicks, the
 * microphone toggle and volume-key presses to BeautyPresenter, and it applies the presenter's
 * view-state calls to the widgets. Pixel sizes come from layoutSizeProvider: initViewSizes sets
 * the starting layout, and setBeautyToolsVisible animates between the tools-hidden and tools-shown
 * sizes. beautyParamsAnimDuration is reset to zero on every view creation, so the first tools
 * transition jumps straight to its end state. Later transitions animate. Animators held in fields
 * are cancelled in onDestroyView.
 */
package com.fenriro.beauty.presentation.ui.fragment

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.fenriro.beauty.App
import com.fenriro.beauty.R
import com.fenriro.beauty.animateHeight
import com.fenriro.beauty.hideWithAlpha
import com.fenriro.beauty.isVisible
import com.fenriro.beauty.performHapticFeedback
import com.fenriro.beauty.setOnSingleClickListener
import com.fenriro.beauty.setVisible
import com.fenriro.beauty.show
import com.fenriro.beauty.hide
import com.fenriro.beauty.showWithAlpha
import com.fenriro.beauty.presentation.presenter.BeautyPresenter
import com.fenriro.beauty.presentation.view.BeautyView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import kotlin.math.roundToInt

class BeautyFragment : BaseBeautyFragment(), BeautyView {

    /**
     * Filled in by the MVP library through BeautyFragmentPresentersBinder, which obtains the
     * instance from providePresenter.
     */
    @InjectPresenter
    override lateinit var presenter: BeautyPresenter

    /**
     * Zero after onViewCreated and 150 ms after any setBeautyToolsVisible call. The same value
     * also times the alpha fades of the gallery and tools buttons and the tools background height.
     */
    private var beautyParamsAnimDuration = 0L
    /**
     * Holds the running tools transition so that a new call can stop it before starting another,
     * and so that onDestroyView can stop it.
     */
    private var currentAnimatorSet: AnimatorSet? = null
    /**
     * Changed only through setVolumeButtonEnabled and read by onVolumePressed.
     */
    private var volumeButtonEnabled = true
    /**
     * Created once per fragment instance, so it outlives each view. Every frame looks the button
     * up through the nullable view, which makes a frame without a view do nothing. It spins the
     * facing button from 180° back to 0° in 400 ms.
     */
    private val facingAnimator = ValueAnimator.ofFloat(180f, 0f).apply {
        duration = 400
        interpolator = LinearInterpolator()
        addUpdateListener {
            view?.findViewById<ImageButton>(R.id.facingButton)?.apply {
                rotation = it.animatedValue as Float
            }
        }
    }

    override val layoutRes = R.layout.fragment_beauty

    /**
     * The take buttons start at the large size, which is the same state
     * setBeautyToolsVisible(false) ends in. progressLayout is padded so that it sits between the
     * top buttons and the tools area.
     */
    override fun initViewSizes() {
        super.initViewSizes()
        requireView().findViewById<FrameLayout>(R.id.progressLayout).setPadding(
            0,
            layoutSizeProvider.beautyTopButtonsHeight,
            0,
            layoutSizeProvider.beautyToolsHeight
        )
        requireView().findViewById<FrameLayout>(R.id.takeButtonLayout).apply {
            layoutParams.height = layoutSizeProvider.beautyBottomButtonsHeight
        }
        requireView().findViewById<View>(R.id.takePhotoView).apply {
            layoutParams.width = layoutSizeProvider.takeButtonSizeLarge
            layoutParams.height = layoutSizeProvider.takeButtonSizeLarge
        }
        requireView().findViewById<View>(R.id.takeVideoView).apply {
            layoutParams.width = layoutSizeProvider.takeButtonSizeLarge
            layoutParams.height = layoutSizeProvider.takeButtonSizeLarge
        }
        requireView().findViewById<ImageButton>(R.id.galleryButton).apply {
            layoutParams.width = layoutSizeProvider.galleryButtonSize
            layoutParams.height = layoutSizeProvider.galleryButtonSize
        }
        requireView().findViewById<ImageView>(R.id.beautyToolsButton).apply {
            layoutParams.width = layoutSizeProvider.galleryButtonSize
            layoutParams.height = layoutSizeProvider.galleryButtonSize
        }
    }

    /**
     * Stops animations whose update listeners reach the view, including the tools set, whose
     * listeners call requireView().
     */
    override fun onDestroyView() {
        super.onDestroyView()
        facingAnimator.cancel()
        currentAnimatorSet?.cancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Ensures the first setBeautyToolsVisible for this view applies its sizes instantly rather
        // than animating from the layout's defaults.
        beautyParamsAnimDuration = 0L
        // Limits the shutter flash to the area between the top buttons and the tools area,
        // matching progressLayout's padding.
        requireView().findViewById<View>(R.id.shutterView).apply {
            layoutParams = (layoutParams as ViewGroup.MarginLayoutParams).apply {
                topMargin = layoutSizeProvider.beautyTopButtonsHeight
                bottomMargin = layoutSizeProvider.beautyToolsHeight
            }
        }

        requireView().findViewById<ImageButton>(R.id.backToMenuButton).setOnSingleClickListener {
            presenter.onBackClick()
        }
        requireView().findViewById<Button>(R.id.debugButton).setOnSingleClickListener {
            presenter.onDebugClick()
        }
        // Each click handler re-fetches its view through the nullable view, gives haptic feedback,
        // and then notifies the presenter. Here the rotation starts before the presenter is told.
        requireView().findViewById<ImageButton>(R.id.facingButton).setOnSingleClickListener {
            this@BeautyFragment.view?.findViewById<ImageButton>(R.id.facingButton)?.performHapticFeedback()
            facingAnimator.start()
            presenter.onFacingClick()
        }
        requireView().findViewById<ImageButton>(R.id.galleryButton).setOnSingleClickListener {
            this@BeautyFragment.view?.findViewById<ImageButton>(R.id.galleryButton)?.performHapticFeedback()
            presenter.onGalleryClick()
        }
        requireView().findViewById<View>(R.id.takePhotoView).setOnSingleClickListener {
            this@BeautyFragment.view?.findViewById<View>(R.id.takePhotoView)?.performHapticFeedback()
            presenter.onTakePhotoClick()
        }
        requireView().findViewById<View>(R.id.takeVideoView).setOnSingleClickListener {
            this@BeautyFragment.view?.findViewById<View>(R.id.takeVideoView)?.performHapticFeedback()
            presenter.onTakeVideoClick()
        }
        // Passes true only when tryBeautyView exists and is currently visible.
        requireView().findViewById<ImageView>(R.id.beautyToolsButton).setOnSingleClickListener {
            this@BeautyFragment.view?.findViewById<ImageView>(R.id.beautyToolsButton)?.performHapticFeedback()
            presenter.onBeautyToolsClick(
                this@BeautyFragment.view?.findViewById<ImageView>(R.id.tryBeautyView)?.isVisible == true
            )
        }
        // Requests the opposite of the button's current selected state without changing the button
        // itself; the selection changes only when setHQSwitch is called.
        requireView().findViewById<TextView>(R.id.hqButton).setOnSingleClickListener {
            this@BeautyFragment.view?.findViewById<TextView>(R.id.hqButton)?.performHapticFeedback()
            presenter.onHQSwitchChange(!requireView().findViewById<TextView>(R.id.hqButton).isSelected)
        }
        requireView().findViewById<ImageView>(R.id.closeButton).setOnSingleClickListener {
            presenter.onCloseClick()
        }
        // Unlike the HQ button, the mic button flips its own activated state first, and then that
        // new state is reported to the presenter.
        requireView().findViewById<ImageButton>(R.id.micButton).setOnSingleClickListener {
            this@BeautyFragment.view?.findViewById<ImageButton>(R.id.micButton)?.apply {
                isActivated = !isActivated
            }
            presenter.onMicSwitchChange(requireView().findViewById<ImageButton>(R.id.micButton).isActivated)
        }
    }

    /**
     * Returns true only while volume presses are enabled, which marks the press as handled. When
     * they are disabled, it returns false without haptic feedback and without notifying the
     * presenter.
     */
    override fun onVolumePressed(): Boolean {
        return if (volumeButtonEnabled) {
            requireView().findViewById<View>(R.id.takePhotoView).performHapticFeedback()
            presenter.onVolumeButtonClick()
            true
        } else {
            false
        }
    }

    /**
     * Invoked by the binder's providePresenter whenever the MVP library needs a new presenter for
     * this fragment.
     */
    @ProvidePresenter
    fun providePresenter(): BeautyPresenter = App.appComponent.provideBeautyPresenter()

    /**
     * Worked example with isVisible = true: the take buttons shrink from takeButtonSizeLarge to
     * takeButtonSizeSmall, and takeButtonLayout goes from beautyBottomButtonsHeight to
     * beautyToolsButtonsHeight. The gallery button slides 50 px right and the tools button 50 px
     * left, and both fade out. When the set ends, the tools buttons and the close button appear.
     * With false, everything runs in reverse, and the close button and tools buttons are hidden as
     * soon as the set starts.
     */
    override fun setBeautyToolsVisible(isVisible: Boolean) {
        // The background height is animated outside the AnimatorSet, so cancelling the set does
        // not stop it.
        val beautyToolsHeight = if (isVisible) layoutSizeProvider.beautyToolsHeight else 0
        requireView().findViewById<View>(R.id.beautyToolsBackgroundView)
            .animateHeight(beautyToolsHeight, beautyParamsAnimDuration)

        val sizeFrom =
            if (isVisible) layoutSizeProvider.takeButtonSizeLarge else layoutSizeProvider.takeButtonSizeSmall
        val sizeTo =
            if (isVisible) layoutSizeProvider.takeButtonSizeSmall else layoutSizeProvider.takeButtonSizeLarge

        val heightFrom =
            if (isVisible) layoutSizeProvider.beautyBottomButtonsHeight else layoutSizeProvider.beautyToolsButtonsHeight
        val heightTo =
            if (isVisible) layoutSizeProvider.beautyToolsButtonsHeight else layoutSizeProvider.beautyBottomButtonsHeight

        // This listener calls no requestLayout; the heightAnim running alongside it requests
        // layout on takeButtonLayout every frame.
        val sizeAnim = ValueAnimator.ofFloat(sizeFrom.toFloat(), sizeTo.toFloat()).apply {
            addUpdateListener {
                val size = (it.animatedValue as Float).roundToInt()
                requireView().findViewById<View>(R.id.takePhotoView).apply {
                    layoutParams.width = size
                    layoutParams.height = size
                }
                requireView().findViewById<View>(R.id.takeVideoView).apply {
                    layoutParams.width = size
                    layoutParams.height = size
                }
            }
        }
        val heightAnim = ValueAnimator.ofFloat(heightFrom.toFloat(), heightTo.toFloat()).apply {
            addUpdateListener {
                val size = (it.animatedValue as Float).roundToInt()
                requireView().findViewById<FrameLayout>(R.id.takeButtonLayout).apply {
                    layoutParams.height = size
                    requestLayout()
                }
            }
        }
        // translationX values are in pixels and are not scaled by screen density.
        val translationXPhotoFrom = if (isVisible) 0f else 50f
        val translationXPhotoTo = if (isVisible) 50f else 0f
        val translationXPhotoAnim =
            ValueAnimator.ofFloat(translationXPhotoFrom, translationXPhotoTo).apply {
                addUpdateListener {
                    requireView().findViewById<ImageButton>(R.id.galleryButton)
                        .apply { translationX = it.animatedValue as Float }
                }
            }

        val translationXToolsFrom = if (isVisible) 0f else -50f
        val translationXToolsTo = if (isVisible) -50f else 0f
        val translationXToolsAnim =
            ValueAnimator.ofFloat(translationXToolsFrom, translationXToolsTo).apply {
                addUpdateListener {
                    requireView().findViewById<ImageView>(R.id.beautyToolsButton)
                        .apply { translationX = it.animatedValue as Float }
                }
            }

        // Cancelling first keeps two sets from writing the same layout params and translations at
        // once.
        currentAnimatorSet?.cancel()
        currentAnimatorSet = AnimatorSet().apply {
            // A duration set on an AnimatorSet applies to every child animator. With 0, all four
            // animators land on their end values right away.
            duration = beautyParamsAnimDuration
            addListener(object : AnimatorListenerAdapter() {
                // Showing the tools controls only at the end means they appear after the take
                // buttons have reached their small size.
                override fun onAnimationEnd(animation: Animator) {

                    if (isVisible) {
                        requireView().findViewById<ConstraintLayout>(R.id.beautyToolsButtonsLayout)
                            .show()
                        requireView().findViewById<FrameLayout>(R.id.closeButtonLayout).show()
                    }
                }

                // The fades are started at the beginning of the set so that they run alongside the
                // size and slide animations.
                override fun onAnimationStart(animation: Animator) {

                    if (isVisible) {
                        requireView().findViewById<ImageButton>(R.id.galleryButton)
                            .hideWithAlpha(beautyParamsAnimDuration)
                        requireView().findViewById<ImageView>(R.id.beautyToolsButton)
                            .hideWithAlpha(beautyParamsAnimDuration)
                    } else {
                        requireView().findViewById<ImageButton>(R.id.galleryButton)
                            .showWithAlpha(beautyParamsAnimDuration)
                        requireView().findViewById<ImageView>(R.id.beautyToolsButton)
                            .showWithAlpha(beautyParamsAnimDuration)

                        requireView().findViewById<FrameLayout>(R.id.closeButtonLayout).hide()
                        requireView().findViewById<ConstraintLayout>(R.id.beautyToolsButtonsLayout)
                            .hide()
                    }
                }
            })
            // All four animators start together and share the set's duration.
            play(sizeAnim).with(heightAnim).with(translationXPhotoAnim).with(translationXToolsAnim)
            start()

        }
        // The first change after the view is created is applied without animation
        beautyParamsAnimDuration = 150L
    }

    /**
     * The activated state of the gallery and video buttons is the inverse of the shadow's
     * visibility, so they are activated only while the bottom shadow is hidden.
     */
    override fun setBottomShadowVisible(visible: Boolean) {
        requireView().findViewById<View>(R.id.bottomShadowView).apply {
            if (visible) {
                showWithAlpha()
            } else {
                hideWithAlpha()
            }
        }
        requireView().findViewById<ImageButton>(R.id.galleryButton).apply {
            isActivated = !visible
        }
        requireView().findViewById<View>(R.id.takeVideoView).apply {
            isActivated = !visible
        }
    }

    override fun setDebugButtonVisible(visible: Boolean) {
        requireView().findViewById<Button>(R.id.debugButton).setVisible(visible)
    }

    override fun setFacingButtonEnabled(enabled: Boolean) {
        requireView().findViewById<ImageButton>(R.id.facingButton).apply {
            this.isEnabled = enabled
        }
    }

    /**
     * Loads the image at path into the gallery button, cropped to a circle, with a cross-fade over
     * the previous drawable.
     */
    override fun setGalleryItem(path: String) {
        requireView().findViewById<ImageButton>(R.id.galleryButton).apply {
            Glide.with(context)
                .load(path)
                .apply(RequestOptions.circleCropTransform())
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(requireView().findViewById<ImageButton>(R.id.galleryButton))
        }
    }

    override fun setHQSwitch(checked: Boolean) {
        requireView().findViewById<TextView>(R.id.hqButton).apply {
            isSelected = checked
        }
    }

    override fun setHQSwitchVisible(visible: Boolean) {
        requireView().findViewById<TextView>(R.id.hqButton).setVisible(visible)
    }

    override fun setMicSwitch(checked: Boolean) {
        requireView().findViewById<ImageButton>(R.id.micButton).apply {
            isActivated = checked
        }
    }

    override fun setMicSwitchVisible(visible: Boolean) {
        requireView().findViewById<ImageButton>(R.id.micButton).setVisible(visible)
    }

    override fun setNewPhotoVisible(visible: Boolean) {
        requireView().findViewById<ImageView>(R.id.newGalleryView).setVisible(visible)
    }

    override fun setTakePhotoButtonVisible(visible: Boolean) {
        requireView().findViewById<View>(R.id.takePhotoView).setVisible(visible)
    }

    override fun setTakeVideoButtonVisible(visible: Boolean) {
        requireView().findViewById<View>(R.id.takeVideoView).setVisible(visible)
    }

    /**
     * With beautyTopButtonsHeight equal to 0, the first branch is always taken. For example, a
     * call with visible = false still shows the shadow and leaves the three top buttons
     * non-activated.
     */
    override fun setTopShadowVisible(visible: Boolean) {
        if (visible || layoutSizeProvider.beautyTopButtonsHeight == 0) {
            requireView().findViewById<View>(R.id.topShadowView).apply {
                showWithAlpha()
            }
            requireView().findViewById<ImageButton>(R.id.backToMenuButton).apply {
                isActivated = false
            }
            requireView().findViewById<ImageButton>(R.id.facingButton).apply {
                isActivated = false
            }
            requireView().findViewById<TextView>(R.id.hqButton).apply {
                isActivated = false
            }
        } else {
            requireView().findViewById<View>(R.id.topShadowView).apply {
                hideWithAlpha()
            }
            requireView().findViewById<ImageButton>(R.id.backToMenuButton).apply {
                isActivated = true
            }
            requireView().findViewById<ImageButton>(R.id.facingButton).apply {
                isActivated = true
            }
            requireView().findViewById<TextView>(R.id.hqButton).apply {
                isActivated = true
            }
        }
    }

    override fun setTryBeautyVisible(visible: Boolean) {
        requireView().findViewById<ImageView>(R.id.tryBeautyView).setVisible(visible)
    }

    override fun setVolumeButtonEnabled(enabled: Boolean) {
        volumeButtonEnabled = enabled
    }

    /**
     * Fades the shutter in over 20 ms, and the completion callback then fades it out over 20 ms.
     * The callback uses the nullable view, so it does nothing if the view is already gone.
     */
    override fun showShutterAnim() {
        requireView().findViewById<View>(R.id.shutterView).showWithAlpha(20) {
            view?.findViewById<View>(R.id.shutterView)?.hideWithAlpha(20)
        }
    }

    companion object

}
