/*
 * Shows a win-back subscription offer whose clicks on close and purchase, and the end of the
 * congrats animation, go to the presenter, which answers through setMainSubscriptionDetails to
 * fill in the price and showCongrats to reveal the congrats view. A bounce on the purchase button
 * starts two seconds after the view is created and, after each run ends, is posted again with the
 * same delay for as long as the view exists and is visible.
 */
package com.fenriro.beauty.presentation.ui.fragment

import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.fenriro.beauty.AnimationListenerAdapter
import com.fenriro.beauty.App
import com.fenriro.beauty.R
import com.fenriro.beauty.isVisible
import com.fenriro.beauty.presentation.presenter.WinBackYouLoseSubscriptionPresenter
import com.fenriro.beauty.presentation.view.WinBackYouLoseSubscriptionView
import com.fenriro.beauty.setOnSingleClickListener
import com.fenriro.beauty.show
import com.fenriro.billing.entity.ProductDetails
import kotlinx.android.synthetic.main.fragment_kitten_you_lose.*

class WinBackYouLoseSubscriptionFragment : BaseSubscriptionFragment(),
    WinBackYouLoseSubscriptionView {

    @InjectPresenter
    override lateinit var presenter: WinBackYouLoseSubscriptionPresenter

    // Moxy gets the presenter from the application's dependency graph rather than by constructing
    // it.
    @ProvidePresenter
    fun providePresenter(): WinBackYouLoseSubscriptionPresenter =
        App.appComponent.provideWinBackYouLosePresenter()

    override val layoutRes = R.layout.fragment_kitten_you_lose

    // Milliseconds, used both before the first bounce and between repeats.
    private val animationDelay = 2000L

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        closeButton.setOnSingleClickListener { presenter.onCloseClick() }

        goVipBtn.setOnSingleClickListener { presenter.onPurchaseClick() }

        congratsView.animationShownListener = { presenter.onCongratsShown() }

        val animation =
            AnimationUtils.loadAnimation(goVipAnimView.context, R.anim.bounce).apply {
                setAnimationListener(object : AnimationListenerAdapter() {
                    override fun onAnimationEnd(animation: Animation?) {
                        // repeats the bounce after a pause while the button is still shown
                        goVipAnimView?.postDelayed({
                            // The posted runnable can run after the view is gone, so the lookup is
                            // checked for null before restarting the same animation object.
                            if (goVipAnimView != null && goVipAnimView.isVisible) {
                                goVipAnimView.startAnimation(this@apply)
                            }
                        }, animationDelay)
                    }
                })
            }

        goVipAnimView?.postDelayed({
            goVipAnimView?.startAnimation(animation)
        }, animationDelay)
    }


    override fun setMainSubscriptionDetails(productDetails: ProductDetails) {
        // The product price fills the format argument of the go_vip string.
        priceTextView.text =
            resources.getString(R.string.go_vip, productDetails.price)
    }

    override fun showCongrats() = congratsView.show()
}
