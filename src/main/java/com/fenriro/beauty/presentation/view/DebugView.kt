/*
 * Declares the debug screen's view contract: visibility of the effect, camera and FPS-log
 * controls, three separate FPS readouts, the beauty feature list and its selection, and text for
 * trial, subscription and version info.
 */
package com.fenriro.beauty.presentation.view

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.fenriro.effect_player.entity.BeautyFeature

/**
 * Every method inherits AddToEndSingleStrategy, so while no view is attached only the newest call
 * of each method is kept and replayed when a view attaches.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface DebugView : BaseView {

    fun setApplyEffectVisible(visible: Boolean)

    fun setResumeEffectPlayerVisible(visible: Boolean)

    fun setOpenCameraVisible(visible: Boolean)

    fun addBeautyFeatures(list: List<BeautyFeature>)


    fun setFpsVisible(visible: Boolean)

    fun setCameraFps(fps: Int)

    fun setFrxFps(fps: Int)

    fun setRenderFps(fps: Int)

    fun setStopSavingFpsLogsVisible(visible: Boolean)

    fun setStartSavingFpsLogsVisible(visible: Boolean)

    fun setBeautyFeatureSelected(feature: BeautyFeature)

    fun setFreeTrialStarted(time: String)

    fun setFreeTrialStatus(status: String)

    fun setSubscriptionId(id: String)

    fun setSdkVersion(version: String)

    fun setAppVersion(version: String)
}
