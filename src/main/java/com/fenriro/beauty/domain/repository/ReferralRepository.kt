package com.fenriro.beauty.domain.repository

import com.fenriro.beauty.domain.entity.ReferralTrialStatus

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

/**
 * Repository for referral trial active status
 */
interface ReferralRepository {

    /**
     * Method checks if referral trial subscription was logged or not
     *
     * Returns [Single] with a logging status
     */
    fun checkReferralTrialLogged(): Single<Boolean>

    /**
     * Method sets status of referral trial subscription logging
     */
    fun setReferralTrialLogged(logged: Boolean): Completable

    /**
     * Method returns referral trial start in milliseconds
     */
    fun getReferralTrialStart(): Single<Long>

    /**
     * Method sets referral trial start in milliseconds
     */
    fun setReferralTrialStart(time: Long): Completable

    /**
     * Method returns an [Observable] with a referral trial status
     */
    fun observeReferralTrialStatus(): Observable<ReferralTrialStatus>

    /**
     * Method sets referral trial status
     */
    fun setReferralTrialStatus(status: ReferralTrialStatus): Completable
}
