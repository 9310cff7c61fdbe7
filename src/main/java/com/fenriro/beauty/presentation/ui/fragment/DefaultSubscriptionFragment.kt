/*
 * Shows a subscription offer screen backed by a Moxy presenter, which receives its purchase source
 * and subscription case from the fragment arguments. newInstance stores both values in a Bundle,
 * and providePresenter reads them back under the same keys. Click listeners forward taps to the
 * presenter. The option, purchase and continue taps are ignored until the top option label holds
 * no '%'. The presenter drives the screen through the view methods: it fills the option labels,
 * marks the chosen option, picks image or video content, and triggers the congrats animation.
 */
package com.fenriro.beauty.presentation.ui.fragment

import android.os.Bundle
import android.view.View

import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.fenriro.beauty.App
import com.fenriro.beauty.R
import com.fenriro.beauty.domain.entity.PurchaseSource
import com.fenriro.beauty.domain.entity.SubscriptionCase
import com.fenriro.beauty.presentation.presenter.DefaultSubscriptionPresenter
import com.fenriro.beauty.presentation.view.DefaultSubscriptionView
import com.fenriro.beauty.setOnSingleClickListener
import com.fenriro.beauty.setVisible
import com.fenriro.beauty.show
import com.fenriro.billing.entity.ProductDetails
import com.fenriro.billing.entity.SubscriptionType
import kotlinx.android.synthetic.main.fragment_default_subscription.*

class DefaultSubscriptionFragment : BaseSubscriptionFragment(), DefaultSubscriptionView {

    companion object {
        fun newInstance(
            purchaseSource: PurchaseSource,
            subscriptionCase: SubscriptionCase
        ): DefaultSubscriptionFragment {
            return DefaultSubscriptionFragment().apply {
                arguments = Bundle().apply {
                    // These keys must match the ones read in providePresenter, or the !! there
                    // throws when the presenter is created.
                    putSerializable("PURCHASE_SOURCE", purchaseSource)
                    putSerializable("SUBSCRIPTION_CASE", subscriptionCase)
                }
            }
        }
    }

    // Moxy creates this presenter through the @ProvidePresenter method below instead of the
    // default constructor.
    @InjectPresenter
    override lateinit var presenter: DefaultSubscriptionPresenter

    override val layoutRes: Int
        get() = R.layout.fragment_default_subscription

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        closeButton.setOnSingleClickListener { presenter.onCloseClick() }
        // The bottom option and continue taps are also gated on the top option's text, not on
        // their own labels.
        topSubsOptionLayout.setOnSingleClickListener { if(isTopOptionPriceReady()) {presenter.onTopSubscriptionClick()} }
        bottomSubsOptionLayout.setOnSingleClickListener { if(isTopOptionPriceReady()) {presenter.onBottomSubscriptionClick()} }
        continueTextView.setOnSingleClickListener { if(isTopOptionPriceReady()) {presenter.onPurchaseClick()}}
        subsPrivacyButton.setOnSingleClickListener { presenter.onPrivacyClick() }
        subsTermsButton.setOnSingleClickListener { presenter.onTermsClick() }
        // The presenter is told once the congrats animation has finished showing.
        congratsView.animationShownListener = { presenter.onCongratsShown() }
    }

    override fun setTopSubscriptionActive(active: Boolean) {
        // The activated flag is set on the row's container, marker and label together, so all
        // three switch state as one.
        topSubsOptionLayout.isActivated = active
        topSubsOptionPointView.isActivated = active
        topSubsOptionTextView.isActivated = active
    }

    override fun setBottomSubscriptionActive(active: Boolean) {
        bottomSubsOptionLayout.isActivated = active
        bottomSubsOptionPointView.isActivated = active
        bottomSubsOptionTextView.isActivated = active
    }

    override fun setDescriptionVisible(visible: Boolean) {
        // The video and the Lottie animation run only while the description is visible, and are
        // paused or cancelled otherwise.
        if (visible) {
            descriptionVideoView.play()
            continueLottieView.playAnimation()
        } else {
            descriptionVideoView.pause()
            continueLottieView.cancelAnimation()
        }
    }

    override fun showCongrats() {
        congratsView.show()
    }

    override fun setMainSubscriptionDetails(productDetails: ProductDetails) {
        // Any type other than MONTH falls through to the yearly text. Both formats take the trial
        // days first, then the price.
        bottomSubsOptionTextView.text = if (productDetails.subscriptionType == SubscriptionType.MONTH) {
            getString(R.string.monthly_subscription_free_trial, productDetails.freeTrialDays, productDetails.price)
        } else {
            getString(R.string.yearly_subscription_free_trial, productDetails.freeTrialDays, productDetails.price)
        }
    }

    override fun setTopButtonSubscriptionDetails(productDetails: ProductDetails) {
        topSubsOptionTextView.text = if (productDetails.subscriptionType == SubscriptionType.MONTH) {
            getString(R.string.monthly_subscription_option, productDetails.price)
        } else {
            getString(R.string.yearly_subscription_option, productDetails.price)
        }
    }

    override fun setSubscriptionCase(subscriptionCase: SubscriptionCase) {
        // PORTRAITS and HAIR show a still image with a message. Every other case shows the video
        // layout instead.
        when (subscriptionCase) {
            SubscriptionCase.PORTRAITS -> {
                imageLayout setVisible true
                descriptionImage.setImageResource(R.drawable.portraits_preview)
                messageTextView.setText(R.string.channel_your_inner_picasso)
            }
            SubscriptionCase.HAIR -> {
                imageLayout setVisible true
                descriptionImage.setImageResource(R.drawable.hair_preview)
                messageTextView.setText(R.string.color_hair_easily)
            }
            else -> {
                videoLayout setVisible true
                descriptionVideoView.resId = R.raw.default_subscription_video
                // Restarting playback on completion makes the video loop. The safe call skips play
                // when the synthetic view lookup returns null.
                descriptionVideoView.onVideoCompleteListener = { descriptionVideoView?.play() }
            }
        }
    }

    // Clicks are ignored while the top option text still contains '%'
    fun isTopOptionPriceReady(): Boolean{
        val textOption =  topSubsOptionTextView.text
        // Stays false while the label still holds its unformatted text, until
        // setTopButtonSubscriptionDetails replaces it with the formatted price.
        return textOption.contains("%").not()
    }

    @ProvidePresenter
    fun providePresenter(): DefaultSubscriptionPresenter {
        return App.appComponent.provideDefaultSubscriptionPresenter().apply {
            // requireArguments throws when no arguments were set, and a missing key fails at !!,
            // so the fragment must be built through newInstance.
            purchaseSource = requireArguments().getSerializable("PURCHASE_SOURCE")!! as PurchaseSource
            subscriptionCase = requireArguments().getSerializable("SUBSCRIPTION_CASE")!! as SubscriptionCase
        }
    }
}
