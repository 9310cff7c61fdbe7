/*
 * Empty Moxy view state for SplashView, adding no queued commands of its own.
 */
package com.fenriro.beauty.presentation.view

import com.arellomobile.mvp.viewstate.MvpViewState

class `SplashView$$State` : MvpViewState<SplashView>(), SplashView
