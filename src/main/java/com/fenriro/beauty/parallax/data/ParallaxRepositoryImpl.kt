/*
 * Records a short back-and-forth video while the user turns the device. observeRecordingProgress
 * takes the first orientation as the start and stores each later azimuth change in rotationDelta.
 * The frame subscription made by startVideoRecording reads that field and keeps one rendered frame
 * each time it passes nextCaptureAngle, so capture only advances while a progress subscription is
 * active. stopVideoRecording ends capture and either releases the frames or encodes them to the
 * preview video path.
 */
package com.fenriro.beauty.parallax.data

import android.graphics.Bitmap
import com.fenriro.beauty.data.source.storage.file.FileManager
import com.fenriro.beauty.data.source.storage.prefs.PrefsManager
import com.fenriro.beauty.data.source.system.media.EncodeUtils
import com.fenriro.beauty.data.source.system.media.VideoOperationsManager
import com.fenriro.beauty.domain.scheduler.SchedulersProvider
import com.fenriro.beauty.initIfEmpty
import com.fenriro.beauty.parallax.entity.EullerAngels
import com.fenriro.beauty.parallax.entity.ParallaxRecordingProgress
import com.fenriro.beauty.parallax.gyroscope.OrientationManager
import com.fenriro.effect_player.EffectPlayerManager
import com.fenriro.effect_player.entity.FrameInfo
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function
import java.util.Collections
import javax.inject.Inject
import kotlin.math.abs
import kotlin.math.roundToInt

class ParallaxRepositoryImpl @Inject constructor(
    private val schedulersProvider: SchedulersProvider,
    private val orientationManager: OrientationManager,
    private val videoOperationsManager: VideoOperationsManager,
    private val effectPlayerManager: EffectPlayerManager,
    private val prefsManager: PrefsManager,
    private val fileManager: FileManager,
) : ParallaxRepository {

    private var framesDisposable: Disposable? = null

    // Used to check degree of rotation
    private var rotationDelta = 0f

    /**
     * This list is synchronized because both the frame callback and the io-scheduler work in
     * stopVideoRecording use it; every kept FrameInfo keeps its data open until it is closed.
     */
    private val recordedFrames = Collections.synchronizedList(mutableListOf<FrameInfo>())
    /**
     * This is the azimuth change needed for the next capture; it starts at one angleStep and grows
     * by angleStep for each kept frame.
     */
    private var nextCaptureAngle = angleStep

    private val videoRecordingRelay: BehaviorRelay<Boolean> = BehaviorRelay.createDefault(false)
    private val videoProcessingRelay: BehaviorRelay<Boolean> = BehaviorRelay.createDefault(false)

    private val tutorialShownRelay = BehaviorRelay.create<Boolean>()

    private object AzimuthMapper : Function<EullerAngels, Float> {

        override fun apply(t: EullerAngels): Float {
            return t.azimut
        }
    }

    /**
     * Emits the raw azimut of every rotation, not a difference from a start, delivered on the main
     * scheduler.
     */
    override fun observeDeltaVerticalRotation(): Observable<Float> =
        orientationManager.observeDeviceRotations()
            .map(AzimuthMapper)
            .observeOn(schedulersProvider.main())

    override fun observeRecordingProgress(): Observable<ParallaxRecordingProgress> {
        // The startWith gives subscribers 0 percent before any orientation arrives.
        return orientationManager.observeDeviceRotations()
            .take(1)
            .switchMap { eullerAngles ->
                val startAngle = eullerAngles
                // Every new subscription resets the capture schedule along with its start angle,
                // so a new attempt captures from the first step again.
                rotationDelta = 0f
                nextCaptureAngle = angleStep
                orientationManager.observeDeviceRotations()
                    .map { currentAngles ->
                        val azimuthDelta = abs(currentAngles.azimut - startAngle.azimut).also {
                            rotationDelta = it
                        }
                        val pitchDelta = abs(currentAngles.pitch - startAngle.pitch)
                        val rollDelta = abs(currentAngles.roll - startAngle.roll)

                        // The change is given as a percent of recordingThreshold, so a change of
                        // 2.5 gives 50; the value keeps growing past 100, while completed turns
                        // true at 5.
                        val progress =
                            (azimuthDelta / recordingThreshold * 100).roundToInt()
                        val completed = azimuthDelta >= recordingThreshold
                        ParallaxRecordingProgress(progress, completed)
                    }
            }
            .startWith(ParallaxRecordingProgress(0, false))
    }

    override fun observeRotation(): Observable<EullerAngels> =
        orientationManager.observeDeviceRotations()

    override fun observeTutorialShown(): Observable<Boolean> =
        tutorialShownRelay.initIfEmpty {
            prefsManager.parallaxTutorialShown
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.main())
        }

    override fun setIsVideoProcessing(isProcessing: Boolean): Completable =
        Completable.fromAction { videoProcessingRelay.accept(isProcessing) }

    /**
     * The doOnSubscribe pushes the value into tutorialShownRelay as soon as the Completable is
     * subscribed, before the preference write finishes.
     */
    override fun setTutorialShown(shown: Boolean): Completable =
        prefsManager.setParallaxTutorialShown(shown)
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.main())
            .doOnSubscribe { tutorialShownRelay.accept(shown) }

    override fun startObservingFrames(): Completable = effectPlayerManager.startObservingFrames()

    override fun startObservingOrientation(): Completable =
        orientationManager.startListening()

    override fun startVideoRecording(): Completable {
        return Completable.fromAction {
            // Old frames are closed first so that a restart does not mix captures from two
            // attempts.
            clearRecordedFrames()

            framesDisposable = effectPlayerManager.observeRenderedFrames()
                .subscribe { frame ->
                    if (videoRecordingRelay.value!!) {
                        // A frame is kept only once the turn reaches the next capture angle while
                        // fewer than 5 frames are stored, so captures fall near 0.83, 1.67, 2.5,
                        // 3.33 and 4.17. Every other frame, including any before recording is
                        // switched on, is closed at once.
                        if (rotationDelta >= nextCaptureAngle &&
                            recordedFrames.size < (frameCountTarget - 1).toInt()
                        ) {
                            recordedFrames.add(frame)
                            // The angle advances by one step per kept frame, so a sudden jump to
                            // 2.0 is caught up with captures on two successive frames.
                            nextCaptureAngle += angleStep
                        } else
                            frame.data.close()
                    } else frame.data.close()
                }

            videoRecordingRelay.accept(true)
        }
    }

    override fun stopObservingFrames(): Completable = effectPlayerManager.stopObservingFrames()

    override fun stopObservingOrientation(): Completable = orientationManager.stopListening()

    override fun stopVideoRecording(recordingCompleted: Boolean): Single<String> {
        // These lines run when stopVideoRecording is called, not on subscription, so capture ends
        // before the returned Single does any work.
        framesDisposable?.dispose()
        videoRecordingRelay.accept(false)
        return fileManager.getPreviewVideoPath()
            .flatMap { path ->
                if (!recordingCompleted) {
                    Single.fromCallable {
                        clearRecordedFrames()
                        path
                    }
                } else {
                    Single.fromCallable {
                        // Exactly frameCountTarget - 1 = 5 frames are required; otherwise the
                        // frames are released and the Single fails with IllegalArgumentException.
                        if (recordedFrames.size == (frameCountTarget - 1).toInt()) {
                            val frames = mutableListOf<Bitmap>()

                            // The first frame's size is used as the video size for every frame.
                            val width = recordedFrames.first().width
                            val height = recordedFrames.first().height

                            recordedFrames.forEach { frame ->
                                val bitmap =
                                    Bitmap.createBitmap(
                                        frame.width,
                                        frame.height,
                                        Bitmap.Config.ARGB_8888
                                    )
                                frame.data.use { data -> bitmap.copyPixelsFromBuffer(data.data) }
                                frames.add(bitmap)
                            }

                            clearRecordedFrames()

                            // Adding the frames forward, then backward without the first and last one,
                            // four times over, so the video rotates back and forth
                            val forwardAndBackFrames = mutableListOf<ByteArray>()
                            val nv21FrameBytes = frames.map {
                                EncodeUtils.convertBitmapToNV21Bytes(
                                    it.width,
                                    it.height,
                                    it
                                )
                            }

                            // The bitmaps are recycled once their NV21 copies exist; the video is
                            // built from the byte arrays alone.
                            frames.forEach { frame -> frame.recycle() }

                            // With 5 frames, each pass adds indices 0, 1, 2, 3, 4 and then 3, 2,
                            // 1, which is 8 frames. Four passes give 32 frames, or 3.2 seconds at
                            // ROTATION_VIDEO_FPS 10.
                            repeat(4) {
                                nv21FrameBytes.forEach { frame -> forwardAndBackFrames.add(frame) }
                                (nv21FrameBytes.size - 2 downTo 1).forEach { index ->
                                    forwardAndBackFrames.add(
                                        nv21FrameBytes[index]
                                    )
                                }
                            }

                            Triple(forwardAndBackFrames, width, height)
                        } else {
                            clearRecordedFrames()
                            throw IllegalArgumentException("Not enough frames")
                        }
                    }.flatMap { (frames, width, height) ->
                        videoOperationsManager.createVideoFromBytes(
                            frames,
                            width,
                            height,
                            path,
                            ROTATION_VIDEO_FPS
                        )
                    }
                }
            }
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.main())
    }

    override fun observeIsVideoProcessing(): BehaviorRelay<Boolean> = videoProcessingRelay

    override fun observeVideoRecording(): BehaviorRelay<Boolean> = videoRecordingRelay

    /**
     * Closes every held frame buffer before emptying the list; it runs on start, on cancel, after
     * copying and on the failure path.
     */
    private fun clearRecordedFrames() {
        recordedFrames.forEach { frame -> frame.data.close() }
        recordedFrames.clear()
    }

    companion object {

        private const val recordingThreshold = 5f
        private const val frameCountTarget = 6f
        private const val ROTATION_VIDEO_FPS = 10

        /**
         * The step is 5 / 6 ≈ 0.833, the azimuth change between captures; six steps reach the
         * completion threshold.
         */
        private val angleStep = recordingThreshold / (frameCountTarget)
    }
}
