// Stand-in for the OneSignal SDK (com.onesignal), which Maven Central does not serve: only what this app calls.
package com.onesignal;

/**
 * A push on its way to display. complete() gives the notification to show, or null for none;
 * nothing is ever displayed here.
 */
public final class OSNotificationReceivedEvent {

    private final OSNotification notification;

    OSNotificationReceivedEvent(OSNotification notification) {
        this.notification = notification;
    }

    public OSNotification getNotification() {
        return notification;
    }

    public void complete(OSNotification notification) {
    }
}
