package com.fenriro.beauty.domain.repository

import io.reactivex.Completable
import io.reactivex.Observable

/**
 * Repository for updating user profile
 */
interface ProfileRepository {
    /**
     * Method updates user profile information
     *
     * Function returns [Completable]
     */
    fun updateProfile(): Completable

    /**
     * Method returns [Observable] with information about user profile updating
     *
     * Returns [Observable] with a boolean value
     */
    fun observeUpdatingProfile(): Observable<Boolean>
}
