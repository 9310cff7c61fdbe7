/*
 * Shows how many free photos are left. On first attach it follows the repository's count into the
 * view and logs that the banner was shown for bannerSource, which must be set before then. Closing
 * marks the popup as shown and logs the close.
 */
package com.fenriro.beauty.presentation.presenter

import com.arellomobile.mvp.InjectViewState
import com.fenriro.beauty.domain.entity.PhotosLeftBannerSource
import com.fenriro.beauty.domain.repository.AnalyticsRepository
import com.fenriro.beauty.domain.repository.PhotosLeftRepository
import com.fenriro.beauty.presentation.view.FreePhotosLeftView
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject

@InjectViewState
class FreePhotosLeftPresenter @Inject constructor(
    private val photosLeftRepository: PhotosLeftRepository,
    private val analyticsRepository: AnalyticsRepository
) : BasePresenter<FreePhotosLeftView>() {

    lateinit var bannerSource: PhotosLeftBannerSource

    override fun onFirstViewAttach() {
        compositeDisposable += photosLeftRepository.observePhotosLeftCount().subscribe { photosLeft ->
            viewState.setFreePhotosLeft(photosLeft)
        }

        compositeDisposable += analyticsRepository.logPhotosLeftBannerShown(bannerSource)
            .subscribe()
    }

    /**
     * andThen logs the close only after the shown flag completes, and the chain starts before the
     * base back handling runs.
     */
    override fun onBackClick() {
        photosLeftRepository.setPhotosLeftPopupShown()
            .andThen(analyticsRepository.logPhotosLeftBannerClosed(bannerSource))
            .subscribe()

        super.onBackClick()
    }
}
