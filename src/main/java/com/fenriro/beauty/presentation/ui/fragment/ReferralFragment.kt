/*
 * Displays the referral screen. newInstance stores a source string in the arguments under
 * "SOURCE", and providePresenter copies it onto the presenter. The fragment must therefore be
 * built through newInstance, or the non-null assertions there throw. Taps on the close and share
 * buttons, and the congrats view's callback, go to the presenter. The presenter drives the screen
 * back through addShareApps and showCongrats.
 */
package com.fenriro.beauty.presentation.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.fenriro.beauty.App
import com.fenriro.beauty.R
import com.fenriro.beauty.inflate
import com.fenriro.beauty.presentation.presenter.ReferralPresenter
import com.fenriro.beauty.presentation.view.ReferralView
import com.fenriro.beauty.setOnSingleClickListener
import com.fenriro.beauty.show
import com.fenriro.share.entity.ShareApp
import kotlinx.android.synthetic.main.fragment_referral.*

class ReferralFragment : BaseFragment(), ReferralView {

    companion object {
        fun newInstance(source: String): ReferralFragment = ReferralFragment().apply {
            arguments = Bundle().apply {
                putString("SOURCE", source)
            }
        }
    }

    @InjectPresenter
    override lateinit var presenter: ReferralPresenter

    override val layoutRes = R.layout.fragment_referral

    @ProvidePresenter
    fun providePresenter(): ReferralPresenter {
        return (App.appComponent.provideReferralPresenter()).apply {
            // Moxy calls this when it creates the presenter, so source is set on each new instance
            // from the arguments that newInstance wrote.
            source = arguments!!.getString("SOURCE")!!
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        closeButton.setOnSingleClickListener {
            presenter.onBackClick()
        }
        // This is a lambda property on congratsView; whenever the view invokes it, the presenter
        // hears about it through onCongratsShown.
        congratsView.animationShownListener = {
            presenter.onCongratsShown()
        }
    }

    override fun addShareApps(list: List<ShareApp>) {
        // Each ShareApp becomes one TextView labelled with its app name. Buttons are appended to
        // shareButtonsLayout without clearing it, so a second call with the same list duplicates
        // them.
        list.forEach { shareApp ->
            (shareButtonsLayout.inflate(R.layout.item_share_buttons_referral) as TextView).apply {
                text = shareApp.appName
                // The drawable arguments run start, top, end, bottom, so the app icon sits above
                // the label.
                setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    ContextCompat.getDrawable(context, shareApp.iconRes),
                    null,
                    null
                )
                setOnSingleClickListener {
                    presenter.onShareClick(shareApp)
                }
            }.let {
                shareButtonsLayout.addView(it)
            }
        }
    }

    override fun showCongrats() {
        congratsView.show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
