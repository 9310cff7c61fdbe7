/*
 * Commands for a preview screen: showing a photo or video and setting its dimension ratio, video
 * playback, and share targets. It also covers templates, a referral button and tutorial overlays.
 */
package com.fenriro.beauty.presentation.view

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.fenriro.beauty.domain.entity.Template
import com.fenriro.share.entity.ShareApp

interface BasePreviewView : BaseView {

    fun setVideo(path: String)

    fun setVideoPlay(isPlaying: Boolean)

    fun setPhoto(path: String)

    fun setPreviewDimensionRatio(dimensionRatio: String)

    fun addShareApps(shareApps: List<ShareApp>)

    fun setTemplates(templates: List<Template>)

    fun setReferralButtonVisible(visible: Boolean)

    fun showTemplates(show: Boolean)

    /**
     * Keeps only the latest call for replay, so the hint stays hidden after the view re-attaches.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun hideTemplatesHint()

    /**
     * The tutorial and its congrats overlay are shown once and not restored when the view comes
     * back.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun setTutorialVisible(visible: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun setTutorialCongratsVisible(visible: Boolean)

    fun setShareTutorialVisible(visible: Boolean)
}
