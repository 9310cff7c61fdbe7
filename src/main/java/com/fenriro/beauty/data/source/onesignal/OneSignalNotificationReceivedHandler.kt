package com.fenriro.beauty.data.source.onesignal

import android.content.Context
import com.onesignal.OSNotificationReceivedEvent
import com.onesignal.OneSignal

class OneSignalNotificationReceivedHandler : OneSignal.OSRemoteNotificationReceivedHandler {
    override fun remoteNotificationReceived(
        context: Context,
        notificationReceivedEvent: OSNotificationReceivedEvent
    ) {
        // Passing the notification back unchanged lets it display as received.
        notificationReceivedEvent.complete(notificationReceivedEvent.notification)
    }
}
