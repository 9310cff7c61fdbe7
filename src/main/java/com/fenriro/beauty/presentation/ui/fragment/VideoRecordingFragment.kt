/*
 * Runs a video recording screen. Taps on the stop button and presses of the volume keys go to
 * VideoRecordingPresenter. The presenter sends back the blur overlay, the stop button's enabled
 * state and the elapsed time text through the view methods. The button type given to newInstance
 * travels in the arguments bundle and is copied onto the presenter when it is provided.
 */
package com.fenriro.beauty.presentation.ui.fragment

import android.os.Bundle
import android.view.View
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.fenriro.beauty.App
import com.fenriro.beauty.R
import com.fenriro.beauty.domain.entity.TakeMediaButtonType
import com.fenriro.beauty.hideWithAlpha
import com.fenriro.beauty.performHapticFeedback
import com.fenriro.beauty.presentation.presenter.VideoRecordingPresenter
import com.fenriro.beauty.presentation.view.VideoRecordingView
import com.fenriro.beauty.setOnSingleClickListener
import com.fenriro.beauty.setVisible
import com.fenriro.beauty.showWithAlpha
import kotlinx.android.synthetic.main.fragment_video_recording.*

class VideoRecordingFragment : BaseFragment(), VideoRecordingView {

    override val layoutRes: Int = R.layout.fragment_video_recording

    companion object {
        const val BUTTON_TYPE = "BUTTON_TYPE"

        fun newInstance(takeMediaButtonType: TakeMediaButtonType) = VideoRecordingFragment().apply {
            val bundle = Bundle()
            // Stored as a Serializable under BUTTON_TYPE, and providePresenter reads it back with
            // the same key and casts it.
            bundle.putSerializable(BUTTON_TYPE, takeMediaButtonType)
            arguments = bundle
        }
    }

    @InjectPresenter
    override lateinit var presenter: VideoRecordingPresenter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        stopVideoButton.setOnSingleClickListener {
            stopVideoButton?.performHapticFeedback()
            presenter.onStopClick()
        }
    }

    override fun onVolumePressed(): Boolean {
        // Both stop paths give haptic feedback on the stop button before the presenter is told.
        stopVideoButton.performHapticFeedback()
        presenter.onVolumeButtonClick()
        // Returns true on every press, whatever the presenter does with it.
        return true
    }

    @ProvidePresenter
    fun providePresenter(): VideoRecordingPresenter {
        return App.appComponent.provideVideoRecordingPresenter().apply {
            // The non-null assertion throws if the fragment was created without newInstance.
            takeMediaButtonType =
                arguments!!.getSerializable(BUTTON_TYPE) as TakeMediaButtonType
        }
    }

    override fun setBlurVisible(visible: Boolean) {
        foregroundView.setVisible(visible)
    }

    override fun setStopButtonEnabled(enabled: Boolean) {
        stopVideoButton.isEnabled = enabled
    }

    override fun setVideoRecordingTime(time: String) {
        timeTextView.text = time
    }

    override fun setVideoRecordingTimeVisible(visible: Boolean) {
        // Shows and hides the time block with an alpha animation, unlike setBlurVisible, which
        // switches visibility directly.
        if (visible) {
            timeLayout.showWithAlpha()
        } else {
            timeLayout.hideWithAlpha()
        }
    }
}
