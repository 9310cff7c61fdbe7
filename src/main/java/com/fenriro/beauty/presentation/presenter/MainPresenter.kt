package com.fenriro.beauty.presentation.presenter

import com.arellomobile.mvp.InjectViewState
import com.fenriro.beauty.domain.entity.CameraAction
import com.fenriro.beauty.domain.interaction.permissions.RequestPermissionUseCase
import com.fenriro.beauty.domain.interaction.rate.CheckShouldShowRateUseCase
import com.fenriro.beauty.domain.repository.AnalyticsRepository
import com.fenriro.beauty.domain.repository.BeautyRepository
import com.fenriro.beauty.domain.repository.CameraActionsRepository
import com.fenriro.beauty.domain.repository.EffectPlayerRepository
import com.fenriro.beauty.domain.repository.EffectsRepository
import com.fenriro.beauty.domain.repository.FavoritesRepository
import com.fenriro.beauty.domain.repository.PermissionsRepository
import com.fenriro.beauty.domain.repository.SurfaceRepository
import com.fenriro.beauty.parallax.data.ParallaxRepository
import com.fenriro.beauty.presentation.navigation.AppScreen
import com.fenriro.beauty.presentation.navigation.main_flow.MainFlowRouter
import com.fenriro.beauty.presentation.navigation.main_flow.MainFlowScreen
import com.fenriro.beauty.presentation.view.MainView
import com.fenriro.permissions.entity.Permission
import com.fenriro.permissions.entity.PermissionRequestResult
import io.reactivex.Observable
import io.reactivex.functions.Function4
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject

/**
 * The camera screen: it owns the camera (opened while the screen is started), the camera surface,
 * and the camera action selector that switches the main flow between the beauty camera, masks and
 * 3D photo.
 */
@InjectViewState
class MainPresenter @Inject constructor(
    private val mainFlowRouter: MainFlowRouter,
    private val analyticsRepository: AnalyticsRepository,
    private val beautyRepository: BeautyRepository,
    private val cameraActionsRepository: CameraActionsRepository,
    private val effectPlayerRepository: EffectPlayerRepository,
    private val effectsRepository: EffectsRepository,
    private val favoritesRepository: FavoritesRepository,
    private val surfaceRepository: SurfaceRepository,
    private val permissionsRepository: PermissionsRepository,
    private val requestPermissionUseCase: RequestPermissionUseCase,
    private val checkShouldShowRateUseCase: CheckShouldShowRateUseCase,
    private val parallaxRepository: ParallaxRepository,
    private val surfaceDelegate: SurfaceDelegate
) : BasePresenter<MainView>(), SurfaceDelegate by surfaceDelegate {

    /**
     * Set by the fragment before the first attach: the camera opens in 3D photo mode.
     */
    private var openParallax = false

    /**
     * The main-flow screen this presenter has shown last; the router is shared with earlier
     * camera screens, so its own stack is not used for this.
     */
    private var shownScreen: MainFlowScreen? = null

    fun setOpenParallax(openParallax: Boolean) {
        this.openParallax = openParallax
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        compositeDisposable += cameraActionsRepository.getCameraActions()
            .subscribe { actions -> viewState.addCameraActions(actions) }

        if (openParallax) {
            compositeDisposable += cameraActionsRepository.setCameraAction(CameraAction.PARALLAX).subscribe()
        }

        // Each camera action has its screen in the main flow; PHOTO and VIDEO share the beauty
        // camera. Leaving the masks screen takes the mask off the camera.
        compositeDisposable += cameraActionsRepository.observeCameraAction()
            .distinctUntilChanged()
            .subscribe { action ->
                viewState.setCameraActionSelected(action)
                val screen = when (action) {
                    CameraAction.MASKS -> MainFlowScreen.Masks
                    CameraAction.PARALLAX -> MainFlowScreen.Parallax
                    else -> MainFlowScreen.Beauty
                }
                if (shownScreen == MainFlowScreen.Masks && screen != MainFlowScreen.Masks) {
                    compositeDisposable += effectsRepository.clearEffect().subscribe()
                }
                if (shownScreen != screen) {
                    shownScreen = screen
                    mainFlowRouter.replaceScreen(screen)
                }
            }

        // The masks action is marked new until the masks screen has been opened once.
        compositeDisposable += cameraActionsRepository.observeMasksShown()
            .subscribe { shown -> viewState.setCameraActionNewStatus(CameraAction.MASKS, !shown) }

        // The selector is hidden while a video is recorded and while the beauty tools or the
        // favorites cover the beauty camera or a 3D photo is recorded.
        compositeDisposable += Observable.combineLatest(
            mainFlowRouter.observeMainFlowScreen(),
            beautyRepository.observeBeautyParamsOpened(),
            favoritesRepository.observeFavoritesOpened(),
            parallaxRepository.observeVideoRecording(),
            Function4 { screen: MainFlowScreen, paramsOpened: Boolean, favoritesOpened: Boolean, parallaxRecording: Boolean ->
                when (screen) {
                    is MainFlowScreen.VideoRecording -> false
                    MainFlowScreen.Beauty -> !paramsOpened && !favoritesOpened
                    MainFlowScreen.Parallax -> !parallaxRecording
                    else -> true
                }
            }
        )
            .distinctUntilChanged()
            .subscribe { visible -> viewState.setCameraActionsVisible(visible) }

        compositeDisposable += surfaceRepository.observeSurfaceAspectRatio()
            .distinctUntilChanged()
            .subscribe { ratio -> viewState.setSurfaceAspectRatio(ratio) }
    }

    /**
     * Opens the camera, asking for the permission first when it is missing: a denial leads to the
     * permission screen, any other refusal to the settings screen. The rate prompt is offered once
     * enough photos and videos have been made.
     */
    override fun onStart() {
        super.onStart()

        onStartCompositeDisposable += permissionsRepository.checkPermission(Permission.Camera)
            .flatMapCompletable { isGranted ->
                if (isGranted) {
                    effectPlayerRepository.openCamera()
                } else {
                    requestPermissionUseCase.execute(Permission.Camera)
                        .doOnSuccess { result ->
                            when (result) {
                                PermissionRequestResult.GRANTED -> Unit
                                PermissionRequestResult.DENIED -> router.navigateTo(AppScreen.CameraPermission)
                                else -> router.navigateTo(AppScreen.CameraPermissionSettings)
                            }
                        }
                        .filter { it == PermissionRequestResult.GRANTED }
                        .flatMapCompletable { effectPlayerRepository.openCamera() }
                }
            }
            .subscribe()

        effectPlayerRepository.resumeEffectPlayer().subscribe()

        onStartCompositeDisposable += checkShouldShowRateUseCase.execute()
            .filter { it }
            .subscribe { router.navigateTo(AppScreen.RateUs) }
    }

    override fun onStop() {
        super.onStop()

        effectPlayerRepository.pauseEffectPlayer()
            .andThen(effectPlayerRepository.closeCamera())
            .subscribe()
    }

    fun onCameraActionSelectChange(cameraAction: CameraAction) {
        compositeDisposable += cameraActionsRepository.observeCameraAction()
            .firstOrError()
            .filter { it != cameraAction }
            .flatMapCompletable {
                cameraActionsRepository.setCameraAction(cameraAction)
                    .andThen(analyticsRepository.logCameraActionTapped(cameraAction))
            }
            .subscribe()

        if (cameraAction == CameraAction.MASKS) {
            compositeDisposable += cameraActionsRepository.setMasksShown(true).subscribe()
        }
    }
}
