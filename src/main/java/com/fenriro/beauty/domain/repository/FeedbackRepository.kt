package com.fenriro.beauty.domain.repository

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

/**
 * Repository for sending a feedback
 */
interface FeedbackRepository {

    /**
     * Method sends feedback about application
     */
    fun sendFeedback(message: String = ""): Single<String>

    /**
     * Method returns boolean value if rating was completed
     *
     * Returns [Observable]
     */
    fun observeRateCompleted(): Observable<Boolean>

    /**
     * Method sets status if completing rating is performed
     */
    fun setRateCompleted(completed: Boolean): Completable

    /**
     * Method returns application version code
     *
     * Returns [Observable]
     */
    fun observeRateAppVersionCode(): Observable<Int>

    /**
     * Method saves current application version code
     */
    fun setRateAppVersionCode(code: Int): Completable

    /**
     * Clear count of actions when photos were taken or saved
     */
    fun clearRatePhotoActionsCount(): Completable

    /**
     * Get count of actions when photos were taken or saved
     */
    fun getRatePhotoActionsCount(): Single<Int>

    /**
     * Update count of actions when photos were taken or saved
     */
    fun updateRatePhotoActionsCount(): Completable
}
