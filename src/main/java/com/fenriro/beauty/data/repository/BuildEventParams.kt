/*
 * Builds the parameter map for an analytics event as an RxJava Function3, so the OneSignal user
 * id, device id and session number arrive together, as a zip combiner would supply them.
 */
package com.fenriro.beauty.data.repository

import com.adjust.sdk.Adjust
import io.reactivex.functions.Function3

class BuildEventParams(
    private val eventName: String,
    private val extra: Map<String, Any>?
) : Function3<String, String, Int, HashMap<String, Any?>> {
    override fun apply(
        onesignalUserId: String,
        deviceId: String,
        sessionNumber: Int
    ): HashMap<String, Any?> {
        // Purchase completion events carry only the extra parameters
        return if (eventName == "subs_purchase_completed_trial" ||
            eventName == "subs_purchase_completed_purch"
        ) {
            hashMapOf<String, Any?>().apply {
                extra?.let { putAll(it) }
            }
        } else {
            hashMapOf<String, Any?>().apply {
                put("Session Number", sessionNumber)
                // Read from the Adjust SDK at the moment apply runs, not taken from the three
                // inputs.
                put("adid", Adjust.getAdid())
                put("onesignal_user_id", onesignalUserId)
                put("deviceID", deviceId)
                put("ts", System.currentTimeMillis())
                // Extra entries are put last, so a key such as "ts" in extra replaces the built
                // value.
                extra?.let {
                    putAll(it)
                }
            }
        }
    }
}
