/*
 * Previews a captured photo or video, passes each user action to a presenter and applies the
 * presenter's display commands to the fragment_preview layout. Most commands look their views up
 * again through requireView, so they need a created view. Delayed callbacks use the nullable view
 * instead, so they do nothing once it is gone. Templates go from setTemplates into an adapter
 * owned by the fragment, which is attached in onViewCreated and detached in onDestroyView.
 */
package com.fenriro.beauty.presentation.ui.fragment

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.CallSuper
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView
import com.fenriro.beauty.AnimationListenerAdapter
import com.fenriro.beauty.R
import com.fenriro.beauty.domain.entity.Template
import com.fenriro.beauty.hide
import com.fenriro.beauty.hideWithAlpha
import com.fenriro.beauty.inflate
import com.fenriro.beauty.isVisible
import com.fenriro.beauty.performHapticFeedback
import com.fenriro.beauty.presentation.presenter.BasePreviewPresenter
import com.fenriro.beauty.presentation.ui.adapter.MenuTemplatesCardsAdapter
import com.fenriro.beauty.presentation.ui.custom_view.TextureVideoView
import com.fenriro.beauty.presentation.ui.custom_view.UncroppedPhotoView
import com.fenriro.beauty.presentation.view.BasePreviewView
import com.fenriro.beauty.setAnimationVisible
import com.fenriro.beauty.setOnSingleClickListener
import com.fenriro.beauty.setVisible
import com.fenriro.beauty.setVisibleWithAlpha
import com.fenriro.beauty.show
import com.fenriro.beauty.showWithAlpha
import com.fenriro.share.entity.ShareApp
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

import kotlin.math.abs
import kotlin.random.Random

abstract class BasePreviewFragment : BaseFragment(), BasePreviewView {

    /**
     * Bundle keys for the preview arguments; the stored string is the value, and
     * IS_PARALLAX_VIDEO's value differs from its name, so readers must use the constant.
     */
    companion object {
        const val PATH = "PATH"
        const val IS_PHOTO = "IS_PHOTO"
        const val IS_PARALLAX_VIDEO = "IS_INFINITE_VIDEO"
        const val DURATION = "DURATION"
        const val SHOW_TEMPLATES = "SHOW_TEMPLATES"
    }

    /**
     * Glide options used by setPhoto: a failed load shows the broken-image drawable, and the
     * decoded result is cached on disk.
     */
    val requestOptions = RequestOptions()
        .error(R.drawable.gallery_image_broken)
        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)

    abstract override val presenter: BasePreviewPresenter<*>

    override val layoutRes = R.layout.fragment_preview

    /**
     * Appends one inflated button per app to shareButtonsLayout, in list order, and each button
     * passes its own ShareApp to the presenter; a second call appends a second set.
     */
    override fun addShareApps(list: List<ShareApp>) {
        list.forEach {
            val button = requireView().findViewById<LinearLayout>(R.id.shareButtonsLayout).inflate(R.layout.item_share_buttons_preview)
            button.findViewById<TextView>(R.id.itemTextView).text = it.appName
            button.findViewById<ImageView>(R.id.itemImageView).setImageResource(it.iconRes)
            button.setOnSingleClickListener {
                presenter.onShareClick(it)
            }
            requireView().findViewById<LinearLayout>(R.id.shareButtonsLayout).addView(button)
        }
    }

    override fun hideTemplatesHint() {
        requireView().findViewById<LinearLayout>(R.id.templateTutorial).hide()
    }

    /**
     * The adapter is a fragment field that outlives the view, so it is detached here to drop the
     * RecyclerView's reference to it.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        view?.findViewById<RecyclerView>(R.id.templatesRecyclerView)?.let {
            it.adapter = null
        }
    }

    /**
     * Subclasses must call super, since this wires the click, video and zoom listeners and
     * attaches the templates adapter; safe calls skip any of these views the layout lacks.
     */
    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireView().findViewById<ImageView>(R.id.referralButton)?.setOnSingleClickListener {
            presenter.onReferralClick()
        }
        requireView().findViewById<ImageView>(R.id.replayButton)?.setOnSingleClickListener {
            presenter.onVideoReplayClick()
        }
        requireView().findViewById<ImageView>(R.id.backButton)?.setOnSingleClickListener {
            presenter.onBackClick()
        }
        requireView().findViewById<ImageView>(R.id.closeButton)?.setOnClickListener {
            presenter.onCloseClick()
        }
        requireView().findViewById<TextureVideoView>(R.id.videoView)?.onVideoCompleteListener = {
            presenter.onVideoComplete()
        }
        // Captured by the scale listener; starting at 0 means the first scale change always passes
        // the 500 ms check.
        var lastMatrixChangeTime = 0L
        requireView().findViewById<UncroppedPhotoView>(R.id.imageView)?.setOnScaleChangeListener { scaleFactor, focusX, focusY ->
            val newTime = System.currentTimeMillis()
            // Notifies only when more than 500 ms passed since the previous change: changes at
            // 1000, 1200 and 1900 ms notify at 1000 and 1900 but not at 1200.
            if (abs(newTime - lastMatrixChangeTime) > 500) {
                presenter.onZoomScaleChangeEnd()
            }
            lastMatrixChangeTime = newTime
        }
        // Fixed size tells the RecyclerView that content changes do not resize it; ten cached item
        // views and ten pooled views of type 0 reduce rebinding while scrolling.
        requireView().findViewById<RecyclerView>(R.id.templatesRecyclerView)?.apply {
            setHasFixedSize(true)
            setItemViewCacheSize(10)
            recycledViewPool.setMaxRecycledViews(0, 10)
            adapter = templatesAdapter
        }
    }

    override fun setPhoto(path: String) {
        // The photo view fades in before Glide's asynchronous load starts, so it is already
        // visible when the image or error drawable arrives.
        requireView().findViewById<UncroppedPhotoView>(R.id.imageView).showWithAlpha()
        Glide.with(this)
            .load(path)
            .apply(requestOptions)
            .into(requireView().findViewById<UncroppedPhotoView>(R.id.imageView))
    }

    override fun setPreviewDimensionRatio(ratio: String) {
        val layoutParams = requireView().findViewById<CardView>(R.id.previewLayout)?.layoutParams
                as ConstraintLayout.LayoutParams
        // Changes the existing params in place; the string follows ConstraintLayout's
        // dimensionRatio format, such as "16:9" or "H,3:4".
        layoutParams.dimensionRatio = ratio
    }

    /**
     * When shown, go_referral plays and is restarted 2 seconds after each end for as long as the
     * button stays visible; hiding clears the animation and stops the loop.
     */
    override fun setReferralButtonVisible(visible: Boolean) {
        if (visible) {
            val referralAnimation =
                AnimationUtils.loadAnimation(requireView().findViewById<ImageView>(R.id.referralButton).context, R.anim.go_referral)

            referralAnimation.setAnimationListener (object : AnimationListenerAdapter() {
                override fun onAnimationEnd(animation: Animation?) {
                    view?.findViewById<ImageView>(R.id.referralButton)?.postDelayed({
                        // The delayed callback can run after the view is destroyed, where
                        // requireView would throw, so the nullable lookup is checked first.
                        if (view?.findViewById<ImageView>(R.id.referralButton) != null) {
                            if (requireView().findViewById<ImageView>(R.id.referralButton).isVisible) {
                                requireView().findViewById<ImageView>(R.id.referralButton).startAnimation(referralAnimation)
                            }
                        }
                    }, 2000)
                }
            })
            requireView().findViewById<ImageView>(R.id.referralButton).startAnimation(referralAnimation)
            requireView().findViewById<ImageView>(R.id.referralButton).show()
        } else {
            requireView().findViewById<ImageView>(R.id.referralButton).clearAnimation()
            requireView().findViewById<ImageView>(R.id.referralButton).hide()
        }
    }

    /**
     * Requires addShareApps to have added at least one button: only the first child's Lottie view
     * is toggled, and getChildAt(0) returns null on an empty layout.
     */
    override fun setShareTutorialVisible(visible: Boolean) {
        val buttonContainer = requireView().findViewById<LinearLayout>(R.id.shareButtonsLayout).getChildAt(0)
        val lottieView = buttonContainer.findViewById<LottieAnimationView>(R.id.itemLottieView)
        lottieView.setVisible(visible)
        if (visible) {
            lottieView.playAnimation()
        } else {
            lottieView.clearAnimation()
        }
    }

    /**
     * Created with the fragment rather than the view, so the same adapter is reattached whenever
     * the view is recreated; template clicks go straight to the presenter.
     */
    private val templatesAdapter =
        MenuTemplatesCardsAdapter {
            presenter.onTemplateClick(it)
        }

    override fun setTemplates(templates: List<Template>) {
        templatesAdapter.submitList(templates)
    }

    override fun setTutorialCongratsVisible(visible: Boolean) {
        if (visible) {
            requireView().findViewById<TextView>(R.id.conratsTextView).showWithAlpha()
            requireView().findViewById<TextView>(R.id.conratsTextView).performHapticFeedback()
            requireView().findViewById<LottieAnimationView>(R.id.congratsLottieView).setAnimationVisible(true)
            // The presenter is told when the congrats animation finishes, not when it is made
            // visible.
            requireView().findViewById<LottieAnimationView>(R.id.congratsLottieView).addAnimatorListener(object: AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator?) {
                    presenter.onCongratsShown()
                }
            })
        } else {
            requireView().findViewById<TextView>(R.id.conratsTextView).hideWithAlpha()
            requireView().findViewById<LottieAnimationView>(R.id.congratsLottieView).setAnimationVisible(false)
        }
    }

    /**
     * Applies the change after a random delay of 1000 to 1999 ms; the nullable lookup inside makes
     * a delay that outlasts the view a no-op.
     */
    override fun setTutorialVisible(visible: Boolean) {
        requireView().findViewById<LinearLayout>(R.id.templateTutorial).postDelayed({
            view?.findViewById<LinearLayout>(R.id.templateTutorial)?.setVisibleWithAlpha(visible)
        }, Random.nextLong(1000L, 2000L))
    }

    override fun setVideo(path: String) {
        requireView().findViewById<TextureVideoView>(R.id.videoView).showWithAlpha()
        requireView().findViewById<TextureVideoView>(R.id.videoView).path = path
    }

    /**
     * The replay button is shown exactly while playback is paused.
     */
    override fun setVideoPlay(play: Boolean) {
        if (play) {
            requireView().findViewById<ImageView>(R.id.replayButton).hide()
            requireView().findViewById<TextureVideoView>(R.id.videoView).play()
        } else {
            requireView().findViewById<ImageView>(R.id.replayButton).show()
            requireView().findViewById<TextureVideoView>(R.id.videoView).pause()
        }
    }

    /**
     * Swaps the template list for the bottom buttons and re-anchors templateTutorial: below the
     * list when templates show, above the share buttons otherwise.
     */
    override fun showTemplates(show: Boolean) {
        requireView().findViewById<TextView>(R.id.templatesTitle).setVisible(show)
        requireView().findViewById<RecyclerView>(R.id.templatesRecyclerView).setVisible(show)
        requireView().findViewById<FrameLayout>(R.id.bottomButtonsLayout).setVisible(!show)

        val set = ConstraintSet()
        // Cloning the current layout and then calling applyTo changes only the connection made
        // below and keeps every other constraint.
        set.clone(requireView().findViewById<ConstraintLayout>(R.id.previewConstraintLayout))

        if (show) {
            set.connect(R.id.templateTutorial, ConstraintSet.TOP, R.id.templatesRecyclerView, ConstraintSet.BOTTOM)
        } else {
            set.connect(R.id.templateTutorial, ConstraintSet.BOTTOM, R.id.shareButtonsLayout, ConstraintSet.TOP)
        }
        set.applyTo(requireView().findViewById<ConstraintLayout>(R.id.previewConstraintLayout))
        // The share buttons are visible in both modes.
        requireView().findViewById<LinearLayout>(R.id.shareButtonsLayout).setVisible(true)

    }
}
