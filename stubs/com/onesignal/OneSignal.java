// Stand-in for the OneSignal SDK (com.onesignal), which Maven Central does not serve: only what this app calls.
package com.onesignal;

import android.content.Context;

import java.util.UUID;

/**
 * Push service that registers nowhere and delivers no notifications, so the handlers set here are
 * never called. After initWithContext the device has a state whose user id is made locally.
 */
public final class OneSignal {

    private static volatile OSDeviceState deviceState;

    private OneSignal() {
    }

    public static void initWithContext(Context context) {
        if (deviceState == null) {
            deviceState = new OSDeviceState(UUID.randomUUID().toString());
        }
    }

    public static void setAppId(String appId) {
    }

    public static void setNotificationWillShowInForegroundHandler(
            OSNotificationWillShowInForegroundHandler handler) {
    }

    public static void setNotificationOpenedHandler(OSNotificationOpenedHandler handler) {
    }

    public static void clearOneSignalNotifications() {
    }

    public static void sendTag(String key, String value) {
    }

    /**
     * Null until initWithContext has been called.
     */
    public static OSDeviceState getDeviceState() {
        return deviceState;
    }

    public interface OSNotificationOpenedHandler {

        void notificationOpened(OSNotificationOpenedResult result);
    }

    public interface OSNotificationWillShowInForegroundHandler {

        void notificationWillShowInForeground(OSNotificationReceivedEvent event);
    }

    public interface OSRemoteNotificationReceivedHandler {

        void remoteNotificationReceived(Context context, OSNotificationReceivedEvent event);
    }
}
