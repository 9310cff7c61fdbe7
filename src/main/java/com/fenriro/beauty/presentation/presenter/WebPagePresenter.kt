/*
 * Shows one web page: the url field must be assigned before the view first attaches, because the
 * view receives it only then.
 */
package com.fenriro.beauty.presentation.presenter

import com.arellomobile.mvp.InjectViewState
import com.fenriro.beauty.presentation.view.WebPageView
import javax.inject.Inject

@InjectViewState
class WebPagePresenter @Inject constructor() : BasePresenter<WebPageView>() {

    var url: String = ""

    override fun onFirstViewAttach() {
        viewState.showWebPage(url)
    }
}
