/*
 * Privacy settings screen that sends back-button, policy-link and analytics-switch taps to the
 * presenter, which then drives the screen through the switch setters and two dialogs. The
 * presenter comes from the app component through providePresenter, and the Moxy binder assigns it
 * to the presenter field. Both dialog methods share the dialog field and close any open dialog
 * before showing a new one, so at most one stays on screen.
 */
package com.fenriro.beauty.presentation.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.Switch
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.fenriro.beauty.App
import com.fenriro.beauty.R
import com.fenriro.beauty.presentation.presenter.PrivacyPolicyPresenter
import com.fenriro.beauty.presentation.view.PrivacyPolicyView
import com.fenriro.beauty.setOnSingleClickListener

import kotlin.math.roundToInt

class PrivacyPolicyFragment : BaseFragment(), PrivacyPolicyView {
    override val layoutRes: Int = R.layout.fragment_privacy_policy

    @InjectPresenter
    override lateinit var presenter: PrivacyPolicyPresenter

    @ProvidePresenter
    fun providePresenter() = App.appComponent.providePrivacyPolicyPresenter()

    /**
     * Holds whichever progress or restart dialog is showing, or null when none is.
     */
    private var dialog: AlertDialog? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireView().findViewById<ImageView>(R.id.backButton).setOnSingleClickListener {
            presenter.onBackClick()
        }
        requireView().findViewById<TextView>(R.id.privacyPolicyButton).setOnSingleClickListener {
            presenter.onPrivacyPolicyClick()
        }
        // By the time this click listener runs, the switch has already toggled, so isChecked is
        // the state the user picked. Setting isChecked in code does not call this listener, so the
        // two methods below never report back to the presenter.
        requireView().findViewById<Switch>(R.id.analyticsSwitch).setOnClickListener {
            presenter.onAnalyticsSwitchChange(requireView().findViewById<Switch>(R.id.analyticsSwitch).isChecked)
        }
    }

    override fun setAnalytycSwitchState(isEnabled: Boolean) {
        requireView().findViewById<Switch>(R.id.analyticsSwitch).isChecked = isEnabled
    }

    // Reverts the user's toggle and skips the switch animation
    override fun resetAnalyticSwitch() {
        requireView().findViewById<Switch>(R.id.analyticsSwitch).run {
            // Flips the switch to its other state. For example, a user who just turned analytics
            // on sees it turned off again.
            isChecked = !requireView().findViewById<Switch>(R.id.analyticsSwitch).isChecked
            jumpDrawablesToCurrentState()
        }
    }

    override fun showProgress() {
        // The also block runs even when dialog was null, so the field is always cleared before a
        // new dialog is built.
        dialog?.dismiss().also { dialog = null }
        ProgressBar(context).apply {
            val padding = context.resources.getDimension(R.dimen.default_padding).roundToInt()
            setPadding(padding, padding, padding, padding)
            // It cannot be cancelled, so the spinner stays up until a later call dismisses or
            // replaces it.
            dialog = AlertDialog.Builder(requireView().findViewById<Switch>(R.id.analyticsSwitch).context)
                    .setTitle(R.string.settings_optout_restarting)
                    .setView(this)
                    .setCancelable(false)
                    .show()
        }
    }

    override fun showRestartAppMessage() {
        dialog?.dismiss().also { dialog = null }
        // It cannot be cancelled, so the user must pick one of the two buttons, and each sends its
        // choice to the presenter.
        dialog = AlertDialog.Builder(requireView().findViewById<Switch>(R.id.analyticsSwitch).context)
                .setTitle(R.string.settings_optout)
                .setMessage(R.string.settings_optout_text)
                .setCancelable(false)
                .setNegativeButton(R.string.button_cancel) { _, _ ->
                    presenter.onRestartCancelClick()
                }
                .setPositiveButton(R.string.settings_optout_restart) { _, _ ->
                    presenter.onRestartConfirmClick()
                }
                .show()
    }
}
