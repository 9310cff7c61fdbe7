// Stand-in for the OneSignal SDK (com.onesignal), which Maven Central does not serve: only what this app calls.
package com.onesignal;

import org.json.JSONObject;

/**
 * A received push and the extra data it carries.
 */
public final class OSNotification {

    private final JSONObject additionalData;

    OSNotification(JSONObject additionalData) {
        this.additionalData = additionalData;
    }

    public JSONObject getAdditionalData() {
        return additionalData;
    }
}
