/*
 * Wraps one SharedPreferences key as a reactive value. On first use, the relay is filled from
 * prefs, and the type of the default value picks the getter. observe replays the current value and
 * every later set, and get takes only the first of these. set writes to prefs and then pushes the
 * value to subscribers. Only Boolean, String, Int, Long and Float are handled; any other type
 * throws.
 */
package com.fenriro.beauty.data.source.prefs

import android.content.SharedPreferences
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

class Preference<T : Any>(
    private val prefs: SharedPreferences,
    private val key: String,
    defValue: T
) {
    /**
     * Built on first access, not at construction, so the stored value is read then. The runtime
     * type of defValue, not T, decides which getter runs.
     */
    private val relay: BehaviorRelay<T> by lazy {
        val value = when (defValue) {
            is Boolean -> prefs.getBoolean(key, defValue)
            is String -> prefs.getString(key, defValue)
            is Int -> prefs.getInt(key, defValue)
            is Long -> prefs.getLong(key, defValue)
            is Float -> prefs.getFloat(key, defValue)
            else -> throw RuntimeException("Unsupported preference type")
        } as T

        BehaviorRelay.createDefault(value)
    }

    fun get(): Single<T> = observe().firstOrError()

    /**
     * defer postpones touching the lazy relay until subscription. Each subscriber gets the latest
     * value first.
     */
    fun observe(): Observable<T> = Observable.defer { relay }

    fun set(value: T): Completable = Completable.fromAction {
        when (value) {
            is Boolean -> prefs.edit().putBoolean(key, value).apply()
            is String -> prefs.edit().putString(key, value).apply()
            is Int -> prefs.edit().putInt(key, value).apply()
            is Long -> prefs.edit().putLong(key, value).apply()
            is Float -> prefs.edit().putFloat(key, value).apply()
            else -> throw RuntimeException("Unsupported preference type")
        }

        // Runs after apply(), which updates prefs in memory at once and writes to disk in the
        // background.
        relay.accept(value)
    }
}
