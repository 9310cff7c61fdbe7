/*
 * Passes events to Firebase Analytics and toggles collection for Analytics, Crashlytics and
 * Performance Monitoring together; each call is deferred until its Completable is subscribed.
 */
package com.fenriro.beauty.data.source.firebase

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.perf.FirebasePerformance
import io.reactivex.Completable
import javax.inject.Inject

class FirebaseAnalyticsManagerImpl @Inject constructor(
    val analytics: FirebaseAnalytics,
    val crashlytics: FirebaseCrashlytics,
    val performance: FirebasePerformance
) : FirebaseAnalyticsManager {

    override fun logEvent(name: String, params: Map<String, Any?>): Completable {
        return Completable.fromAction {
            val bundle = Bundle().apply {
                // Every value is stored as its string form, so a null becomes "null" and a number
                // 3 becomes "3"; whitespace runs in keys become underscores, so "photo saved" is
                // sent as "photo_saved".
                params.keys.forEach { key ->
                    putString(key.replace("\\s+".toRegex(), "_"), params[key].toString())
                }
            }
            // Event names get the same whitespace replacement as the keys.
            analytics.logEvent(name.replace("\\s+".toRegex(), "_"), bundle)
        }
    }

    override fun optIn(): Completable = Completable.fromAction {
        analytics.setAnalyticsCollectionEnabled(true)
        crashlytics.setCrashlyticsCollectionEnabled(true)
        performance.isPerformanceCollectionEnabled = true
    }

    override fun optOut(): Completable = Completable.fromAction {
        analytics.setAnalyticsCollectionEnabled(false)
        crashlytics.setCrashlyticsCollectionEnabled(false)
        performance.isPerformanceCollectionEnabled = false
    }
}
