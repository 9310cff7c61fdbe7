/*
 * Adapts the effect player manager to the domain repository, converting SDK camera facing to
 * domain facing in both directions and moving several observed streams onto the main scheduler.
 * Photo capture turns a bitmap from the manager into a saved file path through the file manager. A
 * shared relay reports whether a high-quality capture is running. Video recording first asks the
 * file manager for a path, then starts. The watermark info is built once at construction and is
 * handed to, or cleared from, the manager on demand.
 */
package com.fenriro.beauty.data.repository

import android.content.Context
import android.graphics.Bitmap
import androidx.core.content.ContextCompat
import com.fenriro.beauty.R
import com.fenriro.beauty.data.source.storage.file.FileManager
import com.fenriro.beauty.domain.entity.CameraData
import com.fenriro.beauty.domain.entity.CameraFacing
import com.fenriro.beauty.domain.entity.SurfaceAspectRatio
import com.fenriro.beauty.domain.repository.EffectPlayerRepository
import com.fenriro.beauty.domain.scheduler.SchedulersProvider
import com.fenriro.effect_player.EffectPlayerManager
import com.fenriro.sdk.camera.Facing
import com.fenriro.sdk.entity.RecordedVideoInfo
import com.fenriro.sdk.entity.WatermarkInfo
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.rxkotlin.zipWith
import javax.inject.Inject

/**
 * Data layer implementation of effect player and related operations, such as video recording,
 * camera control, photo taking.
 */
class EffectPlayerRepositoryImpl @Inject constructor(
    private val context: Context,
    private val schedulersProvider: SchedulersProvider,
    private val effectPlayerManager: EffectPlayerManager,
    private val fileManager: FileManager
) : EffectPlayerRepository {
    /**
     * Built during construction; constructor properties such as context are assigned before this
     * initializer runs, so the resource lookups can use it.
     */
    private val watermarkInfo = createWatermarkInfo()
    /**
     * Starts false and is true only while a high-quality capture started by takePhoto is running.
     */
    private val takingHQPhotoRelay = BehaviorRelay.createDefault<Boolean>(false)

    private fun createWatermarkInfo(): WatermarkInfo {
        val watermarkDrawable = ContextCompat.getDrawable(context, R.drawable.ic_watermark)
        val watermarkHeight = context.resources.getDimension(R.dimen.watermark_height)
        val watermarkWidth = context.resources.getDimension(R.dimen.watermark_width)

        // Passing the width-to-height ratio lets the size provider derive height from any scaled
        // width and keep the drawable's proportions; for example, 120 by 40 gives a ratio of 3.
        val sizeProvider = WatermarkSizeProvider(watermarkWidth / watermarkHeight)

        return WatermarkInfo(
            watermarkDrawable,
            sizeProvider,
            WatermarkPositionProvider, watermarkWidth.toInt(), watermarkHeight.toInt(),
            true
        )
    }

    /**
     * Both mappings are when expressions used as return values, so they must cover every constant,
     * and adding a facing value on either side fails compilation until it is mapped.
     */
    private fun Facing.toCameraFacing(): CameraFacing {
        return when (this) {
            Facing.NONE -> CameraFacing.NONE
            Facing.FRONT -> CameraFacing.FRONT
            Facing.BACK -> CameraFacing.BACK
        }
    }

    private fun CameraFacing.toFacing(): Facing {
        return when (this) {
            CameraFacing.NONE -> Facing.NONE
            CameraFacing.FRONT -> Facing.FRONT
            CameraFacing.BACK -> Facing.BACK
        }
    }

    override fun checkFastDevice(): Single<Boolean> {
        return effectPlayerManager.checkFastDevice()
    }

    /**
     * zipWith waits for both checks and pairs them as (nnSupported, fastDevice), the order the
     * mapper reads; an error from either check fails the result.
     */
    override fun checkNNSupported(isEditing: Boolean): Single<Boolean> {
        return effectPlayerManager.checkNNSupported()
            .zipWith(effectPlayerManager.checkFastDevice())
            .map(CheckNNSupportedMapper(isEditing))
    }

    override fun closeCamera(): Completable {
        return effectPlayerManager.closeCamera()
    }

    override fun enableWatermark(enable: Boolean): Completable {
        // Null removes the watermark, and enabling reuses the same prebuilt info each time.
        return effectPlayerManager.setWatermarkInfo(if (enable) watermarkInfo else null)
    }

    override fun getCameraData(): Single<CameraData> {
        // Takes only the first value of each stream, and zoom is fixed at 1. If the facing or
        // face-count stream completes without emitting, firstOrError makes the Single fail.
        return Single.zip(
            observeCameraFacing().firstOrError(),
            Single.just(1f),
            observeFaceCount().firstOrError()
        ) { cameraFacing: CameraFacing, zoomLevel: Float, faceCount: Int ->
            CameraData(cameraFacing, zoomLevel, faceCount)
        }
    }

    override fun observeCameraFacing(): Observable<CameraFacing> {
        // Unlike the other observers, this one has no main-scheduler hop, so values arrive on
        // whatever thread the manager emits on.
        return effectPlayerManager.observeCameraFacing().map { it.toCameraFacing() }
    }

    override fun observeCameraOpened(): Observable<Boolean> {
        return effectPlayerManager.observeCameraOpened()
            .observeOn(schedulersProvider.main())
    }

    override fun observeFaceCount(): Observable<Int> {
        return effectPlayerManager.observeFaceCount()
            .observeOn(schedulersProvider.main())
    }

    override fun observeVideoRecordingTime(): Observable<Int> {
        // Repeated identical times are dropped before the hop to main, so subscribers see each
        // value only when it changes.
        return effectPlayerManager.observeVideoRecordingTime()
            .distinctUntilChanged()
            .observeOn(schedulersProvider.main())
    }

    override fun openCamera(): Completable {
        return effectPlayerManager.openCamera()
    }

    override fun pauseEffectPlayer(): Completable {
        return effectPlayerManager.pauseEffectPlayer()
    }

    override fun resumeEffectPlayer(): Completable {
        return effectPlayerManager.resumeEffectPlayer()
    }

    override fun setCameraFacing(cameraFacing: CameraFacing): Completable {
        // The conversion runs inside fromCallable, so nothing reaches the manager until
        // subscription.
        return Single.fromCallable { cameraFacing.toFacing() }
            .flatMapCompletable { facing: Facing ->
                effectPlayerManager.setCameraFacing(facing)
            }
    }

    override fun startVideoRecording(micEnabled: Boolean): Completable {
        // Recording starts only after the preview path resolves; if getting the path fails, the
        // Completable fails and recording never starts.
        return fileManager.getPreviewVideoPath()
            .flatMapCompletable { videoPath: String ->
                effectPlayerManager.startVideoRecording(
                    videoPath,
                    micEnabled
                )
            }
    }

    override fun stopVideoRecording(): Single<RecordedVideoInfo> {
        return effectPlayerManager.stopVideoRecording()
            .observeOn(schedulersProvider.main())
    }

    override fun takePhoto(isHighQuality: Boolean): Single<String> {
        // defer makes the relay flip and the capture happen at subscription rather than when
        // takePhoto is called, which pairs each true with the doFinally reset below.
        return Single.defer {
            if (isHighQuality) {
                takingHQPhotoRelay.accept(true)
                effectPlayerManager.takeHQPhoto()
            } else {
                // Either branch yields a Bitmap, which is saved on the io scheduler with the 4:3
                // ratio value and delivered as a path on main.
                effectPlayerManager.takeScreenshot()
            }
        }
            .observeOn(schedulersProvider.io())
            .flatMap { bitmap: Bitmap ->
                fileManager.savePhoto(
                    bitmap,
                    SurfaceAspectRatio.H4W3.value
                )
            }
            .observeOn(schedulersProvider.main())
            .doFinally {
                // Only the HQ path set the relay, so only it resets it. This runs after success,
                // error or disposal.
                if (isHighQuality) {
                    takingHQPhotoRelay.accept(false)
                }
            }
    }

    /**
     * Exposes the relay itself rather than an Observable; a new subscriber receives the latest
     * value at once.
     */
    override fun observeTakingHQPhoto(): BehaviorRelay<Boolean> = takingHQPhotoRelay

    companion object
}
