// Stand-in for the Amplitude Android SDK (com.amplitude.api), which Maven Central does not serve: only what this app calls.
package com.amplitude.api;

import android.content.Context;

import org.json.JSONObject;

/**
 * An analytics client that sends and records nothing. It only keeps the device id it is given,
 * in memory.
 */
public final class AmplitudeClient {

    private volatile String deviceId;

    AmplitudeClient() {
    }

    public AmplitudeClient initialize(Context context, String apiKey) {
        return this;
    }

    public AmplitudeClient setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    /**
     * Null until a device id is set.
     */
    public String getDeviceId() {
        return deviceId;
    }

    /**
     * No user is ever signed in to the stand-in.
     */
    public String getUserId() {
        return null;
    }

    public void logEvent(String eventType, JSONObject eventProperties) {
    }

    public AmplitudeClient setOptOut(boolean optOut) {
        return this;
    }
}
