package com.fenriro.beauty.presentation.presenter

import com.arellomobile.mvp.InjectViewState
import com.fenriro.beauty.domain.entity.TakeMediaButtonType
import com.fenriro.beauty.domain.interaction.CreateFileDataUseCase
import com.fenriro.beauty.domain.interaction.permissions.RequestPermissionUseCase
import com.fenriro.beauty.domain.repository.AnalyticsRepository
import com.fenriro.beauty.domain.repository.EffectPlayerRepository
import com.fenriro.beauty.domain.repository.FeedbackRepository
import com.fenriro.beauty.domain.repository.MediaPlayerRepository
import com.fenriro.beauty.domain.repository.PermissionsRepository
import com.fenriro.beauty.domain.repository.SettingsRepository
import com.fenriro.beauty.presentation.navigation.AppScreen
import com.fenriro.beauty.presentation.navigation.main_flow.MainFlowRouter
import com.fenriro.beauty.presentation.view.VideoRecordingView
import com.fenriro.permissions.entity.Permission
import com.fenriro.permissions.entity.PermissionRequestResult
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.plusAssign
import java.util.Locale
import javax.inject.Inject

/**
 * Records one video from the moment the screen opens until stop is tapped (or a volume key is
 * pressed, or the screen goes away). The microphone is used when it is switched on in the
 * settings and its permission is granted. The finished video opens in the video preview and the
 * main flow goes back to the camera.
 */
@InjectViewState
class VideoRecordingPresenter @Inject constructor(
    private val mainFlowRouter: MainFlowRouter,
    private val effectPlayerRepository: EffectPlayerRepository,
    private val mediaPlayerRepository: MediaPlayerRepository,
    private val permissionsRepository: PermissionsRepository,
    private val requestPermissionUseCase: RequestPermissionUseCase,
    private val analyticsRepository: AnalyticsRepository,
    private val settingsRepository: SettingsRepository,
    private val createFileDataUseCase: CreateFileDataUseCase,
    private val feedbackRepository: FeedbackRepository
) : BasePresenter<VideoRecordingView>() {

    /**
     * How the recording was started; set by the fragment before the first attach.
     */
    lateinit var takeMediaButtonType: TakeMediaButtonType

    private var recording = false
    private var stopping = false
    private var startDisposable: Disposable? = null

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        viewState.setBlurVisible(false)
        viewState.setStopButtonEnabled(false)
        viewState.setVideoRecordingTimeVisible(false)

        startDisposable = checkMicEnabled()
            .flatMapCompletable { micEnabled ->
                mediaPlayerRepository.playVideoRecordingStart()
                    .andThen(effectPlayerRepository.startVideoRecording(micEnabled))
            }
            .subscribe({
                recording = true
                viewState.setVideoRecordingTime(formatTime(0))
                viewState.setVideoRecordingTimeVisible(true)
                viewState.setStopButtonEnabled(true)
            }, { error ->
                error.printStackTrace()
                mainFlowRouter.exit()
            })
            .also { compositeDisposable += it }

        compositeDisposable += effectPlayerRepository.observeVideoRecordingTime()
            .subscribe { seconds -> viewState.setVideoRecordingTime(formatTime(seconds)) }
    }

    fun onStopClick() {
        stopRecording()
    }

    fun onVolumeButtonClick() {
        stopRecording()
    }

    /**
     * Back ends a running recording like stop; before the recording has started it cancels the
     * start and leaves the screen.
     */
    override fun onBackClick() {
        if (recording) {
            stopRecording()
        } else if (!stopping) {
            startDisposable?.dispose()
            mainFlowRouter.exit()
        }
    }

    /**
     * Leaving the app ends a running recording the same way as stop.
     */
    override fun onStop() {
        super.onStop()
        if (recording) {
            stopRecording()
        }
    }

    /**
     * The microphone is used only when switched on and permitted. Without the permission it is
     * asked for once; any answer other than GRANTED switches the microphone setting off.
     */
    private fun checkMicEnabled(): Single<Boolean> {
        return settingsRepository.observeMicEnabled()
            .firstOrError()
            .flatMap { micEnabled ->
                if (!micEnabled) {
                    Single.just(false)
                } else {
                    permissionsRepository.checkPermission(Permission.Mic)
                        .flatMap { granted ->
                            if (granted) {
                                Single.just(true)
                            } else {
                                requestPermissionUseCase.execute(Permission.Mic)
                                    .map { it == PermissionRequestResult.GRANTED }
                                    .flatMap { allowed ->
                                        if (allowed) {
                                            Single.just(true)
                                        } else {
                                            settingsRepository.setMicEnabled(false).toSingleDefault(false)
                                        }
                                    }
                            }
                        }
                }
            }
    }

    /**
     * Stops once: the screen is blurred while the video is saved, then the preview opens and the
     * main flow returns to the camera. The video is logged and counted for the rate prompt.
     */
    private fun stopRecording() {
        if (!recording || stopping) {
            return
        }
        stopping = true
        viewState.setStopButtonEnabled(false)
        viewState.setBlurVisible(true)

        compositeDisposable += effectPlayerRepository.stopVideoRecording()
            .doOnError {
                recording = false
                stopping = false
                viewState.setBlurVisible(false)
                viewState.setVideoRecordingTimeVisible(false)
                mainFlowRouter.exit()
            }
            .doOnSuccess { videoInfo ->
                recording = false
                viewState.setVideoRecordingTimeVisible(false)
                router.navigateTo(AppScreen.VideoPreview(videoInfo.path, videoInfo.durationMs))
                mainFlowRouter.exit()
            }
            .flatMapCompletable { videoInfo ->
                createFileDataUseCase.execute(isEditing = false, path = videoInfo.path, isPhoto = false)
                    .flatMapCompletable { fileData ->
                        analyticsRepository.logVideoMade(fileData, videoInfo.durationMs, takeMediaButtonType)
                    }
                    .mergeWith(feedbackRepository.updateRatePhotoActionsCount())
            }
            .onErrorResumeNext { error: Throwable ->
                error.printStackTrace()
                Completable.complete()
            }
            .subscribe()
    }

    /**
     * Seconds as minutes and seconds, e.g. 75 → "01:15".
     */
    private fun formatTime(seconds: Int): String =
        String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60)
}
