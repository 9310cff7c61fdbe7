/*
 * Runs the main camera screen: it subscribes to camera, settings, gallery, beauty and premium
 * streams and pushes the results to BeautyView, and it turns taps and volume-button presses into
 * captures, navigation and analytics calls. The subscriptions set up in onFirstViewAttach must
 * exist before requestTakePhoto is used, because photo requests are pushed through a relay that
 * has no effect until that subscription is made. The relay handles requests one at a time: it
 * disables the face frame, then takes either a single photo or a photo-series shot, then updates
 * the rating counter. hqEnabled and the open/closed panel flags are shared state, written by
 * subscriptions and read when a photo is taken to choose resolution, progress display and the
 * analytics screen state.
 */
package com.fenriro.beauty.presentation.presenter

import androidx.annotation.CallSuper
import com.arellomobile.mvp.InjectViewState
import com.fenriro.beauty.domain.entity.CameraAction
import com.fenriro.beauty.domain.entity.CameraData
import com.fenriro.beauty.domain.entity.MainScreenState
import com.fenriro.beauty.domain.entity.PhotosLeftBannerSource
import com.fenriro.beauty.domain.entity.PopupAction
import com.fenriro.beauty.domain.entity.PurchaseSource
import com.fenriro.beauty.domain.entity.SurfaceAspectRatio
import com.fenriro.beauty.domain.entity.TakeMediaButtonType
import com.fenriro.beauty.domain.entity.ToolsetButton
import com.fenriro.beauty.domain.interaction.ApplyNullMakeupsUseCase
import com.fenriro.beauty.domain.interaction.CreateFileDataUseCase
import com.fenriro.beauty.domain.interaction.SwitchCameraFacingUseCase
import com.fenriro.beauty.domain.interaction.permissions.RequestPermissionUseCase
import com.fenriro.beauty.domain.repository.CameraActionsRepository
import com.fenriro.beauty.domain.repository.FeedbackRepository
import com.fenriro.beauty.domain.repository.MediaPlayerRepository
import com.fenriro.beauty.domain.repository.PermissionsRepository
import com.fenriro.beauty.domain.repository.PhotoSeriesRepository
import com.fenriro.beauty.presentation.navigation.AppScreen
import com.fenriro.beauty.presentation.navigation.main_flow.MainFlowRouter
import com.fenriro.beauty.presentation.navigation.main_flow.MainFlowScreen
import com.fenriro.beauty.presentation.view.BeautyView
import com.fenriro.permissions.entity.Permission
import com.fenriro.permissions.entity.PermissionRequestResult
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject

@InjectViewState
class BeautyPresenter @Inject constructor(
    private val mainFlowRouter: MainFlowRouter,
    private val cameraActionsRepository: CameraActionsRepository,
    private val mediaPlayerRepository: MediaPlayerRepository,
    private val permissionsRepository: PermissionsRepository,
    private val photoSeriesRepository: PhotoSeriesRepository,
    private val requestPermissionUseCase: RequestPermissionUseCase,
    private val switchCameraFacingUseCase: SwitchCameraFacingUseCase,
    private val createFileDataUseCase: CreateFileDataUseCase,
    private val feedbackRepository: FeedbackRepository,
    private val applyNullMakeupsUseCase: ApplyNullMakeupsUseCase
) : BaseBeautyPresenter<BeautyView>() {

    /**
     * Passed to switchCameraFacingUseCase and to logPhotoSaved, so analytics and facing changes
     * report this screen as "Main".
     */
    override val screenName: String = "Main"
    override var shiningListFeatureEnabled: Boolean = true
    /**
     * Local copy of the HQ setting, written by the observeHQEnabled subscription; takePhoto reads
     * it directly, and it stays false until that stream first emits.
     */
    private var hqEnabled = false

    /**
     * Photo requests from requestTakePhoto; the concatMapCompletable subscription in
     * onFirstViewAttach takes them in order, so a second request waits until the current capture
     * completes.
     */
    private val takeMediaButtonRelay = PublishRelay.create<TakeMediaButtonType>()

    /**
     * Sent to the use cases and repositories so they act on main-camera state rather than editing
     * state.
     */
    override fun isEditingMode() = false

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        viewState.setImageProgressVisible(false)
        viewState.setDebugButtonVisible(false)

        // Top shadow is shown only in full-screen aspect ratio; distinctUntilChanged skips
        // repeated calls when the ratio changes between two non-full-screen values.
        compositeDisposable += surfaceRepository.observeSurfaceAspectRatio()
            .map { it == SurfaceAspectRatio.FullScreen }
            .distinctUntilChanged()
            .subscribe { viewState.setTopShadowVisible(it) }

        // combineLatest emits only after all three streams have emitted once; the bottom shadow
        // shows only in full screen while neither beauty params nor favorites are open.
        compositeDisposable += Observable
            .combineLatest(
                surfaceRepository.observeSurfaceAspectRatio(),
                beautyRepository.observeBeautyParamsOpened(),
                favoritesRepository.observeFavoritesOpened()
            ) { surfaceAspectRatio, isBeautyParamsOpened, isFavoritesOpened ->
                surfaceAspectRatio == SurfaceAspectRatio.FullScreen &&
                        !isBeautyParamsOpened && !isFavoritesOpened
            }
            .distinctUntilChanged()
            .subscribe { viewState.setBottomShadowVisible(it) }

        // MASKS emissions are dropped, so the buttons keep their previous state; every other
        // action except PHOTO counts as video mode, which shows the video button and the mic
        // switch.
        compositeDisposable += cameraActionsRepository.observeCameraAction()
            .filter { it != CameraAction.MASKS }
            .map { action -> action == CameraAction.PHOTO }
            .subscribe { isTakePhotoState ->
                viewState.setTakePhotoButtonVisible(isTakePhotoState)
                viewState.setTakeVideoButtonVisible(!isTakePhotoState)
                viewState.setMicSwitchVisible(isTakePhotoState.not())
            }

        // The HQ switch appears only in PHOTO mode with photo series off, matching takePhoto being
        // the only path that reads hqEnabled.
        compositeDisposable += Observable
            .combineLatest(
                cameraActionsRepository.observeCameraAction(),
                photoSeriesRepository.observePhotoSeriesEnabled()
            ) { cameraAction, isPhotoSeriesEnabled ->
                cameraAction == CameraAction.PHOTO && isPhotoSeriesEnabled.not()
            }
            .subscribe { viewState.setHQSwitchVisible(it) }

        compositeDisposable += setSelectedMenuFeature(false).subscribe()

        // Picks a single thumbnail: the first item of the selected folder, or the first item
        // overall when no folder is selected; with no match the view gets an empty path.
        compositeDisposable += Observable.combineLatest(
            galleryRepository.observeGalleryItems(),
            galleryRepository.observeSelectedGalleryFolder()
        ) { items, selectedFolder ->
            items.find {
                selectedFolder.isEmpty() || it.folderName == selectedFolder
            }?.path ?: ""
            // Show only first item
        }.subscribe(viewState::setGalleryItem)

        compositeDisposable += settingsRepository.observeMicEnabled()
            .subscribe(viewState::setMicSwitch)

        // Stores the value before updating the switch so that a capture taken after this emission
        // uses the new setting.
        compositeDisposable += settingsRepository.observeHQEnabled()
            .subscribe { hqEnabled ->
                this.hqEnabled = hqEnabled
                viewState.setHQSwitch(hqEnabled)
            }

        // Third value is true when no beauty params are left untried. The try-beauty hint is
        // hidden while params are open, or when the user is premium and has tried them all; for
        // example, premium with an empty untried list gives false.
        compositeDisposable += Observable.combineLatest(
            beautyRepository.observeBeautyParamsOpened(),
            observePremiumStatusUseCase.execute(),
            observeNotTriedBeautyParams().map { it.isEmpty() }
        ) { isBeautyParamsOpened, isPremium, isTriedAllParams ->
            !isBeautyParamsOpened && !(isPremium && isTriedAllParams)
        }
            .subscribe(viewState::setTryBeautyVisible)

        // The new-photo badge is shown only while the beauty params panel is closed.
        compositeDisposable += Observable.combineLatest(
            beautyRepository.observeBeautyParamsOpened(),
            photoSeriesRepository.observeShowNewPhotosStatus(),
            { isBeautyParamsOpened, showNewPhotos ->
                showNewPhotos && !isBeautyParamsOpened
            })
            .subscribe(viewState::setNewPhotoVisible)

        // Each request disables the face frame, reads the photo-series flag once and takes a
        // series shot or a single photo. onErrorComplete keeps the relay subscription alive after
        // a failed capture, though updateRatePhotoActionsCount is skipped then; in both cases the
        // volume button is re-enabled at the end.
        compositeDisposable += takeMediaButtonRelay.concatMapCompletable { takeMediaButtonType ->
            beautyFeaturesRepository.enableFaceFrame(false)
                .andThen(
                    photoSeriesRepository.observePhotoSeriesEnabled().firstOrError()
                )
                .flatMapCompletable { isPhotoSeriesEnabled ->
                    if (isPhotoSeriesEnabled) {
                        takePhotoSeries(takeMediaButtonType)
                    } else {
                        takePhoto(takeMediaButtonType)
                    }
                }
                .andThen(feedbackRepository.updateRatePhotoActionsCount())
                .onErrorComplete()
                .doOnComplete { viewState.setVolumeButtonEnabled(true) }
        }.subscribe()

        // Starts tracking whether premium features are locked, which takePhotoSeries uses for the
        // watermark.
        observePremiumFeaturesLocked()
    }

    @CallSuper
    override fun onStart() {
        super.onStart()

        // Restores the beauty last applied in main-camera mode each time the screen starts.
        restoreLastAppliedBeautyUseCase.execute(isEditingMode()).subscribe()

        // Takes only the current snapshot of the last applied items and marks each one selected in
        // the view; later changes are not followed here.
        beautyFeaturesRepository.observeLastAppliedItems(isEditingMode())
            .firstOrError()
            .doOnSuccess { lastAppliedItems ->
                lastAppliedItems.forEach { (beautyFeature, beautyFeatureItem) ->
                    viewState.setBeautyFeatureItemSelected(beautyFeature, beautyFeatureItem)
                }
            }.subscribe()

        // Stored in onStartCompositeDisposable, unlike the subscriptions made in
        // onFirstViewAttach.
        onStartCompositeDisposable += beautyRepository.observeBeautyParamsOpened()
            .doOnNext { isOpened ->

                isBeautyParamsOpened = isOpened

                viewState.setBeautyToolsVisible(isOpened)
                // Equivalent to "panel closed, or BEAUTY toolset selected"; when the panel is open
                // the view shows either the params or the feature list, depending on the selected
                // toolset.
                viewState.setBeautyProgressVisible(isBeautyParamsOpened.not() ||
                        (isBeautyParamsOpened && selectedToolsetButton == ToolsetButton.BEAUTY))
                viewState.setBeautyParamsVisible(isBeautyParamsOpened && selectedToolsetButton == ToolsetButton.BEAUTY)
                viewState.setBeautyFeaturesVisible(isBeautyParamsOpened && selectedToolsetButton != ToolsetButton.BEAUTY)
            }
            .switchMapSingle {
                // switchMapSingle drops a pending percent lookup when the panel state changes
                // again, so a stale percent is never shown.
                getBeautyPercent()
            }
            .subscribe { percent: Int ->
                viewState.setBeautyProgress(percent, false)
            }
    }

    /**
     * Tools visibility follows favorites only while beauty params are closed; otherwise closing
     * favorites would hide tools that the params panel opened.
     */
    override fun closeFavorites() {
        super.closeFavorites()
        if (!isBeautyParamsOpened) {
            viewState.setBeautyToolsVisible(false)
        }
    }

    override fun onShowFavoritesClick() {
        super.onShowFavoritesClick()
        if (!isBeautyParamsOpened) {
            viewState.setBeautyToolsVisible(true)
        }
    }

    /**
     * Camera data is read fresh from the effect player on each access.
     */
    override val cameraData: Single<CameraData> get() = effectPlayerRepository.getCameraData()

    override fun onBackClick() {
        // The undo/redo state is refreshed on every back press, whichever branch below runs.
        refreshUndoRedoStateUseCase.execute(isEditingMode())
            .subscribe()
        // Open popups take priority: rename first, then delete, then the favorites panel; only
        // with none open are makeups cleared before the router exits.
        when {
            isRenameFavoriteOpened -> onRenameFavoriteCancel(PopupAction.SYSTEM_BACK)
            isDeleteFavoriteOpened -> onDeleteFavoriteAction(PopupAction.SYSTEM_BACK)
            isFavoritesOpened -> onCloseFavoritesClick(PopupAction.SYSTEM_BACK)
            else -> applyNullMakeupsUseCase.execute(isEditingMode())
                .subscribe(router::exit)
        }
    }

    fun onCloseClick() {
        // The close button counts as a tap for the close-tools analytics event.
        closeBeautyTools(isTapButton = true)
    }

    fun onBeautyToolsClick(isTryMoreClick: Boolean) {
        if (isTryMoreClick) {
            analyticsRepository.logTryMoreTapped()
                .subscribe()
        }
        // Opening the panel and logging run concurrently; the observeBeautyParamsOpened
        // subscription in onStart updates the view.
        beautyRepository.setBeautyParamsOpened(true)
            .mergeWith(analyticsRepository.logBeautyToolsOpen())
            .subscribe()
    }

    fun closeBeautyTools(isTapButton: Boolean) {
        beautyRepository.setBeautyParamsOpened(false)
            .mergeWith(analyticsRepository.logBeautyToolsClose(isTapButton))
            .subscribe()
    }

    fun onFacingClick() {
        // The button stays disabled until the camera reports a reopen. skip(1) ignores the first
        // emission after the switch completes, and the two-argument subscribe re-enables the
        // button on error too.
        viewState.setFacingButtonEnabled(false)
        switchCameraFacingUseCase.execute(screenName)
            .andThen(
                effectPlayerRepository.observeCameraOpened()
                    .skip(1)
                    .firstOrError()
            )
            .subscribe { _, _ -> viewState.setFacingButtonEnabled(true) }
    }

    fun onMicSwitchChange(isChecked: Boolean) {
        if (isChecked) {
            // When the permission is missing it is requested. Any result other than GRANTED turns
            // the switch back off, and BLOCKED also opens the mic permission settings. filter
            // stops a denied request before the setting is saved.
            permissionsRepository.checkPermission(Permission.Mic)
                .flatMap { isAllowed ->
                    if (isAllowed) {
                        Single.just(true)
                    } else {
                        requestPermissionUseCase.execute(Permission.Mic)
                            .doOnSuccess { requestResult ->
                                if (requestResult != PermissionRequestResult.GRANTED) {
                                    viewState.setMicSwitch(false)
                                }

                                if (requestResult == PermissionRequestResult.BLOCKED) {
                                    router.navigateTo(AppScreen.MicPermissionSettings)
                                }
                            }
                            .map { requestResult ->
                                requestResult == PermissionRequestResult.GRANTED
                            }
                    }
                }
                .filter { it }
                .flatMapCompletable {
                    settingsRepository.setMicEnabled(true)
                        .mergeWith(analyticsRepository.logMicrophoneSwitched(true, false))
                }
                .subscribe()
        } else {
            // Turning the mic off needs no permission check.
            settingsRepository.setMicEnabled(false)
                .mergeWith(analyticsRepository.logMicrophoneSwitched(false, false))
                .subscribe()
        }
    }

    fun onHQSwitchChange(isChecked: Boolean) {
        settingsRepository.setHQEnabled(isChecked)
            .mergeWith(analyticsRepository.logHighResolutionSwitched(isChecked))
            .subscribe()
    }

    fun onGalleryClick() {
        refreshUndoRedoStateUseCase.execute(isEditingMode()).subscribe()
        // Clears the new-photos badge and then the applied makeups; navigation happens immediately
        // and does not wait for either.
        photoSeriesRepository.setShowNewPhotosStatus(false)
            .andThen(applyNullMakeupsUseCase.execute(isEditingMode()))
            .subscribe()
        router.navigateTo(AppScreen.Gallery)
    }

    fun onTakePhotoClick() {
        requestTakePhoto(TakeMediaButtonType.DEFAULT_BUTTON)
    }

    fun onTakeVideoClick() {
        openVideoRecording(TakeMediaButtonType.DEFAULT_BUTTON)
    }

    /**
     * Handles physical volume button clicks according to the current camera action,
     * regardless of which buttons are visible on the screen.
     */
    fun onVolumeButtonClick() {
        // Reads the current action once; MASKS and any other action do nothing.
        cameraActionsRepository.observeCameraAction()
            .firstOrError()
            .doOnSuccess { cameraActionState ->
                when (cameraActionState) {
                    CameraAction.PHOTO -> requestTakePhoto(TakeMediaButtonType.VOLUME_BUTTON)
                    CameraAction.VIDEO -> openVideoRecording(TakeMediaButtonType.VOLUME_BUTTON)
                    else -> Unit
                }
            }
            .subscribe()
    }

    fun openVideoRecording(takeMediaButtonType: TakeMediaButtonType) {
        // Navigation to recording happens only after the face frame is disabled.
        beautyFeaturesRepository.enableFaceFrame(false)
            .doOnComplete {
                mainFlowRouter.navigateTo(MainFlowScreen.VideoRecording(takeMediaButtonType))
            }
            .subscribe()
    }

    fun requestTakePhoto(takeMediaButtonType: TakeMediaButtonType) {
        // Disabled here and re-enabled only by the relay pipeline, so repeated volume presses do
        // not queue captures while one is in progress.
        viewState.setVolumeButtonEnabled(false)
        takeMediaButtonRelay.accept(takeMediaButtonType)
    }

    fun takePhoto(takeMediaButtonType: TakeMediaButtonType): Completable {
        // The progress indicator is shown only for HQ captures, which are the ones it is hidden
        // for again on success.
        if (hqEnabled) {
            viewState.setImageProgressVisible(true)
        }
        // The shutter sound and the capture run concurrently through mergeWith; the preview opens
        // with the raw path before file data is built and logged.
        return mediaPlayerRepository.playPhotoTake()
            .mergeWith(
                effectPlayerRepository.takePhoto(hqEnabled)
                    .doOnSuccess {
                        if (hqEnabled) {
                            viewState.setImageProgressVisible(false)
                        }
                        router.navigateTo(AppScreen.ImagePreview(true, it))
                    }
                    .flatMap { path ->
                        createFileDataUseCase.execute(
                            isEditing = isEditingMode(),
                            path = path,
                            isPhoto = true,
                            withWatermark = false
                        )
                    }
                    .flatMapCompletable { photoData ->
                        val screenState = when {
                            isFavoritesOpened -> MainScreenState.FAVORITE
                            isBeautyParamsOpened -> MainScreenState.TOOLS
                            else -> MainScreenState.MAIN
                        }
                        analyticsRepository.logPhotoMade(photoData, takeMediaButtonType, screenState)
                    })
    }

    fun takePhotoSeries(takeMediaButtonType: TakeMediaButtonType): Completable {
        // A series shot saves straight to the gallery without a preview. The watermark is on while
        // premium features are locked and is turned off again after saving.
        viewState.showShutterAnim()
        // Only non-premium users lose a remaining photo: for premium users filter yields an empty
        // Maybe, which completes without decrementing.
        return effectPlayerRepository.enableWatermark(isPremiumFeaturesLocked)
            .andThen(
                observePremiumStatusUseCase.execute()
                    .firstOrError()
                    .filter { it -> !it }
                    .flatMapCompletable { photosLeftRepository.decreasePhotosLeftCount() }
            )
            .andThen(
                mediaPlayerRepository.playPhotoTake()
                    .mergeWith(photoSeriesRepository.setShowNewPhotosStatus(true))
                    .mergeWith(
                        effectPlayerRepository.takePhoto(false)
                            .flatMap { path ->
                                galleryRepository.saveGalleryItem(
                                    path = path,
                                    isPhoto = true
                                )
                            }
                            .flatMap { galleryItem ->
                                createFileDataUseCase.execute(
                                    isEditing = isEditingMode(),
                                    path = galleryItem.path,
                                    isPhoto = true,
                                    withWatermark = isPremiumFeaturesLocked
                                )
                            }
                            .flatMapCompletable { photoData ->
                                val screenState = when {
                                    isFavoritesOpened -> MainScreenState.FAVORITE
                                    isBeautyParamsOpened -> MainScreenState.TOOLS
                                    else -> MainScreenState.MAIN
                                }
                                analyticsRepository.logPhotoMade(photoData, takeMediaButtonType, screenState)
                                    .mergeWith(analyticsRepository.logPhotoSaved(photoData, screenName))
                                    .mergeWith(galleryRepository.setFileData(photoData))
                                    .mergeWith(effectPlayerRepository.enableWatermark(false))
                            }
                    )
            )
            .andThen(checkShowPhotosLeftPopup(PhotosLeftBannerSource.MAIN_CAMERA_PHOTOSERIES))
            .let {
                // checkPhotosLeft checks its condition when takePhotoSeries is called, not when
                // the Completable is subscribed, so it uses the photosLeft value from that moment.
                checkPhotosLeft(it)
            }
    }

    fun checkPhotosLeft(origin: Completable): Completable {
        // For a non-premium user with photosLeft at 0, the returned Completable opens the
        // subscription screen instead, and origin never runs; with 3 left, origin runs unchanged.
        return if (!isUserPremium && photosLeft <= 0)
            photosLeftRepository.getPhotosLeftSubscriptionType()
                .flatMapCompletable {
                    Completable.fromAction {
                        router.navigateTo(AppScreen.PhotosLeftSubscription(PurchaseSource.PHOTOS_LEFT_MAIN_CAMERA, it))
                    }
                }
        else origin
    }

    fun onDebugClick() {
        router.navigateTo(AppScreen.Debug)
    }
}
