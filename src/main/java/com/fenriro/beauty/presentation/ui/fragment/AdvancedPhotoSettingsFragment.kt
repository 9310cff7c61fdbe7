/*
 * Shows the photo settings screen, with a photo-series switch and a back button wired to a
 * PhotoSettingsPresenter. A tap on the switch passes its checked state to the presenter. In the
 * other direction, the presenter sets the switch through setPhotoSeriesEnabled.
 */
package com.fenriro.beauty.presentation.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.Switch
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.fenriro.beauty.App
import com.fenriro.beauty.R
import com.fenriro.beauty.presentation.presenter.PhotoSettingsPresenter
import com.fenriro.beauty.presentation.view.PhotoSettingsView
import com.fenriro.beauty.setOnSingleClickListener

class AdvancedPhotoSettingsFragment : BaseFragment(), PhotoSettingsView {

    override val layoutRes: Int = R.layout.fragment_photo_settings

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val photoSeriesSwitch = requireView().findViewById<Switch>(R.id.photoSeriesSwitch)
        // The checked state is read when the click handler runs, not captured when the listener is
        // set.
        photoSeriesSwitch.setOnSingleClickListener {
            presenter.onPhotoSeriesClick(photoSeriesSwitch.isChecked)
        }

        requireView().findViewById<ImageView>(R.id.backButton).setOnSingleClickListener {
            presenter.onBackClick()
        }
    }

    @InjectPresenter
    override lateinit var presenter: PhotoSettingsPresenter

    @ProvidePresenter
    fun providePresenter(): PhotoSettingsPresenter = App.appComponent.providePhotoSettingsPresenter()

    override fun setPhotoSeriesEnabled(enabled: Boolean) {
        val photoSeriesSwitch = requireView().findViewById<Switch>(R.id.photoSeriesSwitch)
        // If the state already matches, the switch is left untouched; for example, enabled=true
        // with the switch already checked does nothing.
        if (photoSeriesSwitch.isChecked == enabled) return
        photoSeriesSwitch.isChecked = enabled
        // Skips the drawable transition, so the switch shows the new state immediately instead of
        // animating to it.
        photoSeriesSwitch.jumpDrawablesToCurrentState()
    }
}
