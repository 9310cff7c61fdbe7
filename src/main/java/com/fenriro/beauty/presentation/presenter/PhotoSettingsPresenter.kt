/*
 * Shows and changes the photo-series setting on a settings screen. The view's switch follows the
 * repository's enabled flag for as long as the subscription lives. Turning the setting on first
 * obtains storage permission, then stores the flag, logs analytics and refreshes the gallery items
 * in that order. Turning it off stores the flag and logs it with no permission step.
 */
package com.fenriro.beauty.presentation.presenter

import com.arellomobile.mvp.InjectViewState
import com.fenriro.beauty.domain.interaction.UpdateGalleryItemsUseCase
import com.fenriro.beauty.domain.interaction.permissions.RequestPermissionUseCase
import com.fenriro.beauty.domain.repository.AnalyticsRepository
import com.fenriro.beauty.domain.repository.PermissionsRepository
import com.fenriro.beauty.domain.repository.PhotoSeriesRepository
import com.fenriro.beauty.presentation.navigation.AppScreen
import com.fenriro.beauty.presentation.view.PhotoSettingsView
import com.fenriro.permissions.entity.Permission
import com.fenriro.permissions.entity.PermissionRequestResult
import io.reactivex.Single
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject

@InjectViewState
class PhotoSettingsPresenter @Inject constructor(
    private val permissionsRepository: PermissionsRepository,
    private val analyticsRepository: AnalyticsRepository,
    private val photoSeriesRepository: PhotoSeriesRepository,
    private val requestPermissionUseCase: RequestPermissionUseCase,
    private val updateGalleryItemsUseCase: UpdateGalleryItemsUseCase
) : BasePresenter<PhotoSettingsView>() {

    override fun onFirstViewAttach() {
        photoSeriesRepository.observePhotoSeriesEnabled()
            .subscribe {
                viewState.setPhotoSeriesEnabled(it)
            }
            .let { compositeDisposable += it }
    }

    fun onPhotoSeriesClick(enabled: Boolean) {
        if (enabled) {
            permissionsRepository.checkPermission(Permission.Storage)
                .flatMap {
                    when (it) {
                        true -> Single.just(true)
                        else -> requestPermissionUseCase.execute(Permission.Storage)
                            .doOnSuccess {
                                if (it != PermissionRequestResult.GRANTED)
                                    viewState.setPhotoSeriesEnabled(false)
                                if (it == PermissionRequestResult.BLOCKED) {
                                    router.navigateTo(AppScreen.StoragePermissionSettings(false))
                                }
                            }
                            .map(IsPermissionGranted)
                    }
                }
                .filter(IsTrueFilter)
                .flatMapCompletable {
                    // Each step starts only after the previous one completes, and an error stops
                    // the later ones.
                    photoSeriesRepository.setPhotoSeriesEnabled(true)
                        .andThen(analyticsRepository.logPhotoSeriesSwitched(true))
                        .andThen(updateGalleryItemsUseCase.execute())
                }
                .subscribe()
                .let { compositeDisposable += it }
        } else {
            photoSeriesRepository.setPhotoSeriesEnabled(false)
                .andThen(analyticsRepository.logPhotoSeriesSwitched(false))
                .subscribe()
        }
    }

    private object IsTrueFilter : Predicate<Boolean> {
        override fun test(t: Boolean): Boolean = t
    }

    /**
     * Any result other than GRANTED, including BLOCKED, maps to false.
     */
    private object IsPermissionGranted : Function<PermissionRequestResult, Boolean> {
        override fun apply(t: PermissionRequestResult): Boolean =
            t == PermissionRequestResult.GRANTED
    }
}
