/*
 * Adapts a callback-driven effect SDK to RxJava: each command is wrapped in a deferred Completable
 * or Single that runs only when subscribed, and SDK callbacks are forwarded into relays that
 * callers observe. Request-and-response operations such as photos, screenshots, photo editing and
 * stopping a video issue the command first and then wait for the first value on the matching
 * relay. The methods share mutable state: the loaded effect, per-feature on/off flags, the effect
 * size, the editing flag and the portrait matcher. init must complete first, and
 * getPortraitsIndexes must succeed before getPortraitIndexImage can produce an image.
 */
package com.fenriro.effect_player

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Rect
import android.view.Surface
import com.fenriro.effect_player.entity.BeautyFeature
import com.fenriro.effect_player.entity.FrameInfo
import com.fenriro.effect_player.entity.PortraitIndex
import com.fenriro.sdk.camera.Facing
import com.fenriro.sdk.effect_player.CameraOrientation
import com.fenriro.sdk.effect_player.Effect
import com.fenriro.sdk.effect_player.FaceNumberListener
import com.fenriro.sdk.effect_player.FrameDurationListener
import com.fenriro.sdk.effect_player.ProcessImageParams
import com.fenriro.sdk.entity.ContentRatioParams
import com.fenriro.sdk.entity.PreferredSize
import com.fenriro.sdk.entity.RecordedVideoInfo
import com.fenriro.sdk.entity.WatermarkInfo
import com.fenriro.sdk.manager.FenriroSdkManager
import com.fenriro.sdk.manager.IEventCallback
import com.fenriro.sdk.portrait_match.PortraitMatch
import com.fenriro.sdk.portrait_match.PortraitMatchBackendData
import com.fenriro.sdk.portrait_match.PortraitMatchOutput
import com.fenriro.sdk.types.Data
import com.fenriro.sdk.types.FullImageData
import com.fenriro.sdk.utils.HardwareClass
import com.fenriro.sdk.utils.LogRecordCallback
import com.fenriro.sdk.utils.SeverityLevel
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import io.reactivex.disposables.Disposable
import java.io.File
import java.nio.ByteBuffer
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import unnamed.PortraitMatchFactory
import unnamed.SdkUtils

/**
 * Wraps FenriroSdkManager behind Completable and Single calls and republishes its callbacks through
 * relays. Calls before init do nothing, because sdkManager is null.
 */
class EffectPlayerManagerImpl @Inject constructor(
    private val context: Context,
    private val logRecordCallback: LogRecordCallback
) : EffectPlayerManager, IEventCallback, FaceNumberListener, FrameDurationListener {

    companion object

    /**
     * BehaviorRelays replay their latest value to new subscribers, so observers of camera state,
     * facing, playing state and face count get a value right away. The PublishRelays below deliver
     * only to subscribers that are present when a value is emitted.
     */
    private val cameraOpenedRelay = BehaviorRelay.createDefault(false)
    private val cameraFacingRelay = BehaviorRelay.createDefault(Facing.FRONT)
    private val effectPlayerPlayingRelay = BehaviorRelay.createDefault(false)
    /**
     * The take and stop methods read this relay and the other result relays with firstOrError, so
     * a value emitted before that subscription is not seen.
     */
    private val screenshotRelay = PublishRelay.create<Bitmap>()
    private val hqPhotoRelay = PublishRelay.create<Bitmap>()
    private val videoRecordingRelay = BehaviorRelay.createDefault(false)
    private val videoRecordingTimeRelay = PublishRelay.create<Int>()
    private val videoRecordedRelay = PublishRelay.create<RecordedVideoInfo>()
    private val faceFoundRelay = PublishRelay.create<Boolean>()
    private val editedPhotoRelay = PublishRelay.create<Bitmap>()
    /**
     * Updated only while the player is playing, and reset to 0 on resume.
     */
    private val faceCountRelay = BehaviorRelay.createDefault(0)
    /**
     * The three frame-duration relays carry only the instant value from each callback; the
     * averaged value is dropped.
     */
    private val cameraFrameDurationRelay = PublishRelay.create<Float>()
    private val renderFrameDurationRelay = PublishRelay.create<Float>()
    private val recognizerFrameDurationRelay = PublishRelay.create<Float>()
    private val renderedFramesRelay = PublishRelay.create<FrameInfo>()

    /**
     * Records which features this class has enabled in the current effect. Every entry starts
     * false and is reset to false by applyEffect. updateBeautyFeature reads it to decide whether
     * to send enable or disable calls.
     */
    private val beautyFeatureStates = BeautyFeature.values.associateWith { false }.toMutableMap()

    /**
     * An id that equals one of these strings exactly is applied as a hair gradient in
     * applyBeautyFeature. Any other non-null hair id goes through the feature's apply function.
     */
    private val hairColors = listOf(
        "0.0471 0.7098 0. 0.3 0.8275 0.9961 0.0706 0.7",
        "0.6784 0. 0.6392 0.3 0.9137 0.9098 0. 0.7",
        "0.3686 0.1294 0.5333 0.2 0.0275 0.6235 0.8235 0.9",
        "0.0392 0.0549 0.0667 0.01 0.5451 0.8275 0.8824 0.99",
        "1. 0.5294 0.6392 0,3 0.2588 0.8667 0.9059 0.7",
        "0.4588 0.0902 0.3882 0.2 0.2588 0.8667 0.9059 0.9",
        "0.4706 0.0078 0.1098 0.01 0.8157 0.2235 0.3608 0.5 1 0.6706 0.6706 0.8",
        "0.1608 0.0039 0.3216 0.01 0. 0.3098 0.6157 0.35 0.2588 0.8667 0.9059 0.55 0.1843 1. 0.7686 0.99",
        "0.5451 1. 0.4392 0.01 0.9137 1. 0.4392 0.45 1. 0.5843 0.702 0.95",
        "0.5765 0.2588 0.1843 0.01 1 0.4431 0.5451 0.99"
    )

    /**
     * Replaced on each getPortraitsIndexes run and read by getPortraitIndexImage, which fails with
     * an error while it is still null.
     */
    private var portraitMatch: PortraitMatch? = null

    /**
     * Zero means there is no surface: both values start at 0 and surfaceDestroyed sets them back
     * to 0. resumeEffectPlayer re-sends the size only when the width is positive.
     */
    private var effectWidth: Int = 0
    private var effectHeight: Int = 0

    /**
     * Chooses, in surfaceSizeChanged, between the real surface size and the hardware-preferred
     * size.
     */
    private var isEditingPhoto: Boolean = false
    /**
     * Filled in by init, so checkFastDevice and checkNNSupported report false until init has run.
     */
    private var isFastDevice: Boolean = false
    private var isNnSupported: Boolean = false

    /**
     * Set by applyEffect and cleared by clearEffect. Every JS call is made through ?., so without
     * a loaded effect those calls do nothing.
     */
    private var currentEffect: Effect? = null

    private var sdkManager: FenriroSdkManager? = null
    /**
     * Holds the one-second ticker for the current recording, so it can be disposed when the status
     * changes.
     */
    private var videoTimerDisposable: Disposable? = null

    /**
     * A Single source that posts the matching work to the render thread on each subscription. If
     * sdkManager is null, nothing is posted and the Single never emits.
     */
    private class PortraitIndexSubscriber(
        private val manager: EffectPlayerManagerImpl,
        private val indexesPath: String,
        private val imagePath: String,
        private val cameraOrientation: CameraOrientation
    ) : SingleOnSubscribe<List<PortraitIndex>> {

        /**
         * Runs on the render thread. It decodes the photo, builds a new matcher from the index
         * path, and emits the match list. Any exception along the way reaches the emitter as an
         * error.
         */
        private class PortraitIndexTask(
            private val subscriber: PortraitIndexSubscriber,
            private val emitter: SingleEmitter<List<PortraitIndex>>
        ) : Runnable {

            override fun run() {
                try {
                // BitmapFactory.decodeFile returns null when the file cannot be decoded, and that
                // null is passed on as is.
                val fullImageData =
                    FullImageData(
                        BitmapFactory.decodeFile(subscriber.imagePath),
                        FullImageData.Orientation(subscriber.cameraOrientation)
                    )

                val manager = subscriber.manager
                // Stored on the manager before matching, so a later getPortraitIndexImage call
                // uses the index set from the most recent call, even if this match then throws.
                manager.portraitMatch = PortraitMatchFactory.create(subscriber.indexesPath)

                // Each result keeps its path and distance, in the order processPhoto returned
                // them.
                emitter.onSuccess(manager.portraitMatch!!.processPhoto(fullImageData, 50).map {
                    PortraitIndex(it.path, it.distance)
                })
                } catch (e: Exception) {
                    emitter.onError(e)
                }
            }
        }

        override fun subscribe(emitter: SingleEmitter<List<PortraitIndex>>) {
            manager.log("getPortraitsIndexes: indexesPath=$indexesPath; imagePath=$imagePath")

            // Nothing here is synchronous, so the Single completes only when the posted task runs.
            manager.sdkManager?.runOnRenderThread(PortraitIndexTask(this, emitter))
        }
    }

    override fun onCameraOpenError(error: Throwable) {
        log("onCameraOpenError: $error")
    }

    override fun onEditingModeFaceFound(faceFound: Boolean) {
        log("onEditingModeFaceFound: $faceFound")
        faceFoundRelay.accept(faceFound)
    }

    override fun onEditedImageReady(image: Bitmap) {
        log("onEditedImageReady")
        editedPhotoRelay.accept(image)
    }

    /**
     * Any previous ticker is disposed before a new one can start, so a repeated start never leaves
     * two tickers running; a stop only disposes. Observable.interval(0, 1, SECONDS) emits 0 at
     * once and then 1, 2, …, so 3 seconds into a recording observers have seen 0, 1, 2 and 3.
     */
    override fun onVideoRecordingStatusChange(started: Boolean) {
        log("onVideoRecordingStatusChange: $started")
        videoRecordingRelay.accept(started)
        videoTimerDisposable?.dispose()
        videoTimerDisposable = null
        if (started) {
            videoTimerDisposable = Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .subscribe { secondElapsed -> videoRecordingTimeRelay.accept(secondElapsed.toInt()) }
        }
    }

    override fun onHQPhotoReady(hqPhoto: Bitmap) {
        log("onHQPhotoReady")
        hqPhotoRelay.accept(hqPhoto)
    }

    override fun onFrameRendered(data: Data, width: Int, height: Int) {
        // The timestamp is always 0; only the data and the size come from the callback.
        renderedFramesRelay.accept(FrameInfo(0L, data, width, height))
    }

    override fun onScreenshotReady(photo: Bitmap) {
        log("onScreenshotReady")
        screenshotRelay.accept(photo)
    }

    override fun onVideoRecordingFinished(videoInfo: RecordedVideoInfo) {
        log("onVideoRecordingFinished")
        videoRecordedRelay.accept(videoInfo)
    }

    override fun onCameraStatus(opened: Boolean) {
        log("onCameraStatus: $opened")
        cameraOpenedRelay.accept(opened)
    }

    override fun onImageProcessed(image: Bitmap) {
        // The processed image is not published to any relay.
        log("onImageProcessed")
    }

    override fun onFaceNumberChanged(count: Int) {
        // Counts that arrive while paused are dropped, so observers keep the last value seen while
        // playing.
        if (effectPlayerPlayingRelay.value == true) {
            log("onFaceNumberChanged: $count")
            faceCountRelay.accept(count)
        }
    }

    override fun onRecognizerFrameDurationChanged(instant: Float, averaged: Float) {
        recognizerFrameDurationRelay.accept(instant)
    }

    override fun onCameraFrameDurationChanged(instant: Float, averaged: Float) {
        cameraFrameDurationRelay.accept(instant)
    }

    override fun onRenderFrameDurationChanged(instant: Float, averaged: Float) {
        renderFrameDurationRelay.accept(instant)
    }

    /**
     * BACKDROP and HAIR send extra JS calls around or instead of the generic path. HAIR never
     * updates beautyFeatureStates.
     */
    override fun applyBeautyFeature(feature: BeautyFeature, id: String?, isEditing: Boolean): Completable {
        return Completable.fromAction {
            when (feature) {
                BeautyFeature.BACKDROP -> {
                    // Trace for "Blur": the flag is forced false and the feature is disabled, then
                    // blur is initialised. updateBeautyFeature then sees the flag as off with a
                    // non-null id, so it enables the feature, marks it on and applies "Blur".
                    if (id == "Blur") {
                        beautyFeatureStates[BeautyFeature.BACKDROP] = false

                        currentEffect?.callJsMethod(BeautyFeature.BACKDROP.disableFunName, "true")
                        currentEffect?.callJsMethod("initBlurBackground", "true")
                    } else {
                        // Any other id, including null, deletes the blur first. The shared update
                        // then enables, applies or disables the feature as usual.
                        currentEffect?.callJsMethod("deleteBlurBackground", "true")
                    }

                    updateBeautyFeature(feature, id)
                }

                BeautyFeature.HAIR -> {
                    // null removes both the gradient and the plain hair feature.
                    if (id == null) {
                        currentEffect?.callJsMethod("deleteHairColorGradient", "true")
                        currentEffect?.callJsMethod(BeautyFeature.HAIR.disableFunName, "true")
                    } else if (hairColors.contains(id)) {
                        currentEffect?.callJsMethod(BeautyFeature.HAIR.disableFunName, "true")
                        currentEffect?.callJsMethod("initHairColorGradient", "true")
                        currentEffect?.callJsMethod("setHairColorGradient", id)
                    } else {
                        // A plain hair id removes any gradient before the feature is enabled and
                        // applied.
                        currentEffect?.callJsMethod("deleteHairColorGradient", "true")
                        currentEffect?.callJsMethod(BeautyFeature.HAIR.enableFunName, "true")
                        currentEffect?.callJsMethod(BeautyFeature.HAIR.applyFunName, id)
                    }

                    Unit
                }

                else -> updateBeautyFeature(feature, id)
            }
        }
    }

    override fun applyBeautyParams(beautyParams: String): Completable {
        return Completable.fromAction {
            log("applyBeautyParams: $beautyParams")
            // The string is passed through to the effect unchanged.
            currentEffect?.callJsMethod("onDataUpdate", beautyParams)
        }
    }

    override fun applyEffect(effectName: String): Completable {
        return Completable.fromAction {
            log("applyEffect: $effectName")
            // The cache is reloaded before each load. The load runs on the subscribing thread, not
            // the render thread.
            sdkManager?.effectManager?.forceCacheReload()
            currentEffect = sdkManager?.effectManager?.loadAsync(effectName)
            // A newly loaded effect is treated as having every feature off, so the next
            // applyBeautyFeature sends the enable calls again.
            beautyFeatureStates.keys.forEach {
                beautyFeatureStates[it] = false
            }
        }
    }

    override fun checkFastDevice(): Single<Boolean> {
        // Read when subscribed, not when this method is called.
        return Single.fromCallable { isFastDevice }
    }

    override fun checkNNSupported(): Single<Boolean> {
        return Single.fromCallable { isNnSupported }
    }

    override fun clearEffect(): Completable {
        return Completable.fromAction {
            log("clearEffect")
            // The unload runs later on the render thread, so this Completable can finish while
            // currentEffect is still set.
            sdkManager?.runOnRenderThread {
                sdkManager?.effectManager?.forceCacheReload()
                sdkManager?.effectManager?.unload(currentEffect)
                currentEffect = null
            }
        }
    }

    override fun closeCamera(): Completable {
        return Completable.fromAction {
            log("closeCamera -> clearSurface")
            // The relay is set to false before the SDK call, so observers see the camera as closed
            // even when sdkManager is null.
            cameraOpenedRelay.accept(false)
            sdkManager?.closeCamera()
            sdkManager?.clearSurface()
        }
    }

    override fun enableFaceFrame(enabled: Boolean): Completable {
        return Completable.fromAction {
            log("enableFaceFrame: $enabled")
            // The JS method is called with an empty argument in both cases.
            val js = if (enabled) "initFaceFrame" else "deleteFaceFrame"
            currentEffect?.callJsMethod(js, "")
        }
    }

    override fun getPortraitIndexImage(frxImagePath: String, frxData: String): Single<Pair<Bitmap, Rect>> {
        // Emits nothing if sdkManager is null, because the body runs only inside the render-thread
        // task.
        return Single.create<Pair<Bitmap, Rect>> { emitter ->
            log("getPortraitIndexImages: $frxImagePath")
            sdkManager?.runOnRenderThread {
                try {
                // The whole file is read into memory and copied into a direct ByteBuffer of
                // exactly its size. The use blocks close the stream, and then the Data wrapper,
                // after blending.
                File(frxImagePath).inputStream().buffered().use { stream ->
                    val bytes = stream.readBytes()
                    val buffer = ByteBuffer.allocateDirect(bytes.size)
                    buffer.put(bytes)
                    Data(buffer).use {
                        val backendData = PortraitMatchBackendData(it, frxData)
                        try {
                            // Both !! operators throw when no index set has been loaded or when
                            // blend returns null. The inner catch turns that into an error.
                            val output = portraitMatch!!.blend(backendData, false, false)!!

                            val bitmap = output.toBitmap()
                            val faceRect = output.toFaceRect()

                            emitter.onSuccess(bitmap to faceRect)
                        } catch (e: Exception) {
                            emitter.onError(e)
                        }
                    }
                }
                } catch (e: Exception) {
                    // tryOnError does not rethrow if the emitter has already finished, for example
                    // when the failure happens after onSuccess.
                    emitter.tryOnError(e)
                }
            }
        }
    }

    override fun getPortraitsIndexes(indexesPath: String, imagePath: String, cameraOrientation: CameraOrientation): Single<List<PortraitIndex>> {
        return Single.create(PortraitIndexSubscriber(this, indexesPath, imagePath, cameraOrientation))
    }

    override fun init(effectsFolderPath: String): Completable {
        return Completable.fromAction {
            // A second call is a no-op, so the SDK and its listeners are set up only once.
            if (sdkManager != null) {
                return@fromAction
            }

            val time = System.currentTimeMillis()

            // The static initialize call comes before the manager is constructed. Callbacks and
            // listeners are registered straight after construction.
            FenriroSdkManager.initialize(context, context.getString(R.string.btq_license_key), effectsFolderPath)
            sdkManager = FenriroSdkManager(context).apply {
                setCallback(this@EffectPlayerManagerImpl)
                effectPlayer?.addFaceNumberListener(this@EffectPlayerManagerImpl)
                effectPlayer?.addFrameDurationListener(this@EffectPlayerManagerImpl)
            }
            SdkUtils.setLogRecordCallback(logRecordCallback, SeverityLevel.INFO)

            isFastDevice = SdkUtils.getHardwareClass() == HardwareClass.HIGH
            // Stays false when the effect player is missing.
            isNnSupported = sdkManager?.effectPlayer?.isDeviceNnCompatible() ?: false

            log("init: ${System.currentTimeMillis() - time}ms; isFastDevice=$isFastDevice; isNnSupported=$isNnSupported")
        }
    }

    /**
     * The relay itself is returned, so callers can push values into it as well as observe it.
     */
    override fun observeCameraFacing(): BehaviorRelay<Facing> {
        return cameraFacingRelay
    }

    override fun observeCameraOpened(): BehaviorRelay<Boolean> {
        return cameraOpenedRelay
    }

    override fun observeVideoRecordingTime(): PublishRelay<Int> {
        return videoRecordingTimeRelay
    }

    override fun observeFaceCount(): BehaviorRelay<Int> {
        return faceCountRelay
    }

    override fun observeRenderedFrames(): PublishRelay<FrameInfo> {
        return renderedFramesRelay
    }

    override fun observeCameraFrameDuration(): PublishRelay<Float> {
        return cameraFrameDurationRelay
    }

    override fun observeRenderFrameDuration(): PublishRelay<Float> {
        return renderFrameDurationRelay
    }

    override fun observeRecognizerFrameDuration(): PublishRelay<Float> {
        return recognizerFrameDurationRelay
    }

    override fun openCamera(): Completable {
        return Completable.fromAction {
            log("openCamera")
            sdkManager?.openCamera()
        }
    }

    override fun pauseEffectPlayer(): Completable {
        return Completable.fromAction {
            log("pauseEffectPlayer")
            // The flag is cleared before pausing, so face counts stop being published at once.
            effectPlayerPlayingRelay.accept(false)
            sdkManager?.effectPlayerPause()
        }
    }

    override fun resumeEffectPlayer(): Completable {
        return Completable.fromAction {
            log("resumeEffectPlayer")
            // The count is reset before the playing flag is set, so observers see 0 until the next
            // face callback.
            faceCountRelay.accept(0)
            effectPlayerPlayingRelay.accept(true)
            sdkManager?.effectPlayerPlay()
            // The effect size is re-sent only if a surface still exists. surfaceDestroyed zeroes
            // the width, which skips this step.
            if (effectWidth > 0) {
                sdkManager?.runOnRenderThread {
                    sdkManager?.effectManager?.setEffectSize(effectWidth, effectHeight)
                }
            }
        }
    }

    override fun setBackgroundRotation(angle: Float): Completable {
        return Completable.fromAction {
            log("setBackgroundRotation: $angle")
            currentEffect?.callJsMethod("setBgRotation", angle.toString())
        }
    }

    override fun setBackgroundScale(scale: Float): Completable {
        return Completable.fromAction {
            log("setBackgroundScale: $scale")
            currentEffect?.callJsMethod("setBgScale", scale.toString())
        }
    }

    override fun setCameraFacing(facing: Facing): Completable {
        return Completable.fromAction {
            log("setCameraFacing: $facing")
            cameraFacingRelay.accept(facing)
            // The second argument is true for every facing except BACK; for example, FRONT passes
            // true.
            sdkManager?.setCameraFacing(facing, facing != Facing.BACK)
        }
    }

    override fun setWatermarkInfo(watermarkInfo: WatermarkInfo?): Completable {
        return Completable.fromAction {
            log("setWatermarkInfo: $watermarkInfo")
            sdkManager?.setWatermarkInfo(watermarkInfo)
        }
    }

    override fun startEditingPhoto(path: String, cameraOrientation: CameraOrientation): Single<Boolean> {
        return Completable
            .fromAction {
                log("startEditingPhoto")
                // Set before the image is sent, so surface size changes during editing use the
                // real surface size.
                isEditingPhoto = true
                val bitmap = BitmapFactory.decodeFile(path)
                val fullImageData = FullImageData(bitmap, FullImageData.Orientation(cameraOrientation, false, 0))
                sdkManager?.startEditingImage(fullImageData, ProcessImageParams(false, null, null))
            }
            .andThen(faceFoundRelay.firstOrError())
    }

    override fun startObservingFrames(): Completable {
        return Completable.fromAction {
            sdkManager?.startForwardingFrames()
        }
    }

    override fun startVideoRecording(path: String, recordAudio: Boolean): Completable {
        return Completable.fromAction {
            log("startVideoRecording: $recordAudio")
            // Pushes 0 so observers reset the elapsed time before the ticker from
            // onVideoRecordingStatusChange starts.
            videoRecordingTimeRelay.accept(0)
            sdkManager?.startVideoRecording(
                path,
                recordAudio,
                ContentRatioParams(720, 1280, false),
                1.0f
            )
        }
    }

    override fun stopEditingPhoto(): Completable {
        return Completable.fromAction {
            log("stopEditingPhoto")
            isEditingPhoto = false
            sdkManager?.stopEditingImage()
        }
    }

    override fun stopObservingFrames(): Completable {
        return Completable.fromAction {
            sdkManager?.stopForwardingFrames()
        }
    }

    override fun stopVideoRecording(): Single<RecordedVideoInfo> {
        return Completable
            .fromAction {
                log("stopVideoRecording")
                sdkManager?.stopVideoRecording()
            }
            .andThen(videoRecordedRelay.firstOrError())
    }

    override fun surfaceCreated(surface: Surface, width: Int, height: Int): Completable {
        return Completable
            .fromAction {
                log("surfaceCreated")
                // The surface is attached before onSurfaceCreated, and the size step runs only
                // after both calls, through andThen.
                sdkManager?.attachSurface(surface)
                sdkManager?.onSurfaceCreated()
            }
            .andThen(surfaceSizeChanged(width, height))
    }

    override fun surfaceSizeChanged(width: Int, height: Int): Completable {
        return Completable.fromAction {
            // Example: while editing, a 1080x1920 surface gives an effect size of 1080x1920.
            // Otherwise the effect size is the hardware class's preferred maximum, whatever the
            // surface size.
            if (isEditingPhoto) {
                effectWidth = width
                effectHeight = height
            } else {
                val size = PreferredSize.getForHardwareClass(SdkUtils.getHardwareClass()).maxSize
                effectWidth = size.width
                effectHeight = size.height
            }
            log("surfaceSizeChanged: width=$width; height=$height >> effectWidth=$effectWidth; effectHeight=$effectHeight")
            // The SDK always gets the real surface size here. Only the effect size differs.
            sdkManager?.onSurfaceChanged(-1, width, height)
            // The effect size is set on the render thread, so it is applied after this Completable
            // has finished.
            sdkManager?.runOnRenderThread {
                sdkManager?.effectManager?.setEffectSize(effectWidth, effectHeight)
            }
        }
    }

    override fun surfaceDestroyed(): Completable {
        return Completable.fromAction {
            log("surfaceDestroyed")
            effectWidth = 0
            effectHeight = 0
            sdkManager?.onSurfaceDestroyed()
        }
    }

    override fun takeEditedPhoto(): Single<Bitmap> {
        return Completable
            .fromAction {
                log("takeEditedPhoto")
                sdkManager?.takeEditedImage()
            }
            .andThen(editedPhotoRelay.firstOrError())
    }

    override fun takeHQPhoto(): Single<Bitmap> {
        return Completable
            .fromAction {
                log("takeHQPhoto")
                sdkManager?.processCameraPhoto(ProcessImageParams(false, null, null))
            }
            .andThen(hqPhotoRelay.firstOrError())
    }

    override fun takeScreenshot(): Single<Bitmap> {
        return Completable
            .fromAction {
                log("takeScreenshot")
                sdkManager?.takePhoto(ContentRatioParams(1080, 1440, false))
            }
            .andThen(screenshotRelay.firstOrError())
    }

    /**
     * Four cases by flag and id: off with an id turns off the paired feature, then enables this
     * one, marks it on and applies the id. On with null disables the feature and marks it off. On
     * with an id only applies the id. Off with null does nothing. The JS argument is "true" for
     * features whose isNN is set and empty otherwise.
     */
    private fun updateBeautyFeature(feature: BeautyFeature, id: String?) {
        val featureOn = beautyFeatureStates[feature]
        val isNN = feature.isNN
        val param = if (isNN) "true" else ""

        if (featureOn == false && id != null) {
            disableRelatedFeature(feature, param)
            currentEffect?.callJsMethod(feature.enableFunName, param)
            beautyFeatureStates[feature] = true
        } else if (featureOn == true && id == null) {
            // FILTERS is first applied with "0" and only then disabled.
            if (feature == BeautyFeature.FILTERS) {
                currentEffect?.callJsMethod(feature.applyFunName, "0")
            }
            currentEffect?.callJsMethod(feature.disableFunName, param)
            beautyFeatureStates[feature] = false
        }

        if (id != null) {
            // Shiny lips get a colour call and a fixed params call instead of the generic apply
            // function.
            if (feature == BeautyFeature.LIPS_SHINING) {
                currentEffect?.callJsMethod("setShinyLipsColor", id)
                currentEffect?.callJsMethod("setShinyLipsParams", "0.9 0.9 0.6 1")
            } else {
                currentEffect?.callJsMethod(feature.applyFunName, id)
            }
        }
    }

    /**
     * LIPS and LIPS_SHINING are paired, so enabling one turns off the other if it is on. Every
     * other feature has no pair and returns at once.
     */
    private fun disableRelatedFeature(beautyFeature: BeautyFeature, param: String) {
        val another = when (beautyFeature) {
            BeautyFeature.LIPS_SHINING -> BeautyFeature.LIPS
            BeautyFeature.LIPS -> BeautyFeature.LIPS_SHINING
            else -> null
        }

        if (another == null || beautyFeatureStates[another] == false) return

        // The argument passed is the one computed for the feature being enabled, not one computed
        // from the other feature's isNN.
        currentEffect?.callJsMethod(another.disableFunName, param)
        beautyFeatureStates[another] = false
    }

    // Logging is disabled; messages are discarded.
    private fun log(message: String) {
    }

    // The output image holds packed RGB bytes, three per pixel.
    private fun PortraitMatchOutput.toBitmap(): Bitmap {
        val width = this.width
        val height = this.height
        val data = this.image.data
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        // Pixel i reads bytes 3i, 3i+1 and 3i+2, so data must hold at least 3·width·height bytes.
        // For example, pixel 2 reads bytes 6, 7 and 8.
        val pixels = IntArray(width * height)

        for (i in pixels.indices) {
            // Masking with 0xFF turns signed bytes into 0..255, so byte -1 becomes 255. Color.rgb
            // makes every pixel fully opaque.
            pixels[i] =
                Color.rgb(
                    data[3 * i].toInt() and 0xFF,
                    data[3 * i + 1].toInt() and 0xFF,
                    data[3 * i + 2].toInt() and 0xFF
                )
        }
        // The stride equals the width, so rows are packed with no padding.
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height)

        return bitmap
    }

    private fun PortraitMatchOutput.toFaceRect(): Rect {
        val faceBox = Rect()
        val rect = faceRect
        // The box is converted from x, y, width and height to edges. For example, x=10 and w=40
        // give left 10 and right 50.
        faceBox.left = (rect.x)
        faceBox.top = (rect.y)
        faceBox.right = (rect.x + rect.w)
        faceBox.bottom = (rect.y + rect.h)

        return faceBox
    }

}
