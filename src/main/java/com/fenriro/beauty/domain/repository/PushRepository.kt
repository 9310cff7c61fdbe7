package com.fenriro.beauty.domain.repository

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

/**
 * Repository for processing PUSH notifications
 */
interface PushRepository {

    /**
     * Method returns [Observable] with opening of Dating application routing depending on PUSH
     */
    fun observeDatingAppPush(): Observable<String>

    /**
     * Method checks if the user is navigated by a destination link delivered
     */
    fun checkNavigateByDeepLink(): Single<Boolean>

    /**
     * Method sets status that the user is navigated by a destination link delivered if it was processed
     */
    fun setNavigatedByDeepLink(): Completable
}
