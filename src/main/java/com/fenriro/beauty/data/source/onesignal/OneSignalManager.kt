package com.fenriro.beauty.data.source.onesignal

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

/**
 * Every operation is lazy and runs only when subscribed.
 */
interface OneSignalManager {
    fun init(): Completable
    fun getUserId(): Single<String>

    /**
     * Emits the dating app names carried by opened pushes.
     */
    fun observeDatingAppPush(): Observable<String>
}
