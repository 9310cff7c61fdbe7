/*
 * Shows the settings screen and passes each button tap to the matching SettingsPresenter handler;
 * the mic switch also reports its new checked state. The presenter comes from the app component
 * with no arguments. It drives the screen back through setPremiumBannerVisible, setMicSwitch and
 * showNoInternetConnection.
 */
package com.fenriro.beauty.presentation.ui.fragment

import android.os.Bundle
import android.view.View
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.fenriro.beauty.App
import com.fenriro.beauty.R
import com.fenriro.beauty.presentation.presenter.SettingsPresenter
import com.fenriro.beauty.presentation.view.SettingsView
import com.fenriro.beauty.setOnSingleClickListener
import com.fenriro.beauty.setVisible
import com.fenriro.beauty.showToast
import kotlinx.android.synthetic.main.fragment_settings.*

class SettingsFragment : BaseFragment(), SettingsView {

    @InjectPresenter
    override lateinit var presenter: SettingsPresenter

    override val layoutRes = R.layout.fragment_settings

    @ProvidePresenter
    fun providePresenter(): SettingsPresenter {
        return App.appComponent.provideSettingsPresenter()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        closeButton.setOnSingleClickListener {
            presenter.onBackClick()
        }
        premiumBannerLayout.setOnSingleClickListener {
            presenter.onPremiumBannerClick()
        }
        shareButton.setOnSingleClickListener {
            presenter.onShareClick()
        }
        feedbackButton.setOnSingleClickListener {
            presenter.onFeedbackClick()
        }
        rateButton.setOnSingleClickListener {
            presenter.onRateClick()
        }
        aboutButton.setOnSingleClickListener {
            presenter.onAboutClick()
        }
        photoSettingsButton.setOnSingleClickListener {
            presenter.onAdvancedPhotoClick()
        }
        // A click listener fires only on user taps, so when setMicSwitch changes isChecked the
        // value is not echoed back to the presenter. isChecked already holds the toggled value
        // when this runs.
        micSwitch.setOnClickListener {
            presenter.onMicSwitchChange(micSwitch.isChecked)
        }
    }

    override fun setPremiumBannerVisible(visible: Boolean) {
        premiumBannerLayout.setVisible(visible)
    }

    override fun setMicSwitch(checked: Boolean) {
        // Returning early on an unchanged state leaves alone any animation the user's own tap has
        // started.
        if (micSwitch.isChecked == checked) return

        micSwitch.isChecked = checked
        // We call this to cancel current animation and apply state immediately
        micSwitch.jumpDrawablesToCurrentState()
    }

    override fun showNoInternetConnection() {
        // context is null once the fragment is detached; in that case the toast is skipped.
        context?.apply {
            this.showToast(getString(R.string.no_internet_connection))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
