/*
 * Declares the contract for a camera effect player in RxJava terms. Commands with no result return
 * Completable. Calls that produce one value, such as bitmaps, portrait indexes or recorded video
 * info, return Single. Running metrics and camera state come back as Observable streams. Results
 * and failures reach the caller through these Rx types rather than as plain return values.
 */
package com.fenriro.effect_player

import android.graphics.Bitmap
import android.graphics.Rect
import android.view.Surface
import com.fenriro.effect_player.entity.BeautyFeature
import com.fenriro.effect_player.entity.FrameInfo
import com.fenriro.effect_player.entity.PortraitIndex
import com.fenriro.sdk.camera.Facing
import com.fenriro.sdk.effect_player.CameraOrientation
import com.fenriro.sdk.entity.RecordedVideoInfo
import com.fenriro.sdk.entity.WatermarkInfo
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface EffectPlayerManager {
    fun init(effectsFolderPath: String): Completable

    fun openCamera(): Completable

    fun closeCamera(): Completable

    fun surfaceSizeChanged(width: Int, height: Int): Completable

    fun pauseEffectPlayer(): Completable

    fun resumeEffectPlayer(): Completable

    /**
     * Produces a list of PortraitIndex values, each pairing a path with a distance, under the
     * given camera orientation.
     */
    fun getPortraitsIndexes(indexesPath: String, imagePath: String, cameraOrientation: CameraOrientation): Single<List<PortraitIndex>>

    /**
     * Returns the bitmap and a Rect together as one Pair.
     */
    fun getPortraitIndexImage(frxImagePath: String, frxData: String): Single<Pair<Bitmap, Rect>>

    fun checkNNSupported(): Single<Boolean>

    fun applyBeautyFeature(feature: BeautyFeature, id: String?, isEditing: Boolean): Completable

    fun setCameraFacing(facing: Facing): Completable

    fun setBackgroundScale(scale: Float): Completable

    fun setBackgroundRotation(angle: Float): Completable

    fun startObservingFrames(): Completable

    fun stopObservingFrames(): Completable

    fun takeHQPhoto(): Single<Bitmap>

    fun surfaceCreated(surface: Surface, width: Int, height: Int): Completable

    fun surfaceDestroyed(): Completable

    fun takeScreenshot(): Single<Bitmap>

    fun applyEffect(effectName: String): Completable

    fun clearEffect(): Completable

    fun setWatermarkInfo(watermarkInfo: WatermarkInfo?): Completable

    fun startVideoRecording(path: String, micEnabled: Boolean): Completable

    /**
     * This is the only method that yields RecordedVideoInfo, so the outcome of a
     * startVideoRecording call is obtained here.
     */
    fun stopVideoRecording(): Single<RecordedVideoInfo>

    fun checkFastDevice(): Single<Boolean>

    /**
     * This and the next two streams each emit Float frame durations, one stream per stage: camera,
     * recognizer and render.
     */
    fun observeCameraFrameDuration(): Observable<Float>

    fun observeRecognizerFrameDuration(): Observable<Float>

    fun observeRenderFrameDuration(): Observable<Float>

    fun observeFaceCount(): Observable<Int>

    fun observeCameraOpened(): Observable<Boolean>

    fun observeCameraFacing(): Observable<Facing>

    /**
     * Emits FrameInfo values, each carrying a timestamp, data, width and height.
     */
    fun observeRenderedFrames(): Observable<FrameInfo>

    fun observeVideoRecordingTime(): Observable<Int>

    /**
     * Opens the photo-editing calls, which emit a Boolean rather than just completing.
     * stopEditingPhoto and takeEditedPhoto below belong to the same group.
     */
    fun startEditingPhoto(path: String, cameraOrientation: CameraOrientation): Single<Boolean>

    fun stopEditingPhoto(): Completable

    fun takeEditedPhoto(): Single<Bitmap>

    fun applyBeautyParams(beautyParams: String): Completable

    fun enableFaceFrame(enable: Boolean): Completable
}
