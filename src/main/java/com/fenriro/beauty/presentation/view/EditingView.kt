/*
 * Declares the editing screen's view contract for Moxy. Methods with no annotation of their own
 * take AddToEndSingleStrategy from the interface, so the newest call of each method is kept and
 * replayed to a view that attaches later. Methods marked OneExecutionStateStrategy, such as the
 * tutorial overlays, the congrats animation and the transformation reset, reach a view once and
 * are then dropped. A recreated screen therefore does not show those again.
 */
package com.fenriro.beauty.presentation.view

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.fenriro.beauty.domain.entity.ImageColors

@StateStrategyType(AddToEndSingleStrategy::class)
interface EditingView : BaseBeautyView {

    fun setFeatureTutorialVisible(visible: Boolean)

    /**
     * The dark-theme flag is carried in the same one-shot call as the visibility flag, so both
     * values reach the view together or not at all.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun setSaveButtonTutorialVisible(visible: Boolean, isDarkThemeEnabled: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun setMakeupsItemsTutorialVisible(visible: Boolean, isDarkThemeEnabled: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun setMakeupsButtonTutorialVisible(visible: Boolean, isDarkThemeEnabled: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showCongratsAnim()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun setNiceTutorialVisible(visible: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun setSliderAnimationVisible(visible: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun setSliderTutorialVisible(visible: Boolean, isDarkThemeEnabled: Boolean)

    fun setCloseButtonVisible(visible: Boolean)
    fun enableBackBtn(enabled: Boolean)

    fun setStoryModeActivated(activated: Boolean)

    fun setTryStoryModeVisible(visible: Boolean)

    fun setBackgroundColor(imageColors: ImageColors)

    /**
     * Because this call is one-shot, a recreated view that receives the saved commands does not
     * repeat the reset.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun resetViewsTransformations(backgroundModeEnabled: Boolean)

    /**
     * This call has its own tag, separate from setSurfaceAspectRatio, so the newest value of each
     * is kept on its own.
     */
    fun setEditingAreaSize(surfaceAspectRatio: Float, backgroundEnabled: Boolean)

    fun changeSelectedTextColor(color: Int)

    fun setTextsVisible(visible: Boolean)

    fun deleteEditingText()

    fun saveEditingText()

    fun startEditingText(isNewText: Boolean)
    fun setSurfaceAspectRatio(surfaceAspectRatio: Float)
    fun setNoFaceDetectedVisible(visible: Boolean)

    fun setSurfaceVisible(visible: Boolean)
}
