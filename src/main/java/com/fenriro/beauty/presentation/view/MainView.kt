/*
 * Declares the main camera screen's view commands; most keep only their latest call for replay,
 * while addCameraActions is applied once and then dropped.
 */
package com.fenriro.beauty.presentation.view

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.fenriro.beauty.domain.entity.CameraAction
import com.fenriro.beauty.domain.entity.SurfaceAspectRatio

@StateStrategyType(AddToEndSingleStrategy::class)
interface MainView : BaseView {
    /**
     * Under OneExecutionStateStrategy the list reaches a view once; a view attaching after that
     * does not receive it from the queue.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun addCameraActions(list: List<CameraAction>)

    fun setCameraActionSelected(cameraAction: CameraAction)
    fun setCameraActionNewStatus(
        cameraAction: CameraAction,
        visible: Boolean
    )

    fun setCameraActionsVisible(visible: Boolean)
    fun setSurfaceAspectRatio(surfaceAspectRatio: SurfaceAspectRatio)
}
