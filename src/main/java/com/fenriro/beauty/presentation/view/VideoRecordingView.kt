/*
 * Declares the commands a video-recording screen accepts; the class-level AddToEndSingleStrategy
 * makes the view state keep only the latest call of each method for replay.
 */
package com.fenriro.beauty.presentation.view

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface VideoRecordingView : BaseView {

    fun setVideoRecordingTimeVisible(visible: Boolean)

    fun setVideoRecordingTime(time: String)

    fun setStopButtonEnabled(enabled: Boolean)

    fun setBlurVisible(visible: Boolean)
}
