/*
 * Reads the device advertising ID through Google Play services when the `Single` is subscribed,
 * emitting an empty string instead of an error whenever lookup fails.
 */
package com.fenriro.beauty.data.source.system

import android.content.Context
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import io.reactivex.Single
import javax.inject.Inject

class AdvertisingIdProvider @Inject constructor(
    private val appContext: Context,
) {
    fun getAdvertisingId(): Single<String> = Single.fromCallable {
        val adInfo = try {
            AdvertisingIdClient.getAdvertisingIdInfo(appContext)
        } catch (e: Exception) {
            println()
            null
        }
        var id: String? = null
        try {
            id = adInfo?.id
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Both failure paths leave `id` null, so subscribers get an empty string rather than an
        // error.
        id ?: ""
    }
}
