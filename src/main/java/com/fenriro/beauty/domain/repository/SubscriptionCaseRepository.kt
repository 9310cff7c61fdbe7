package com.fenriro.beauty.domain.repository

import com.fenriro.beauty.domain.entity.SubscriptionCase

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

import ru.terrakok.cicerone.Screen

/**
 * Repository for getting information about user subscription types
 */
interface SubscriptionCaseRepository {

    /**
     * Method returns [Observable] with subscription case
     */
    fun observeSubscriptionCase(): Observable<SubscriptionCase>

    /**
     * Method analyzes if current user is organic or not and return result via [Observable]
     *
     * Returns [Observable] with a boolean value
     */
    fun observeCurrentUserIsOrganic(): Observable<Boolean>

    /**
     * Method performs additional screen initialization if needed
     */
    fun setAdditionalLoadPrice(): Completable

    /**
     * Method observes if user was navigated by an Adjust deep link
     *
     * Returns [Observable] with a boolean value
     */
    fun observeAdjustDeeplink(): Observable<Boolean>

    /**
     * Method returns [Observable] with the Adjust deep link path
     */
    fun observeAdjustDeepLinkPath(): Observable<String>

    /**
     * Method sets the Adjust deep link action state. It returns nothing rather than [Completable],
     * so it takes effect at the call.
     */
    fun setAdjustDeepLinkAction(state: Boolean)

    /**
     * Method sets the Adjust deep link end path
     */
    fun setAdjustDeepLinkPath(endPath: String)

    fun getEndFragmentPath(response: String): Single<String>

    /**
     * Method returns [Single] with the navigation [Screen] for [key]
     */
    fun getScreenByKey(key: String): Single<Screen>

    fun adjustDeferredCheck(): Single<Boolean>

    fun analyticsObserveIsAdjust(): Single<Boolean>

    /**
     * It returns nothing rather than [Completable], so it takes effect at the call.
     */
    fun analyticsSetIsAdjustLink()
}
