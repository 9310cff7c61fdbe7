package com.fenriro.beauty.domain.repository

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

/**
 * Settings repository
 */
interface SettingsRepository {
    /**
     * Method returns an [Observable] with a boolean which indicates if HQ is enabled
     */
    fun observeHQEnabled(): Observable<Boolean>

    /**
     * Method sets the current HQ enable status
     */
    fun setHQEnabled(enabled: Boolean): Completable

    /**
     * Method returns an [Observable] with a boolean which indicates if mic is enabled
     */
    fun observeMicEnabled(): Observable<Boolean>

    /**
     * Method sets the current mic enable status
     */
    fun setMicEnabled(enabled: Boolean): Completable

    /**
     * Method checks device FPS
     *
     * Returns [Single] if the device is fast or not
     */
    fun checkIsFastDevice(): Single<Boolean>

    /**
     * Method sets status if story mode is watched
     */
    fun setStoryModeShown(shown: Boolean): Completable

    /**
     * Method returns [Observable] stream to observe if story mode is watched
     *
     * Returns [Observable] with boolean value
     */
    fun observeStoryModeShown(): Observable<Boolean>
}
