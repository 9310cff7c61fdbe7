package com.fenriro.beauty.domain.repository

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

/**
 * Repository with get/set mechanics of photo series mode and subscription
 */
interface PhotoSeriesRepository {
    /**
     * Method returns [Observable] with a boolean which indicates if photo series option is enabled
     */
    fun observePhotoSeriesEnabled(): Observable<Boolean>

    /**
     * Method sets the current photoseries enable status
     */
    fun setPhotoSeriesEnabled(enabled: Boolean): Completable

    /**
     * Method gets the number of photo series sessions
     */
    fun getPhotoSeriesSessionCount(): Single<Int>

    /**
     * Method adds one to photo series sessions count
     */
    fun updatePhotoSeriesSessionCount(): Completable

    /**
     * Method returns [Observable] with the show new photos status
     */
    fun observeShowNewPhotosStatus(): Observable<Boolean>

    /**
     * Method sets the show new photos status
     */
    fun setShowNewPhotosStatus(show: Boolean): Completable
}
