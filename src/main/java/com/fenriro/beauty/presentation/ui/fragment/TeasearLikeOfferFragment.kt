/*
 * Shows a subscription offer screen with a looping background video and two selectable plans.
 * Every click and lifecycle event goes to the presenter, which drives the screen back through the
 * view callbacks: it picks the video, fills in plan prices, marks a plan as selected and builds
 * the end-state constraint set. setAnimationEndConstraintSet must run before
 * animateLayoutTransition, because the posted block reads the lateinit field and would throw if it
 * was never assigned. Plan and purchase clicks do nothing until the monthly price label has text.
 */
package com.fenriro.beauty.presentation.ui.fragment

import android.graphics.Color
import android.os.Bundle
import android.transition.AutoTransition
import android.transition.Transition
import android.transition.TransitionManager
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.fenriro.beauty.App
import com.fenriro.beauty.R
import com.fenriro.beauty.presentation.presenter.TeasearLikePresenter
import com.fenriro.beauty.presentation.ui.custom_view.TextureVideoView
import com.fenriro.beauty.presentation.ui.getScreenRatio
import com.fenriro.beauty.presentation.view.TeasearLikeView
import com.fenriro.beauty.setOnSingleClickListener
import com.fenriro.beauty.setVisible
import com.fenriro.billing.entity.ProductDetails

class TeasearLikeOfferFragment : BaseSubscriptionFragment(), TeasearLikeView {

    @InjectPresenter
    override lateinit var presenter: TeasearLikePresenter

    @ProvidePresenter
    fun providePresenter(): TeasearLikePresenter = App.appComponent.provideTeasearLikeOfferPresenter()

    override val layoutRes: Int = R.layout.fragment_teasear_like_subscription_start_state

    /**
     * Built by setAnimationEndConstraintSet from the end-state layout and read only inside the
     * block posted by animateLayoutTransition.
     */
    private lateinit var animationEndConstraintSet: ConstraintSet

    /**
     * Uses the monthly price label as the readiness check. It returns true once
     * setMainSubscriptionDetails has written any text there, so the free-trial click is also gated
     * on the monthly price.
     */
    private fun isOfferPriceLoaded(): Boolean = requireView().findViewById<TextView>(R.id.textViewOfferPrice).text.isNotEmpty()

    /**
     * Clears the other option before marking the chosen one, so the two plan layouts do not both
     * stay selected after this call.
     */
    private fun setSelectedOption(selectedView: View, unselectedView: View) {
        if (unselectedView.isSelected) {
            unselectedView.isSelected = false
        }
        selectedView.isSelected = true
    }

    override fun animateLayoutTransition() {
        // Posting runs the block after the messages already queued on the UI thread, so the
        // transition starts from the laid-out start state.
        requireView().findViewById<ConstraintLayout>(R.id.rootConstraintLayout).post {
            val constraintSet = animationEndConstraintSet
            val transition = AutoTransition()
            transition.addListener(object : Transition.TransitionListener {
                override fun onTransitionStart(transition: Transition) = Unit
                // Only the end event reaches the presenter, and only once the constraint change
                // has finished animating.
                override fun onTransitionEnd(transition: Transition) = presenter.onLayoutTransitionEnd()
                override fun onTransitionCancel(transition: Transition) = Unit
                override fun onTransitionPause(transition: Transition) = Unit
                override fun onTransitionResume(transition: Transition) = Unit
            })
            // The view may already be gone when the posted action runs
            view?.findViewById<ConstraintLayout>(R.id.rootConstraintLayout)?.let { root ->
                TransitionManager.beginDelayedTransition(root, transition)
                // beginDelayedTransition is called first so that it records the current layout.
                // The changes from applyTo are then animated instead of applied at once.
                constraintSet.applyTo(root)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        presenter.onPause()
    }

    override fun onStart() {
        super.onStart()
        presenter.onStart()
    }

    override fun onStop() {
        super.onStop()
        presenter.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<TextureVideoView>(R.id.videoView).isLooping = true
        // The presenter receives the ratio before onIntroVideoComplete is called at the end of
        // this method.
        presenter.screenRatio = requireActivity().getScreenRatio()
        requireView().findViewById<TextView>(R.id.textViewSubscriptionDescription).setTextColor(Color.WHITE)

        requireView().findViewById<LinearLayout>(R.id.layoutOffer).setOnClickListener {
            // A tap before the price is shown is dropped silently; it is not queued.
            if (isOfferPriceLoaded())
                presenter.onOfferClick()
        }

        requireView().findViewById<LinearLayout>(R.id.layoutFreeTrial).setOnClickListener {
            if (isOfferPriceLoaded())
                presenter.onTrialOfferClick()
        }

        requireView().findViewById<TextView>(R.id.subsPrivacyButton).setOnSingleClickListener {
            presenter.onPrivacyClick()
        }

        requireView().findViewById<TextView>(R.id.subsTermsButton).setOnSingleClickListener {
            presenter.onTermsClick()
        }

        requireView().findViewById<FrameLayout>(R.id.frameLayoutContinue).setOnSingleClickListener {
            if (isOfferPriceLoaded())
                presenter.onPurchaseClick()
        }

        requireView().findViewById<ImageView>(R.id.imageViewClose).setOnSingleClickListener {
            presenter.onCloseClick()
        }

        // Called last, after every listener is attached, so any callbacks it triggers find the
        // screen fully wired.
        presenter.onIntroVideoComplete()
    }

    override fun setupVideoView(screenRatio: Float) {
        requireView().findViewById<TextureVideoView>(R.id.videoView).resId = getVideoResId(screenRatio)
    }

    override fun startVideo() {
        requireView().findViewById<TextureVideoView>(R.id.videoView).play()
    }

    override fun stopVideo() {
        requireView().findViewById<TextureVideoView>(R.id.videoView).pause()
    }

    override fun setCloseButtonVisible() {
        requireView().findViewById<ImageView>(R.id.imageViewClose).post {
            requireView().findViewById<ImageView>(R.id.imageViewClose).setVisible(true)
        }
    }

    /**
     * A ratio below 2 picks the 16:9 clip and anything else the 19:9 one. For example, 1.78 gives
     * video_after_splash_16_9 and 2.17 gives video_after_splash_19_9.
     */
    private fun getVideoResId(screenRatio: Float): Int {
        return if (screenRatio < 2f) R.raw.video_after_splash_16_9
        else R.raw.video_after_splash_19_9
    }

    /**
     * This screen shows no congratulation UI of its own; it reports straight back to the
     * presenter.
     */
    override fun showCongrats() {
        presenter.onCongratsShown()
    }

    override fun setFreeTrialSubscriptionDetails(productDetails: ProductDetails) {
        // The product price is inserted into the format arguments of the string resource.
        val year = getString(R.string.yearly_subscription_3_day_trial, productDetails.price)
        requireView().findViewById<TextView>(R.id.textViewOfferWithTrialPrice).text = year
    }

    override fun setMainSubscriptionDetails(productDetails: ProductDetails) {
        val month = getString(R.string.monthly_subscription, productDetails.price)
        requireView().findViewById<TextView>(R.id.textViewOfferPrice).text = month
    }

    /**
     * true selects the free-trial layout and clears the offer layout; false does the reverse.
     */
    override fun selectOffer(isOfferWithFreeTrial: Boolean) {
        if (isOfferWithFreeTrial) {
            setSelectedOption(
                selectedView = requireView().findViewById<LinearLayout>(R.id.layoutFreeTrial),
                unselectedView = requireView().findViewById<LinearLayout>(R.id.layoutOffer)
            )
        } else
            setSelectedOption(
                selectedView = requireView().findViewById<LinearLayout>(R.id.layoutOffer),
                unselectedView = requireView().findViewById<LinearLayout>(R.id.layoutFreeTrial)
            )
    }

    /**
     * The close button is only ever forced to VISIBLE here. When the flag is false, the button
     * keeps the visibility defined in the end-state layout.
     */
    override fun setAnimationEndConstraintSet(screenRatio: Float, isCloseButtonVisible: Boolean) {
        val constraintSet = ConstraintSet()
        constraintSet.load(requireContext(), R.layout.fragment_teasear_like_subscription_end_state)
        if (isCloseButtonVisible) {
            constraintSet.setVisibility(R.id.imageViewClose, ConstraintSet.VISIBLE)
        }
        // Uses the same threshold of 2 as getVideoResId. For example, 1.78 gives the video a 3:2
        // ratio, while 2.17 gives it 3:2.8 and also sets the close button's top margin from the
        // long dimension.
        if (screenRatio < 2f) {
            constraintSet.setDimensionRatio(R.id.videoView, "3:2")
        } else {
            val topMargin = resources.getDimension(R.dimen.teasearlike_subscription_close_button_top_margin_long).toInt()
            constraintSet.setMargin(R.id.imageViewClose, ConstraintSet.TOP, topMargin)
            constraintSet.setDimensionRatio(R.id.videoView, "3:2.8")
        }
        animationEndConstraintSet = constraintSet
    }
}
