/*
 * Shows a purchase screen offering a subscription, a one-time pack and an ad button, with privacy,
 * terms and close actions. Each button forwards its click to the presenter. The presenter calls
 * back through the view methods to fill in prices, toggle the ad loading state and show one of two
 * congratulation popups. The arguments set by newInstance are read twice: in onCreate to choose
 * the layout, and in providePresenter to configure the presenter. The auto-scrolling image row
 * follows the lifecycle, pausing in onPause and restarting in onResume.
 */
package com.fenriro.beauty.presentation.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.asksira.loopingviewpager.LoopingViewPager
import com.fenriro.beauty.App
import com.fenriro.beauty.R
import com.fenriro.beauty.domain.entity.PurchaseSource
import com.fenriro.beauty.presentation.presenter.PhotosLeftSubscriptionPresenter
import com.fenriro.beauty.presentation.ui.adapter.PhotosLeftImagesAdapter
import com.fenriro.beauty.presentation.ui.adapter.PhotosLeftInfiniteImagesAdapter
import com.fenriro.beauty.presentation.ui.fragment.dialog.PhotosLeftCongratsPopUp
import com.fenriro.beauty.presentation.ui.fragment.dialog.PhotosLeftSubscriptionCongratsPopUp
import com.fenriro.beauty.presentation.ui.recycler_view.AutoScrollRecyclerView
import com.fenriro.beauty.presentation.view.PhotosLeftSubscriptionView
import com.fenriro.beauty.setOnSingleClickListener
import com.fenriro.beauty.setVisible
import com.fenriro.billing.entity.ProductDetails

class PhotosLeftSubscriptionFragment : BaseSubscriptionFragment(), PhotosLeftSubscriptionView {

    /**
     * Starts false and is set in onCreate, so it must be assigned before layoutRes is first read.
     */
    private var newType = false

    /**
     * The lazy value is computed once. If it were read before onCreate set newType, the old layout
     * would be kept for the whole life of the fragment.
     */
    override val layoutRes: Int by lazy {
        if (newType) R.layout.fragment_photos_left_subscription_new else R.layout.fragment_photos_left_subscription
    }

    @InjectPresenter
    override lateinit var presenter: PhotosLeftSubscriptionPresenter

    /**
     * Lives as long as the fragment, so each new view attaches this same instance to its pager.
     */
    private val imagesAdapter = PhotosLeftImagesAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws when the fragment was built without arguments, so create it
        // through newInstance.
        newType = requireArguments().getBoolean("NEW_TYPE")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the fragment-scoped adapter from the pager of the view being destroyed.
        requireView().findViewById<LoopingViewPager>(R.id.imagesViewPager).adapter = null
    }

    override fun onPause() {
        // The safe call skips the pause when there is no view.
        view?.findViewById<AutoScrollRecyclerView>(R.id.infiniteRv)?.pauseAutoScroll(true)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        view?.findViewById<AutoScrollRecyclerView>(R.id.infiniteRv)?.startAutoScroll()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<View>(R.id.closeButton).setOnSingleClickListener { presenter.onCloseClick() }
        view.findViewById<View>(R.id.startFreeButton).setOnSingleClickListener { presenter.onPurchaseClick() }
        view.findViewById<View>(R.id.buyPackBtn).setOnSingleClickListener { presenter.onBuyInAppClick() }
        view.findViewById<View>(R.id.watchVideoBtn).setOnSingleClickListener { presenter.onWatchAddClick() }
        requireView().findViewById<TextView>(R.id.subsPrivacyButton)
                .setOnSingleClickListener { presenter.onPrivacyClick() }
        requireView().findViewById<TextView>(R.id.subsTermsButton)
                .setOnSingleClickListener { presenter.onTermsClick() }
        // Looping is on and touch is off, so the row moves only by auto-scroll, which starts in
        // onResume.
        view.findViewById<AutoScrollRecyclerView>(R.id.infiniteRv).apply {
            isLoopEnabled = true
            setCanTouch(false)
            adapter = PhotosLeftInfiniteImagesAdapter()
        }
        view.findViewById<LoopingViewPager>(R.id.imagesViewPager).apply { adapter = imagesAdapter }
    }

    @ProvidePresenter
    fun providePresenter(): PhotosLeftSubscriptionPresenter {
        return App.appComponent
                .providePhotosSubscriptionPresenter()
                .also {
                    // The presenter gets the same arguments as the fragment, so its screen type
                    // matches the chosen layout. The cast throws if PURCHASE_SOURCE is missing.
                    it.purchaseSource = requireArguments().getSerializable("PURCHASE_SOURCE") as PurchaseSource
                    it.isNewScreenType = requireArguments().getBoolean("NEW_TYPE")
                }
    }

    override fun setAdLoading(loading: Boolean) {
        // While an ad loads, the button is disabled and the progress bar replaces the arrow icon,
        // and the reverse once loading ends.
        view?.findViewById<View>(R.id.watchVideoBtn)?.isEnabled = !loading
        view?.findViewById<View>(R.id.adProgressBar)?.setVisible(loading)
        view?.findViewById<View>(R.id.adArrowIcon)?.setVisible(!loading)
    }

    override fun setMainSubscriptionDetails(productDetails: ProductDetails) {
        // The string takes the free trial days first and the price second.
        view?.findViewById<TextView>(R.id.subscDetailsTextView)
                ?.text = getString(R.string.yearly_subscription_free_trial, productDetails.freeTrialDays, productDetails.price)
    }

    override fun setPackInAppDetails(productDetails: ProductDetails) {
        view?.findViewById<TextView>(R.id.photosPackPriceTextView)?.text = productDetails.price
    }

    override fun showCongrats() {
        PhotosLeftSubscriptionCongratsPopUp()
                .also {
                    // Both popups report their dismissal through the same presenter callback.
                    it.onDismissListener = {
                        presenter.onCongratsShown()
                    }
                }
                .show(requireFragmentManager(), null)
    }

    override fun showPhotosLeftCongrats() {
        PhotosLeftCongratsPopUp()
                .also {
                    it.onDismissListener = {
                        presenter.onCongratsShown()
                    }
                }
                .show(requireFragmentManager(), null)
    }

    companion object {

        /**
         * The keys written here are the ones read in onCreate and providePresenter.
         */
        fun newInstance(purchaseSource: PurchaseSource, newType: Boolean): PhotosLeftSubscriptionFragment {
            return PhotosLeftSubscriptionFragment().apply {
                arguments = Bundle()
                        .apply {
                            putSerializable("PURCHASE_SOURCE", purchaseSource)
                            putBoolean("NEW_TYPE", newType)
                        }
            }
        }
    }
}
