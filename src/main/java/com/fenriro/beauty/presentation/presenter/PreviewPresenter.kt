/*
 * Runs the preview screen for a captured photo or video and gates saving and sharing behind a
 * fixed chain of checks. A save or share first goes through checkPhotoSeriesSubscription, which
 * sends the user to a subscription screen while premium features are locked. It then goes through
 * guardPhotosLeft, which for free users with no photos left offers a rewarded ad or a photos-left
 * subscription. Only after both checks does it reach storage permission and saveToGallery, or the
 * base share. Fields filled by the streams in onFirstViewAttach hold the state these checks read,
 * and onStart resumes work left pending by settings or sharing.
 */
package com.fenriro.beauty.presentation.presenter

import com.arellomobile.mvp.InjectViewState
import com.fenriro.beauty.domain.entity.FileData
import com.fenriro.beauty.domain.entity.PhotosLeftBannerSource
import com.fenriro.beauty.domain.entity.PurchaseSource
import com.fenriro.beauty.domain.interaction.CheckShowPhotoSeriesSubscriptionUseCase
import com.fenriro.beauty.domain.interaction.CreateFileDataUseCase
import com.fenriro.beauty.domain.interaction.ObservePremiumFeaturesAppliedUseCase
import com.fenriro.beauty.domain.interaction.UpdateGalleryItemsUseCase
import com.fenriro.beauty.domain.interaction.permissions.RequestPermissionUseCase
import com.fenriro.beauty.domain.repository.AdsRepository
import com.fenriro.beauty.domain.repository.PermissionsRepository
import com.fenriro.beauty.presentation.navigation.AppScreen
import com.fenriro.beauty.presentation.view.PreviewView
import com.fenriro.permissions.entity.Permission
import com.fenriro.permissions.entity.PermissionRequestResult
import com.fenriro.share.entity.ShareApp
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.Singles
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject

@InjectViewState
class PreviewPresenter @Inject constructor(
    private val permissionsRepository: PermissionsRepository,
    private val adsRepository: AdsRepository,
    private val updateGalleryItemsUseCase: UpdateGalleryItemsUseCase,
    private val requestPermissionUseCase: RequestPermissionUseCase,
    private val showPhotoSeriesSubUseCase: CheckShowPhotoSeriesSubscriptionUseCase,
    private val createFileDataUseCase: CreateFileDataUseCase,
    private val observePremiumFeaturesAppliedUseCase: ObservePremiumFeaturesAppliedUseCase
) : BasePreviewPresenter<PreviewView>() {

    override fun getScreenName() = "Preview"

    /**
     * Every call builds new file data from the current path; after a save it reflects the gallery
     * path.
     */
    override fun getFileData(): Single<FileData> =
        createFileDataUseCase.execute(
            false,
            path,
            isPhoto,
            false,
            false,
            false,
            isParallaxVideo
        )

    /**
     * Starts as true, so any action taken before the first combined premium value arrives leads to
     * a subscription screen.
     */
    private var premiumFeaturesLocked = true
    /**
     * While false, every new premium-lock value starts the save chain on its own, not only the
     * save button.
     */
    var shouldSaveManually = false
    private var appToShare: ShareApp? = null
    /**
     * Set only when a non-silent request ended BLOCKED and the settings screen was opened; onStart
     * clears it and retries once without navigating.
     */
    private var wasStoragePermissionOpened = false
    private var photosLeft: Int = 0
    private var shouldShowShareBanner = false
    /**
     * Makes sure the photos-left count is decreased at most once per presenter, even when both a
     * save and a share show the banner.
     */
    private var photosLeftDecremented = false
    private var photosLeftSubscriptionIsNew = false
    private var shouldShowAdsOnSave = false
    /**
     * Once the photos-left guard lets an action through, this stays true, so later saves and
     * shares on this screen skip the photos-left check.
     */
    private var actionAllowed = false
    /**
     * Held apart from compositeDisposable so a new ad flow can dispose the previous one, and so
     * onDestroy can dispose it.
     */
    private var adDisposable: Disposable? = null

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        // combineLatest emits only after both sources have produced a value, then again on each
        // change of either source.
        compositeDisposable += Observable.combineLatest(
            observePremiumStatusUseCase.execute(),
            observePremiumFeaturesAppliedUseCase.execute(false),
            PremiumLockCombiner
        )
            .subscribe {
                premiumFeaturesLocked = it
                viewState.setPremiumFeaturesLockedVisible(it)
                if (shouldSaveManually.not()) {
                    checkPhotoSeriesSubscription {
                        guardPhotosLeft {
                            requestStoragePermission()
                        }
                    }
                }
            }

        // These cached values are read synchronously by guardPhotosLeft; until the count first
        // arrives, photosLeft is 0 and counts as none left.
        compositeDisposable += photosLeftRepository.observePhotosLeftCount()
            .subscribe {
                photosLeft = it
            }

        compositeDisposable += photosLeftRepository.getPhotosLeftSubscriptionType()
            .subscribe { it ->
                photosLeftSubscriptionIsNew = it
            }

        compositeDisposable += adsRepository.checkShouldShowAdsOnSave()
            .subscribe { it ->
                shouldShowAdsOnSave = it
            }
    }

    override fun onCloseClick() {
        super.onCloseClick()
        router.backTo(
            AppScreen.NewMainMenu()
        )
    }

    override fun onEditClick() {
        super.onEditClick()
        // Replacing the screen removes the preview from the back stack; the editor gets the
        // current path, which is the gallery path after a save.
        router.replaceScreen(
            AppScreen.Editing(
                path,
                premiumFeaturesLocked,
                getScreenName()
            )
        )
    }

    fun onSaveClick() {
        checkPhotoSeriesSubscription {
            guardPhotosLeft {
                requestStoragePermission()
            }
        }
    }

    override fun onDestroy() {
        adDisposable?.dispose()
        super.onDestroy()
    }

    override fun onShareClick(shareApp: ShareApp) {
        // Kept so the rewarded-ad path can finish this share later, after the ad is closed.
        appToShare = shareApp
        checkPhotoSeriesSubscription {
            guardPhotosLeft(isShare = true) {
                completeShare(shareApp)
            }
        }
    }

    fun completeShare(shareApp: ShareApp) {
        super.onShareClick(shareApp)
        appToShare = null
        // The banner is not shown here but on the next onStart.
        shouldShowShareBanner = true
    }

    override fun onStart() {
        super.onStart()

        if (wasStoragePermissionOpened) {
            wasStoragePermissionOpened = false
            // Silent mode stops a still-blocked permission from opening the settings screen again
            // in a loop.
            requestStoragePermission(isSilent = true)
        }

        if (shouldShowShareBanner) {
            shouldShowShareBanner = false
            showPhotosLeftBanner(PhotosLeftBannerSource.PREVIEW_SHARE)
        }
    }

    // Locked premium features lead to a subscription screen instead of the action
    private fun checkPhotoSeriesSubscription(action: () -> Unit) {
        // When locked, the action is dropped; the use case's boolean picks the photo-series screen
        // (true) or the default subscription screen (false).
        if (premiumFeaturesLocked) {
            showPhotoSeriesSubUseCase.execute()
                .doOnSuccess { shouldShow ->
                    router.navigateTo(
                        if (shouldShow) {
                            AppScreen.PhotoSeriesSubscription(
                                PurchaseSource.PREVIEW_PHOTOSERIES
                            )
                        } else {
                            AppScreen.DefaultSubscription(PurchaseSource.PREVIEW)
                        }
                    )
                }
                .subscribe()
        } else {
            action()
        }
    }

    // Free users without photos left either watch an ad or get the subscription screen
    private fun guardPhotosLeft(isShare: Boolean = false, action: () -> Unit) {
        // Example: a free user on a photo with photosLeft 0 and no earlier allowed action is
        // blocked. A video, a premium user, or a positive count passes.
        val shouldBlock =
            isUserPremium.not() && photosLeft <= 0 && isPhoto && actionAllowed.not()
        if (shouldBlock.not()) {
            actionAllowed = true
            action()
        } else if (shouldShowAdsOnSave) {
            checkAdBeforeSave(isShare)
        } else {
            router.navigateTo(
                AppScreen.PhotosLeftSubscription(
                    if (isShare) {
                        PurchaseSource.PHOTOS_LEFT_PREVIEW_SHARE
                    } else {
                        PurchaseSource.PHOTOS_LEFT_PREVIEW_SAVE
                    },
                    photosLeftSubscriptionIsNew
                )
            )
        }
    }

    private fun checkAdBeforeSave(isShare: Boolean) {
        // Disposes any ad flow already running, so repeated taps don't stack several ad listeners.
        adDisposable?.dispose()
        adDisposable = analyticsRepository.checkAnalyticsEnabled()
            .flatMap {
                // With analytics disabled, the flow treats the ad as not loaded, so the user gets
                // the subscription screen instead.
                if (it) {
                    adsRepository.checkAdLoaded()
                } else {
                    Single.just(false)
                }
            }
            .doOnSuccess {
                if (it.not()) {
                    router.navigateTo(
                        AppScreen.PhotosLeftSubscription(
                            if (isShare) {
                                PurchaseSource.PHOTOS_LEFT_PREVIEW_SHARE
                            } else {
                                PurchaseSource.PHOTOS_LEFT_PREVIEW_SAVE
                            },
                            photosLeftSubscriptionIsNew
                        )
                    )
                }
            }
            .filter { it }
            .flatMapCompletable {
                analyticsRepository.logAdStarted()
                    .andThen(adsRepository.showAd())
                    .andThen(
                        Observable.zip(
                            adsRepository.observeAdClosed().map { false },
                            adsRepository.observeAdRewarded().map { true },
                            BiFunction<Boolean, Boolean, Pair<Boolean, Boolean>> { t1, t2 -> t1 to t2 }
                        )
                    )
                    .flatMapSingle { (_, adRewarded) ->
                        analyticsRepository.logAdClosed(adRewarded)
                            .toSingle { adRewarded }
                    }
                    .filter { it }
                    .flatMapCompletable {
                        // Only a rewarded ad reaches this point. The pending share or save starts
                        // first, then one photo is added to the count.
                        if (isShare) {
                            appToShare?.let { completeShare(it) }
                        } else {
                            requestStoragePermission()
                        }
                        photosLeftRepository.addPhotosLeftCount(1)
                    }
            }
            .subscribe()
    }

    private fun requestStoragePermission(isSilent: Boolean = false) {
        // A permission already granted saves at once. Otherwise only GRANTED continues, refreshing
        // gallery items before the save; BLOCKED may open settings and any other result stops
        // here.
        permissionsRepository.checkPermission(Permission.Storage)
            .flatMapCompletable { isGranted ->
                if (isGranted) {
                    saveToGallery()
                } else {
                    requestPermissionUseCase.execute(Permission.Storage)
                        .doOnSuccess {
                            if (it == PermissionRequestResult.BLOCKED && isSilent.not()) {
                                wasStoragePermissionOpened = true
                                router.navigateTo(AppScreen.StoragePermissionSettings(true))
                            }
                        }
                        .filter { it == PermissionRequestResult.GRANTED }
                        .flatMapCompletable {
                            updateGalleryItemsUseCase.execute()
                                .andThen(saveToGallery())
                        }
                }
            }
            .subscribe()
    }

    private fun saveToGallery(): Completable {
        // The path is replaced with the saved item's path, so later getFileData, edit and share
        // calls use the gallery copy.
        return galleryRepository.saveGalleryItem(path, isPhoto)
            .doOnSuccess { galleryItem ->
                path = galleryItem.path
                viewState.showSavedButton()
            }
            .flatMap {
                getFileData()
            }
            .flatMapCompletable { fileData ->
                if (isPhoto) {
                    // Analytics logging and storing file data are merged and run together; the
                    // banner step waits for both to complete.
                    analyticsRepository.logPhotoSaved(fileData, getScreenName())
                        .mergeWith(galleryRepository.setFileData(fileData))
                } else {
                    analyticsRepository.logVideoSaved(fileData, duration)
                        .mergeWith(galleryRepository.setFileData(fileData))
                }
            }
            .doOnComplete {
                showPhotosLeftBanner(PhotosLeftBannerSource.PREVIEW_SAVE)
            }
    }

    private fun showPhotosLeftBanner(source: PhotosLeftBannerSource) {
        // Takes only the current value of each stream, so the banner logic runs once per call and
        // does not stay subscribed.
        Singles.zip(
            observePremiumStatusUseCase.execute().firstOrError(),
            photosLeftRepository.observePhotosLeftPopupShown().firstOrError()
        ).subscribe { (isPremium, shown) ->
            if (isPremium.not() && isPhoto) {
                if (photosLeftDecremented.not()) {
                    photosLeftDecremented = true
                    photosLeftRepository.decreasePhotosLeftCount()
                        .subscribe()
                }
                // The popup appears only if it was not shown before, but the count is still
                // decreased whenever the flag allows.
                if (shown.not()) {
                    router.navigateTo(AppScreen.FreePhotosLeftPopup(source))
                }
            }
        }
    }

    /**
     * Features count as locked only for a non-premium user who has applied premium features:
     * (false, true) gives true, while (true, true) and (false, false) give false.
     */
    private object PremiumLockCombiner : BiFunction<Boolean, Boolean, Boolean> {
        override fun apply(isPremiumStatus: Boolean, isPremiumFeaturesApplied: Boolean): Boolean {
            return isPremiumStatus.not() && isPremiumFeaturesApplied
        }
    }
}
