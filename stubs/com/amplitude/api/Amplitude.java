// Stand-in for the Amplitude Android SDK (com.amplitude.api), which Maven Central does not serve: only what this app calls.
package com.amplitude.api;

/**
 * Hands out the one shared client.
 */
public final class Amplitude {

    private static final AmplitudeClient INSTANCE = new AmplitudeClient();

    private Amplitude() {
    }

    public static AmplitudeClient getInstance() {
        return INSTANCE;
    }
}
