/*
 * Drives the intro video screen: the view plays the video while the screen is started and stops it
 * on stop. When playback finishes, the video stops and the TeasearLikeOffer screen replaces this
 * one.
 */
package com.fenriro.beauty.presentation.presenter

import com.arellomobile.mvp.InjectViewState
import com.fenriro.beauty.presentation.navigation.AppScreen
import com.fenriro.beauty.presentation.view.IntroVideoView

import javax.inject.Inject

@InjectViewState
class IntroVideoPresenter @Inject constructor() :
    BasePresenter<IntroVideoView>() {
    override fun onStart() {
        super.onStart()
        viewState.startVideo()
    }

    override fun onStop() {
        super.onStop()
        viewState.stopVideo()
    }

    fun onVideoComplete() {
        viewState.stopVideo()
        router.replaceScreen(AppScreen.TeasearLikeOffer)
    }

    /**
     * Empty override, so a back press on this screen does nothing.
     */
    override fun onBackClick() {}
}
