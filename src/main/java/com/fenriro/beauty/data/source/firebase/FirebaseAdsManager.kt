/*
 * Describes a rewarded ad source driven by Completable commands, where initialization and loading
 * state are observed as Boolean streams and ad lifecycle events arrive as Unit signals.
 */
package com.fenriro.beauty.data.source.firebase

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface FirebaseAdsManager {

    fun init(): Completable
    fun loadAd(): Completable
    fun showAd(): Completable

    fun checkAdLoaded(): Single<Boolean>

    fun observeInitialized(): Observable<Boolean>
    fun observeAdLoading(): Observable<Boolean>
    fun observeAdNoFillError(): Observable<Unit>
    fun observeAdOpened(): Observable<Unit>
    fun observeAdClosed(): Observable<Unit>
    fun observeAdRewarded(): Observable<Unit>
}
