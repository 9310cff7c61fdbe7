/*
 * Turns purchase failures into toasts, which are shown only while the fragment has a context.
 */
package com.fenriro.beauty.presentation.ui.fragment

import com.fenriro.beauty.R
import com.fenriro.beauty.presentation.view.BaseSubscriptionView
import com.fenriro.beauty.showToast

abstract class BaseSubscriptionFragment : BaseFragment(), BaseSubscriptionView {

    override fun showPurchaseConnectionError() {
        context?.showToast(getString(R.string.check_internet_and_services))
    }

    override fun showPurchaseUnknownError() {
        context?.showToast(getString(R.string.oops_try_again))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
