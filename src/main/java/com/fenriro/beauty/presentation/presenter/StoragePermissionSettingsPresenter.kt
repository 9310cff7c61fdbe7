/*
 * Screen that sends the user to the system app settings to grant storage access. A click records
 * that settings were opened, and each later onStart checks the permission and exits once it is
 * granted.
 */
package com.fenriro.beauty.presentation.presenter

import com.arellomobile.mvp.InjectViewState
import com.fenriro.beauty.domain.repository.PermissionsRepository
import com.fenriro.beauty.presentation.navigation.ExternalScreen
import com.fenriro.beauty.presentation.view.StoragePermissionSettingsView
import com.fenriro.permissions.entity.Permission
import javax.inject.Inject

@InjectViewState
class StoragePermissionSettingsPresenter @Inject constructor(
    private val permissionsRepository: PermissionsRepository
) : BasePresenter<StoragePermissionSettingsView>() {

    /**
     * Stays false until the settings button is used, so the first onStart never checks or exits.
     */
    private var settingsOpened = false

    fun onSettingsClick() {
        settingsOpened = true
        router.navigateTo(ExternalScreen.AppSettings)
    }

    // Leave the screen once the permission was granted in the app settings
    override fun onStart() {
        super.onStart()
        if (settingsOpened) {
            // filter drops a denied result, so the screen stays open until permission is actually
            // granted.
            permissionsRepository.checkPermission(Permission.Storage)
                .filter { it }
                .doOnSuccess { router.exit() }
                .subscribe()
        }
    }
}
