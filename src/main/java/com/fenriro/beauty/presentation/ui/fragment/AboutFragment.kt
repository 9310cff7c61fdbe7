/*
 * Shows the about screen and sends taps on its back, privacy policy, terms and licenses views to
 * an AboutPresenter. The presenter comes from the app component and is annotated for injection.
 * The fragment keeps no state of its own: the base class inflates the layout from layoutRes, and
 * each button gets a single-click listener that calls one presenter method.
 */
package com.fenriro.beauty.presentation.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.fenriro.beauty.App
import com.fenriro.beauty.R
import com.fenriro.beauty.presentation.presenter.AboutPresenter
import com.fenriro.beauty.presentation.view.AboutView
import com.fenriro.beauty.setOnSingleClickListener

class AboutFragment : BaseFragment(), AboutView {

    override val layoutRes: Int = R.layout.fragment_about

    /**
     * Listeners are attached here because the base class has already inflated the view, so
     * requireView() returns that layout.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireView().findViewById<ImageView>(R.id.backButton).setOnSingleClickListener {
            presenter.onBackClick()
        }
        requireView().findViewById<TextView>(R.id.privacyPolicyButton).setOnSingleClickListener {
            presenter.onPrivacyPolicyClick()
        }
        requireView().findViewById<TextView>(R.id.termsButton).setOnSingleClickListener {
            presenter.onTermsClick()
        }
        requireView().findViewById<TextView>(R.id.licensesButton).setOnSingleClickListener {
            presenter.onLicensesClick()
        }
    }

    @InjectPresenter
    override lateinit var presenter: AboutPresenter

    /**
     * Lets the presenter be obtained from the app component instead of being created directly.
     */
    @ProvidePresenter
    fun providePresenter(): AboutPresenter = App.appComponent.provideAboutPresenter()
}
