package com.fenriro.beauty.data.source.system.network

import io.reactivex.Observable

/**
 * Both streams emit true while the condition holds and false otherwise.
 */
interface NetworkManager {
    /**
     * Check network connection state (fast connection - LTE, WIFI)
     */
    fun observeFastNetwork(): Observable<Boolean>

    /**
     * Check internet connection state
     */
    fun observeInternetConnection(): Observable<Boolean>
}
