/*
 * Holds BaseView commands, and overrides nothing because BaseView adds no methods to MvpView.
 */
package com.fenriro.beauty.presentation.view

import com.arellomobile.mvp.viewstate.MvpViewState

class `BaseView$$State`: MvpViewState<BaseView>(), BaseView
