/*
 * Holds the tutorial step index, from 0 to MAX_INDEX, and turns back and continue clicks into step
 * changes. Each click is logged with the step it was made on. Each change pushes the label and
 * position to the view through updateView.
 */
package com.fenriro.beauty.parallax

import com.arellomobile.mvp.InjectViewState
import com.fenriro.beauty.domain.repository.AnalyticsRepository
import com.fenriro.beauty.parallax.data.ParallaxRepository
import com.fenriro.beauty.presentation.presenter.BasePresenter
import javax.inject.Inject

@InjectViewState
class ParallaxTutorialPresenter @Inject constructor(
    private val parallaxRepository: ParallaxRepository,
    private val analyticsRepository: AnalyticsRepository
) : BasePresenter<ParallaxTutorailView>() {

    /**
     * Last step index; the adapter has three pages, so 2.
     */
    private val MAX_INDEX = 2

    private var currentIndex = 0

    private fun updateView() {
        viewState.setTakePhotoBtnVisible(currentIndex == MAX_INDEX)
        viewState.selectPosition(currentIndex)
    }

    override fun onFirstViewAttach() {
        parallaxRepository.setTutorialShown(true).subscribe()
    }

    override fun onBackClick() {
        analyticsRepository.logParallaxTutorialBackPressed(currentIndex).subscribe()

        // Back on the first step leaves through the base presenter instead of moving.
        if (currentIndex == 0) {
            super.onBackClick()
        } else {
            currentIndex--
            updateView()
        }
    }

    fun onContinueButtonClick() {
        analyticsRepository.logParallaxTutorialProgress(currentIndex).subscribe()

        if (currentIndex == MAX_INDEX) {
            // Continue on the last step leaves the tutorial.
            router.exit()
        } else {
            currentIndex++
            updateView()
        }
    }

    fun onVideoEnd() {
        viewState.replaySelectedVideo()
    }
}
