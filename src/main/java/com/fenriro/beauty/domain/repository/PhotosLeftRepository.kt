package com.fenriro.beauty.domain.repository

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

/**
 * Repository which provides photos left count getting, setting, etc.
 */
interface PhotosLeftRepository {
    /**
     * Method returns [Observable] with [Boolean] photos left popup state
     */
    fun observePhotosLeftPopupShown(): Observable<Boolean>

    /**
     * Method sets photos left popup state as shown to user
     */
    fun setPhotosLeftPopupShown(): Completable

    /**
     * Method returns [Observable] with photos left count
     */
    fun observePhotosLeftCount(): Observable<Int>

    /**
     * Method decreases photos left count by one
     */
    fun decreasePhotosLeftCount(): Completable

    /**
     * Method increases photos left count by [count]
     */
    fun addPhotosLeftCount(count: Int): Completable

    /**
     * Method returns user subscription type
     */
    fun getPhotosLeftSubscriptionType(): Single<Boolean>
}
