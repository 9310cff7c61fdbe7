/*
 * Renders a four-step onboarding sequence followed by a subscription offer, choosing texts, images
 * and which price and trial controls to show from the SubscriptionCase passed in its arguments. A
 * Moxy presenter, created through providePresenter with that same case, drives the screen by
 * calling the OnboardingView methods: setOnboardingStep advances the steps, while the trial and
 * price setters fill whichever widgets the case uses. User clicks travel back as presenter calls,
 * and on the last step purchase and trial clicks are dropped while the relevant price text still
 * contains a percent sign. Steps are expected in order, since each step hides only the layouts of
 * the step before it.
 */
package com.fenriro.beauty.presentation.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.fenriro.beauty.App
import com.fenriro.beauty.R
import com.fenriro.beauty.domain.entity.OnboardingStep
import com.fenriro.beauty.domain.entity.SubscriptionCase
import com.fenriro.beauty.hide
import com.fenriro.beauty.presentation.presenter.OnboardingPresenter
import com.fenriro.beauty.presentation.view.OnboardingView
import com.fenriro.beauty.setMargins
import com.fenriro.beauty.setOnSingleClickListener
import com.fenriro.beauty.show
import com.fenriro.billing.entity.ProductDetails
import com.fenriro.billing.entity.SubscriptionType
import kotlinx.android.synthetic.main.fragment_onboarding.*
import kotlin.math.roundToInt

/**
 * The lint check is suppressed because setOnboardingStep builds the percent label by string
 * concatenation.
 */
@SuppressLint("SetTextI18n")
class OnboardingFragment : BaseSubscriptionFragment(), OnboardingView {

    companion object {
        /**
         * Bundle key under which newInstance stores the case and subscriptionCase reads it back.
         */
        const val SUBSCRIPTION_CASE = "SUBSCRIPTION_CASE"

        /**
         * Tags passed to setPurchaseClickListener; each one selects which price text must be free
         * of a percent sign before Continue reaches the presenter.
         */
        const val NORMAL_PURCHASE = "NORMAL_PURCHASE"
        const val SPECIAL_PURCHASE = "SPECIAL_PURCHASE"
        const val ADDITIONAL_PURCHASE = "ADDITIONAL_PURCHASE"

        /**
         * Build the fragment through this factory: one created without arguments makes
         * requireArguments throw the first time subscriptionCase is read.
         */
        fun newInstance(subscriptionCase: SubscriptionCase): OnboardingFragment {
            val fragment = OnboardingFragment()
            val bundle = Bundle()
            bundle.putSerializable(SUBSCRIPTION_CASE, subscriptionCase)
            fragment.arguments = bundle

            return fragment
        }
    }

    /**
     * Read once on first use and then cached; the cast fails if the bundle holds no case, so every
     * view callback below depends on newInstance having been used.
     */
    private val subscriptionCase by lazy {
        requireArguments().getSerializable(SUBSCRIPTION_CASE) as SubscriptionCase
    }

    @InjectPresenter
    override lateinit var presenter: OnboardingPresenter

    /**
     * Called by the generated binder when Moxy needs a new presenter; the case is copied in before
     * the presenter is handed to Moxy.
     */
    @ProvidePresenter
    fun providePresenter(): OnboardingPresenter {
        val presenter = App.appComponent.provideOnboardingPresenter()
        presenter.subscriptionCase = subscriptionCase
        return presenter
    }

    override val layoutRes: Int = R.layout.fragment_onboarding

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The close, privacy and terms listeners stay for the whole screen, while this Continue
        // listener lasts only until showStep4 clears and replaces it.
        onboardingCloseButton.setOnSingleClickListener {
            presenter.onCloseClick()
        }

        onboardingContinueButton.setOnSingleClickListener {
            presenter.onContinueClick()
        }

        subsPrivacyButton.setOnSingleClickListener {
            presenter.onPrivacyClick()
        }

        subsTermsButton.setOnSingleClickListener {
            presenter.onTermsClick()
        }

        // The congrats view reports the end of its animation here, and the presenter is told
        // through onCongratsShown.
        congratsView.animationShownListener = {
            presenter.onCongratsShown()
        }

        // Screens at least twice as tall as wide get double the bottom margin under Continue.
        // Example: a 1080 by 2160 root gives a ratio of 2.0 and a doubled margin, while 1080 by
        // 1920 gives about 1.78 and keeps the default.
        val layoutSizeProvider = App.appComponent.provideLayoutSizeProvider()
        val heightToWidthRatio =
            layoutSizeProvider.rootHeight.toFloat() / layoutSizeProvider.rootWidth.toFloat()

        // getDimension returns pixels as a float, rounded here to whole pixels for setMargins.
        val defaultMargin = view.resources.getDimension(R.dimen.onboarding_button_margin).roundToInt()
        val extendedMargin =
            defaultMargin * if (heightToWidthRatio >= 2.0f) 2 else 1

        onboardingContinueButton.setMargins(bottom = extendedMargin)
    }

    /**
     * The label and the bar both take step.percent first, then the branch fills that step's
     * content; for STEP1, showStep1 afterwards sets the bar to 3 while the label keeps the
     * percent.
     */
    override fun setOnboardingStep(step: OnboardingStep) {
        onboardingPercentTextView.text = step.percent.toString() + "%"
        onboardingPercentProgressBar.progress = step.percent
        when (step) {
            OnboardingStep.STEP1 -> showStep1(subscriptionCase)
            OnboardingStep.STEP2 -> showStep2(subscriptionCase)
            OnboardingStep.STEP3 -> showStep3(subscriptionCase)
            OnboardingStep.STEP4 -> showStep4(subscriptionCase)
        }
    }

    /**
     * Shows trial on or off in the widgets of the current case: the seven listed cases use the
     * bottom checkbox, the two-button case swaps which option card is activated, and any other
     * case restyles Continue and uses the top checkbox. These groups match the ones in showStep4
     * and the two price setters, so a new case has to land in the same group in all of them.
     */
    override fun setFreeTrialEnabled(enabled: Boolean) {
        when (subscriptionCase) {
            SubscriptionCase.ONBOARDING_PORTRAIT_YEARLY_TOGGLE,
            SubscriptionCase.PORTRAIT_ORDINARY_WEEKLY_ONBOARDING,
            SubscriptionCase.PORTRAIT_ORDINARY_MONTHLY_ONBOARDING,
            SubscriptionCase.BEAUTY_35_CELEBRITY_MONTHLY_ONBOARDING,
            SubscriptionCase.BEAUTY_35_CELEBRITY_YEARLY_ONBOARDING,
            SubscriptionCase.BEAUTY_35_ORDINARY_MONTHLY_ONBOARDING,
            SubscriptionCase.BEAUTY_35_ORDINARY_YEARLY_ONBOARDING,
            -> {
                onboardingTrialBottomCheckBox.isChecked = enabled
                onboardingTrialBottomCheckBox.setText(
                    if (enabled) R.string.onboarding_step4_details_trial else R.string.onboarding_step4_details
                )
            }
            SubscriptionCase.ONBOARDING_PORTRAIT_TWO_BUTTONS -> {
                // Exactly one card is activated: the top card when trial is off, the bottom card
                // when it is on.
                topSubsOptionLayout.isActivated = !enabled
                bottomSubsOptionLayout.isActivated = enabled
            }
            else -> {
                // Besides the activated state, the Continue label switches between the start-trial
                // and continue texts.
                onboardingContinueButton.isActivated = enabled
                onboardingContinueTextView.setText(
                    if (enabled) R.string.onboarding_start_trial else R.string.onboarding_continue
                )
                onboardingTrialTopCheckBox.isChecked = enabled
                onboardingTrialTopCheckBox.setText(
                    if (enabled) R.string.onboarding_step4_details_trial else R.string.onboarding_step4_details
                )
            }
        }
    }

    /**
     * Fills the trial price text for the current case; every trial format here takes two
     * arguments, freeTrialDays then price, in that order.
     */
    override fun setFreeTrialSubscriptionDetails(productDetails: ProductDetails) {
        when (subscriptionCase) {
            SubscriptionCase.ONBOARDING_PORTRAIT_YEARLY_TOGGLE,
            SubscriptionCase.PORTRAIT_ORDINARY_WEEKLY_ONBOARDING,
            SubscriptionCase.PORTRAIT_ORDINARY_MONTHLY_ONBOARDING,
            SubscriptionCase.BEAUTY_35_CELEBRITY_MONTHLY_ONBOARDING,
            SubscriptionCase.BEAUTY_35_CELEBRITY_YEARLY_ONBOARDING,
            SubscriptionCase.BEAUTY_35_ORDINARY_MONTHLY_ONBOARDING,
            SubscriptionCase.BEAUTY_35_ORDINARY_YEARLY_ONBOARDING,
            -> {
                // Portrait-style cases pick the format by period through getPriceTextRes, e.g. a
                // MONTH product gives onboarding_step4_price_trial_portraits_month.
                onboardingContinuePriceTextView.text = getString(
                    getPriceTextRes(
                        trial = true,
                        subscriptionType = productDetails.subscriptionType
                    ),
                    productDetails.freeTrialDays,
                    productDetails.price
                )
            }
            // The two-button layout always uses the yearly trial format, whatever subscriptionType
            // the product has.
            SubscriptionCase.ONBOARDING_PORTRAIT_TWO_BUTTONS -> {
                bottomSubsOptionTextView.text = getString(
                    R.string.yearly_subscription_free_trial,
                    productDetails.freeTrialDays,
                    productDetails.price
                )
            }
            else -> {
                // Other cases only tell weekly products apart from all the rest.
                onboardingBottomPriceTextView.text = getString(
                    if (productDetails.subscriptionType == SubscriptionType.WEEK) {
                        R.string.onboarding_step4_price_trial_week
                    } else {
                        R.string.onboarding_step4_price_trial
                    },
                    productDetails.freeTrialDays,
                    productDetails.price
                )
            }
        }
    }

    /**
     * Non-trial counterpart of setFreeTrialSubscriptionDetails that writes to the same text view
     * per case, so whichever of the two runs last decides the shown text, except in the two-button
     * case, where the plain price goes to the top card and the trial price to the bottom card.
     */
    override fun setMainSubscriptionDetails(productDetails: ProductDetails) {
        when (subscriptionCase) {
            SubscriptionCase.ONBOARDING_PORTRAIT_YEARLY_TOGGLE,
            SubscriptionCase.PORTRAIT_ORDINARY_WEEKLY_ONBOARDING,
            SubscriptionCase.PORTRAIT_ORDINARY_MONTHLY_ONBOARDING,
            SubscriptionCase.BEAUTY_35_CELEBRITY_MONTHLY_ONBOARDING,
            SubscriptionCase.BEAUTY_35_CELEBRITY_YEARLY_ONBOARDING,
            SubscriptionCase.BEAUTY_35_ORDINARY_MONTHLY_ONBOARDING,
            SubscriptionCase.BEAUTY_35_ORDINARY_YEARLY_ONBOARDING,
            -> {
                onboardingContinuePriceTextView.text = getString(
                    getPriceTextRes(
                        trial = false,
                        subscriptionType = productDetails.subscriptionType
                    ), productDetails.price
                )
            }
            SubscriptionCase.ONBOARDING_PORTRAIT_TWO_BUTTONS -> {
                // The top card carries the plain yearly price, with price as the only format
                // argument.
                topSubsOptionTextView.text = getString(
                    R.string.yearly_subscription_option,
                    productDetails.price
                )
            }
            else -> {
                onboardingBottomPriceTextView.text = getString(
                    if (productDetails.subscriptionType == SubscriptionType.WEEK) {
                        R.string.onboarding_step4_price_week
                    } else {
                        R.string.onboarding_step4_price
                    }, productDetails.price
                )
            }
        }
    }

    override fun showCloseButton() {
        onboardingCloseButton.show()
    }

    override fun showCongrats() {
        congratsView.show()
    }

    /**
     * Step 1 content differs for portrait cases, celebrity cases, ordinary beauty cases and all
     * others in before-text, title and image.
     */
    private fun showStep1(sc: SubscriptionCase) {
        // Overrides the progress value that setOnboardingStep has just set from step.percent.
        onboardingPercentProgressBar.progress = 3
        when (sc) {
            SubscriptionCase.ONBOARDING_PORTRAIT_YEARLY_TOGGLE,
            SubscriptionCase.ONBOARDING_PORTRAIT_TWO_BUTTONS,
            SubscriptionCase.PORTRAIT_ORDINARY_WEEKLY_ONBOARDING,
            SubscriptionCase.PORTRAIT_ORDINARY_MONTHLY_ONBOARDING -> {
                onboardingStep1BeforeLayoutText.setText(R.string.onboarding_step1_before_portraits)
                onboardingTitleTextView.setText(R.string.onboarding_step1_title_portraits)
                onboardingImageView.setImageResource(R.drawable.onboarding_step1_portraits)
            }
            SubscriptionCase.BEAUTY_35_CELEBRITY_MONTHLY_ONBOARDING,
            SubscriptionCase.BEAUTY_35_CELEBRITY_YEARLY_ONBOARDING -> {
                onboardingStep1BeforeLayoutText.setText(R.string.onboarding_step1_before)
                onboardingTitleTextView.setText(R.string.onboarding_step1_title)
                onboardingImageView.setImageResource(R.drawable.onboarding_step1_celebrity)
            }
            SubscriptionCase.BEAUTY_35_ORDINARY_MONTHLY_ONBOARDING,
            SubscriptionCase.BEAUTY_35_ORDINARY_YEARLY_ONBOARDING -> {
                onboardingStep1BeforeLayoutText.setText(R.string.onboarding_step1_before)
                onboardingTitleTextView.setText(R.string.onboarding_step1_title)
                onboardingImageView.setImageResource(R.drawable.onboarding_step1_common)
            }
            else -> {
                onboardingStep1BeforeLayoutText.setText(R.string.onboarding_step1_before)
                onboardingTitleTextView.setText(R.string.onboarding_step1_title)
                onboardingImageView.setImageResource(R.drawable.onboarding_step1)
            }
        }.apply {
            // Runs after whichever branch was taken, so these layouts are shown for every case and
            // stay visible until showStep2 hides them.
            onboardingStep1BeforeLayout.show()
            onboardingStep1AfterLayout.show()
        }
    }

    /**
     * Sets the step 2 before and after texts and icons, the title and the main image per case,
     * then swaps step 1's layouts for step 2's.
     */
    private fun showStep2(sc: SubscriptionCase) {
        when (sc) {
            SubscriptionCase.ONBOARDING_PORTRAIT_YEARLY_TOGGLE,
            SubscriptionCase.ONBOARDING_PORTRAIT_TWO_BUTTONS,
            SubscriptionCase.PORTRAIT_ORDINARY_WEEKLY_ONBOARDING,
            SubscriptionCase.PORTRAIT_ORDINARY_MONTHLY_ONBOARDING -> {
                onboardingStep2BeforeTextView.setText(R.string.onboarding_step2_before_portraits)
                onboardingStep2BeforeImageView.setImageResource(R.drawable.onboarding_bad_portraits)
                onboardingStep2AfterTextView.setText(R.string.onboarding_step2_after_portraits)
                onboardingStep2AfterImageView.setImageResource(R.drawable.onboarding_like_portraits)
                onboardingTitleTextView.setText(R.string.onboarding_step2_title_portraits)
                onboardingImageView.setImageResource(R.drawable.onboarding_step2_portraits)
            }
            SubscriptionCase.BEAUTY_35_CELEBRITY_MONTHLY_ONBOARDING,
            SubscriptionCase.BEAUTY_35_CELEBRITY_YEARLY_ONBOARDING -> {
                onboardingStep2BeforeTextView.setText(R.string.onboarding_step2_before_common)
                onboardingStep2BeforeImageView.setImageResource(R.drawable.onboarding_bad)
                onboardingStep2AfterTextView.setText(R.string.onboarding_step2_after_common)
                onboardingStep2AfterImageView.setImageResource(R.drawable.onboarding_like)
                onboardingTitleTextView.setText(R.string.onboarding_step2_title)
                onboardingImageView.setImageResource(R.drawable.onboarding_step2_celebrity)
            }
            SubscriptionCase.BEAUTY_35_ORDINARY_MONTHLY_ONBOARDING,
            SubscriptionCase.BEAUTY_35_ORDINARY_YEARLY_ONBOARDING -> {
                onboardingStep2BeforeTextView.setText(R.string.onboarding_step2_before_common)
                onboardingStep2BeforeImageView.setImageResource(R.drawable.onboarding_bad)
                onboardingStep2AfterTextView.setText(R.string.onboarding_step2_after_common)
                onboardingStep2AfterImageView.setImageResource(R.drawable.onboarding_like)
                onboardingTitleTextView.setText(R.string.onboarding_step2_title)
                onboardingImageView.setImageResource(R.drawable.onboarding_step2_common)
            }
            else -> {
                onboardingStep2BeforeTextView.setText(R.string.onboarding_step2_before)
                onboardingStep2BeforeImageView.setImageResource(R.drawable.onboarding_bad)
                onboardingStep2AfterTextView.setText(R.string.onboarding_step2_after)
                onboardingStep2AfterImageView.setImageResource(R.drawable.onboarding_like)
                onboardingTitleTextView.setText(R.string.onboarding_step2_title)
                onboardingImageView.setImageResource(R.drawable.onboarding_step2)
            }
        }.apply {
            // Only the previous step's layouts are hidden, so a skipped step's layouts would stay
            // on screen.
            onboardingStep1BeforeLayout.hide()
            onboardingStep1AfterLayout.hide()
            onboardingStep2BeforeLayout.show()
            onboardingStep2AfterLayout.show()
        }
    }

    /**
     * Same pattern as showStep2 for step 3, replacing step 2's layouts and using star icons for
     * the after side.
     */
    private fun showStep3(sc: SubscriptionCase) {
        when (sc) {
            SubscriptionCase.ONBOARDING_PORTRAIT_YEARLY_TOGGLE,
            SubscriptionCase.ONBOARDING_PORTRAIT_TWO_BUTTONS,
            SubscriptionCase.PORTRAIT_ORDINARY_WEEKLY_ONBOARDING,
            SubscriptionCase.PORTRAIT_ORDINARY_MONTHLY_ONBOARDING -> {
                onboardingStep3BeforeTextView.setText(R.string.onboarding_step3_before_portraits)
                onboardingStep3BeforeImageView.setImageResource(R.drawable.onboarding_bad_portraits)
                onboardingStep3AfterTextView.setText(R.string.onboarding_step3_after_portraits)
                onboardingStep3AfterImageView.setImageResource(R.drawable.onboarding_star_portraits)
                onboardingTitleTextView.setText(R.string.onboarding_step3_title_portraits)
                onboardingImageView.setImageResource(R.drawable.onboarding_step3_portraits)
            }
            SubscriptionCase.BEAUTY_35_CELEBRITY_MONTHLY_ONBOARDING,
            SubscriptionCase.BEAUTY_35_CELEBRITY_YEARLY_ONBOARDING -> {
                onboardingStep3BeforeTextView.setText(R.string.onboarding_step3_before)
                onboardingStep3BeforeImageView.setImageResource(R.drawable.onboarding_bad)
                onboardingStep3AfterTextView.setText(R.string.onboarding_step3_after)
                onboardingStep3AfterImageView.setImageResource(R.drawable.onboarding_star)
                onboardingTitleTextView.setText(R.string.onboarding_step3_title)
                onboardingImageView.setImageResource(R.drawable.onboarding_step3_celebrity)
            }
            SubscriptionCase.BEAUTY_35_ORDINARY_MONTHLY_ONBOARDING,
            SubscriptionCase.BEAUTY_35_ORDINARY_YEARLY_ONBOARDING -> {
                onboardingStep3BeforeTextView.setText(R.string.onboarding_step3_before)
                onboardingStep3BeforeImageView.setImageResource(R.drawable.onboarding_bad)
                onboardingStep3AfterTextView.setText(R.string.onboarding_step3_after)
                onboardingStep3AfterImageView.setImageResource(R.drawable.onboarding_star)
                onboardingTitleTextView.setText(R.string.onboarding_step3_title)
                onboardingImageView.setImageResource(R.drawable.onboarding_step3_common)
            }
            else -> {
                onboardingStep3BeforeTextView.setText(R.string.onboarding_step3_before)
                onboardingStep3BeforeImageView.setImageResource(R.drawable.onboarding_bad)
                onboardingStep3AfterTextView.setText(R.string.onboarding_step3_after)
                onboardingStep3AfterImageView.setImageResource(R.drawable.onboarding_star)
                onboardingTitleTextView.setText(R.string.onboarding_step3_title)
                onboardingImageView.setImageResource(R.drawable.onboarding_step3)
            }
        }.apply {
            // Runs for every case; step 2 must have been shown before, or its layouts are the only
            // ones hidden here.
            onboardingStep2BeforeLayout.hide()
            onboardingStep2AfterLayout.hide()
            onboardingStep3BeforeLayout.show()
            onboardingStep3AfterLayout.show()
        }
    }

    /**
     * Final offer step: per case it sets the close icon, title and image, shows a trial control
     * and a price text, starts the Lottie animation where used, and installs a Continue listener
     * tagged for the price view that case fills.
     */
    private fun showStep4(sc: SubscriptionCase) {
        // Clears the onContinueClick listener from onViewCreated; each branch below installs a
        // gated replacement through setPurchaseClickListener.
        onboardingContinueButton.setOnClickListener(null)
        when (sc) {
            SubscriptionCase.ONBOARDING_PORTRAIT_YEARLY_TOGGLE -> {
                onboardingCloseButton.setImageResource(R.drawable.onboarding_close_white)
                onboardingTitleTextView.setText(R.string.onboarding_step4_title_portraits)
                onboardingImageView.setImageResource(R.drawable.onboarding_step4_portraits)
                onboardingTrialBottomCheckBox.show()
                // A trial toggle request reaches the presenter only when the continue price text
                // has no percent sign.
                onboardingTrialBottomCheckBox.setOnSingleClickListener {
                    if (onboardingContinuePriceTextView.hasNoPercentSign()) {
                        presenter.onEnableTrialClick()
                    }
                }
                onboardingLottieView.show()
                onboardingLottieView.playAnimation()
                setPurchaseClickListener(SPECIAL_PURCHASE)
                onboardingContinuePriceTextView.show()
            }
            SubscriptionCase.ONBOARDING_PORTRAIT_TWO_BUTTONS -> {
                onboardingCloseButton.setImageResource(R.drawable.onboarding_close_white)
                onboardingCloseButton.setMargins()
                onboardingTitleTextView.setText(R.string.onboarding_step4_title_portraits)
                // New ConstraintLayout params replace the title's existing ones, so any
                // constraints or margins it had before are dropped and only bottomToTop of the top
                // trial check layout remains.
                onboardingTitleTextView.layoutParams =
                    ConstraintLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT).apply {
                        bottomToTop = R.id.onboardingTrialTopCheckLayout
                    }
                onboardingImageView.setImageResource(R.drawable.onboarding_step1_portraits)
                onboardingSubsOptionsLayout.show()
                // Starts with the top card, the one without trial, selected; after this only
                // setFreeTrialEnabled changes which card is activated.
                topSubsOptionLayout.isActivated = true
                // A tap on the card that is not activated requests a trial toggle, while a tap on
                // the already selected card does nothing. Both cards check the bottom card's text,
                // which holds the trial price.
                topSubsOptionLayout.setOnClickListener {
                    if (!topSubsOptionLayout.isActivated && bottomSubsOptionTextView.hasNoPercentSign()) {
                        presenter.onEnableTrialClick()
                    }
                }
                bottomSubsOptionLayout.setOnClickListener {
                    if (!bottomSubsOptionLayout.isActivated && bottomSubsOptionTextView.hasNoPercentSign()) {
                        presenter.onEnableTrialClick()
                    }
                }
                // Continue in this layout is gated on the bottom card's trial price text.
                setPurchaseClickListener(ADDITIONAL_PURCHASE)
            }
            SubscriptionCase.PORTRAIT_ORDINARY_WEEKLY_ONBOARDING,
            SubscriptionCase.PORTRAIT_ORDINARY_MONTHLY_ONBOARDING -> {
                onboardingCloseButton.setImageResource(R.drawable.onboarding_close_white)
                onboardingTitleTextView.setText(R.string.onboarding_step4_title_portraits)
                onboardingImageView.setImageResource(R.drawable.onboarding_step4_portraits)
                onboardingTrialBottomCheckBox.show()
                onboardingTrialBottomCheckBox.setOnSingleClickListener {
                    if (onboardingContinuePriceTextView.hasNoPercentSign()) {
                        presenter.onEnableTrialClick()
                    }
                }
                onboardingLottieView.show()
                onboardingLottieView.playAnimation()
                setPurchaseClickListener(SPECIAL_PURCHASE)
                onboardingContinuePriceTextView.show()
            }
            SubscriptionCase.BEAUTY_35_CELEBRITY_MONTHLY_ONBOARDING,
            SubscriptionCase.BEAUTY_35_CELEBRITY_YEARLY_ONBOARDING -> {
                onboardingCloseButton.setImageResource(R.drawable.onboarding_close_black)
                onboardingTitleTextView.setText(R.string.onboarding_step4_title)
                onboardingImageView.setImageResource(R.drawable.onboarding_step4_celebrity)
                onboardingTrialBottomCheckBox.show()
                onboardingTrialBottomCheckBox.setOnSingleClickListener {
                    if (onboardingContinuePriceTextView.hasNoPercentSign()) {
                        presenter.onEnableTrialClick()
                    }
                }
                onboardingLottieView.show()
                onboardingLottieView.playAnimation()
                setPurchaseClickListener(SPECIAL_PURCHASE)
                onboardingContinuePriceTextView.show()
            }
            SubscriptionCase.BEAUTY_35_ORDINARY_MONTHLY_ONBOARDING,
            SubscriptionCase.BEAUTY_35_ORDINARY_YEARLY_ONBOARDING -> {
                onboardingCloseButton.setImageResource(R.drawable.onboarding_close_white)
                onboardingTitleTextView.setText(R.string.onboarding_step4_title)
                onboardingImageView.setImageResource(R.drawable.onboarding_step4_common)
                onboardingTrialBottomCheckBox.show()
                onboardingTrialBottomCheckBox.setOnSingleClickListener {
                    if (onboardingContinuePriceTextView.hasNoPercentSign()) {
                        presenter.onEnableTrialClick()
                    }
                }
                onboardingLottieView.show()
                onboardingLottieView.playAnimation()
                setPurchaseClickListener(SPECIAL_PURCHASE)
                onboardingContinuePriceTextView.show()
            }
            else -> {
                onboardingCloseButton.setImageResource(R.drawable.onboarding_close_black)
                onboardingTitleTextView.setText(R.string.onboarding_step4_title)
                onboardingImageView.setImageResource(R.drawable.onboarding_step4)
                // Only this fallback branch adds margins to the image, taken from
                // onboarding_image_margin and rounded to pixels.
                val imageViewMargin =
                    resources.getDimension(R.dimen.onboarding_image_margin).roundToInt()
                onboardingImageView.setMargins(
                    imageViewMargin,
                    0,
                    imageViewMargin,
                    0
                )
                // The fallback layout uses the top checkbox, gated on the bottom price text that
                // the two price setters fill for such cases.
                onboardingTrialTopCheckBox.show()
                onboardingTrialTopCheckBox.setOnSingleClickListener {
                    if (onboardingBottomPriceTextView.hasNoPercentSign()) {
                        presenter.onEnableTrialClick()
                    }
                }
                onboardingLottieView.show()
                onboardingLottieView.playAnimation()
                setPurchaseClickListener(NORMAL_PURCHASE)
                onboardingBottomPriceTextView.show()
            }
        }.apply {
            // Runs after every branch: step 3's layouts give way to the subscription details
            // layout.
            onboardingStep3BeforeLayout.hide()
            onboardingStep3AfterLayout.hide()
            subsDetailsLayout.show()
        }
    }

    /**
     * Maps a period to a portrait price format: WEEK and MONTH have their own strings, and YEAR,
     * any other value or null fall back to the yearly ones. Example: trial false with WEEK gives
     * onboarding_step4_price_portraits_week.
     */
    private fun getPriceTextRes(trial: Boolean, subscriptionType: SubscriptionType?): Int {
        return when (subscriptionType) {
            SubscriptionType.WEEK -> if (trial) {
                R.string.onboarding_step4_price_trial_portraits_week
            } else {
                R.string.onboarding_step4_price_portraits_week
            }
            SubscriptionType.MONTH -> if (trial) {
                R.string.onboarding_step4_price_trial_portraits_month
            } else {
                R.string.onboarding_step4_price_portraits_month
            }
            else -> if (trial) {
                R.string.onboarding_step4_price_trial_portraits_year
            } else {
                R.string.onboarding_step4_price_portraits_year
            }
        }
    }

    /**
     * True when the text has no percent character, empty text included; every purchase and trial
     * click path on step 4 goes through this check on a price text.
     */
    private fun TextView.hasNoPercentSign(): Boolean {
        return !text.contains("%")
    }

    /**
     * Installs the step 4 Continue listener; the tag picks the view to check at click time:
     * SPECIAL the continue price text, NORMAL the bottom price text, ADDITIONAL the bottom option
     * card. Any other tag leaves Continue doing nothing.
     */
    private fun setPurchaseClickListener(purchaseType: String) {
        onboardingContinueButton.setOnSingleClickListener {
            when (purchaseType) {
                SPECIAL_PURCHASE -> {
                    if (onboardingContinuePriceTextView.hasNoPercentSign()) {
                        presenter.onContinueClick()
                    }
                }
                NORMAL_PURCHASE -> {
                    if (onboardingBottomPriceTextView.hasNoPercentSign()) {
                        presenter.onContinueClick()
                    }
                }
                ADDITIONAL_PURCHASE -> {
                    if (bottomSubsOptionTextView.hasNoPercentSign()) {
                        presenter.onContinueClick()
                    }
                }
            }
        }
    }
}
