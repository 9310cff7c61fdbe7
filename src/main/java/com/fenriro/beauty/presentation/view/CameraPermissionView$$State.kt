/*
 * Holds CameraPermissionView commands, and overrides nothing because that interface declares no
 * methods.
 */
package com.fenriro.beauty.presentation.view

import com.arellomobile.mvp.viewstate.MvpViewState

class `CameraPermissionView$$State`: MvpViewState<CameraPermissionView>(), CameraPermissionView
