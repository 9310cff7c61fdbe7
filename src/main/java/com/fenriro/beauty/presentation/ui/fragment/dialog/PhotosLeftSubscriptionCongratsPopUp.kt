/*
 * A subscription congrats dialog that plays its background Lottie on start, hides four lock views
 * one after another and closes itself after the last one, with no button. onStop cancels the
 * background and shows the locks again, so every start replays the sequence from a fully locked
 * state.
 */
package com.fenriro.beauty.presentation.ui.fragment.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.fenriro.beauty.R
import com.fenriro.beauty.hideWithAlpha
import com.fenriro.beauty.show
import kotlinx.android.synthetic.main.fragment_photos_left_subscribe_pop_up.*

class PhotosLeftSubscriptionCongratsPopUp : CongratsPopUpBaseFragment() {

    companion object {
        private const val ANIMATION_DURATION = 500L
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_photos_left_subscribe_pop_up, container, false)
    }


    override fun onStart() {
        super.onStart()
        congratsBackgroundLottieView.playAnimation()
        // All locks share the 500 ms duration, while the second argument grows by 200 ms per lock,
        // from 800 to 1400, ordering them lock1 to lock4.
        lock1LottieView.hideWithAlpha(
            ANIMATION_DURATION,
            800L
        )
        lock2LottieView.hideWithAlpha(
            ANIMATION_DURATION,
            1000L
        )
        lock3LottieView.hideWithAlpha(
            ANIMATION_DURATION,
            1200L
        )
        // Only the last lock gets the trailing lambda, which dismisses the dialog and so triggers
        // the base listener.
        lock4LottieView.hideWithAlpha(
            ANIMATION_DURATION,
            1400L
        ) {
            dismiss()
        }
    }

    override fun onStop() {
        super.onStop()
        congratsBackgroundLottieView.cancelAnimation()
        // shows each lock again for the next start
        lock1LottieView.show()
        lock2LottieView.show()
        lock3LottieView.show()
        lock4LottieView.show()
    }
}
