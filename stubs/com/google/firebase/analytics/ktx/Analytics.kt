// Stand-in for Firebase Analytics KTX (com.google.firebase.analytics.ktx), which Maven Central does not serve: only what this app calls.
package com.google.firebase.analytics.ktx

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.ktx.Firebase

/**
 * The same shared instance that FirebaseAnalytics.getInstance returns.
 */
val Firebase.analytics: FirebaseAnalytics
    get() = FirebaseAnalytics.instance
