/*
 * Shows a win-back subscription offer whose presenter pushes the price, a countdown and a
 * congratulations view into it through the WinBackSpecialOfferView methods. The fragment sends
 * purchase, close and congrats-shown events back to that presenter. onViewCreated wires those
 * events and starts a bounce loop on the buy button. The loop reschedules itself every
 * ANIMATION_DELAY_MILLIS while the fragment view exists and the button stays visible.
 */
package com.fenriro.beauty.presentation.ui.fragment

import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.fenriro.beauty.AnimationListenerAdapter
import com.fenriro.beauty.App
import com.fenriro.beauty.R
import com.fenriro.beauty.isVisible
import com.fenriro.beauty.presentation.presenter.WinBackSpecialOfferPresenter
import com.fenriro.beauty.presentation.ui.custom_view.CongratsView
import com.fenriro.beauty.presentation.ui.custom_view.WinBackTimerView
import com.fenriro.beauty.presentation.view.WinBackSpecialOfferView
import com.fenriro.beauty.setOnSingleClickListener
import com.fenriro.beauty.setVisible
import com.fenriro.beauty.show
import com.fenriro.billing.entity.ProductDetails

class WinBackSpecialOfferFragment : BaseSubscriptionFragment(), WinBackSpecialOfferView {

    override val layoutRes: Int = R.layout.fragment_kitten_offer

    /**
     * Filled by the presenters binder from providePresenter, so as a lateinit property it must not
     * be read before Moxy binds it.
     */
    @InjectPresenter
    override lateinit var presenter: WinBackSpecialOfferPresenter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireView().findViewById<FrameLayout>(R.id.getNowBtn).setOnSingleClickListener {
            presenter.onPurchaseClick()
        }
        requireView().findViewById<ImageView>(R.id.closeButton).setOnSingleClickListener {
            presenter.onCloseClick()
        }

        // Forwards the congrats view's shown callback to the presenter, which itself triggers that
        // view through showCongrats.
        requireView().findViewById<CongratsView>(R.id.congratsView).animationShownListener = { presenter.onCongratsShown() }
        animateButton()
    }

    @ProvidePresenter
    fun providePresenter(): WinBackSpecialOfferPresenter =
        App.appComponent.provideWinBackSpecialOfferPresenter()

    override fun setMainSubscriptionDetails(productDetails: ProductDetails) {
        // The product's price string is displayed as given, with no formatting here.
        requireView().findViewById<TextView>(R.id.priceTextView).text =
            productDetails.price
    }

    override fun setTime(timeMillis: Long) {
        requireView().findViewById<WinBackTimerView>(R.id.timerView).updateTimer(timeMillis)
    }

    override fun setTimerVisible(visible: Boolean) {
        requireView().findViewById<WinBackTimerView>(R.id.timerView).setVisible(visible)
    }

    override fun showCongrats() {
        requireView().findViewById<CongratsView>(R.id.congratsView).show()
    }

    /**
     * The first bounce starts ANIMATION_DELAY_MILLIS after setup, and each run's end schedules the
     * next after the same pause, e.g. 2 s after creation, then 2 s after every finished bounce.
     */
    private fun animateButton() {
        val ctx = requireView().findViewById<FrameLayout>(R.id.getNowAnimView).context

        val animBounce = AnimationUtils.loadAnimation(ctx, R.anim.bounce)
        // Repeat the bounce after each run while the button is still shown
        animBounce.setAnimationListener(object : AnimationListenerAdapter() {
            override fun onAnimationEnd(animation: Animation?) {
                // The button is looked up again rather than captured, because the fragment view
                // may be gone when the animation ends or the delay elapses, and a null view
                // quietly stops the loop.
                view?.findViewById<FrameLayout>(R.id.getNowAnimView)?.postDelayed({
                    val animView = view?.findViewById<FrameLayout>(R.id.getNowAnimView)
                    // A hidden button ends the loop for good, since nothing here restarts it when
                    // it becomes visible again.
                    if (animView != null && animView.isVisible) {
                        animView.startAnimation(animBounce)
                    }
                }, ANIMATION_DELAY_MILLIS)
            }
        })

        // Starts only the first bounce; the listener above schedules every later repeat.
        view?.findViewById<FrameLayout>(R.id.getNowAnimView)?.postDelayed({
            view?.findViewById<FrameLayout>(R.id.getNowAnimView)?.startAnimation(animBounce)
        }, ANIMATION_DELAY_MILLIS)
    }

    companion object {
        /**
         * Pause in milliseconds before the first bounce and between consecutive bounces.
         */
        private const val ANIMATION_DELAY_MILLIS = 2000L
    }
}
