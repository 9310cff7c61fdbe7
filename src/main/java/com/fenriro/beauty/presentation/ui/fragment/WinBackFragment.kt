/*
 * Shows a win-back screen with a close button and three answer buttons, each wired to its own
 * WinBackPresenter handler. The fragment keeps no state and passes no arguments to its presenter.
 */
package com.fenriro.beauty.presentation.ui.fragment

import android.os.Bundle
import android.view.View
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.fenriro.beauty.App
import com.fenriro.beauty.R
import com.fenriro.beauty.presentation.presenter.WinBackPresenter
import com.fenriro.beauty.presentation.view.BaseView
import com.fenriro.beauty.setOnSingleClickListener
import kotlinx.android.synthetic.main.fragment_kitten_winback.*

class WinBackFragment : BaseFragment(), BaseView {

    override val layoutRes: Int = R.layout.fragment_kitten_winback

    @InjectPresenter
    override lateinit var presenter: WinBackPresenter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Each listener only forwards the tap to the presenter, and the fragment changes nothing
        // on screen itself.
        closeButton.setOnSingleClickListener {
            presenter.onBackClick()
        }
        tooExpensiveBtn.setOnSingleClickListener {
            presenter.onTooExpensiveClick()
        }

        freeOkBtn.setOnSingleClickListener {
            presenter.onOkClick()
        }

        dontLikeBtn.setOnSingleClickListener {
            presenter.onDontLikeClick()
        }
    }

    @ProvidePresenter
    fun providePresenter(): WinBackPresenter {
        // Unlike the other screens, the presenter is returned as provided, with no fields set from
        // arguments.
        return App.appComponent.provideWinBackPresenter()
    }
}
