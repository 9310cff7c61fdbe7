/*
 * Plays a bundled intro video and lets IntroVideoPresenter decide when it runs. onStart and onStop
 * pass to the presenter, which can call startVideo or stopVideo through IntroVideoView. When
 * playback ends, the completion listener tells the presenter.
 */
package com.fenriro.beauty.presentation.ui.fragment

import android.os.Bundle
import android.view.View
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.fenriro.beauty.App
import com.fenriro.beauty.R
import com.fenriro.beauty.presentation.presenter.IntroVideoPresenter
import com.fenriro.beauty.presentation.view.IntroVideoView
import kotlinx.android.synthetic.main.fragment_intro_video.*

class IntroVideoFragment : BaseFragment(), IntroVideoView {

    @InjectPresenter
    override lateinit var presenter: IntroVideoPresenter

    @ProvidePresenter
    fun providePresenter() = App.appComponent.provideIntroVideoPresenter()

    override val layoutRes: Int = R.layout.fragment_intro_video

    // The ?. covers the case where the view was never created.
    override fun onDestroyView() {
        // clear runs before super, while the video view still exists.
        videoView?.clear()
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        presenter.onStart()
    }

    override fun onStop() {
        super.onStop()
        presenter.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scaling, source and the completion listener are set here. onViewCreated runs before
        // onStart, so they are set before the presenter can first play.
        videoView.isScaled = true
        videoView.resId = R.raw.easysnap_video_after_splash_intro
        videoView.onVideoCompleteListener = {
            presenter.onVideoComplete()
        }
    }

    override fun startVideo() {
        videoView.play()
    }

    override fun stopVideo() {
        videoView.pause()
    }
}
