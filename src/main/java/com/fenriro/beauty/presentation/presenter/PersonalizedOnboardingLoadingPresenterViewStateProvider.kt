/*
 * Supplies the loading presenter's view state: each call builds a new
 * PersonalizedOnboardingLoadingView$$State, which holds the commands sent to that view.
 */
package com.fenriro.beauty.presentation.presenter

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState
import com.fenriro.beauty.presentation.view.`PersonalizedOnboardingLoadingView$$State`

class `PersonalizedOnboardingLoadingPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `PersonalizedOnboardingLoadingView$$State`()
    }
}
