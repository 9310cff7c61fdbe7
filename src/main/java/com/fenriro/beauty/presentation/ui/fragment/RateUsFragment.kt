/*
 * Rate-us screen that hosts a custom rating widget, imported under an alias so it does not clash
 * with the view interface of the same name. onViewCreated sends each of the widget's callbacks to
 * its own presenter method: rating change, rate, remind later, send message, let me think, and a
 * plain tap. The presenter answers only through showImprove, which switches the widget to its
 * improve layout.
 */
package com.fenriro.beauty.presentation.ui.fragment

import android.os.Bundle
import android.view.View

import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.fenriro.beauty.App
import com.fenriro.beauty.R
import com.fenriro.beauty.presentation.presenter.RateUsPresenter
import com.fenriro.beauty.presentation.ui.custom_view.RateUsView as CustomRateUsView
import com.fenriro.beauty.presentation.view.RateUsView
import com.fenriro.beauty.setOnSingleClickListener

class RateUsFragment : BaseFragment(), RateUsView {
    override val layoutRes: Int = R.layout.fragment_rate_us

    @InjectPresenter
    override lateinit var presenter: RateUsPresenter

    @ProvidePresenter
    fun providePresenter() = App.appComponent.provideRateUsPresenter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireView().findViewById<CustomRateUsView>(R.id.rateUsView).onRateChangeListener = { value ->
            presenter.onRateChange(value)
        }
        requireView().findViewById<CustomRateUsView>(R.id.rateUsView).setOnRateListener {
            presenter.onRateClick()
        }
        requireView().findViewById<CustomRateUsView>(R.id.rateUsView).setOnRemindMeLaterListener {
            presenter.onRemindMeLaterClick()
        }
        // The widget hands over the text the user wrote, and the presenter receives it as it is.
        requireView().findViewById<CustomRateUsView>(R.id.rateUsView).setOnSendListener { message ->
            presenter.onSendMessageClick(message)
        }
        requireView().findViewById<CustomRateUsView>(R.id.rateUsView).setOnLetMeThinkListener {
            presenter.onLetMeThinkClick()
        }
        // The listener is on the widget itself, so only taps that none of its children handle
        // reach onEmptySpaceClick.
        requireView().findViewById<CustomRateUsView>(R.id.rateUsView).setOnSingleClickListener {
            presenter.onEmptySpaceClick()
        }
    }

    override fun showImprove() {
        requireView().findViewById<CustomRateUsView>(R.id.rateUsView).showImproveLayout()
    }
}
