/*
 * Runs the preview of one gallery file on top of BasePreviewPresenter, supplying the screen name
 * and reading file data from the gallery repository. On first attach it keeps the remove-watermark
 * control in step with premium status. On each start it may open the photos-left popup.
 */
package com.fenriro.beauty.presentation.presenter

import com.arellomobile.mvp.InjectViewState
import com.fenriro.beauty.domain.entity.PhotosLeftBannerSource
import com.fenriro.beauty.domain.entity.PurchaseSource
import com.fenriro.beauty.domain.entity.TutorialStep
import com.fenriro.beauty.presentation.navigation.AppScreen
import com.fenriro.beauty.presentation.view.GalleryPreviewView
import io.reactivex.Single
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.withLatestFrom
import javax.inject.Inject

@InjectViewState
class GalleryPreviewPresenter @Inject constructor() :
    BasePreviewPresenter<GalleryPreviewView>() {

    override fun getScreenName() = "Gallery Preview"

    override fun getFileData() = galleryRepository.getFileData(path)

    private fun showPhotosLeftPopupIfNeeded() {
        // Each stream is read once. The popup opens only for a non-premium user viewing a photo,
        // when the popup was not yet shown and the tutorial is completed. Nothing here marks the
        // popup as shown.
        Single.zip(
            observePremiumStatusUseCase.execute().firstOrError(),
            photosLeftRepository.observePhotosLeftPopupShown().firstOrError(),
            tutorialRepository.observeTutorialStep().firstOrError()
        ) { isPremiumUser, isShown, tutorialStep ->
            if (
                !isPremiumUser &&
                isPhoto &&
                !isShown &&
                tutorialStep == TutorialStep.COMPLETED
            ) router.navigateTo(AppScreen.FreePhotosLeftPopup(PhotosLeftBannerSource.EDITING_PREVIEW))
        }.subscribe()
    }

    override fun onCloseClick() {
        super.onCloseClick()

        // Returns to the gallery screen and drops the screens above it.
        router.backTo(AppScreen.Gallery)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        // Visibility is recomputed on each premium status emission using the latest tutorial flag.
        // Premium emissions that arrive before the tutorial stream has emitted are dropped. A null
        // withWatermark counts as false.
        compositeDisposable += observePremiumStatusUseCase.execute()
            .withLatestFrom(tutorialRepository.observeShareTutorialFinished())
            .flatMapSingle { (isPremiumUser, isTutorialFinished) ->
                galleryRepository.getFileData(path).doOnSuccess {
                    viewState.setRemoveWatermarkVisible(
                        !isPremiumUser && it.withWatermark == true && isTutorialFinished
                    )
                }
            }
            .subscribe()
    }

    fun onTapHereClick() {
        router.navigateTo(AppScreen.PhotoSeriesSubscription(PurchaseSource.GALLERY_PREVIEW_PHOTOSERIES))
    }

    override fun onStart() {
        super.onStart()

        // Runs on every start, so coming back to the screen checks the conditions again.
        showPhotosLeftPopupIfNeeded()
    }
}
