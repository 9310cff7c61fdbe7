// Stand-in for Firebase Analytics (com.google.firebase.analytics), which Maven Central does not serve: only what this app calls.
package com.google.firebase.analytics

import android.content.Context
import android.os.Bundle

/**
 * Sends and records nothing: events and the collection switch are dropped.
 */
class FirebaseAnalytics private constructor() {

    fun logEvent(name: String, params: Bundle?) {
    }

    fun setAnalyticsCollectionEnabled(enabled: Boolean) {
    }

    companion object {

        /**
         * The one shared instance, also handed out by the Firebase.analytics extension.
         */
        internal val instance = FirebaseAnalytics()

        @JvmStatic
        fun getInstance(context: Context): FirebaseAnalytics = instance
    }
}
