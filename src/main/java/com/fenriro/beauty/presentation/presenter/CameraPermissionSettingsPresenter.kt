/*
 * Shows the screen that asks for camera permission. A settings click opens the app's system
 * settings screen, and each start checks the permission again, so the screen closes itself once
 * the permission is granted.
 */
package com.fenriro.beauty.presentation.presenter

import com.arellomobile.mvp.InjectViewState
import com.fenriro.beauty.domain.repository.PermissionsRepository
import com.fenriro.beauty.presentation.navigation.ExternalScreen
import com.fenriro.beauty.presentation.view.CameraPermissionSettingsView
import com.fenriro.permissions.entity.Permission
import javax.inject.Inject

@InjectViewState
class CameraPermissionSettingsPresenter @Inject constructor(
    private val permissionsRepository: PermissionsRepository
) : BasePresenter<CameraPermissionSettingsView>() {

    fun onSettingsClick() {
        router.navigateTo(ExternalScreen.AppSettings)
    }

    /**
     * This runs on every start, so the check repeats after the user comes back from settings;
     * filter drops a false result.
     */
    override fun onStart() {
        super.onStart()
        // once the camera permission has been granted, leave this screen
        permissionsRepository.checkPermission(Permission.Camera).filter { it }
            .doOnSuccess { router.exit() }.subscribe()
    }

    /**
     * This override is empty and does not call super, so the base presenter's back handling does
     * not run on this screen.
     */
    override fun onBackClick() {
    }
}
