// Stand-in for Firebase common KTX (com.google.firebase.ktx), which Maven Central does not serve: only what this app calls.
package com.google.firebase.ktx

/**
 * Receiver for the Firebase service extensions, such as Firebase.analytics.
 */
object Firebase
