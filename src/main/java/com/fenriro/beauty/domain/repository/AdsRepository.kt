package com.fenriro.beauty.domain.repository

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

/**
 * Repository to work with ad's sdk
 */
interface AdsRepository {

    /**
     * Initialize ad's sdk
     */
    fun init(): Completable

    /**
     * Check show ads on save or not
     */
    fun checkShouldShowAdsOnSave(): Single<Boolean>

    /**
     * Set information to show or not ads on save
     */
    fun setShouldShowAdsOnSave(shouldShow: Boolean): Completable

    /**
     * Load ad's
     */
    fun loadAd(): Completable

    /**
     * Check ad is loaded or not before show
     */
    fun checkAdLoaded(): Single<Boolean>

    /**
     * Show ad's
     */
    fun showAd(): Completable

    /**
     * Observable about open ad
     */
    fun observeAdOpened(): Observable<Unit>

    /**
     * Observable about rewarded ad
     */
    fun observeAdRewarded(): Observable<Unit>

    /**
     * Observable about no fill event
     */
    fun observeAdNoFillError(): Observable<Unit>

    /**
     * Observable about closed ad
     */
    fun observeAdClosed(): Observable<Unit>

    /**
     * Observable about initialization ad's SDK complete
     */
    fun observeInitialized(): Observable<Boolean>

    /**
     * Observable about ad is loading
     */
    fun observeAdLoading(): Observable<Boolean>
}
