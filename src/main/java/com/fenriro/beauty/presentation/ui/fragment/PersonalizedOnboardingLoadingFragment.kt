/*
 * Shows a loading step of the personalized onboarding: a text line and a video that the presenter
 * picks and starts or stops. When the video ends, the fragment reports this back to the presenter.
 * The onboarding type comes only from the arguments set by getInstance.
 */
package com.fenriro.beauty.presentation.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.fenriro.beauty.App
import com.fenriro.beauty.R
import com.fenriro.beauty.presentation.presenter.PersonalizedOnboardingLoadingPresenter
import com.fenriro.beauty.presentation.ui.custom_view.TextureVideoView
import com.fenriro.beauty.presentation.ui.getScreenRatio
import com.fenriro.beauty.presentation.view.PersonalizedOnboardingLoadingView

class PersonalizedOnboardingLoadingFragment : BaseFragment(),
    PersonalizedOnboardingLoadingView {

    @InjectPresenter
    override lateinit var presenter: PersonalizedOnboardingLoadingPresenter

    override val layoutRes: Int = R.layout.fragment_personalized_loading

    @ProvidePresenter
    fun providePresenter(): PersonalizedOnboardingLoadingPresenter =
        App.appComponent.providePersonalizedLoadingPresenter().apply {
            // This requires arguments that hold a type. A fragment created without getInstance
            // throws here when its presenter is built.
            onboardingType = arguments!!.getSerializable(KEY_ONBOARDING_TYPE) as PersonalizedOnboardingType
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val videoView = requireView().findViewById<TextureVideoView>(R.id.videoView)
        videoView.isScaled = true

        // Lets the presenter decide what follows once playback finishes.
        videoView.onVideoCompleteListener = {
            presenter.onVideoComplete()
        }

    }

    override fun setLoadingText(textRes: Int) {
        val textViewLoadingText = requireView().findViewById<TextView>(R.id.textViewLoadingText)
        textViewLoadingText.text = getString(textRes)
    }

    override fun setVideoResource(videoResId: Int, videoResIdWide: Int) {
        // A ratio below 2 selects the regular video and anything else the wide one. For example,
        // 1.78 picks videoResId, while 2.0 or 2.17 picks videoResIdWide.
        val isNotWideScreenRatio = requireActivity().getScreenRatio() < 2
        val videoView = requireView().findViewById<TextureVideoView>(R.id.videoView)
        videoView.resId = if (isNotWideScreenRatio) videoResId else videoResIdWide
    }

    /**
     * Stopping is done by pausing the view, so a later playVideo call goes through the same view's
     * play().
     */
    override fun stopVideo() {
        val videoView = requireView().findViewById<TextureVideoView>(R.id.videoView)
        videoView.pause()
    }

    override fun playVideo() {
        val videoView = requireView().findViewById<TextureVideoView>(R.id.videoView)
        videoView.play()
    }

    companion object {
        private const val KEY_ONBOARDING_TYPE = "KEY_ONBOARDING_TYPE"

        /**
         * The type is put in the arguments so that providePresenter can read it after recreation.
         */
        fun getInstance(onboardingType: PersonalizedOnboardingType): PersonalizedOnboardingLoadingFragment =
            PersonalizedOnboardingLoadingFragment().apply {
                arguments = bundleOf(
                    KEY_ONBOARDING_TYPE to onboardingType
                )
            }
    }
}
