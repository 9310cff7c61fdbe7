/*
 * Connects two buttons of its layout to MicPermissionSettingsPresenter and has no state of its
 * own. The presenter comes from the app component through the @ProvidePresenter method, so Moxy
 * uses that instance instead of constructing one.
 */
package com.fenriro.beauty.presentation.ui.fragment

import android.os.Bundle
import android.view.View
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.fenriro.beauty.App
import com.fenriro.beauty.R
import com.fenriro.beauty.presentation.presenter.MicPermissionSettingsPresenter
import com.fenriro.beauty.presentation.view.MicPermissionSettingsView
import com.fenriro.beauty.setOnSingleClickListener
import kotlinx.android.synthetic.main.fragment_mic_permission_settings.*

class MicPermissionSettingsFragment : BaseFragment(), MicPermissionSettingsView {

    @InjectPresenter
    override lateinit var presenter: MicPermissionSettingsPresenter

    override val layoutRes: Int = R.layout.fragment_mic_permission_settings


    @ProvidePresenter
    fun providePresenter(): MicPermissionSettingsPresenter {
        return App.appComponent.provideMicPermissionSettingsPresenter()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The back-to-menu button sends onSettingsClick to the presenter.
        backToMenuButton.setOnSingleClickListener {
            presenter.onSettingsClick()
        }

        // canlelButton keeps the id spelling from its layout and sends onCancelClick.
        canlelButton.setOnSingleClickListener {
            presenter.onCancelClick()
        }
    }
}
