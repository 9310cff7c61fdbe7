/*
 * Empty view state: no commands are declared, so nothing is queued or replayed.
 */
package com.fenriro.beauty.presentation.view

import com.arellomobile.mvp.viewstate.MvpViewState

class `MicPermissionSettingsView$$State` : MvpViewState<MicPermissionSettingsView>(), MicPermissionSettingsView
