package com.fenriro.beauty.data.source.amplitude

import io.reactivex.Completable

/**
 * The second Amplitude client, which receives the same events as AmplitudeManager. Every operation
 * is lazy and runs only when subscribed.
 */
interface AmplitudeFenriroManager {
    fun init(): Completable
    fun logEvent(name: String, params: Map<String, Any?>): Completable
    fun optIn(): Completable
    fun optOut(): Completable
}
