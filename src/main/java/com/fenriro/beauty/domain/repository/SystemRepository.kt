/*
 * Exposes device services through RxJava: screenshot and network state as streams, a clipboard
 * write as a Completable, and installed apps as a one-shot Single.
 */
package com.fenriro.beauty.domain.repository

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface SystemRepository {
    fun observeScreenShot(): Observable<Unit>
    fun copyToClipBoard(text: String): Completable
    fun observeInternetConnection(): Observable<Boolean>
    fun observeFastNetwork(): Observable<Boolean>
    fun getInstalledApps(): Single<List<String>>
}
