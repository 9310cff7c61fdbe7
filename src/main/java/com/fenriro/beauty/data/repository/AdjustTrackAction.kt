/*
 * Sends one Adjust event named eventName each time run is called, as an Rx Action.
 */
package com.fenriro.beauty.data.repository

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import io.reactivex.functions.Action

class AdjustTrackAction(
    private val eventName: String,
    private val shouldAddScreenName: Boolean,
    private val params: HashMap<String, Any?>
) : Action {
    override fun run() {
        val adjustEvent = AdjustEvent(eventName)
        if (shouldAddScreenName) {
            // A missing "Screen Name" entry becomes the text "null", since Kotlin's toString on
            // null returns that.
            adjustEvent.addCallbackParameter("screen_name", params["Screen Name"].toString())
        }
        Adjust.trackEvent(adjustEvent)
    }
}
