/*
 * Declares the data side of the parallax recording screen: streams of device rotation, recording
 * progress and status flags, and start and stop operations for frame delivery, orientation
 * listening and video recording. Stopping a recording yields a String, and recordingCompleted
 * chooses between keeping and dropping the captured frames.
 */
package com.fenriro.beauty.parallax.data

import com.fenriro.beauty.parallax.entity.EullerAngels
import com.fenriro.beauty.parallax.entity.ParallaxRecordingProgress
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface ParallaxRepository {

    fun observeDeltaVerticalRotation(): Observable<Float>

    fun observeRecordingProgress(): Observable<ParallaxRecordingProgress>

    fun observeRotation(): Observable<EullerAngels>

    fun observeTutorialShown(): Observable<Boolean>

    fun observeIsVideoProcessing(): Observable<Boolean>

    fun observeVideoRecording(): Observable<Boolean>

    fun setTutorialShown(shown: Boolean): Completable

    fun setIsVideoProcessing(isProcessing: Boolean): Completable

    fun startObservingFrames(): Completable

    fun startObservingOrientation(): Completable

    fun startVideoRecording(): Completable

    fun stopObservingFrames(): Completable

    fun stopObservingOrientation(): Completable

    fun stopVideoRecording(recordingCompleted: Boolean): Single<String>
}
