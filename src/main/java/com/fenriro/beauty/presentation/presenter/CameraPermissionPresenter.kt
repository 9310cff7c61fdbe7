/*
 * Backs the screen shown when camera permission is missing. A retry requests the permission again.
 * A grant closes the screen, a plain denial leaves it open, and any other result replaces it with
 * the settings screen.
 */
package com.fenriro.beauty.presentation.presenter

import com.arellomobile.mvp.InjectViewState
import com.fenriro.beauty.domain.interaction.permissions.RequestPermissionUseCase
import com.fenriro.beauty.presentation.navigation.AppScreen
import com.fenriro.beauty.presentation.view.CameraPermissionView
import com.fenriro.permissions.entity.Permission
import com.fenriro.permissions.entity.PermissionRequestResult
import javax.inject.Inject

@InjectViewState
class CameraPermissionPresenter @Inject constructor(
    private val requestPermissionUseCase: RequestPermissionUseCase
) : BasePresenter<CameraPermissionView>() {

    fun onRetryClick() {
        requestPermissionUseCase.execute(Permission.Camera)
            .doOnSuccess {
                when (it) {
                    PermissionRequestResult.GRANTED -> {
                        router.exit()
                    }
                    PermissionRequestResult.DENIED -> {
                        // No action required,
                        // we should not open settings
                    }
                    else -> {
                        // Any result other than GRANTED or DENIED lands here.
                        router.replaceScreen(AppScreen.CameraPermissionSettings)
                    }
                }
            }
            .subscribe()
    }

    /**
     * Replaces the router exit, so back press leaves the screen open; only a granted retry or the
     * settings redirect leaves it.
     */
    override fun onBackClick() {
        // Do not allow back navigation
    }
}
