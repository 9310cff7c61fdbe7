/*
 * Shows the screen that sends the user toward the camera-permission settings, using the
 * fragment_camera_permission_settings layout. Its single button forwards taps to a presenter that
 * Moxy obtains from the app component.
 */
package com.fenriro.beauty.presentation.ui.fragment

import android.os.Bundle
import android.view.View
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.fenriro.beauty.App
import com.fenriro.beauty.R
import com.fenriro.beauty.presentation.presenter.CameraPermissionSettingsPresenter
import com.fenriro.beauty.presentation.view.CameraPermissionSettingsView
import com.fenriro.beauty.setOnSingleClickListener
import kotlinx.android.synthetic.main.fragment_camera_permission_settings.*

class CameraPermissionSettingsFragment : BaseFragment(), CameraPermissionSettingsView {

    @InjectPresenter
    override lateinit var presenter: CameraPermissionSettingsPresenter

    override val layoutRes: Int = R.layout.fragment_camera_permission_settings

    // Moxy calls this to build the presenter instead of using a no-argument constructor.
    @ProvidePresenter
    fun providePresenter(): CameraPermissionSettingsPresenter =
        App.appComponent.provideCameraPermissionSettingsPresenter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The button bound as backToMenuButton forwards taps to onSettingsClick, which is the only
        // presenter action this fragment triggers.
        backToMenuButton.setOnSingleClickListener {
            presenter.onSettingsClick()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
