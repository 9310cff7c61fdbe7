/*
 * Shows the camera-permission screen from the fragment_camera_permission layout. Its retry button
 * hands each tap to a presenter that Moxy builds through the app component rather than through a
 * default constructor.
 */
package com.fenriro.beauty.presentation.ui.fragment

import android.os.Bundle
import android.view.View
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.fenriro.beauty.App
import com.fenriro.beauty.R
import com.fenriro.beauty.presentation.presenter.CameraPermissionPresenter
import com.fenriro.beauty.presentation.view.CameraPermissionView
import com.fenriro.beauty.setOnSingleClickListener
import kotlinx.android.synthetic.main.fragment_camera_permission.*

class CameraPermissionFragment : BaseFragment(), CameraPermissionView {

    // Moxy assigns this lateinit field using providePresenter, so reading it before injection
    // throws.
    @InjectPresenter
    override lateinit var presenter: CameraPermissionPresenter

    override val layoutRes: Int = R.layout.fragment_camera_permission

    @ProvidePresenter
    fun providePresenter(): CameraPermissionPresenter = App.appComponent.provideCameraPermissionPresenter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The retry button is the screen's only interaction, and it is delegated entirely to the
        // presenter.
        retryButton.setOnSingleClickListener {
            presenter.onRetryClick()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
