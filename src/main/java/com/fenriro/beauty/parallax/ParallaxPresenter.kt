/*
 * Drives the parallax video screen: on start it waits for the camera to open and switches it to
 * the back camera, streams vertical rotation deltas to the view and starts orientation tracking.
 * On stop it stops tracking and frame capture, then returns to the front camera. A recording
 * chains frame capture, recording and progress until completion, then stops the recording to get a
 * video path and opens the preview, or shows the error view on failure. recordDisposables holds
 * only the active recording chain, and errorOpened mirrors the error view so a manual stop after a
 * failure is not logged as not recorded.
 */
package com.fenriro.beauty.parallax

import android.annotation.SuppressLint
import com.arellomobile.mvp.InjectViewState
import com.fenriro.beauty.domain.entity.CameraData
import com.fenriro.beauty.domain.entity.CameraFacing
import com.fenriro.beauty.domain.entity.ParallaxTutorialSource
import com.fenriro.beauty.domain.entity.RecordResult
import com.fenriro.beauty.domain.interaction.SwitchCameraFacingUseCase
import com.fenriro.beauty.domain.repository.AnalyticsRepository
import com.fenriro.beauty.domain.repository.EffectPlayerRepository
import com.fenriro.beauty.domain.repository.EffectsRepository
import com.fenriro.beauty.parallax.data.ParallaxRepository
import com.fenriro.beauty.presentation.navigation.AppScreen
import com.fenriro.beauty.presentation.navigation.main_flow.MainFlowScreen
import com.fenriro.beauty.presentation.presenter.BasePresenter
import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject

@InjectViewState
class ParallaxPresenter @Inject constructor(
    private val parallaxRepository: ParallaxRepository,
    private val effectPlayerRepository: EffectPlayerRepository,
    private val effectsRepository: EffectsRepository,
    private val analyticsRepository: AnalyticsRepository,
    private val switchCameraFacingUseCase: SwitchCameraFacingUseCase
) : BasePresenter<ParallaxView>() {

    /**
     * Holds only the in-flight recording chain; resetRecordingState clears it so progress updates
     * stop reaching the view.
     */
    private val recordDisposables = CompositeDisposable()

    /**
     * Changed only through showError, so it always matches the last setErrorVisible call.
     */
    private var errorOpened = false

    override fun onBackClick() {
        router.exit()
    }

    fun onFacingClick() {
        viewState.setFacingButtonEnabled(false)
        // skip(1) ignores the first emission, so the button is re-enabled on the next
        // camera-opened signal; the two-argument subscribe also runs on error, so a failed switch
        // still re-enables it.
        switchCameraFacingUseCase.execute(MainFlowScreen.Parallax.name)
            .andThen(effectPlayerRepository.observeCameraOpened().skip(1).firstOrError())
            .subscribe { _, _ -> viewState.setFacingButtonEnabled(true) }
    }

    override fun onFirstViewAttach() {
        compositeDisposable += parallaxRepository.observeTutorialShown()
            .filter { shown -> !shown } //  tutorial still not shown at least once
            .subscribe { router.navigateTo(AppScreen.ParallaxTutorial) }
    }

    override fun onStart() {
        super.onStart()
        // Takes the first open-camera signal and switches to the back camera unless it is already
        // the back one.
        onStartCompositeDisposable += effectPlayerRepository.observeCameraOpened()
            .filter { isOpen -> isOpen }
            .firstOrError()
            .flatMap { effectPlayerRepository.getCameraData() }
            .flatMapCompletable { cameraData ->
                when (cameraData.cameraFacing) {
                    // Already on the back camera, so nothing is changed.
                    CameraFacing.BACK -> Completable.complete()
                    else -> effectPlayerRepository.setCameraFacing(CameraFacing.BACK)
                }
            }
            .subscribe()
        onStartCompositeDisposable += parallaxRepository.observeDeltaVerticalRotation()
            .subscribe { viewState.setViewVerticalRotation(it) }
        // Both completables are merged and run concurrently; the subscription is not added to a
        // disposable, so stopping the screen does not cancel them.
        Completable.merge(listOf(
            effectsRepository.clearEffect(),
            parallaxRepository.startObservingOrientation()
        )).subscribe()
    }

    override fun onStop() {
        super.onStop()
        // reset to default state
        showError(false)
        // Each step starts only after the previous one completes, so the front camera is restored
        // last.
        parallaxRepository.stopObservingOrientation()
            .andThen(parallaxRepository.stopObservingFrames())
            .andThen(effectPlayerRepository.setCameraFacing(CameraFacing.FRONT))
            .subscribe()
    }

    fun onStartRecordPressed() {
        viewState.setVideoProgressVisible(true)
        viewState.setHintViewsVisible(false)
        // Progress is pushed to the view for each item until one has completed set; then
        // processing is flagged and frame capture stops before the subscribe block runs.
        recordDisposables += parallaxRepository.startObservingFrames()
            .andThen(parallaxRepository.startVideoRecording())
            .andThen(parallaxRepository.observeRecordingProgress())
            .doOnNext { viewState.setRecordingProgress(it.percentProgress) }
            .filter { it.completed }
            .firstOrError()
            .flatMapCompletable { parallaxRepository.setIsVideoProcessing(true) }
            .andThen(parallaxRepository.stopObservingFrames())
            .subscribe {
                viewState.setImageProgressVisible(true)
                resetRecordingState()
                // Passing true yields the saved video path; on error the image progress is hidden,
                // the error view is shown and the processing flag is cleared.
                parallaxRepository.stopVideoRecording(true)
                    .doOnError {
                        viewState.setImageProgressVisible(false)
                        showError(true)
                        logVideoMade(RecordResult.ERROR)
                        analyticsRepository.logParallaxErrorShown().subscribe()
                        parallaxRepository.setIsVideoProcessing(false).subscribe()
                    }
                    .subscribe { videoPath ->
                        logVideoMade(RecordResult.SUCCESS)
                        parallaxRepository.setIsVideoProcessing(false).subscribe()
                        // The processing flag is cleared before navigating, so a later stop press
                        // sees it as false.
                        router.navigateTo(AppScreen.VideoPreview(videoPath, isInfiniteVideo = true))
                    }
            }
    }

    fun onStopRecordPressed() {
        parallaxRepository.stopObservingFrames()
            .andThen(parallaxRepository.stopVideoRecording(false))
            .flatMapMaybe {
                parallaxRepository.observeIsVideoProcessing()
                    .firstOrError()
                    .filter { isProcessing -> !isProcessing }
            }
            .subscribe {
                // if video is not recording and user press stop button
                if (!errorOpened) logVideoMade(RecordResult.NOT_RECORDED)
                viewState.setHintViewsVisible(true)
            }
        // Runs at once, not after the stop chain, so the progress UI resets immediately.
        resetRecordingState()
    }

    @SuppressLint("CheckResult")
    private fun logVideoMade(result: RecordResult) {
        // Adds the current camera facing to the analytics event for the given result.
        effectPlayerRepository.getCameraData()
            .map(CameraData::cameraFacing)
            .flatMapCompletable { analyticsRepository.logParallaxVideoMade(it, result) }
            .subscribe()
    }

    private fun resetRecordingState() {
        viewState.setRecordingProgress(0)
        viewState.setVideoProgressVisible(false)
        recordDisposables.clear()
    }

    private fun showError(visible: Boolean) {
        viewState.setErrorVisible(visible)
        errorOpened = visible
    }

    fun onTutorialClick() {
        analyticsRepository.logParallaxTutorialStarted(ParallaxTutorialSource.BUTTON)
            .subscribe()
        router.navigateTo(AppScreen.ParallaxTutorial)
    }

    fun onRetryClick() {
        showError(false)
    }
}
