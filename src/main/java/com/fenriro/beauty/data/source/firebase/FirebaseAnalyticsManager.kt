/*
 * Sends named analytics events and switches data collection on or off.
 */
package com.fenriro.beauty.data.source.firebase

import io.reactivex.Completable

interface FirebaseAnalyticsManager {

    fun logEvent(name: String, params: Map<String, Any?>): Completable

    fun optIn(): Completable

    fun optOut(): Completable
}
