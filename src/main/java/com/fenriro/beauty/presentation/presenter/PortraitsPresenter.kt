/*
 * Drives a portrait-matching screen. On first attach it loads candidate portrait indexes for
 * `path`, then processes one index at a time and shows each result with colors taken from its
 * picture. Reload steps through the indexes, and a non-premium user is sent to a subscription
 * screen once the reload limit is reached. Save writes the image, registers it in the gallery and
 * opens its preview, with non-premium saves going through `checkAdThen`. Premium status arrives
 * from a subscription and is cached, so checks made before its first emission see false, and
 * network Singles wait for a connection instead of failing.
 */
package com.fenriro.beauty.presentation.presenter

import android.graphics.Bitmap
import com.arellomobile.mvp.InjectViewState
import com.fenriro.beauty.domain.entity.FileData
import com.fenriro.beauty.domain.entity.PortraitResult
import com.fenriro.beauty.domain.entity.PurchaseSource
import com.fenriro.beauty.domain.entity.SubscriptionCase
import com.fenriro.beauty.domain.exception.NoInternetConnectionException
import com.fenriro.beauty.domain.interaction.premium.ObservePremiumStatusUseCase
import com.fenriro.beauty.domain.repository.AdsRepository
import com.fenriro.beauty.domain.repository.AnalyticsRepository
import com.fenriro.beauty.domain.repository.GalleryRepository
import com.fenriro.beauty.domain.repository.PortraitsRepository
import com.fenriro.beauty.domain.repository.SystemRepository
import com.fenriro.beauty.presentation.navigation.AppScreen
import com.fenriro.beauty.presentation.view.PortraitsView
import com.fenriro.effect_player.entity.PortraitIndex
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject

@InjectViewState
class PortraitsPresenter @Inject constructor(
    private val adsRepository: AdsRepository,
    private val portraitsRepository: PortraitsRepository,
    private val galleryRepository: GalleryRepository,
    private val analyticsRepository: AnalyticsRepository,
    private val systemRepository: SystemRepository,
    private val observePremiumStatusUseCase: ObservePremiumStatusUseCase
) : BasePresenter<PortraitsView>() {

    /**
     * Assigned only when a non-empty index list arrives, and `onReloadClick` reads its size, so
     * reload requires that list to have loaded.
     */
    private lateinit var portraitesIndexes: List<PortraitIndex>
    private var adDisposable: Disposable? = null
    /**
     * Index into `portraitesIndexes` that wraps to 0 after the last entry; with 3 indexes, reloads
     * give 1, 2, then 0.
     */
    private var position = 0
    private var currentResult: PortraitResult? = null
    private var reloadCount = 0
    private var isUserPremium = false
    private val reloadLimit = 2
    /**
     * Must be set before `onFirstViewAttach`, which reads it as the source image; `saveResult`
     * later replaces it with the saved gallery item's path.
     */
    var path = ""
    private var processingStartTime = 0L
    /**
     * Starts true, so `onReloadClick` writes the flag only after `getReloadTutorialFinished` has
     * reported false.
     */
    private var reloadTutorialFinished = true

    override fun onBackClick() {
        analyticsRepository.logPortraitsMatchClosed().subscribe()
        super.onBackClick()
    }

    override fun onDestroy() {
        adDisposable?.dispose()

        super.onDestroy()
    }

    override fun onFirstViewAttach() {
        // Start of the duration logged with `logPortraitsProcessingCompleted`, both on the first
        // result and when no face is found.
        processingStartTime = System.currentTimeMillis()
        compositeDisposable += observePremiumStatusUseCase.execute()
            .subscribe { isPremiumUser -> isUserPremium = isPremiumUser }

        compositeDisposable += portraitsRepository
            .getPortraitsIndexes(path)
            .doOnSubscribe { viewState.setProgressVisible(true) }
            .retryOnNoInternet()
            .onErrorReturnItem(listOf())
            .doOnSuccess { indexes ->
                if (indexes.isEmpty()) {
                    viewState.setFaceNotFoundVisible(true)
                    viewState.setProgressVisible(false)
                    analyticsRepository
                        .logPortraitsProcessingCompleted(
                            false,
                            System.currentTimeMillis() - processingStartTime
                        )
                        .subscribe()
                } else {
                    portraitesIndexes = indexes
                    processCurrentPortrait()
                }
            }
            .subscribe()
    }

    fun onReloadClick() {
        analyticsRepository.logPortraitsReloadClicked(isUserPremium, reloadCount).subscribe()

        // The check runs before the increment, so with `reloadLimit` 2 a non-premium user gets two
        // reloads (count 0 to 1, then 1 to 2), and the third tap opens the subscription screen.
        if (reloadCount == reloadLimit && !isUserPremium) {
            router.navigateTo(
                AppScreen.DefaultSubscription(
                    PurchaseSource.PORTRAIT_MATCH,
                    SubscriptionCase.PORTRAITS,
                    "Portrait Match Subscription"
                )
            )
            return
        }

        reloadCount++
        if (position == portraitesIndexes.size - 1) {
            position = 0
        } else {
            position++
        }
        viewState.setProgressVisible(true)
        processCurrentPortrait()

        // The flag is persisted on the first reload while the tutorial is still marked unfinished.
        if (!reloadTutorialFinished) {
            portraitsRepository.setReloadTutorialFinished(true).subscribe()
        }
    }

    fun onSaveClick(bitmap: Bitmap) {
        if (isUserPremium) {
            saveResult(bitmap)
        } else {
            // A premium user saves at once; any other user saves only as `checkAdThen` allows.
            checkAdThen { saveResult(bitmap) }
        }
    }

    fun onTryAnotherClick() {
        router.exit()
    }

    private fun subscribeReloadTutorial() {
        compositeDisposable += portraitsRepository.getReloadTutorialFinished().subscribe { isFinished: Boolean ->
            reloadTutorialFinished = isFinished
            viewState.setReloadTutorialVisible(!isFinished)
        }
    }

    private fun saveResult(bitmap: Bitmap) {
        // `reloadCount + 1` is the number of the result shown, so saving the first result logs 1.
        analyticsRepository
            .logPortraitsResultSaved(isUserPremium, reloadCount + 1)
            .subscribe()

        // `currentResult` stays null until a portrait has been processed; a save before that only
        // logs analytics.
        currentResult?.let { portraitResult ->
            compositeDisposable += portraitsRepository
                .saveResultImage(bitmap, portraitResult.picture, portraitResult.faceRect)
                .doOnSubscribe { viewState.setProgressVisible(true) }
                .flatMap { savedPath -> galleryRepository.saveGalleryItem(savedPath, true) }
                .flatMapCompletable { addedGalleryItem ->
                    path = addedGalleryItem.path
                    galleryRepository.setFileData(
                        FileData(
                            path
                        )
                    )
                }
                .doOnComplete {
                    viewState.setProgressVisible(false)
                    router.navigateTo(AppScreen.PortraitsPreview(path))
                }
                .subscribe({}, { viewState.setProgressVisible(false) })
        }
    }

    private fun processCurrentPortrait() {
        compositeDisposable += portraitsRepository
            .processImage(portraitesIndexes[position])
            .retryOnNoInternet()
            .flatMap { result ->
                galleryRepository
                    .getImageColors(result.picture)
                    .map { backgroundColors -> result to backgroundColors }
            }
            .subscribe(
                { (result, backgroundColors) ->
                    currentResult = result
                    viewState.setProgressVisible(false)
                    viewState.setPortraitResult(result)
                    viewState.setBackgroundColors(backgroundColors)

                    // Position 0 is shown on the initial load and after a reload wraps around, and
                    // each time a tutorial subscription is added.
                    if (position == 0) {
                        subscribeReloadTutorial()
                    }

                    // Processing completion is logged only for the first result, since every
                    // reload raises `reloadCount`.
                    if (reloadCount == 0) {
                        analyticsRepository
                            .logPortraitsProcessingCompleted(
                                true,
                                System.currentTimeMillis() - processingStartTime
                            )
                            .subscribe()
                    }
                },
                {
                    // Processing errors that are not connection losses show face-not-found, just
                    // like an empty index list.
                    viewState.setProgressVisible(false)
                    viewState.setFaceNotFoundVisible(true)
                }
            )
    }

    // Runs the action directly when no ad is loaded, otherwise only after the ad was rewarded
    private fun checkAdThen(action: () -> Unit) {
        // Disposes any earlier ad flow so that repeated save taps do not run several flows.
        adDisposable?.dispose()
        adDisposable = analyticsRepository
            .checkAnalyticsEnabled()
            .flatMap { isAnalyticsEnabled ->
                if (isAnalyticsEnabled) {
                    adsRepository.checkAdLoaded()
                } else {
                    // With analytics disabled the flow acts as if no ad were loaded, so the action
                    // runs right away.
                    Single.just(false)
                }
            }
            .doOnSuccess { isAdLoaded ->
                if (!isAdLoaded) {
                    action.invoke()
                }
            }
            .filter { isAdLoaded -> isAdLoaded }
            .flatMapCompletable { _ ->
                analyticsRepository
                    .logAdStarted()
                    .andThen(adsRepository.showAd())
                    .andThen(
                        Observable.merge(
                            adsRepository.observeAdClosed().map { false },
                            adsRepository.observeAdRewarded().map { true }
                        )
                    )
                    .firstOrError()
                    .doOnSuccess { isAdRewarded ->
                        if (isAdRewarded) {
                            // The action runs before `logAdClosed`, so a save starts even if that
                            // logging fails.
                            action.invoke()
                        }
                    }
                    .flatMapCompletable { isAdRewarded ->
                        analyticsRepository.logAdClosed(isAdRewarded)
                    }
            }
            .subscribe()
    }

    // On missing connection waits until it is back, then resubscribes
    private fun <T> Single<T>.retryOnNoInternet(): Single<T> =
        retryWhen { errors ->
            errors.flatMapSingle { throwable ->
                when (throwable) {
                    is NoInternetConnectionException -> {
                        // The progress indicator is swapped for the no-connection state while
                        // waiting.
                        viewState.setProgressVisible(false)
                        viewState.setNoInternetConnectionVisible(true)
                        // The first true emission completes this inner Single, and that success
                        // makes `retryWhen` resubscribe to the original Single; any other error is
                        // passed to `Single.error`, which ends the retries and forwards it.
                        systemRepository
                            .observeInternetConnection()
                            .filter { connected -> connected }
                            .firstOrError()
                            .doOnSuccess {
                                viewState.setNoInternetConnectionVisible(false)
                                viewState.setProgressVisible(true)
                            }
                    }

                    else -> Single.error(throwable)
                }
            }
        }

}
