/*
 * Records each showWebPage call as a ShowWebPageCommand and forwards the URL to every attached
 * WebPageView. With AddToEndSingleStrategy only the last URL stays queued, so a view that attaches
 * later loads just that page.
 */
package com.fenriro.beauty.presentation.view

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy

class `WebPageView$$State` :
    MvpViewState<WebPageView>(),
    WebPageView {

    override fun showWebPage(url: String) {
        val command = ShowWebPageCommand(url)
        mViewCommands.beforeApply(command)
        // With no attached views the URL waits in the queue until a view attaches.
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showWebPage(url);
        }
        mViewCommands.afterApply(command)
    }

    inner class ShowWebPageCommand(val url: String) : ViewCommand<WebPageView>(
        "showWebPage",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: WebPageView) {
            view.showWebPage(url)
        }
    }

}
