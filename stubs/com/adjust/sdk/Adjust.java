// Stand-in for the Adjust SDK (com.adjust.sdk), which Maven Central does not serve: only what this app calls.
package com.adjust.sdk;

/**
 * Tracks and sends nothing, and has no attribution, so there is no Adjust id.
 */
public final class Adjust {

    private Adjust() {
    }

    public static void trackEvent(AdjustEvent event) {
    }

    public static String getAdid() {
        return null;
    }
}
