/*
 * Runs a subscription screen with a timed image slideshow and picks where to go when the user
 * leaves. Products come from the photo-series subscription details, while the router, repositories
 * and purchase source come from the base presenter. The timer runs between start and stop and
 * restarts on each manual pick, and exit branches on the purchase source.
 */
package com.fenriro.beauty.presentation.presenter

import com.arellomobile.mvp.InjectViewState
import com.fenriro.beauty.data.repository.TutorialType
import com.fenriro.beauty.domain.entity.PurchaseSource
import com.fenriro.beauty.domain.entity.TutorialStep
import com.fenriro.beauty.domain.scheduler.SchedulersProvider
import com.fenriro.beauty.presentation.navigation.AppScreen
import com.fenriro.beauty.presentation.view.PhotoSeriesSubscriptionView
import com.fenriro.billing.entity.ProductDetails
import com.fenriro.permissions.entity.Permission
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.zipWith
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@InjectViewState
class PhotoSeriesSubscriptionPresenter @Inject constructor(
    private val schedulersProvider: SchedulersProvider
) : BaseSubscriptionPresenter<PhotoSeriesSubscriptionView>() {
    /**
     * Seconds between automatic slide advances, and also the delay before the first advance,
     * because interval waits one period before its first emission.
     */
    private val intervalSeconds = 3L
    private var slideshowTimer: Disposable? = null

    override fun getProductDetails(): Single<List<ProductDetails>> =
        subscriptionsRepository.getPhotoSeriesSubscriptionsDetails()

    fun startSlideshow() {
        slideshowTimer = Observable.interval(intervalSeconds, TimeUnit.SECONDS)
            .observeOn(schedulersProvider.main())
            .subscribe {
                viewState.showNextImage()
            }
    }

    /**
     * Disposing and then restarting resets the countdown, so the next automatic advance comes a
     * full interval after a manual pick.
     */
    fun onImageSelected() {
        slideshowTimer?.dispose()
        startSlideshow()
    }

    override fun onStart() {
        super.onStart()
        startSlideshow()
    }

    override fun onStop() {
        super.onStop()
        slideshowTimer?.dispose()
    }

    override fun exit() {
        when (purchaseSource) {
            PurchaseSource.APP_START_PHOTOSERIES -> {
                // Takes only the current tutorial step and zips it with whether storage permission
                // was already requested and with the tutorial type, giving nested pairs that are
                // unpacked below.
                tutorialRepository.observeTutorialStep().firstOrError()
                    .zipWith(permissionsRepository.checkPermissionRequested(Permission.Storage))
                    .zipWith(getTutorialTypeUseCase.execute())
                    .doOnSuccess {
                        val (stepState, type) = it
                        val (step, isStoragePermissionRequested) = stepState
                        // The first true branch wins: a completed tutorial, an earlier storage
                        // request or the dark tutorial type each lead straight to the main menu.
                        when {
                            step == TutorialStep.COMPLETED -> {
                                router.replaceScreen(
                                    AppScreen.NewMainMenu()
                                )
                            }
                            isStoragePermissionRequested -> {
                                router.replaceScreen(
                                    AppScreen.NewMainMenu()
                                )
                            }
                            type == TutorialType.DarkTutorialFromMainScreen -> {
                                router.replaceScreen(
                                    AppScreen.NewMainMenu()
                                )
                            }
                            else -> {
                                // This branch runs only when the tutorial is unfinished, storage
                                // was never requested and the type differs; the main menu is
                                // created with false and the gallery is pushed on top of it.
                                router.replaceScreen(
                                    AppScreen.NewMainMenu(
                                        false
                                    )
                                )
                                router.navigateTo(
                                    AppScreen.Gallery
                                )
                            }
                        }
                    }
                    .subscribe()
            }
            else -> router.exit()
        }
    }
}
