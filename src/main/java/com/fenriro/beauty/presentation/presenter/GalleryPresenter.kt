/*
 * Runs the gallery list. It keeps at most one long-pressed item as the selection and applies
 * delete, share and open actions to it. selectGalleryItem is the single place that changes the
 * selection and reports it to the view. Delete and share clear the selection before their work
 * starts. Filtering and navigation depend on menuFeature and tutorialStep from the base presenter,
 * so portraits mode and an unfinished tutorial both narrow what is shown and where a tap leads.
 */
package com.fenriro.beauty.presentation.presenter

import com.arellomobile.mvp.InjectViewState
import com.fenriro.beauty.domain.entity.MenuFeature
import com.fenriro.beauty.domain.entity.TutorialStep
import com.fenriro.beauty.presentation.navigation.AppScreen
import com.fenriro.beauty.presentation.view.GalleryView
import com.fenriro.gallery.entity.GalleryItem
import com.fenriro.share.entity.ShareApp
import com.fenriro.share.entity.ShareType
import io.reactivex.rxkotlin.zipWith
import javax.inject.Inject

@InjectViewState
class GalleryPresenter @Inject constructor() :
    BaseGalleryPresenter<GalleryItem, GalleryView>() {

    /**
     * Null means nothing is selected, and in that case the delete, share and cancel handlers do
     * nothing.
     */
    private var selectedItem: GalleryItem? = null

    fun selectGalleryItem(galleryItem: GalleryItem?) {
        selectedItem = galleryItem
        viewState.setGalleryItemSelected(galleryItem)
    }

    fun onDeleteCancelClick() {
        selectedItem?.let {
            // This logs the delete with false, whereas onDeleteConfirmClick logs it with true.
            analyticsRepository.logGalleryContentDelete(
                it.isPhoto,
                false,
                "Gallery"
            ).subscribe()
        }
    }

    fun onDeleteClick() {
        selectedItem?.let {
            viewState.showDeleteConfirmation(it.isPhoto)
        }
    }

    fun onDeleteConfirmClick() {
        selectedItem?.let { galleryItem ->
            selectGalleryItem(null)
            // The delete and the analytics call are merged, so they run concurrently. The callback
            // runs only after both complete, and an error in either one skips it.
            galleryRepository.deleteGalleryItem(galleryItem.path, galleryItem.isPhoto)
                .mergeWith(
                    analyticsRepository.logGalleryContentDelete(
                        galleryItem.isPhoto,
                        true,
                        "Gallery"
                    )
                )
                .doOnComplete { deleteItemCallback?.invoke(galleryItem) }
                .subscribe()
        }
    }

    override fun onGalleryItemClick(galleryItem: GalleryItem) {
        // Example: with item A selected, tapping B only clears the selection. Tapping A itself, or
        // any item when nothing is selected, opens it.
        if (selectedItem != null && selectedItem != galleryItem) {
            selectGalleryItem(null)
        } else {
            // Portraits mode comes first, even for videos. Otherwise photos go to editing, with a
            // mode label that depends on whether the tutorial is completed, and videos go to the
            // preview.
            router.navigateTo(
                if (menuFeature == MenuFeature.PORTRAITS) {
                    AppScreen.Portraits(galleryItem.path)
                } else if (galleryItem.isPhoto) {
                    AppScreen.Editing(
                        galleryItem.path,
                        false,
                        "Gallery",
                        if (tutorialStep == TutorialStep.COMPLETED) "Photo Editing Mode" else "Tutorial Demo Photo"
                    )
                } else {
                    // isPhoto is always false in this branch.
                    AppScreen.GalleryPreview(
                        galleryItem.isPhoto,
                        galleryItem.path,
                        galleryItem.duration
                    )
                }
            )
        }
    }

    fun onGalleryItemLongClick(galleryItem: GalleryItem) {
        selectGalleryItem(galleryItem)
        analyticsRepository.logContextMenuShow().subscribe()
    }

    fun onGalleryItemsOutsideClick() {
        if (selectedItem != null) selectGalleryItem(null)
    }

    override fun onSelectPhotoFoldersClicked() {
        super.onSelectPhotoFoldersClicked()
        // The base call runs first, so isPhotoFoldersOpened already holds the new state. Opening
        // the folders drops any selection.
        if (isPhotoFoldersOpened && selectedItem != null) selectGalleryItem(null)
    }

    fun onShareClick() {
        selectedItem?.let { galleryItem ->
            selectGalleryItem(null)
            val shareType = if (galleryItem.isPhoto) ShareType.PHOTO else ShareType.VIDEO

            // The share result is zipped with the file's data so the photo or video analytics
            // event gets both. The rate-actions counter is updated only after that logging
            // completes.
            shareRepository.shareFile(
                ShareApp.MORE,
                shareType,
                galleryItem.path
            ).zipWith(galleryRepository.getFileData(galleryItem.path))
                .flatMapCompletable { (app, fileData) ->
                    if (galleryItem.isPhoto) {
                        analyticsRepository.logPhotoShared(fileData, app, "Gallery")
                    } else {
                        analyticsRepository.logVideoShared(
                            fileData,
                            galleryItem.duration,
                            app,
                            "Gallery"
                        )
                    }
                }
                .andThen(feedbackRepository.updateRatePhotoActionsCount())
                .subscribe()
        }
    }

    /**
     * Photos are always kept. Videos are kept only outside portraits mode once the tutorial is
     * completed. For example, a video during the tutorial is dropped.
     */
    override fun List<GalleryItem>.filterData() = filter {
        (menuFeature != MenuFeature.PORTRAITS && tutorialStep == TutorialStep.COMPLETED) || it.isPhoto
    }

    override fun List<GalleryItem>.mapData() = this
}
