// Stand-in for the OneSignal SDK (com.onesignal), which Maven Central does not serve: only what this app calls.
package com.onesignal;

/**
 * The push a user opened.
 */
public final class OSNotificationOpenedResult {

    private final OSNotification notification;

    OSNotificationOpenedResult(OSNotification notification) {
        this.notification = notification;
    }

    public OSNotification getNotification() {
        return notification;
    }
}
