/*
 * Drives a camera screen that opens the device camera through the effect player, lets the user
 * switch camera facing and take a photo, and then routes that photo to a portraits or editing
 * screen. The camera follows the presenter's start and stop calls. On start it checks or requests
 * camera permission before opening the camera, then resumes the player. On stop it pauses the
 * player and only then closes the camera. All surface handling is forwarded to the injected
 * SurfaceDelegate.
 */
package com.fenriro.beauty.presentation.presenter

import android.graphics.SurfaceTexture
import com.arellomobile.mvp.InjectViewState
import com.fenriro.beauty.domain.entity.CameraFacing
import com.fenriro.beauty.domain.entity.MenuFeature
import com.fenriro.beauty.domain.interaction.SwitchCameraFacingUseCase
import com.fenriro.beauty.domain.interaction.permissions.RequestPermissionUseCase
import com.fenriro.beauty.domain.repository.AnalyticsRepository
import com.fenriro.beauty.domain.repository.EffectPlayerRepository
import com.fenriro.beauty.domain.repository.MainMenuRepository
import com.fenriro.beauty.domain.repository.PermissionsRepository
import com.fenriro.beauty.presentation.navigation.AppScreen
import com.fenriro.beauty.presentation.view.GalleryCameraView
import com.fenriro.permissions.entity.Permission
import com.fenriro.permissions.entity.PermissionRequestResult
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject

@InjectViewState
class GalleryCameraPresenter @Inject constructor(
    private val effectPlayerRepository: EffectPlayerRepository,
    private val switchCameraFacingUseCase: SwitchCameraFacingUseCase,
    private val permissionsRepository: PermissionsRepository,
    private val requestPermissionUseCase: RequestPermissionUseCase,
    private val analyticsRepository: AnalyticsRepository,
    private val mainMenuRepository: MainMenuRepository,
    private val surfaceDelegate: SurfaceDelegate
) : BasePresenter<GalleryCameraView>(), SurfaceDelegate by surfaceDelegate {

    override fun onBackClick() {
        super.onBackClick()
        // The analytics completable is subscribed on its own and is not added to any disposable.
        analyticsRepository.logGalleryCameraClosed().subscribe()
    }

    override fun onFirstViewAttach() {
        // This runs only on the first view attach, so a facing the user switched to is not reset
        // when the view is attached again.
        effectPlayerRepository.setCameraFacing(CameraFacing.FRONT).subscribe()
    }

    override fun onStart() {
        super.onStart()

        // With permission already granted the camera opens directly. Otherwise the request result
        // decides: DENIED leads to the permission rationale screen, and any other result except
        // GRANTED leads to the settings screen. The filter then lets only GRANTED through, so in
        // every other case the Maybe completes empty and the camera stays closed.
        onStartCompositeDisposable += permissionsRepository.checkPermission(Permission.Camera)
            .flatMapCompletable { isGranted ->
                if (isGranted) {
                    effectPlayerRepository.openCamera()
                } else {
                    requestPermissionUseCase.execute(Permission.Camera)
                        .doOnSuccess {
                            when (it) {
                                PermissionRequestResult.DENIED -> router.navigateTo(AppScreen.CameraPermission)
                                // No navigation here, because the filter below passes GRANTED on
                                // to openCamera.
                                PermissionRequestResult.GRANTED -> {
                                }
                                else -> {
                                    router.navigateTo(AppScreen.CameraPermissionSettings)
                                }
                            }
                        }
                        .filter { it == PermissionRequestResult.GRANTED }
                        .flatMapCompletable { effectPlayerRepository.openCamera() }
                }
            }
            .subscribe()

        // This is subscribed separately, so resuming does not wait for the permission check or for
        // the camera to open.
        effectPlayerRepository.resumeEffectPlayer().subscribe()
    }

    override fun onStop() {
        super.onStop()

        // andThen subscribes closeCamera only after the pause completes, so an error from the
        // pause leaves the camera open.
        effectPlayerRepository.pauseEffectPlayer()
            .andThen(effectPlayerRepository.closeCamera())
            .subscribe()
    }

    fun onSwitchCameraClick() {
        // Blocks repeated taps while switching. The button is re-enabled when the switch
        // completes or fails.
        viewState.setFacingButtonEnabled(false)
        // doOnTerminate fires on both completion and error, so the button comes back either way.
        // It does not fire if the subscription is disposed.
        switchCameraFacingUseCase.execute("Gallery Camera")
            .doOnTerminate { viewState.setFacingButtonEnabled(true) }
            .subscribe()
    }

    fun onTakePhotoClick() {
        // The current menu feature is read once with firstOrError after the photo path arrives.
        // replaceScreen swaps out the camera screen instead of stacking on top of it. If the
        // feature stream ends without a value, the chain errors and no navigation happens.
        effectPlayerRepository.takePhoto(false)
            .flatMap { filePath ->
                mainMenuRepository.observeMenuFeatureSelected().firstOrError()
                    .map {
                        // If value or feature is null, the comparison below is false and the
                        // editing branch is used.
                        val feature = it.value?.feature

                        if (feature == MenuFeature.PORTRAITS) {
                            AppScreen.Portraits(filePath)
                        } else {
                            AppScreen.Editing(
                                filePath,
                                false,
                                "Gallery Camera"
                            )
                        }
                    }
            }
            .doOnSuccess { router.replaceScreen(it) }
            .subscribe()

        // This is logged as soon as the capture starts, not after it succeeds.
        analyticsRepository.logGalleryCameraPhotoMade().subscribe()
    }
}
