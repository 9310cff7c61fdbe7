/*
 * Drives a gallery screen by wiring repository streams to the view and the router. On first attach
 * it forwards progress, folder names and folder lists to the view. Once the first selected menu
 * feature is read, it combines gallery items with the selected folder, filters them and shows
 * either the empty state or the mapped items. On each start, unless the current screen is
 * SpecialOffer, it checks storage permission and either reveals the gallery controls and tutorial
 * popup or requests access; it may also open the rate screen. Subclasses supply item filtering,
 * mapping to the view type T, and item clicks.
 */
package com.fenriro.beauty.presentation.presenter

import com.fenriro.beauty.data.repository.TutorialType
import com.fenriro.beauty.domain.entity.MenuFeature
import com.fenriro.beauty.domain.entity.TutorialStep
import com.fenriro.beauty.domain.interaction.GetTutorialTypeUseCase
import com.fenriro.beauty.domain.interaction.SelectGalleryFolderUseCase
import com.fenriro.beauty.domain.interaction.UpdateGalleryItemsUseCase
import com.fenriro.beauty.domain.interaction.permissions.RequestPermissionUseCase
import com.fenriro.beauty.domain.interaction.rate.CheckShouldShowRateUseCase
import com.fenriro.beauty.domain.repository.AnalyticsRepository
import com.fenriro.beauty.domain.repository.FeedbackRepository
import com.fenriro.beauty.domain.repository.GalleryRepository
import com.fenriro.beauty.domain.repository.MainMenuRepository
import com.fenriro.beauty.domain.repository.PermissionsRepository
import com.fenriro.beauty.domain.repository.PhotoSeriesRepository
import com.fenriro.beauty.domain.repository.ShareRepository
import com.fenriro.beauty.domain.repository.TutorialRepository
import com.fenriro.beauty.domain.scheduler.SchedulersProvider
import com.fenriro.beauty.presentation.navigation.AppScreen
import com.fenriro.beauty.presentation.view.BaseGalleryView
import com.fenriro.gallery.entity.GalleryItem
import com.fenriro.permissions.entity.Permission
import com.fenriro.permissions.entity.PermissionRequestResult
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Predicate
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.zipWith
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * T is the element type the view renders, and V is tied to it so that the output of mapData can be
 * passed to setGalleryItems.
 */
abstract class BaseGalleryPresenter<T, V : BaseGalleryView<T>> : BasePresenter<V>() {

    /**
     * Last list sent through the combined item stream, already filtered by subclass and folder,
     * and replaced on each emission. It stays empty until the first emission.
     */
    var currentData: List<GalleryItem> = emptyList()

    open val deleteItemCallback: ((GalleryItem) -> Unit)? = null

    @Inject
    lateinit var analyticsRepository: AnalyticsRepository

    @Inject
    lateinit var checkShouldShowRateUseCase: CheckShouldShowRateUseCase

    @Inject
    lateinit var feedbackRepository: FeedbackRepository

    @Inject
    lateinit var galleryRepository: GalleryRepository

    @Inject
    lateinit var getTutorialTypeUseCase: GetTutorialTypeUseCase

    @Inject
    lateinit var mainMenuRepository: MainMenuRepository

    @Inject
    lateinit var permissionsRepository: PermissionsRepository

    @Inject
    lateinit var requestPermissionUseCase: RequestPermissionUseCase

    @Inject
    lateinit var photoSeriesRepository: PhotoSeriesRepository

    @Inject
    lateinit var schedulersProvider: SchedulersProvider

    @Inject
    lateinit var selectGalleryFolderUseCase: SelectGalleryFolderUseCase

    @Inject
    lateinit var tutorialRepository: TutorialRepository

    @Inject
    lateinit var shareRepository: ShareRepository

    @Inject
    lateinit var updateGalleryItemsUseCase: UpdateGalleryItemsUseCase

    var isPhotoFoldersOpened = false
    /**
     * Set to true only by showTutorialPopup and cleared by onLetsStartClick. onBackClick reads it
     * to close the popup instead of exiting.
     */
    private var letsStartPopupOpened = false
    var menuFeature: MenuFeature? = null
    // null while the storage permission request is pending
    private var storagePermissionAnswered: Boolean? = false
    /**
     * Mirrors observeTutorialStep. Both showTutorialPopup and the rate check in onStart read it.
     */
    var tutorialStep: TutorialStep? = null

    fun onCameraClick() {
        router.navigateTo(AppScreen.GalleryCamera)
    }

    fun onLetsStartClick() {
        letsStartPopupOpened = false
        viewState.setLetsStartPopUpVisible(false)
        tutorialRepository
            .setTutorialStepCompleted(TutorialStep.POPUP)
            .subscribe()
    }

    fun onFolderSelected(folderName: String) {
        isPhotoFoldersOpened = false
        viewState.setGalleryFoldersVisible(false)
        // The displayed items change when observeSelectedGalleryFolder emits a new folder, which
        // re-runs FolderFilter in the combined stream below.
        selectGalleryFolderUseCase.execute(folderName).subscribe()
    }

    fun onTakeFirstPhotoClick() {
        analyticsRepository.logTakeFirstPhotoTapped().subscribe()
        router.exit()
    }

    override fun onFirstViewAttach() {
        // These subscriptions live in compositeDisposable for the presenter's lifetime, not just
        // between start and stop.
        compositeDisposable += galleryRepository
            .observeUpdateInProgress()
            .subscribe { viewState.setProgressVisible(it) }

        compositeDisposable += galleryRepository
            .observeSelectedGalleryFolder()
            .subscribe { viewState.setSelectedFolderName(it) }

        compositeDisposable += galleryRepository
            .observeGalleryFolders()
            .subscribe { viewState.setFoldersItems(it) }

        compositeDisposable += tutorialRepository
            .observeTutorialStep()
            .doOnNext { step ->
                tutorialStep = step
            }
            .subscribe()

        // firstOrError reads only the first menu feature, so later selections neither update
        // menuFeature nor restart the item stream.
        compositeDisposable += mainMenuRepository
            .observeMenuFeatureSelected()
            .firstOrError()
            .doOnSuccess {
                menuFeature = it.value?.feature
            }
            .flatMapObservable {
                // combineLatest waits until both sources have emitted, then re-filters on every
                // new item list or folder. filterData runs first, then FolderFilter. Example:
                // items in folders A, B and A with folder A selected give 2 items; an empty folder
                // name gives all 3.
                Observable.combineLatest(
                    galleryRepository.observeGalleryItems().map { it.filterData() },
                    galleryRepository.observeSelectedGalleryFolder(),
                    FolderFilter
                )
            }
            .subscribe { items ->
                currentData = items

                // A folder with no matching items also lands here. setGalleryItems is skipped, so
                // the view's previous items are only hidden, not replaced.
                if (items.isEmpty()) {
                    viewState.setGalleryEmptyVisible(true)
                    viewState.setGalleryItemsVisible(false)
                } else {
                    viewState.setGalleryEmptyVisible(false)
                    viewState.setGalleryItemsVisible(true)
                    viewState.setGalleryItems(items.mapData())
                }
            }
    }

    override fun onStart() {
        super.onStart()

        // Takes the current screen once per start, so the permission and rate checks run at most
        // once per onStart call.
        router
            .observeAppScreen()
            .firstOrError()
            .doOnSuccess {
                if (it !is AppScreen.SpecialOffer) {
                    onStartCompositeDisposable += permissionsRepository
                        .checkPermission(Permission.Storage)
                        .doOnSuccess { permissionGranted ->
                            if (permissionGranted) {
                                viewState.setGalleryAccessVisible(false)
                                viewState.setSelectedFolderVisible(true)
                                viewState.setCameraButtonVisible(true)
                                showTutorialPopup()
                            } else if (storagePermissionAnswered == false) {
                                // An automatic request happens only while the flag is still false,
                                // that is, before any request. A pending (null) or answered (true)
                                // state leaves the denied UI as it is, so a refusal does not
                                // re-prompt on every start.
                                onGotItClick()
                            }
                        }
                        .subscribe()
                    // Skipped while the tutorial step is still POPUP, so the rate screen is not
                    // opened on top of the lets-start popup.
                    onStartCompositeDisposable += checkShouldShowRateUseCase
                        .execute()
                        .filter { it && tutorialStep != TutorialStep.POPUP }
                        .doOnSuccess {
                            router.navigateTo(AppScreen.RateUs)
                        }
                        .subscribe()
                }
            }.subscribe()
    }

    /**
     * Applied to every full item list before folder filtering.
     */
    abstract fun List<GalleryItem>.filterData(): List<GalleryItem>

    /**
     * Called only for non-empty filtered lists, to turn them into what the view displays.
     */
    abstract fun List<GalleryItem>.mapData(): List<T>

    abstract fun onGalleryItemClick(galleryItem: GalleryItem)

    /**
     * Toggles the folder list, while onFolderSelected always closes it.
     */
    open fun onSelectPhotoFoldersClicked() {
        isPhotoFoldersOpened = !isPhotoFoldersOpened
        viewState.setGalleryFoldersVisible(isPhotoFoldersOpened)
    }

    fun onGotItClick() {
        // Marks the request as pending so that a start during the system dialog does not issue a
        // second request through onStart.
        storagePermissionAnswered = null
        requestPermissionUseCase.execute(Permission.Storage)
            .doOnSuccess {
                storagePermissionAnswered = true
                val isPermissionGranted = it == PermissionRequestResult.GRANTED
                viewState.setGalleryAccessVisible(!isPermissionGranted)
                viewState.setSelectedFolderVisible(isPermissionGranted)
                viewState.setCameraButtonVisible(isPermissionGranted)
                // Any result that is neither GRANTED nor DENIED routes to the storage permission
                // settings screen.
                if (!isPermissionGranted && it != PermissionRequestResult.DENIED) {
                    router.navigateTo(AppScreen.StoragePermissionSettings(false))
                }
            }
            .filter(GrantedPermissionPredicate)
            .flatMapCompletable {
                updateGalleryItemsUseCase.execute()
                    .doOnComplete {
                        showTutorialPopup()
                    }
                    .mergeWith(photoSeriesRepository.setPhotoSeriesEnabled(true))
            }
            .subscribe()
    }

    fun showTutorialPopup() {
        if (tutorialStep == TutorialStep.POPUP) {
            // Waits 300 ms and switches to the main scheduler before touching the view. zipWith
            // also waits for the tutorial type, and the popup is skipped for
            // DarkTutorialFromMainScreen.
            Single.timer(300, TimeUnit.MILLISECONDS)
                .observeOn(schedulersProvider.main())
                .zipWith(getTutorialTypeUseCase.execute())
                .doOnSuccess { (_, type) ->
                    if (type != TutorialType.DarkTutorialFromMainScreen) {
                        viewState.setLetsStartPopUpVisible(true)
                        letsStartPopupOpened = true
                    }
                }
                .subscribe()
        }
    }

    override fun onBackClick() {
        // Back first dismisses an open lets-start popup, which also marks POPUP completed, and
        // exits only when no popup is shown.
        if (letsStartPopupOpened) {
            onLetsStartClick()
        } else {
            router.exit()
        }
    }

    /**
     * Keeps items whose folderName equals the selected folder. An empty folder name keeps every
     * item, in the original order.
     */
    private object FolderFilter : BiFunction<List<GalleryItem>, String, List<GalleryItem>> {

        override fun apply(items: List<GalleryItem>, folder: String): List<GalleryItem> {
            val filteredItems = mutableListOf<GalleryItem>()
            items.forEach { galleryItem ->
                if (folder.isEmpty() || galleryItem.folderName == folder) {
                    filteredItems.add(galleryItem)
                }
            }
            return filteredItems
        }

    }

    /**
     * Lets only GRANTED results reach the gallery update in onGotItClick.
     */
    private object GrantedPermissionPredicate : Predicate<PermissionRequestResult> {

        override fun test(it: PermissionRequestResult): Boolean {
            return it == PermissionRequestResult.GRANTED
        }

    }

}
