/*
 * Media preview screen whose presenter is set up from four fragment arguments written by
 * newInstance. Beyond the base preview fragment, it only shows or hides the premium-features
 * layout when the presenter asks.
 */
package com.fenriro.beauty.presentation.ui.fragment

import android.os.Bundle
import android.widget.LinearLayout
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.fenriro.beauty.App
import com.fenriro.beauty.R
import com.fenriro.beauty.presentation.presenter.PreviewPresenter
import com.fenriro.beauty.presentation.view.PreviewView
import com.fenriro.beauty.setVisible

class PreviewFragment : BasePreviewFragment(), PreviewView {

    @InjectPresenter
    override lateinit var presenter: PreviewPresenter

    /**
     * Copies the arguments into the presenter before it is used. Missing keys fall back to false,
     * "" and 0L. The "IS_INFINITE_VIDEO" argument feeds isParallaxVideo.
     */
    @ProvidePresenter
    fun providePresenter(): PreviewPresenter {
        val previewPresenter = App.appComponent.providePreviewPresenter()
        previewPresenter.isPhoto = requireArguments().getBoolean("IS_PHOTO")
        previewPresenter.path = requireArguments().getString("PATH", "")
        previewPresenter.duration = requireArguments().getLong("DURATION")
        previewPresenter.isParallaxVideo = requireArguments().getBoolean("IS_INFINITE_VIDEO")
        return previewPresenter
    }

    /**
     * Toggles premiumFeaturesAppliedLayout, which must exist in the layout this fragment inflates.
     */
    override fun setPremiumFeaturesLockedVisible(visible: Boolean) {
        requireView().findViewById<LinearLayout>(R.id.premiumFeaturesAppliedLayout)
            .setVisible(visible)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * The keys written here must match the ones read in providePresenter, or the presenter
         * silently gets the default values.
         */
        fun newInstance(isPhoto: Boolean, isInfiniteVideo: Boolean, path: String, duration: Long) =
            PreviewFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("IS_PHOTO", isPhoto)
                    putString("PATH", path)
                    putLong("DURATION", duration)
                    putBoolean("IS_INFINITE_VIDEO", isInfiniteVideo)
                }
            }
    }
}
