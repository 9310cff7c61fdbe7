/*
 * Shows a saved portrait from path, offers up to three photo share targets, and shares the file to
 * the one the user picks. On first attach it sets the preview and adds the share apps. It then
 * reads the stored tutorial flag once and shows the tutorial if that flag is not finished. A share
 * click hides and stores the tutorial flag, copies the given text to the clipboard and calls
 * sharePreview, which shares the file and logs the destination with the file's data. path has to
 * be assigned before the view first attaches, because both the preview and fileData read it.
 */
package com.fenriro.beauty.presentation.presenter

import com.arellomobile.mvp.InjectViewState
import com.fenriro.beauty.domain.entity.FileData
import com.fenriro.beauty.domain.repository.AnalyticsRepository
import com.fenriro.beauty.domain.repository.GalleryRepository
import com.fenriro.beauty.domain.repository.PortraitsRepository
import com.fenriro.beauty.domain.repository.ShareRepository
import com.fenriro.beauty.domain.repository.SubscriptionCaseRepository
import com.fenriro.beauty.domain.repository.SystemRepository
import com.fenriro.beauty.presentation.navigation.AppScreen
import com.fenriro.beauty.presentation.view.PortraitsPreviewView
import com.fenriro.share.entity.ShareApp
import com.fenriro.share.entity.ShareType
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject

@InjectViewState
class PortraitsPreviewPresenter @Inject constructor(
    private val shareRepository: ShareRepository,
    private val galleryRepository: GalleryRepository,
    private val portraitsRepository: PortraitsRepository,
    private val analyticsRepository: AnalyticsRepository,
    private val systemRepository: SystemRepository,
    private val subscriptionCaseRepository: SubscriptionCaseRepository,
) : BasePresenter<PortraitsPreviewView>() {

    companion object {
        const val SHARE_APPS_COUNT = 3
        const val MAX_POPUP_SHARE_COUNT = 5
        const val IMAGE_TIMER = 1L
    }

    /**
     * A getter, so each read builds a new Single from the current path rather than keeping one.
     */
    val fileData: Single<FileData>
        get() = galleryRepository.getFileData(path)

    private var selectedShareApp: ShareApp? = null
    private var popupDisposable: Disposable? = null
    private var sharePopupVisible: Boolean = false
    var path: String = ""
    /**
     * Starts true, so a share click before the stored value arrives does not hide or store the
     * tutorial flag.
     */
    private var tutorialFinished = true

    override fun onFirstViewAttach() {
        viewState.setPreview(path)
        compositeDisposable += shareRepository.getShareApps(ShareType.PHOTO, SHARE_APPS_COUNT, true)
            .doOnSuccess { viewState.addShareApps(it) }
            .flatMap {
                // Only the first stored value is taken, and it is read only after the share apps
                // have reached the view.
                portraitsRepository.getPreviewTutorialFinished().firstOrError()
            }
            .subscribe { finished ->
                tutorialFinished = finished
                viewState.setTutorialVisible(!finished)
            }
    }

    private fun sharePreview() {
        // Does nothing until a share app has been chosen; onOkShareClicked reuses the last one
        // picked in onShareClick.
        selectedShareApp?.let { shareApp ->
            shareRepository.shareFile(shareApp, ShareType.PHOTO, path)
                .flatMapCompletable { destination ->
                    fileData.flatMapCompletable {
                        // Logging needs both the share destination and the file data, so it waits
                        // for the share to emit and then for the file data.
                        analyticsRepository.logPhotoShared(it, destination, "Portrait Match Preview")
                    }
                }
                .subscribe()
        }
    }

    fun onCloseClick() {
        analyticsRepository.logPortraitsPreviewCloseClicked().subscribe()
        // Only the first emitted subscription case is used, to build the main menu screen that
        // backTo returns to.
        subscriptionCaseRepository.observeSubscriptionCase()
            .firstOrError()
            .doOnSuccess { subscriptionCase ->
                router.backTo(
                    AppScreen.NewMainMenu(
                        subscriptionCase = subscriptionCase
                    )
                )
            }
            .subscribe()
    }

    override fun onBackClick() {
        // While the share popup is marked visible, back only clears that flag and neither logs nor
        // leaves the screen.
        if (sharePopupVisible) {
            sharePopupVisible = false
        } else {
            analyticsRepository.logBackTapped("Portrait Match Preview").subscribe()
            super.onBackClick()
        }
    }

    override fun onDestroy() {
        popupDisposable?.dispose()
        super.onDestroy()
    }

    fun onShareClick(shareApp: ShareApp, clipboardText: String) {
        if (!tutorialFinished) {
            // Set locally before the write, so later clicks skip hiding and storing the flag
            // again.
            tutorialFinished = true
            viewState.setTutorialVisible(false)
            portraitsRepository.setPreviewTutorialFinished(true).subscribe()
        }
        selectedShareApp = shareApp
        systemRepository.copyToClipBoard(clipboardText).subscribe()
        sharePreview()
    }

    fun onOkShareClicked() {
        popupDisposable?.dispose()
        sharePopupVisible = false
        analyticsRepository.logPortraitsPreviewPopupClosed().subscribe()
        sharePreview()
    }
}
