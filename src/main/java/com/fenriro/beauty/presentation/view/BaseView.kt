/*
 * Common root for the view contracts here, adding nothing to MvpView.
 */
package com.fenriro.beauty.presentation.view

import com.arellomobile.mvp.MvpView

interface BaseView : MvpView
