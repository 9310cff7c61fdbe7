/*
 * Empty Moxy view state for StoragePermissionSettingsView; it queues nothing of its own.
 */
package com.fenriro.beauty.presentation.view

import com.arellomobile.mvp.viewstate.MvpViewState

class `StoragePermissionSettingsView$$State` : MvpViewState<StoragePermissionSettingsView>(),
    StoragePermissionSettingsView
