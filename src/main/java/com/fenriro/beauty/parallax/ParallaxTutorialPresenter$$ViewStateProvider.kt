/*
 * Gives Moxy a new ParallaxTutorailView$$State to serve as this presenter's view state.
 */
package com.fenriro.beauty.parallax

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `ParallaxTutorialPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `ParallaxTutorailView$$State`()
    }
}
