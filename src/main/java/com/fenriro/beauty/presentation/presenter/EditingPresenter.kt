/*
 * Drives the photo editing screen: it loads an image from the gallery by `path`, starts an editing
 * session on it, and lets the user retouch, add text, move a backdrop, save or share the result.
 * `onFirstViewAttach` subscribes to repositories for tutorial, story mode, colours, watermark and
 * ad state, then starts editing and reveals the surface once face detection settles. Saving and
 * sharing pass two gates in order, `requirePremiumFeatures` and then `checkPhotosLeft`; the latter
 * may show a rewarded ad or a paywall first. Exiting runs `resetScreenStateIfNeeded` once, guarded
 * by `canStopEditing`, before the router leaves the screen.
 */
package com.fenriro.beauty.presentation.presenter

import android.graphics.SurfaceTexture
import com.arellomobile.mvp.InjectViewState
import com.fenriro.beauty.data.repository.TutorialType
import com.fenriro.beauty.domain.entity.BeautyData
import com.fenriro.beauty.domain.entity.BeautyFeatureItem
import com.fenriro.beauty.domain.entity.CameraData
import com.fenriro.beauty.domain.entity.FavoriteItem
import com.fenriro.beauty.domain.entity.FileData
import com.fenriro.beauty.domain.entity.Optional
import com.fenriro.beauty.domain.entity.PhotosLeftBannerSource
import com.fenriro.beauty.domain.entity.PopupAction
import com.fenriro.beauty.domain.entity.PostProcessData
import com.fenriro.beauty.domain.entity.PurchaseSource
import com.fenriro.beauty.domain.entity.ToolsetButton
import com.fenriro.beauty.domain.entity.TutorialStep
import com.fenriro.beauty.domain.entity.ViewTransformationAction
import com.fenriro.beauty.domain.interaction.CheckShowPhotoSeriesSubscriptionUseCase
import com.fenriro.beauty.domain.interaction.GetTutorialTypeUseCase
import com.fenriro.beauty.domain.interaction.StartEditingUseCase
import com.fenriro.beauty.domain.interaction.UpdateGalleryItemsUseCase
import com.fenriro.beauty.domain.interaction.permissions.RequestPermissionUseCase
import com.fenriro.beauty.domain.repository.AdsRepository
import com.fenriro.beauty.domain.repository.EditingPhotoRepository
import com.fenriro.beauty.domain.repository.FeedbackRepository
import com.fenriro.beauty.domain.repository.PermissionsRepository
import com.fenriro.beauty.domain.repository.ShareRepository
import com.fenriro.beauty.domain.repository.SubscriptionsRepository
import com.fenriro.beauty.presentation.model.FeaturesTutorialMode
import com.fenriro.beauty.presentation.navigation.AppScreen
import com.fenriro.beauty.presentation.view.EditingView
import com.fenriro.effect_player.entity.BeautyFeature
import com.fenriro.permissions.entity.Permission
import com.fenriro.permissions.entity.PermissionRequestResult
import com.fenriro.share.entity.ShareApp
import com.fenriro.share.entity.ShareType
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function4
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.rxkotlin.zipWith
import javax.inject.Inject

/**
 * Surface callbacks reach `surfaceDelegate` through Kotlin interface delegation. The three surface
 * methods further down are also overridden explicitly to forward to that same delegate.
 * Repositories not declared here, such as `tutorialRepository`, `galleryRepository` and
 * `analyticsRepository`, come from `BaseBeautyPresenter`.
 */
@InjectViewState
class EditingPresenter @Inject constructor(
    private val feedbackRepository: FeedbackRepository,
    private val adsRepository: AdsRepository,
    private val shareRepository: ShareRepository,
    private val editingPhotoRepository: EditingPhotoRepository,
    private val checkShowPhotoSeriesSubUseCase: CheckShowPhotoSeriesSubscriptionUseCase,
    private val subscriptionsRepository: SubscriptionsRepository,
    private val permissionsRepository: PermissionsRepository,
    private val requestPermissionUseCase: RequestPermissionUseCase,
    private val updateGalleryItemsUseCase: UpdateGalleryItemsUseCase,
    private val startEditingUseCase: StartEditingUseCase,
    private val getTutorialTypeUseCase: GetTutorialTypeUseCase,
    private val surfaceDelegate: SurfaceDelegate
) : BaseBeautyPresenter<EditingView>(), SurfaceDelegate by surfaceDelegate {

    /**
     * Read only once, in `onFirstViewAttach`. There it decides, together with the file's watermark
     * flag, whether premium features start out locked, so it must be set before the view first
     * attaches.
     */
    var wasPremiumFeaturesApplied = false

    override var shiningListFeatureEnabled: Boolean = true

    override val screenName = "Photo Editing Mode"

    override fun isEditingMode() = true

    /**
     * `Single.fromCallable` defers the work, so `currentScale` is read each time the Single is
     * subscribed, not when the getter is called. A pinch made after the getter runs but before
     * subscription is therefore still captured.
     */
    override val cameraData
        get() = Single.fromCallable { CameraData(null, currentScale, DEFAULT_FACE_COUNT) }

    /**
     * Each access builds a fresh zip that takes the first current value of four sources. The
     * combiner reads `path`, `backgroundEnabled` and `addedTextCount` when it runs, not when the
     * getter is called. For example, two saved texts give `addedTextCount` 2, so the last flag is
     * true; after both are deleted it is 0 and the flag is false.
     */
    val fileData
        get() = Single.zip(
            beautyRepository.getBeautyData(),
            cameraData,
            favoritesRepository.observeAppliedFavoriteItem(isEditingMode())
                .firstOrError(),
            beautyFeaturesRepository.observeLastAppliedItems(isEditingMode())
                .firstOrError(),
            Function4 { beautyData: BeautyData,
                        cameraData: CameraData,
                        favoriteItem: Optional<FavoriteItem>,
                        features: Map<BeautyFeature, BeautyFeatureItem?> ->
                FileData(
                    path,
                    cameraData,
                    beautyData,
                    null,
                    null,
                    features[BeautyFeature.MAKEUP]?.title,
                    features[BeautyFeature.HAIR]?.title,
                    features[BeautyFeature.LIPS]?.title,
                    features[BeautyFeature.EYES]?.title,
                    features[BeautyFeature.BACKDROP]?.title,
                    features[BeautyFeature.FILTERS]?.title,
                    null,
                    null,
                    false,
                    backgroundEnabled,
                    addedTextCount > 0
                )
            }
        )

    /**
     * Must hold the source image path before `onFirstViewAttach`, since every load there reads it.
     * `takeEditedPhoto` later overwrites it with the rendered photo path, and `saveGalleryItem`
     * then overwrites it with the gallery item's path.
     */
    var path = ""
    private var backgroundEnabled = false
    /**
     * Accumulates gesture angles. It is reset to 0 only when a backdrop item is selected.
     */
    private var backgroundRotation = 0.0F
    private var backdropTitle: String? = null
    /**
     * Limits backdrop-transform analytics to one event per backdrop selection. It is re-armed
     * whenever a new backdrop item is picked.
     */
    private var backdropLogged = false
    private var isDarkTutorial = false
    private var tutorialType: TutorialType = TutorialType.LightTutorial
    private var addedTextCount = 0
    private var withWatermark = false
    /**
     * Set just before the share sheet opens. On the next `onStart` it is consumed to show the
     * photos-left popup once.
     */
    private var wasSharingOpened = false
    /**
     * Ensures the photos-left counter is decreased at most once for the life of this presenter,
     * whether the user saves or shares.
     */
    private var photosLeftDecreased = false
    private var isNewPhotosLeftSubscription = false
    /**
     * Height divided by width of the real image; it starts at 1 until the image attributes arrive.
     */
    private var surfaceAspectRatio = 1F
    /**
     * Backdrop scale, clamped to the range 0.5 to 3 in `onScaleChange`. It is reset to 1 on each
     * backdrop selection.
     */
    private var currentScale = 1F
    private var shouldShowAdsOnSave = false
    private var isSliderDragged = false
    /**
     * The first `onStart` must not show the surface, because `onFirstViewAttach` reveals it only
     * after editing has started. Later starts, after returning from another screen, show it again.
     */
    private var firstStart = true
    /**
     * Holds the single running ad flow. Starting a new one disposes the old one, and `onDestroy`
     * disposes it too.
     */
    private var adDisposable: Disposable? = null
    /**
     * One-shot guard. After the first `resetScreenStateIfNeeded` call, later calls do nothing,
     * including their `block`.
     */
    private var canStopEditing = true
    lateinit var sourceScreenName: String

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        // The progress indicator stays visible and back stays disabled until the start-editing
        // chain below finishes. This prevents leaving the screen while the session is half set up.
        viewState.setImageProgressVisible(true)
        viewState.enableBackBtn(false)
        compositeDisposable += tutorialRepository.shouldShowDarkTutorial()
            .subscribe { it -> isDarkTutorial = it }
        compositeDisposable += getTutorialTypeUseCase.execute()
            .subscribe { it ->
                tutorialType = it
            }

        compositeDisposable += settingsRepository.observeStoryModeShown()
            .subscribe { viewState.setTryStoryModeVisible(!it) }

        // Errors are swallowed, so a failed colour lookup simply leaves the default background in
        // place.
        compositeDisposable += galleryRepository.getImageColors(path)
            .subscribeBy(
                onError = {},
                onSuccess = { viewState.setBackgroundColor(it) }
            )

        compositeDisposable += galleryRepository.getFileData(path)
            .subscribe { it ->
                withWatermark = it.withWatermark ?: false
                // Premium features are locked only if they were applied and the file has no
                // watermark. A missing watermark flag counts as false.
                observePremiumFeaturesLocked(wasPremiumFeaturesApplied && !withWatermark)
            }

        // Aspect ratio is height over width. For example, a 1080 x 1920 image gives 1920 / 1080 ≈
        // 1.78, which sizes both the editing area and the surface.
        compositeDisposable += galleryRepository.getImageAttrs(path, true)
            .subscribe { it ->
                surfaceAspectRatio = it.realHeight.toFloat() / it.realWidth.toFloat()
                viewState.setEditingAreaSize(surfaceAspectRatio, backgroundEnabled)
                viewState.setSurfaceAspectRatio(surfaceAspectRatio)
            }

        compositeDisposable += favoritesRepository.observeFavoritesOpened()
            .subscribe { viewState.setCloseButtonVisible(!it) }

        compositeDisposable += photosLeftRepository.getPhotosLeftSubscriptionType()
            .subscribe { it -> isNewPhotosLeftSubscription = it }

        compositeDisposable += adsRepository.checkShouldShowAdsOnSave()
            .subscribe { it -> shouldShowAdsOnSave = it }

        // Runs in sequence: cache whether the slider tutorial was already dragged, start editing
        // `path`, which yields whether a face was found, set the selected menu feature, and then
        // pair the found flag with the current beauty percent for the subscriber.
        compositeDisposable += tutorialRepository.checkSliderDragged()
            .doOnSuccess { isSliderDragged = it }
            .flatMap {
                startEditingUseCase.execute(path)
            }
            .flatMap { found ->
                setSelectedMenuFeature()
                    .toSingleDefault(found)
                    .zipWith(getBeautyPercent())
            }
            .subscribe { (found, percent) ->
                analyticsRepository.logFaceDetectionResult(found)
                    .subscribe()
                viewState.setSurfaceVisible(true)
                viewState.setImageProgressVisible(false)
                // Only a detected face sets the slider percent and starts following tutorial
                // steps. Without a face, tutorial hints are never shown and the no-face message
                // appears instead.
                if (found) {
                    viewState.setBeautyProgress(percent, false)
                    compositeDisposable += tutorialRepository.observeTutorialStep()
                        .subscribe { step ->
                            currentTutorialStep = step
                            setTutorialStep(currentTutorialStep)
                        }
                } else viewState.setNoFaceDetectedVisible(true)

                // Back is re-enabled in both outcomes, so the user can always leave after
                // detection.
                viewState.enableBackBtn(true)
            }

        // The feature tutorial shows only after the main tutorial reaches `COMPLETED` and before
        // the feature tutorial has been marked finished, for example by `onTutorialClick`.
        compositeDisposable += Observables.combineLatest(
            tutorialRepository.observeTutorialStep(),
            tutorialRepository.observeFeatureTutorialFinished()
        ).subscribe { (tutorialStep, featureTutorialFinished) ->
            viewState.setFeatureTutorialVisible(tutorialStep == TutorialStep.COMPLETED && !featureTutorialFinished)
        }
    }

    /**
     * The ad flow is disposed before the base teardown. The reset runs without progress because
     * the view is going away, and it is a no-op if an exit path already ran it.
     */
    override fun onDestroy() {
        adDisposable?.dispose()
        super.onDestroy()
        resetScreenStateIfNeeded(false)
    }

    override fun onStart() {
        super.onStart()
        effectPlayerRepository.resumeEffectPlayer()
            .subscribe()
        // The share sheet sends the app to the background, so this branch runs once when the user
        // comes back from sharing.
        if (wasSharingOpened) {
            wasSharingOpened = false
            checkShowPhotosLeftPopup(PhotosLeftBannerSource.EDITING_SHARE)
                .subscribe()
        }
        if (firstStart) firstStart = false
        else viewState.setSurfaceVisible(true)
    }

    override fun onStop() {
        super.onStop()
        effectPlayerRepository.pauseEffectPlayer()
            .subscribe()
    }

    override fun onBeautyProgressChangeEnd(percent: Int) {
        super.onBeautyProgressChangeEnd(percent)
        viewState.setSliderAnimationVisible(false)
        // The progress arrow is hidden and recorded as seen on every slider release, not just
        // during the tutorial.
        tutorialRepository.setShouldShowProgressArrow(false)
            .andThen(tutorialRepository.setProgressArrowIsSeen())
            .subscribe()
        // The first release during the `SLIDER` step advances the tutorial to `MAKEUP_BUTTON`.
        // `isSliderDragged` is also set locally so that later drags do not log or advance again
        // before the stored flag is re-read.
        if (currentTutorialStep == TutorialStep.SLIDER && !isSliderDragged) {
            analyticsRepository.logTutorialSliderMoved(tutorialType)
                .subscribe()
            tutorialRepository.setSliderDragged()
                .subscribe()
            tutorialRepository.setCurrentTutorialStep(TutorialStep.MAKEUP_BUTTON)
                .subscribe()
            viewState.setNiceTutorialVisible(true)
            isSliderDragged = true
        }
    }

    override fun onAfterBeautyClick() {
        super.onAfterBeautyClick()
        viewState.setTextsVisible(true)
    }

    override fun onBeforeBeautyClick() {
        super.onBeforeBeautyClick()
        viewState.setTextsVisible(false)
    }

    /**
     * Back and close both use the non-forced exit, which first finishes an unfinished tutorial and
     * closes any open favorites popup.
     */
    override fun onBackClick() {
        exitEditing(false)
    }

    fun onCloseClick() {
        exitEditing(false)
    }

    fun onTryAnotherClick() {
        analyticsRepository.logTryAnotherTapped()
            .subscribe()
        viewState.setNoFaceDetectedVisible(false)
        // A forced exit skips marking the tutorial completed, so the tutorial resumes on the next
        // photo.
        exitEditing(true)
    }

    /**
     * Hides every tutorial hint. Callers hide everything first and then show at most the one hint
     * that matches the current step.
     */
    fun hideTutorials() {
        viewState.setSliderTutorialVisible(false, isDarkTutorial)
        viewState.setMakeupsButtonTutorialVisible(false, isDarkTutorial)
        viewState.setMakeupsItemsTutorialVisible(false, isDarkTutorial)
        viewState.setSliderAnimationVisible(false)
    }

    override fun onToolsetButtonClick(toolsetButton: ToolsetButton) {
        super.onToolsetButtonClick(toolsetButton)
        hideTutorials()
        when (toolsetButton) {
            // On the beauty tab the hint follows the step: the slider hint, the makeup-button
            // hint, or, once the tutorial is complete, possibly the progress arrow.
            ToolsetButton.BEAUTY -> when (currentTutorialStep) {
                TutorialStep.SLIDER -> viewState.setSliderTutorialVisible(true, isDarkTutorial)
                TutorialStep.MAKEUP_BUTTON -> viewState.setMakeupsButtonTutorialVisible(
                    true,
                    isDarkTutorial
                )
                TutorialStep.COMPLETED -> showProgressArrowIfNeeded()
                else -> {
                }
            }
            ToolsetButton.MAKEUP -> {
                // Opening makeup while the tutorial points at its button advances to
                // `MAKEUP_ITEMS`. The stored step reaches `currentTutorialStep` through the
                // observer in `onFirstViewAttach`, which then shows the items hint via
                // `setTutorialStep`.
                if (currentTutorialStep == TutorialStep.MAKEUP_BUTTON) {
                    tutorialRepository.setCurrentTutorialStep(TutorialStep.MAKEUP_ITEMS)
                        .subscribe()
                }
                // This covers returning to the makeup tab when the step is already `MAKEUP_ITEMS`.
                if (currentTutorialStep == TutorialStep.MAKEUP_ITEMS) {
                    viewState.setMakeupsItemsTutorialVisible(true, isDarkTutorial)
                }
            }
            else -> {
            }
        }
    }

    fun onTutorialCongratsShown() {
        viewState.setNiceTutorialVisible(false)
    }

    override fun onBeautyFeatureItemSelected(item: BeautyFeatureItem) {
        super.onBeautyFeatureItemSelected(item)
        // A new backdrop starts untransformed: scale 1 and rotation 0 are written to the
        // repository. The one-time transform log is re-armed for the new title.
        if (selectedBeautyFeature == BeautyFeature.BACKDROP) {
            backdropTitle = item.title
            backdropLogged = false
            currentScale = 1F
            backgroundRotation = 0F
            beautyFeaturesRepository.setBackgroundScale(currentScale)
                .andThen(beautyFeaturesRepository.setBackgroundRotation(backgroundRotation))
                .subscribe()
        }
        // Picking any item during the `MAKEUP_ITEMS` step advances the tutorial to `SAVE` and
        // plays the congratulation animation.
        if (currentTutorialStep == TutorialStep.MAKEUP_ITEMS) {
            tutorialRepository.setCurrentTutorialStep(TutorialStep.SAVE)
                .subscribe()
            viewState.showCongratsAnim()
        }
    }

    override fun onDefaultClick() {
        super.onDefaultClick()
        // Clearing the title stops `logBackdropTransformed` from logging until another backdrop is
        // chosen.
        backdropTitle = null
    }

    fun onSaveClick(postProcessData: PostProcessData) {
        // Steps are compared in declaration order. Any step declared before `COMPLETED` moves to
        // `PREVIEW` when saving.
        if (currentTutorialStep < TutorialStep.COMPLETED) {
            tutorialRepository.setCurrentTutorialStep(TutorialStep.PREVIEW)
                .subscribe()
        }
        viewState.setSaveButtonTutorialVisible(false, isDarkTutorial)
        // If storage permission is granted, the save runs directly. Otherwise it is requested:
        // `BLOCKED` opens system settings, only `GRANTED` continues, and that path refreshes
        // gallery items before saving. A denial completes without saving.
        permissionsRepository.checkPermission(Permission.Storage)
            .flatMapCompletable { granted ->
                if (granted) Completable.fromAction { saveEditingImage(postProcessData) }
                else requestPermissionUseCase.execute(Permission.Storage)
                    .doOnSuccess { result ->
                        if (result == PermissionRequestResult.BLOCKED) {
                            router.navigateTo(AppScreen.StoragePermissionSettings(true))
                        }
                    }
                    .filter { it == PermissionRequestResult.GRANTED }
                    .flatMapCompletable {
                        updateGalleryItemsUseCase.execute()
                            .andThen(Completable.fromAction {
                                saveEditingImage(
                                    postProcessData
                                )
                            })
                    }
            }
            .subscribe()
    }

    fun onRotationChange(angle: Float) {
        // Rotation applies only when story mode is off. Angles are subtracted, so with a rotation
        // of 0 and a gesture angle of 15 the stored rotation becomes -15.
        if (!backgroundEnabled) {
            backgroundRotation -= angle
            beautyFeaturesRepository.setBackgroundRotation(backgroundRotation)
                .subscribe()
            logBackdropTransformed()
        }
    }

    fun onScaleChange(scale: Float) {
        if (!backgroundEnabled) {
            // The gesture factor multiplies the current scale and the result is clamped. For
            // example, 2.5 × 1.5 = 3.75 is stored as 3, and 0.6 × 0.5 = 0.3 is stored as 0.5.
            currentScale *= scale
            if (currentScale > 3F) currentScale = 3F
            else if (currentScale < 0.5F) currentScale = 0.5F
            beautyFeaturesRepository.setBackgroundScale(currentScale)
                .subscribe()
            logBackdropTransformed()
        }
    }

    override fun onShowFavoritesClick() {
        super.onShowFavoritesClick()
        // The slider hint is hidden while favorites cover it, and shown again when favorites close
        // during the same step.
        if (currentTutorialStep == TutorialStep.SLIDER) {
            viewState.setSliderTutorialVisible(false, isDarkTutorial)
        }
    }

    override fun onCloseFavoritesClick(action: PopupAction) {
        super.onCloseFavoritesClick(action)
        if (currentTutorialStep == TutorialStep.SLIDER) {
            viewState.setSliderTutorialVisible(true, isDarkTutorial)
        }
    }

    fun onTutorialClick() {
        analyticsRepository.logInfoIconClicked(false)
            .subscribe()
        tutorialRepository.setFeatureTutorialFinished()
            .subscribe()
        // This `when` has no `else`, so every `ToolsetButton` value must be mapped here for the
        // expression to compile.
        val featureTutorialMode = when (selectedToolsetButton) {
            ToolsetButton.BEAUTY -> FeaturesTutorialMode.RETOUCH
            ToolsetButton.EFFECTS -> FeaturesTutorialMode.EFFECTS
            ToolsetButton.MAKEUP -> FeaturesTutorialMode.MAKEUP
        }
        router.navigateTo(AppScreen.FeaturesTutorial(featureTutorialMode))
    }

    fun onTextColorSelect(color: Int) {
        viewState.changeSelectedTextColor(color)
    }

    fun onAddNewTextClick() {
        viewState.startEditingText(true)
        analyticsRepository.logTextAdditionTapped()
            .subscribe()
    }

    fun onSaveTextClick(textEntered: Boolean, withButtonClick: Boolean, textColor: Int) {
        viewState.saveEditingText()
        if (textEntered) {
            // The count rises on every save with entered text. Only whether it is above 0 reaches
            // `fileData`.
            addedTextCount++
            analyticsRepository.logTextAdditionSaved(withButtonClick, textColor)
                .subscribe()
        } else {
            analyticsRepository.logTextAdditionClosed()
                .subscribe()
        }
    }

    fun onEditTextSelect() {
        viewState.startEditingText(false)
        analyticsRepository.logTextAdditionEdited()
            .subscribe()
    }

    fun onDeleteTextClick() {
        // Deleting a saved text lowers the count. Closing the editor in `onCloseTextClick` removes
        // the text without changing the count.
        addedTextCount--
        viewState.deleteEditingText()
        analyticsRepository.logTextAdditionDeleted()
            .subscribe()
    }

    fun onCloseTextClick() {
        viewState.deleteEditingText()
        analyticsRepository.logTextAdditionClosed()
            .subscribe()
    }

    fun onChangeBackgroundButtonClick() {
        // Toggles story mode. View transformations are reset for the new mode, and marking story
        // mode as shown hides the try-it prompt through the observer in `onFirstViewAttach`.
        backgroundEnabled = !backgroundEnabled
        viewState.setStoryModeActivated(backgroundEnabled)
        viewState.resetViewsTransformations(backgroundEnabled)
        analyticsRepository.logStoryModeTapped(backgroundEnabled)
            .subscribe()
        settingsRepository.setStoryModeShown(true)
            .subscribe()
        // The editing area is resized for the new mode using the stored image ratio.
        viewState.setEditingAreaSize(surfaceAspectRatio, backgroundEnabled)
    }

    fun onTextTransformationChange(action: ViewTransformationAction) {
        analyticsRepository.logEditingTextTransformChange(action)
            .subscribe()
    }

    fun onTransformationChanged(action: ViewTransformationAction) {
        // Photo transformations are logged only in story mode, which is the opposite of backdrop
        // gestures, which apply only when story mode is off.
        if (backgroundEnabled) {
            analyticsRepository.logPhotoTransformationChanged(action)
                .subscribe()
        }
    }

    fun onShareClick(postProcessData: PostProcessData) {
        // Sharing passes the premium gate first and then the photos-left gate. If either one
        // redirects to a paywall or an ad, the share block does not run.
        requirePremiumFeatures {
            checkPhotosLeft(false, postProcessData) {
                viewState.setImageProgressVisible(true)
                // Set before the share sheet opens, so the `onStart` after returning shows the
                // photos-left popup.
                wasSharingOpened = true
                // Renders the edited photo, hides the progress indicator, opens the generic share
                // sheet, and logs the chosen destination with fresh `fileData`. It then bumps the
                // rate counter, and only after all of that decreases the photos-left count.
                compositeDisposable += editingPhotoRepository.takeEditedPhoto(postProcessData)
                    .doOnSuccess {
                        viewState.setImageProgressVisible(false)
                    }
                    .flatMap { photoPath ->
                        shareRepository.shareFile(ShareApp.MORE, ShareType.PHOTO, photoPath)
                    }
                    .flatMapCompletable { destination ->
                        fileData.flatMapCompletable { fileData ->
                            analyticsRepository.logPhotoShared(fileData, destination, screenName)
                        }
                    }
                    .andThen(feedbackRepository.updateRatePhotoActionsCount())
                    .subscribe {
                        updatePhotosLeftCount()
                    }
            }
        }
    }

    fun exitEditing(forceExit: Boolean) {
        // An unfinished tutorial is marked completed, and the screen is reset before
        // `router.exit`. The `when` below still runs afterwards; in its last branch the reset is
        // then a no-op because `canStopEditing` is already false, so the special-offer check is
        // skipped.
        if (!forceExit && currentTutorialStep != TutorialStep.COMPLETED) {
            tutorialRepository.setTutorialStepCompleted(TutorialStep.COMPLETED)
                .andThen(tutorialRepository.setSliderDragged())
                .subscribe()
            resetScreenStateIfNeeded {
                router.exit()
            }
        }
        when {
            // An open favorites popup is closed first, so the screen stays open in that case.
            isRenameFavoriteOpened -> onRenameFavoriteCancel(PopupAction.SYSTEM_BACK)
            isDeleteFavoriteOpened -> onDeleteFavoriteAction(PopupAction.SYSTEM_BACK)
            isFavoritesOpened -> onCloseFavoritesClick(PopupAction.SYSTEM_BACK)
            else -> {
                viewState.resetViewsTransformations(false)
                viewState.enableBackBtn(false)
                viewState.setSurfaceVisible(false)
                // Runs only when no popup was open. The surface is hidden and back is disabled,
                // then the session is reset before the special offer or exit is decided.
                resetScreenStateIfNeeded {
                    checkSpecialOfferAndExit()
                }
            }
        }
    }

    fun checkPhotosLeft(isSave: Boolean, data: PostProcessData, block: () -> Unit) {
        // The photos-left gate applies only when no photos remain, the user is not premium, and
        // the tutorial is complete. For example, with 0 photos left and no premium after the
        // tutorial, the user gets either an ad or the paywall; otherwise `block` runs immediately.
        if (photosLeft <= 0 && !isUserPremium && currentTutorialStep == TutorialStep.COMPLETED) {
            if (shouldShowAdsOnSave)
                // After a rewarded ad, a save renders the photo directly. A share only adds one
                // photo to the count, and the share itself is not started here.
                showAdBeforeAction(isSave) {
                    if (isSave) Completable.fromAction { takeEditedPhoto(data) }
                    else photosLeftRepository.addPhotosLeftCount(1)
                }
            else router.navigateTo(
                AppScreen.PhotosLeftSubscription(
                    if (isSave) PurchaseSource.PHOTOS_LEFT_EDITING_SAVE
                    else PurchaseSource.PHOTOS_LEFT_EDITING_SHARE,
                    isNewPhotosLeftSubscription
                )
            )
        } else {
            block.invoke()
        }
    }

    fun showAdBeforeAction(isSave: Boolean, block: () -> Completable) {
        // Disposing the previous flow means only one ad sequence can run at a time.
        adDisposable?.dispose()
        adDisposable = analyticsRepository.checkAnalyticsEnabled()
            .flatMap { analyticsEnabled ->
                if (analyticsEnabled) adsRepository.checkAdLoaded()
                else Single.just(false)
            }
            .doOnSuccess { if (!it) router.navigateTo(
                AppScreen.PhotosLeftSubscription(
                    if (isSave) PurchaseSource.PHOTOS_LEFT_EDITING_SAVE
                    else PurchaseSource.PHOTOS_LEFT_EDITING_SHARE,
                    isNewPhotosLeftSubscription
                )
            ) }
            .filter { it }
            .flatMapCompletable {
                // Logs the ad start, shows the ad, and then takes the first of close or reward.
                // The result is logged, and only a reward, which gives true, continues to `block`.
                analyticsRepository.logAdStarted()
                    .andThen(adsRepository.showAd())
                    .andThen(
                        // closing the ad emits false, a reward emits true
                        Observable.merge(
                            adsRepository.observeAdClosed()
                                .map { false },
                            adsRepository.observeAdRewarded()
                                .map { true }
                        )
                    )
                    .firstOrError()
                    .flatMap { adRewarded ->
                        analyticsRepository.logAdClosed(adRewarded)
                            .toSingle { adRewarded }
                    }
                    .filter { it }
                    .flatMapCompletable {
                        block.invoke()
                    }
            }
            .subscribe()
    }

    /**
     * Forwards directly to the same delegate used by interface delegation.
     */
    override fun onSurfaceCreated(surface: SurfaceTexture, width: Int, height: Int) {
        surfaceDelegate.onSurfaceCreated(surface, width, height)
    }

    override fun onSurfaceDestroyed(surface: SurfaceTexture) {
        surfaceDelegate.onSurfaceDestroyed(surface)
    }

    override fun onSurfaceSizeChanged(width: Int, height: Int) {
        surfaceDelegate.onSurfaceSizeChanged(width, height)
    }

    private fun requirePremiumFeatures(block: () -> Unit) {
        // When premium features are locked, `block` is dropped. The user is sent to the
        // photo-series paywall or the default one, depending on the use case's answer.
        if (isPremiumFeaturesLocked)
            checkShowPhotoSeriesSubUseCase.execute()
                .doOnSuccess { showPhotoSeries ->
                    router.navigateTo(
                        if (showPhotoSeries) AppScreen.PhotoSeriesSubscription(
                            PurchaseSource.EDITING_PHOTOSERIES
                        )
                        else AppScreen.DefaultSubscription(PurchaseSource.EDITING_MODE)
                    )
                }
                .ignoreElement()
                .subscribe()
        else block.invoke()
    }

    private fun checkSpecialOfferAndExit() {
        // Premium users, and users who have already seen the special offer, leave directly.
        // Everyone else has this screen replaced by the special offer.
        subscriptionsRepository.checkSpecialOfferShown()
            .doOnSuccess { specialOfferIsShown ->
                if (isUserPremium ||
                    specialOfferIsShown
                ) router.exit()
                else router.replaceScreen(AppScreen.SpecialOffer(PurchaseSource.SPECIAL_OFFER_B))
            }
            .subscribe()
    }

    private fun saveGalleryItem(): Completable {
        // `path` is replaced with the saved item's path before `fileData` is read, because its
        // combiner reads `path`. Logging and storing the file data are merged, so they run
        // concurrently, before the rate counter is updated.
        return galleryRepository.saveGalleryItem(path, true)
            .doOnSuccess { galleryItem -> path = galleryItem.path }
            .flatMap { fileData }
            .flatMapCompletable { fileData ->
                analyticsRepository.logPhotoSaved(fileData, screenName)
                    .mergeWith(
                        galleryRepository.setFileData(fileData)
                    )
            }
            .andThen(feedbackRepository.updateRatePhotoActionsCount())
    }

    private fun takeEditedPhoto(postProcessData: PostProcessData) {
        viewState.setImageProgressVisible(true)
        compositeDisposable += editingPhotoRepository.takeEditedPhoto(postProcessData)
            .doOnSuccess { photoPath -> path = photoPath }
            .flatMapCompletable { saveGalleryItem() }
            .subscribe {
                viewState.resetViewsTransformations(false)
                viewState.setSurfaceVisible(false)
                updatePhotosLeftCount()
                router.navigateTo(AppScreen.GalleryPreview(true, path, 0, true))
            }
    }

    private fun saveEditingImage(postProcessData: PostProcessData) {
        // Save uses the same two gates as share, in the same order, with `isSave` set to true.
        requirePremiumFeatures {
            checkPhotosLeft(true, postProcessData) {
                takeEditedPhoto(postProcessData)
            }
        }
    }

    fun setTutorialStep(tutorialStep: TutorialStep) {
        // Each step hides all hints and then shows the hint for that step, with its analytics.
        // `MAKEUP_BUTTON` logs both the slider-reached and the makeups-clicked events.
        hideTutorials()
        when (tutorialStep) {
            TutorialStep.SLIDER -> {
                analyticsRepository.logTutorialSliderShown(tutorialType)
                    .subscribe()
                viewState.setSliderTutorialVisible(true, isDarkTutorial)
            }
            TutorialStep.MAKEUP_BUTTON -> {
                analyticsRepository.logTutorialSliderReached(tutorialType)
                    .subscribe()
                analyticsRepository.logTutorialMakeupsClicked(tutorialType)
                    .subscribe()
                viewState.setMakeupsButtonTutorialVisible(true, isDarkTutorial)
            }
            TutorialStep.MAKEUP_ITEMS -> {
                analyticsRepository.logTutorialMakeupItemClicked(tutorialType)
                    .subscribe()
                viewState.setMakeupsItemsTutorialVisible(true, isDarkTutorial)
            }
            TutorialStep.SAVE -> viewState.setSaveButtonTutorialVisible(true, isDarkTutorial)
            TutorialStep.COMPLETED -> {
                viewState.setMakeupsButtonTutorialVisible(false, isDarkTutorial)
                viewState.setSaveButtonTutorialVisible(false, isDarkTutorial)
                // When the tutorial completes, the arrow is offered only if the beauty tab is the
                // one on screen.
                if (selectedToolsetButton == ToolsetButton.BEAUTY) {
                    showProgressArrowIfNeeded()
                }
            }
            else -> {
            }
        }
    }

    private fun showProgressArrowIfNeeded() {
        // Takes the current menu selection once and pairs it with the stored arrow flag. The
        // slider animation shows only when no menu feature is selected and the flag is set.
        compositeDisposable += mainMenuRepository.observeMenuFeatureSelected()
            .firstOrError()
            .zipWith(
                tutorialRepository.shouldShowProgressArrow()
            )
            .subscribe { (selectedFeatureOptional, shouldShowProgressArrow) ->
                if (selectedFeatureOptional.value?.feature == null && shouldShowProgressArrow) {
                    viewState.setSliderAnimationVisible(true)
                }
            }
    }

    private fun resetScreenStateIfNeeded(showProgress: Boolean = true, block: () -> Unit = {}) {
        // Runs at most once: it stops editing, then clears the effect, then closes favorites.
        // `block` runs only after all three complete, while the undo/redo refresh is started right
        // away without waiting.
        if (canStopEditing) {
            canStopEditing = false
            editingPhotoRepository.stopEditingPhoto()
                .andThen(effectsRepository.clearEffect())
                .andThen(favoritesRepository.setFavoritesOpened(false))
                .doOnSubscribe {
                    if (showProgress) {
                        viewState.setImageProgressVisible(true)
                    }
                }
                .doOnComplete {
                    if (showProgress) {
                        viewState.setImageProgressVisible(false)
                    }
                    block.invoke()
                }
                .subscribe()
            refreshUndoRedoStateUseCase.execute(isEditingMode()).subscribe()
        }
    }

    private fun logBackdropTransformed() {
        backdropTitle?.let {
            // Logs at most once per backdrop selection. It skips the case with no backdrop title,
            // and the backdrop titled "Blur".
            if (!backdropLogged && it != "Blur") {
                analyticsRepository.logBackdropTransformed(it, screenName)
                    .subscribe()
                backdropLogged = true
            }
        }
    }

    private fun updatePhotosLeftCount() {
        // Decreases the count at most once per presenter, and only after the tutorial is complete.
        // The `filter` lets a decrease through only when the premium status is false.
        if (!photosLeftDecreased && currentTutorialStep == TutorialStep.COMPLETED) {
            photosLeftDecreased = true
            observePremiumStatusUseCase.execute()
                .filter { !it }
                .flatMapCompletable {
                    photosLeftRepository.decreasePhotosLeftCount()
                }
                .subscribe()
        }
    }

    companion object {
        /**
         * Face count placed in every `CameraData` built by `cameraData`.
         */
        private const val DEFAULT_FACE_COUNT = 1
    }
}
