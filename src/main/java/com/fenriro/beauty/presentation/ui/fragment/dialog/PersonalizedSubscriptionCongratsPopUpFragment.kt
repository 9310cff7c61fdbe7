/*
 * A personalized subscription congrats dialog built on the full-screen base, inflating its own
 * layout; its only wired button dismisses, which fires the base listener. The Lottie background
 * starts in onStart and is cancelled in onStop, so it runs only while the dialog is started and
 * plays again whenever the dialog starts once more.
 */
package com.fenriro.beauty.presentation.ui.fragment.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.fenriro.beauty.R
import com.fenriro.beauty.setOnSingleClickListener
import kotlinx.android.synthetic.main.fragment_popup_congrats.*

class PersonalizedSubscriptionCongratsPopUpFragment : CongratsPopUpBaseFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_popup_congrats, container, false)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        button.setOnSingleClickListener { dismiss() }
    }

    override fun onStart() {
        super.onStart()
        congratsBackgroundLottieView.playAnimation()
    }

    override fun onStop() {
        super.onStop()
        congratsBackgroundLottieView.cancelAnimation()
    }
}
