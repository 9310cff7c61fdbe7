package com.fenriro.beauty.domain.repository

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

/**
 * Repository for working with FPS
 */
interface FpsRepository {
    /**
     * Method starts collecting FPS logs
     */
    fun startSavingFpsLogs(): Completable

    /**
     * Method collects all FPS logs and returns [Single] with file path for saved logs
     */
    fun stopSavingFpsLogs(): Single<String>

    /**
     * Method returns an [Observable] with camera FPS count
     */
    fun observeCameraFps(): Observable<Int>

    /**
     * Method returns an [Observable] with Frx FPS count
     */
    fun observeFrxFps(): Observable<Int>

    /**
     * Method returns an [Observable] with render FPS count
     */
    fun observeRenderFps(): Observable<Int>
}
