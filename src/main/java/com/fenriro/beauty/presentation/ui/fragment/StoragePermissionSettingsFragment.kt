/*
 * Screen asking the user to allow storage access. A flag in its arguments chooses whether the
 * title is about saving a photo or about viewing photos. Its two buttons report taps to a
 * presenter from the app component. newInstance stores that flag, and onViewCreated reads it.
 */
package com.fenriro.beauty.presentation.ui.fragment

import android.os.Bundle
import android.view.View
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.fenriro.beauty.App
import com.fenriro.beauty.R
import com.fenriro.beauty.presentation.presenter.StoragePermissionSettingsPresenter
import com.fenriro.beauty.presentation.view.StoragePermissionSettingsView
import com.fenriro.beauty.setOnSingleClickListener
import kotlinx.android.synthetic.main.fragment_storage_permission_settings.*

class StoragePermissionSettingsFragment : BaseFragment(), StoragePermissionSettingsView {

    @InjectPresenter
    override lateinit var presenter: StoragePermissionSettingsPresenter

    @ProvidePresenter
    fun providePresenter(): StoragePermissionSettingsPresenter {
        return App.appComponent.provideStoragePermissionSettingsPresenter()
    }

    override val layoutRes: Int
        get() = R.layout.fragment_storage_permission_settings

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Throws if the fragment has no arguments. If the "IS_SAVE" key is missing, the value
        // defaults to false and the viewing title is shown.
        if (arguments!!.getBoolean("IS_SAVE", false)) {
            titleTextView.setText(R.string.allow_access_to_save_photo)
        } else {
            titleTextView.setText(R.string.allow_access_to_watch_photo)
        }

        // The back-to-menu button triggers onSettingsClick, and the close button triggers
        // onBackClick.
        backToMenuButton.setOnSingleClickListener { presenter.onSettingsClick() }
        closeButton.setOnSingleClickListener { presenter.onBackClick() }
    }

    companion object {
        fun newInstance(isSave: Boolean): StoragePermissionSettingsFragment {
            return StoragePermissionSettingsFragment().apply {
                arguments = Bundle().apply {
                    // Must use the same "IS_SAVE" key that onViewCreated reads.
                    putBoolean("IS_SAVE", isSave)
                }
            }
        }
    }
}
