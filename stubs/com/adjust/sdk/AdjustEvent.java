// Stand-in for the Adjust SDK (com.adjust.sdk), which Maven Central does not serve: only what this app calls.
package com.adjust.sdk;

/**
 * An event to track. Tracking sends nothing, so its token and parameters are not kept.
 */
public final class AdjustEvent {

    public AdjustEvent(String eventToken) {
    }

    public void addCallbackParameter(String key, String value) {
    }

    public void addPartnerParameter(String key, String value) {
    }
}
