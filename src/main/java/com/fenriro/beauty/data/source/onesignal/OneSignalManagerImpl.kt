package com.fenriro.beauty.data.source.onesignal

import android.content.Context
import android.content.Intent
import com.jakewharton.rxrelay2.BehaviorRelay
import com.onesignal.OSNotificationOpenedResult
import com.onesignal.OSNotificationReceivedEvent
import com.onesignal.OneSignal
import io.reactivex.Completable
import io.reactivex.Single
import java.util.concurrent.Callable
import javax.inject.Inject

class OneSignalManagerImpl @Inject constructor(
    private val context: Context
) : OneSignalManager {

    private val tagKey = "dating_app_exist"
    /**
     * A BehaviorRelay replays the last name to new subscribers, so a push opened before anyone
     * subscribes is still delivered.
     */
    private val datingAppRelay = BehaviorRelay.create<String>()

    data class DatingApp(
        val name: String,
        val packageName: String
    )

    /**
     * Order matters: the first listed package found installed becomes the tag.
     */
    private val datingApps = listOf(
        DatingApp("Tinder", "com.tinder"),
        DatingApp("Bumble", "com.bumble.app"),
        DatingApp("OkCupid", "com.okcupid.okcupid"),
        DatingApp("Happn", "com.ftw_and_co.happn"),
        DatingApp("Badoo", "com.badoo.mobile"),
        DatingApp("Hily", "com.hily.app"),
        DatingApp("Hinge", "co.hinge.app"),
        DatingApp("Dating.com", "com.dating.android"),
        DatingApp("Plenty of Fish", "com.pof.android"),
        DatingApp("Coffee Meets Bagel", "com.coffeemeetsbagel")
    )

    inner class NotificationOpenedHandler : OneSignal.OSNotificationOpenedHandler {
        override fun notificationOpened(result: OSNotificationOpenedResult) {
            result.notification.additionalData?.let { jsonObject ->
                val datingAppName = jsonObject.optString("dating_app_name", null)
                if (datingAppName != null) {
                    datingAppRelay.accept(datingAppName)
                }
            }
        }
    }

    private object ForegroundNotificationHandler : OneSignal.OSNotificationWillShowInForegroundHandler {
        override fun notificationWillShowInForeground(event: OSNotificationReceivedEvent) {
            // Completing with null stops the notification from being shown while the app is in the
            // foreground.
            event.complete(null)
        }
    }

    private object UserIdCallable : Callable<String> {
        override fun call(): String {
            // Empty string while the device state or user id is not yet available.
            return OneSignal.getDeviceState()?.userId ?: ""
        }
    }

    override fun observeDatingAppPush(): BehaviorRelay<String> {
        return datingAppRelay
    }

    override fun getUserId(): Single<String> {
        return Single.fromCallable(UserIdCallable)
    }

    override fun init(): Completable {
        return Completable.fromAction {
            OneSignal.initWithContext(context)
            OneSignal.setAppId("YOUR_ONESIGNAL_APP_ID")
            OneSignal.setNotificationWillShowInForegroundHandler(ForegroundNotificationHandler)
            OneSignal.setNotificationOpenedHandler(NotificationOpenedHandler())
            OneSignal.clearOneSignalNotifications()
            setDatingTag()
        }
    }

    // Tags the user with the first known dating app found among the launcher apps.
    fun setDatingTag() {
        val startupIntent = Intent(Intent.ACTION_MAIN)
        startupIntent.addCategory(Intent.CATEGORY_LAUNCHER)

        val queryIntentActivities = context.packageManager.queryIntentActivities(startupIntent, 0)
        val installedPackages = queryIntentActivities.map { it.activityInfo.packageName }

        val datingApp = findInstalledDatingApp(installedPackages)
        // With no match no tag is sent, and a tag set earlier is left unchanged.
        if (datingApp != null) {
            OneSignal.sendTag(tagKey, datingApp.name)
        }
    }

    /**
     * Null entries are accepted but never match, since every listed package name is non-null.
     */
    fun findInstalledDatingApp(installedPackages: List<String?>): DatingApp? {
        return datingApps.firstOrNull { it.packageName in installedPackages }
    }
}
