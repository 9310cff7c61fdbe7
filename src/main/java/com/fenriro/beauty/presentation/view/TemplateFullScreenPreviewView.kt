/*
 * Declares the two calls a presenter uses to give a full-screen preview a template model or a
 * video path, both nullable.
 */
package com.fenriro.beauty.presentation.view

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.fenriro.beauty.presentation.model.UITemplate

@StateStrategyType(value = AddToEndSingleStrategy::class)
interface TemplateFullScreenPreviewView : BaseView {
    fun setUITemplate(uiTemplate: UITemplate?)
    fun setVideoTemplate(videoPath: String?)
}
