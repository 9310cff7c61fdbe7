/*
 * Shows a special-offer screen and passes its events to a presenter. The presenter is built with a
 * purchase source read from the fragment's arguments. Button taps and the end of the congrats
 * animation go to the presenter, which calls back to set the time text, make the purchase button
 * clickable or show the congrats view. Create the fragment only through newInstance, because
 * providePresenter needs the argument that newInstance stores.
 */
package com.fenriro.beauty.presentation.ui.fragment

import android.os.Bundle
import android.view.View
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.fenriro.beauty.App
import com.fenriro.beauty.R
import com.fenriro.beauty.domain.entity.PurchaseSource
import com.fenriro.beauty.presentation.presenter.SpecialOfferPresenter
import com.fenriro.beauty.presentation.view.SpecialOfferView
import com.fenriro.beauty.setOnSingleClickListener
import com.fenriro.beauty.show
import com.fenriro.billing.entity.ProductDetails
import kotlinx.android.synthetic.main.fragment_special_offer.*

class SpecialOfferFragment : BaseSubscriptionFragment(), SpecialOfferView {

    @InjectPresenter
    override lateinit var presenter: SpecialOfferPresenter

    @ProvidePresenter
    fun providePresenter(): SpecialOfferPresenter {
        return App.appComponent.provideSpecialOfferPresenter().apply {
            // Both `!!` checks throw NullPointerException if the fragment has no arguments or no
            // "PURCHASE_SOURCE" entry, for example when it was built with the plain constructor.
            purchaseSource = arguments!!.getSerializable("PURCHASE_SOURCE")!! as PurchaseSource
        }
    }

    override val layoutRes: Int
        get() = R.layout.fragment_special_offer

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The presenter hears of the congrats animation only through this listener, and only once
        // the view has been created.
        congratsView.animationShownListener = { presenter.onCongratsShown() }

        specialOfferButton.setOnSingleClickListener { presenter.onPurchaseClick() }
        closeButton.setOnSingleClickListener { presenter.onCloseClick() }
    }

    override fun setMainSubscriptionDetails(productDetails: ProductDetails) {
        // The product details are not displayed here. Receiving them only makes the purchase
        // button clickable.
        specialOfferButton.isClickable = true
    }

    override fun setTime(time: String) {
        timeTextView.text = time
    }

    override fun showCongrats() {
        congratsView.show()
    }

    companion object {
        fun newInstance(purchaseSource: PurchaseSource): SpecialOfferFragment {
            return SpecialOfferFragment().apply {
                arguments = Bundle().apply {
                    // This key must match the one read in providePresenter, or the presenter
                    // cannot be built.
                    putSerializable("PURCHASE_SOURCE", purchaseSource)
                }
            }
        }
    }
}
