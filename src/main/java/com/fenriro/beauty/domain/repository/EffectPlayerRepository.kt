package com.fenriro.beauty.domain.repository

import com.fenriro.beauty.domain.entity.CameraData
import com.fenriro.beauty.domain.entity.CameraFacing
import com.fenriro.sdk.entity.RecordedVideoInfo

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

/**
 * Repository for managing current effect video
 */
interface EffectPlayerRepository {
    /**
     * Method opens camera
     *
     *  Returns [Completable]
     */
    fun openCamera(): Completable

    /**
     * Method closes camera
     *
     *  Returns [Completable]
     */
    fun closeCamera(): Completable

    /**
     * Method returns [Single] with camera data
     */
    fun getCameraData(): Single<CameraData>

    /**
     * Method observes if camera is opened
     *
     * Returns [Observable]
     */
    fun observeCameraOpened(): Observable<Boolean>

    /**
     * Method checks if the current device is fast
     *
     * Returns [Single] with a boolean value for fast device
     */
    fun checkFastDevice(): Single<Boolean>

    /**
     * Method changes the current effect player camera to the facing provided
     */
    fun setCameraFacing(cameraFacing: CameraFacing): Completable

    /**
     * Method observes the current [CameraFacing]
     *
     * Returns [Observable]
     */
    fun observeCameraFacing(): Observable<CameraFacing>

    /**
     * Method checks support for neural networks
     *
     * Returns [Single] with a boolean value for NN support
     */
    fun checkNNSupported(isEditing: Boolean): Single<Boolean>

    /**
     * Method performs saving a recorded video and returns [Single] with saved video info
     */
    fun stopVideoRecording(): Single<RecordedVideoInfo>

    /**
     * Method performs starting video recording, with microphone if [micEnabled]
     */
    fun startVideoRecording(micEnabled: Boolean): Completable

    /**
     * Method returns [Observable] with video recording time when video recording started
     */
    fun observeVideoRecordingTime(): Observable<Int>

    /**
     * Method returns [Observable] with face count
     */
    fun observeFaceCount(): Observable<Int>

    /**
     * Method handles taking a photo
     *
     * Returns [Single] with url to the saved photo
     */
    fun takePhoto(isHQPhoto: Boolean): Single<String>

    /**
     * Method shows or hides watermark
     */
    fun enableWatermark(enable: Boolean): Completable

    /**
     * Method returns [Observable] with status of High Quality photo taking
     */
    fun observeTakingHQPhoto(): Observable<Boolean>

    /**
     * Method pauses the current running effect
     */
    fun pauseEffectPlayer(): Completable

    /**
     * Method resumes the current running effect
     */
    fun resumeEffectPlayer(): Completable
}
