/*
 * Records the preview's template and video path and forwards them to the attached views, replaying
 * the latest of each to a view that attaches later. Each override queues a command through
 * mViewCommands.beforeApply, returns early when no view is attached, and otherwise calls every
 * view in mViews and then afterApply. A null template or path is queued and forwarded like any
 * other value.
 */
package com.fenriro.beauty.presentation.view

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.fenriro.beauty.presentation.model.UITemplate

class `TemplateFullScreenPreviewView$$State` : MvpViewState<TemplateFullScreenPreviewView>(),
        TemplateFullScreenPreviewView {


    override fun setUITemplate(uiTemplate: UITemplate?) {
        val command: ViewCommand<TemplateFullScreenPreviewView> = SetUITemplateCommand(uiTemplate)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.setUITemplate(uiTemplate)
        }
        mViewCommands.afterApply(command)
    }

    override fun setVideoTemplate(videoPath: String?) {
        val command: ViewCommand<TemplateFullScreenPreviewView> = SetVideoTemplateCommand(videoPath)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.setVideoTemplate(videoPath)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Holds the possibly null template for replay; a later setUITemplate call replaces this queued
     * command.
     */
    inner class SetUITemplateCommand(uiTemplate: UITemplate?) :
        ViewCommand<TemplateFullScreenPreviewView>("setUITemplate", AddToEndSingleStrategy::class.java) {
        val uiTemplate: UITemplate?

        init {
            this.uiTemplate = uiTemplate
        }

        override fun apply(mvpView: TemplateFullScreenPreviewView) {
            mvpView.setUITemplate(uiTemplate)
        }
    }
    /**
     * A separate command class from the template one, so a path and a template can both stay
     * queued.
     */
    inner class SetVideoTemplateCommand(val videoPath: String?) :
        ViewCommand<TemplateFullScreenPreviewView>("setVideoTemplate", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: TemplateFullScreenPreviewView) {
            mvpView.setVideoTemplate(videoPath)
        }
    }
}
