/*
 * Defines the template preview screen's view contract on BaseView; every method uses the
 * class-level AddToEndSingleStrategy, so only the latest call per method is kept for a view that
 * attaches later.
 */
package com.fenriro.beauty.presentation.view

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.fenriro.beauty.presentation.model.UITemplate
import com.fenriro.share.entity.ShareApp

@StateStrategyType(AddToEndSingleStrategy::class)
interface TemplatePreviewView : BaseView {

    fun setProgressVisible(visible: Boolean)

    fun setVideoTemplate(videoPath: String?)

    fun setUITemplate(uiTemplate: UITemplate?)

    fun addShareApps(list: List<ShareApp>)

    fun setSaveEnabled(enabled: Boolean)

    fun setTutorialVisible(show: Boolean)
}
