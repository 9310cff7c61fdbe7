/*
 * Fragment for the personalized subscription offer screen, with a looping video, a title, the
 * offer price, a congrats animation and a congrats popup. It forwards user clicks to the
 * presenter, and the presenter drives the screen through the view methods. The presenter is built
 * in providePresenter from the onboarding type stored in the arguments, so instances must come
 * from getInstance. The offer price text also serves as a loaded flag that gates the close and
 * purchase buttons.
 */
package com.fenriro.beauty.presentation.ui.fragment

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.fenriro.beauty.App
import com.fenriro.beauty.R
import com.fenriro.beauty.domain.entity.PurchaseSource
import com.fenriro.beauty.presentation.presenter.PersonalizedSubscriptionPresenter
import com.fenriro.beauty.presentation.ui.fragment.dialog.PersonalizedSubscriptionCongratsPopUpFragment
import com.fenriro.beauty.presentation.view.PersonalizedSubscriptionView
import com.fenriro.beauty.setOnSingleClickListener
import com.fenriro.billing.entity.ProductDetails
import com.fenriro.billing.entity.SubscriptionType
import kotlinx.android.synthetic.main.fragment_personalized_subscription.*

class PersonalizedSubscriptionFragment : BaseSubscriptionFragment(), PersonalizedSubscriptionView {

    override val layoutRes: Int
        get() = R.layout.fragment_personalized_subscription

    @InjectPresenter
    override lateinit var presenter: PersonalizedSubscriptionPresenter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Clicks are ignored until the offer price has been loaded
        imageViewClose.setOnSingleClickListener {
            if (textViewOfferPrice.text.isNotEmpty()) presenter.onCloseClick()
        }

        subsPrivacyButton.setOnSingleClickListener { presenter.onPrivacyClick() }
        subsTermsButton.setOnSingleClickListener { presenter.onTermsClick() }

        buttonContinue.setOnSingleClickListener {
            // Same gate as the close button: only setMainSubscriptionDetails fills the price text,
            // so purchase does nothing before product details arrive.
            if (textViewOfferPrice.text.isNotEmpty()) presenter.onPurchaseClick()
        }

        // Only enables looping; playback starts when the presenter calls playVideo.
        textureVideoView.isLooping = true
    }

    override fun playInitialCongratsAnimation() {
        congratsBackgroundLottieView.apply {
            playAnimation()
            addAnimatorListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator?) {
                    // Once the animation ends, every animator listener on the view is removed,
                    // including this one, so repeated calls do not stack listeners.
                    congratsBackgroundLottieView.removeAllAnimatorListeners()
                }
            })
        }
    }

    override fun playVideo() {
        textureVideoView.play()
    }

    @ProvidePresenter
    fun providePresenter() =
        App.appComponent.providePersonalizedSubscriptionPresenter().also {
            // Relies on the argument key set by getInstance; a fragment created without it fails
            // on the non-null assertion or the cast.
            it.onboardingType = arguments!!.getSerializable("KEY_ONBOARDING_TYPE") as PersonalizedOnboardingType
            // Maps each onboarding type to its purchase source, e.g. Beauty to
            // PERSONALIZED_BEAUTY; a new onboarding type needs its own branch here.
            it.purchaseSource = when(it.onboardingType) {
                PersonalizedOnboardingType.Portraits -> PurchaseSource.PERSONALIZED_PORTRAITS
                PersonalizedOnboardingType.Beauty -> PurchaseSource.PERSONALIZED_BEAUTY
            }
        }

    override fun setMainSubscriptionDetails(productDetails: ProductDetails) {
        textViewOfferPrice.text =
            if (productDetails.subscriptionType == SubscriptionType.WEEK) {
                getString(R.string.personalized_subscription_price_week, productDetails.price)
            } else {
                getString(R.string.personalized_subscription_price_trial, productDetails.freeTrialDays, productDetails.price)
            }
    }

    override fun setTitle(titleRes: Int) {
        textViewTutorial.text = getString(titleRes)
    }

    override fun setVideoResourceId(videoResId: Int) {
        textureVideoView.resId = videoResId
    }

    override fun showCongrats() {
        PersonalizedSubscriptionCongratsPopUpFragment().apply {
            // Dismissing the popup reports back through presenter.onCongratsShown; the popup is
            // shown with a null tag.
            onDismissListener = {
                presenter.onCongratsShown()
            }
        }.show(requireFragmentManager(), null)
    }

    override fun stopVideo() {
        // Pauses rather than resets; playVideo resumes on the same view.
        textureVideoView.pause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        fun getInstance(onboardingType: PersonalizedOnboardingType) : PersonalizedSubscriptionFragment {
            return PersonalizedSubscriptionFragment().also {
                // This key must match the one read in providePresenter.
                it.arguments = bundleOf("KEY_ONBOARDING_TYPE" to onboardingType)
            }
        }
    }

}
