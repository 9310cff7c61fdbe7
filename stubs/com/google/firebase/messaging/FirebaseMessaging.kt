// Stand-in for Firebase Cloud Messaging (com.google.firebase.messaging), which Maven Central does not serve: only what this app calls.
package com.google.firebase.messaging

import com.google.android.gms.tasks.Task

/**
 * Registers nowhere and receives no pushes.
 */
class FirebaseMessaging private constructor() {

    /**
     * A completed task, made for each read; no token is ever issued.
     */
    val token: Task<String>
        get() = Task()

    companion object {

        private val instance = FirebaseMessaging()

        @JvmStatic
        fun getInstance(): FirebaseMessaging = instance
    }
}
