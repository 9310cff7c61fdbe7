/*
 * Supplies Moxy with a new AboutView$$State for AboutPresenter, which records view commands so
 * that they can be replayed to the attached view.
 */
package com.fenriro.beauty.presentation.presenter

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState
import com.fenriro.beauty.presentation.view.`AboutView$$State`

class `AboutPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `AboutView$$State`()
    }
}
