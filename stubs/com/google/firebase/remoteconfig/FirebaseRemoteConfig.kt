// Stand-in for Firebase Remote Config (com.google.firebase.remoteconfig), which Maven Central does not serve: only what this app calls.
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task

/**
 * Hands back the defaults the app sets. A fetch brings nothing new, so they stay in force. A key
 * with no default reads as false, 0 or an empty string.
 */
class FirebaseRemoteConfig private constructor() {

    @Volatile
    private var defaults: Map<String, Any> = emptyMap()

    fun setDefaultsAsync(defaults: Map<String, Any>): Task<Void> {
        this.defaults = HashMap(defaults)
        return Task()
    }

    /**
     * Completes at once with nothing fetched and nothing activated.
     */
    fun fetchAndActivate(): Task<Boolean> = Task()

    fun getBoolean(key: String): Boolean = when (val value = defaults[key]) {
        null -> false
        is Boolean -> value
        else -> value.toString().toBoolean()
    }

    fun getLong(key: String): Long = when (val value = defaults[key]) {
        null -> 0L
        is Number -> value.toLong()
        else -> value.toString().toLongOrNull() ?: 0L
    }

    fun getString(key: String): String = defaults[key]?.toString() ?: ""

    companion object {

        private val instance = FirebaseRemoteConfig()

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = instance
    }
}
