/*
 * Shows a photo-series subscription offer: an image pager with linked tabs, a price line, a
 * congrats animation and two buttons whose clicks go to PhotoSeriesSubscriptionPresenter. The
 * presenter is built in providePresenter, which reads the PurchaseSource that newInstance stores
 * in the arguments, so the fragment must be created through newInstance. The presenter calls back
 * through setMainSubscriptionDetails, showCongrats and showNextImage. selectedPage is the shared
 * page cursor: tab selection sets it and showNextImage advances it.
 */
package com.fenriro.beauty.presentation.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.airbnb.lottie.LottieAnimationView
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.fenriro.beauty.App
import com.fenriro.beauty.R
import com.fenriro.beauty.domain.entity.PurchaseSource
import com.fenriro.beauty.presentation.presenter.PhotoSeriesSubscriptionPresenter
import com.fenriro.beauty.presentation.ui.adapter.SubscriptionImagesAdapter
import com.fenriro.beauty.presentation.ui.custom_view.CongratsView
import com.fenriro.beauty.presentation.view.PhotoSeriesSubscriptionView
import com.fenriro.beauty.setOnSingleClickListener
import com.fenriro.beauty.show
import com.fenriro.billing.entity.ProductDetails
import com.google.android.material.tabs.TabLayout
import kotlinx.android.synthetic.main.fragment_photoseries_subscription.*

class PhotoseriesSubscriptionFragment : BaseSubscriptionFragment(), PhotoSeriesSubscriptionView {

    companion object {
        /**
         * Stores the source under "PURCHASE_SOURCE", the same key providePresenter reads back, so
         * both strings must stay equal.
         */
        fun newInstance(purchaseSource: PurchaseSource): PhotoseriesSubscriptionFragment {
            return PhotoseriesSubscriptionFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("PURCHASE_SOURCE", purchaseSource)
                }
            }
        }
    }

    // Assigned by the presenter binder, which obtains the instance from providePresenter.
    @InjectPresenter
    override lateinit var presenter: PhotoSeriesSubscriptionPresenter

    override val layoutRes: Int = R.layout.fragment_photoseries_subscription
    private val imagesAdapter = SubscriptionImagesAdapter()
    // Index of the current image page, set by tab selection and advanced with wrap-around by
    // showNextImage.
    private var selectedPage: Int = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        imagesViewPager.offscreenPageLimit = 3
        imagesViewPager.adapter = imagesAdapter
        // Links tabs to pager pages, so a swipe or a tab tap changes both together.
        tabView.setupWithViewPager(imagesViewPager)

        tabView.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {

            override fun onTabReselected(tab: TabLayout.Tab) = Unit

            override fun onTabUnselected(tab: TabLayout.Tab) = Unit

            // Runs for every selection, whether from a tap, a swipe or showNextImage, so the
            // presenter hears of each page change; only page 0 restarts its watermark animation.
            override fun onTabSelected(tab: TabLayout.Tab) {
                selectedPage = tab.position
                presenter.onImageSelected()
                if (selectedPage == 0) {
                    val view = imagesViewPager?.getChildAt(selectedPage)
                    view?.findViewById<LottieAnimationView>(R.id.lottieWatermarkView)?.playAnimation()
                }
            }
        })

        congratsView.animationShownListener = { presenter.onCongratsShown() }

        continueBtn.setOnSingleClickListener {
            presenter.onPurchaseClick()
        }

        continueWithLimitedVersionBtn.setOnSingleClickListener {
            presenter.onCloseClick()
        }
    }

    @ProvidePresenter
    fun providePresenter(): PhotoSeriesSubscriptionPresenter {
        return App.appComponent.providePhotoSeriesSubscriptionPresenter().apply {
            // Both assertions throw if the arguments or the stored source are absent.
            purchaseSource = arguments!!.getSerializable("PURCHASE_SOURCE")!! as PurchaseSource
        }
    }

    override fun setMainSubscriptionDetails(productDetails: ProductDetails) {
        // The purchase button is made clickable here, once the product details needed for the
        // price line have arrived.
        continueBtn.isClickable = true
        priceText.text =
            getString(R.string.monthly_subscription_free_trial, productDetails.freeTrialDays, productDetails.price)
    }

    override fun showCongrats() {
        congratsView.show()
    }

    override fun showNextImage() {
        // Wraps back to the first page: with 4 images, page 3 goes to (3 + 1) % 4 = 0.
        selectedPage = ((selectedPage + 1) % imagesAdapter.count)
        imagesViewPager?.currentItem = selectedPage
        // Selecting the tab runs onTabSelected, which stores the same page again and calls
        // presenter.onImageSelected.
        tabView?.getTabAt(selectedPage)?.select()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
