package com.fenriro.beauty.data.source.amplitude

import io.reactivex.Completable
import io.reactivex.Single

/**
 * The Amplitude client that analytics events go to. Every operation is lazy and runs only when
 * subscribed.
 */
interface AmplitudeManager {
    /**
     * The user id the client reports under, empty when none is set.
     */
    val id: Single<String>
    val deviceId: Single<String>

    fun init(): Completable
    fun logEvent(name: String, params: Map<String, Any?>): Completable
    fun optIn(): Completable
    fun optOut(): Completable
}
