/*
 * Lists share targets that resolve on the device and sends shares to them, reporting the package
 * of the app that took each share. getShareApps builds a candidate order from a country list, the
 * fixed extras and every ShareApp value. It keeps only the entries whose intent resolves and drops
 * repeated packages. shareWithApp starts the chosen app directly, and goes through the system
 * chooser for MORE, MAIL or a failed direct launch. The chooser path keeps one BroadcastReceiver
 * in a field shared between calls, so each new chooser share replaces the receiver of the one
 * before.
 */
package com.fenriro.share

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import androidx.core.content.FileProvider
import com.fenriro.share.entity.ShareApp
import com.fenriro.share.entity.ShareApp.*
import com.fenriro.share.entity.ShareType
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposables
import io.reactivex.functions.Function
import java.io.File
import java.util.Locale
import javax.inject.Inject

interface ShareManager {

    /**
     * The Single emits the filtered list in priority order: country apps first, then extras, then
     * the remaining enum values.
     */
    fun getShareApps(shareType: ShareType): Single<List<ShareApp>>

    /**
     * The Single emits a package name: the requested app's package, or the one the user picked in
     * the chooser.
     */
    fun shareWithApp(
        shareApp: ShareApp,
        shareType: ShareType,
        email: String = "",
        subject: String? = null,
        text: String? = null,
        filePath: String? = null
    ): Single<String>

    class Impl @Inject constructor(
        private val context: Context
    ) : ShareManager {

        companion object {
            /**
             * Used as the country list when the locale's country matches none of the branches in
             * getCountryShareApps.
             */
            val defaultApps = listOf(
                MESSENGER,
                FACEBOOK,
                INSTAGRAM,
                SNAPCHAT,
                WHATSAPP,
                TWITTER
            )

            /**
             * Appended after the country list, so these rank above the remaining enum values;
             * SNAPCHAT also appears in some country lists, and the repeat is later dropped by
             * distinct.
             */
            val extraApps = listOf(
                YOUTUBE,
                SNAPCHAT,
                SKYPE,
                PINTEREST,
                PHOTOS,
                DRIVE,
                GMAIL,
                MAIL
            )
        }

        // Holds at most one live chooser receiver at a time; shareViaChooser unregisters any
        // earlier one before storing a new one.
        private var resultReceiver: BroadcastReceiver? = null

        // Order matters: distinct keeps the first entry per package, so an app keeps the rank of
        // its earliest list. For example, with country "CN" the candidates start WECHAT,
        // INSTAGRAM, YOUTUBE; if only Instagram and Gmail resolve, the result is [INSTAGRAM,
        // GMAIL].
        override fun getShareApps(shareType: ShareType) =
            Single.fromCallable { getCountryShareApps() }
                .map(AppListMapper)
                .flatMapObservable(AppObservableMapper)
                .filter { isAppInstalled(it, shareType) }
                .distinct(AppPackageMapper)
                .toList()

        override fun shareWithApp(
            shareApp: ShareApp,
            shareType: ShareType,
            email: String,
            subject: String?,
            text: String?,
            filePath: String?
        ) =
            if (shareApp == MORE || shareApp == MAIL) {
                // MORE and MAIL carry no single target app, so they always go straight to the
                // chooser.
                shareViaChooser(shareApp, shareType, email, subject, text, filePath)
            } else {
                Completable.fromAction {
                    context.startActivity(
                        buildIntent(
                            shareApp = shareApp,
                            shareType = shareType,
                            recipient = email,
                            title = subject,
                            message = text,
                            filePath = filePath
                        ).apply {
                            // Pinning the package makes the system deliver the intent only to that
                            // app, without showing a picker.
                            setPackage(shareApp.appPackage)
                        }
                    )
                }.andThen(Single.just(shareApp.appPackage))
                    .onErrorResumeNext {
                        shareViaChooser(
                            shareApp = shareApp,
                            shareType = shareType,
                            recipient = email,
                            title = subject,
                            message = text,
                            filePath = filePath
                        )
                    }
            }

        // MAIL gets an ACTION_SENDTO mailto intent, so only email apps resolve it. Every other app
        // gets ACTION_SEND typed by the share type's MIME type.
        private fun buildIntent(
            shareApp: ShareApp,
            shareType: ShareType,
            recipient: String = "",
            title: String? = null,
            message: String? = null,
            filePath: String? = null
        ) =
            when (shareApp) {
                MAIL -> {
                    Intent(Intent.ACTION_SENDTO).apply {
                        data = Uri.parse("mailto:")
                        putExtra(Intent.EXTRA_EMAIL, arrayOf(recipient))
                    }
                }
                else -> {
                    Intent(Intent.ACTION_SEND).apply {
                        type = shareType.mimeType
                    }
                }
            }.apply {
                // Each extra is added only when its argument is non-null, so a null subject, text
                // or path leaves that extra absent.
                title?.let { putExtra(Intent.EXTRA_SUBJECT, title) }
                message?.let { putExtra(Intent.EXTRA_TEXT, message) }
                filePath?.let { path ->
                    putExtra(
                        Intent.EXTRA_STREAM,
                        FileProvider.getUriForFile(context, context.packageName, File(path))
                    )
                }
                // NEW_TASK is needed because startActivity is called on a plain Context rather
                // than an Activity.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // Lets the receiving app read the content URI placed in EXTRA_STREAM.
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }

        private fun getCountryShareApps(): List<ShareApp> {
            val locale = Locale.getDefault()
            // Two-letter country code of the default locale. An empty or unknown code falls
            // through to defaultApps.
            val country = locale.country

            // Branches are checked in order and the first match wins; no code appears in more than
            // one set.
            return when (country) {
                "JP" -> {
                    // Japan
                    listOf(
                        LINE,
                        TWITTER,
                        MESSENGER,
                        FACEBOOK,
                        INSTAGRAM,
                        WHATSAPP
                    )
                }
                "KR" -> {
                    // South Korea
                    listOf(
                        KAKAOTALK,
                        MESSENGER,
                        FACEBOOK,
                        INSTAGRAM,
                        LINE
                    )
                }
                "CN" -> {
                    // China
                    listOf(WECHAT, INSTAGRAM)
                }
                in setOf(
                    "AF", "BD", "BT", "BN", "KH", "CX", "CC", "IO", "HK",
                    "IN", "ID", "LA", "MO", "MY", "MV", "MN", "MM", "NP",
                    "KP", "PK", "PH", "SG", "LK", "TW", "TH", "VN"
                ) -> {
                    listOf(
                        WECHAT,
                        LINE,
                        INSTAGRAM,
                        KAKAOTALK,
                        MESSENGER,
                        FACEBOOK,
                        TWITTER
                    )
                }
                in setOf(
                    "GB",
                    "DE",
                    "FR"
                ) -> {
                    listOf(
                        MESSENGER,
                        FACEBOOK,
                        INSTAGRAM,
                        WHATSAPP,
                        TWITTER,
                        SNAPCHAT
                    )
                }
                in setOf(
                    "AZ", "AM", "BY", "KZ", "KG", "MD", "RU", "TJ", "TM",
                    "UZ", "UA", "GE"
                ) -> {
                    listOf(
                        VK,
                        INSTAGRAM,
                        MESSENGER,
                        FACEBOOK,
                        VIBER,
                        WHATSAPP,
                        TELEGRAM,
                        OK
                    )
                }
                in setOf(
                    "DZ", "BH", "EG", "JO", "KW", "LB", "LY", "MR", "MA",
                    "OM", "PS", "QA", "SA", "SO", "SD", "SY", "TN", "AE", "YE"
                ) -> {
                    listOf(
                        MESSENGER,
                        FACEBOOK,
                        INSTAGRAM,
                        WHATSAPP,
                        SKYPE,
                        TWITTER,
                        TELEGRAM
                    )
                }
                else -> {
                    defaultApps
                }
            }
        }

        // Used as the filter in getShareApps. An app counts as installed when its package-pinned
        // intent resolves to an activity. MAIL is left unpinned, so it passes when any mailto
        // handler exists.
        private fun isAppInstalled(shareApp: ShareApp, shareType: ShareType): Boolean =
            buildIntent(shareApp, shareType).apply {
                if (shareApp != MORE && shareApp != MAIL) {
                    setPackage(shareApp.appPackage)
                }
            }.resolveActivity(context.packageManager) != null

        private fun shareViaChooser(
            shareApp: ShareApp,
            shareType: ShareType,
            recipient: String,
            title: String?,
            message: String?,
            filePath: String?
        ): Single<String> {
            // The chooser is launched in every case. Only the way the result package is found
            // differs by manufacturer.
            return Single.create<String> { emitter ->
                if (Build.MANUFACTURER.toLowerCase() == "huawei") {
                    // On these devices the requested app's package is emitted at once, without
                    // waiting for the chooser broadcast.
                    emitter.onSuccess(shareApp.appPackage)
                } else {
                    // Removes any receiver left by an earlier chooser share, so only one is
                    // registered under the action.
                    unregisterResultReceiver()
                    resultReceiver = object : BroadcastReceiver() {
                        override fun onReceive(context: Context, intent: Intent) {
                            try {
                                val clickedComponent =
                                    intent.extras?.get(Intent.EXTRA_CHOSEN_COMPONENT)
                                // If extras or the component is null, the cast throws and the
                                // catch below takes over.
                                with(clickedComponent as ComponentName) {
                                    emitter.onSuccess(packageName)
                                }
                            } catch (throwable: Throwable) {
                                // fall back to the requested app's package
                                emitter.onSuccess(shareApp.appPackage)
                            }
                        }
                    }.also { receiver ->
                        context.registerReceiver(
                            receiver,
                            IntentFilter("ACTION_SHARE_RESULT")
                        )
                    }
                    // Captured so that disposing an older subscription cannot unregister a
                    // receiver installed by a newer call.
                    val ownReceiver = resultReceiver
                    // RxJava disposes this resource after onSuccess or when the subscriber
                    // disposes, which unregisters the receiver. If the user dismisses the chooser,
                    // no broadcast arrives and the Single waits until disposed.
                    emitter.setDisposable(
                        Disposables.fromRunnable {
                            if (resultReceiver === ownReceiver) unregisterResultReceiver()
                        }
                    )
                }
                val intent = buildIntent(
                    shareApp = shareApp,
                    shareType = shareType,
                    recipient = recipient,
                    title = title,
                    message = message,
                    filePath = filePath
                )
                // The action string must match the receiver's IntentFilter above for the
                // chosen-component broadcast to reach it.
                val shareResultIntent = Intent("ACTION_SHARE_RESULT")
                // The system sends this broadcast through the IntentSender after the user picks a
                // target, adding EXTRA_CHOSEN_COMPONENT. FLAG_UPDATE_CURRENT reuses the single
                // request-code-0 PendingIntent across calls.
                val pendingIntent = PendingIntent.getBroadcast(
                    context,
                    0,
                    shareResultIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT
                )
                Intent.createChooser(
                    intent,
                    context.getString(R.string.pick),
                    pendingIntent.intentSender
                )
                    .apply {
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }.let {
                        context.startActivity(it)
                    }
            }
        }

        // No-op when no receiver is stored, so it is safe to call twice. Clearing the field keeps
        // a later call from unregistering the same receiver again.
        private fun unregisterResultReceiver() {
            resultReceiver?.let { receiver ->
                context.unregisterReceiver(receiver)
                resultReceiver = null
            }
        }

        // Concatenates the three candidate lists, so duplicates stay in until distinct runs.
        private object AppListMapper : Function<List<ShareApp>, ArrayList<ShareApp>> {
            override fun apply(t: List<ShareApp>): ArrayList<ShareApp> =
                arrayListOf<ShareApp>().apply {
                    addAll(t)
                    addAll(extraApps)
                    addAll(ShareApp.values())
                    // remove drops only the first MORE; the country and extra lists contain none,
                    // so this removes the entry taken from values().
                    remove(MORE)
                }
        }

        private object AppObservableMapper : Function<ArrayList<ShareApp>, Observable<ShareApp>> {
            override fun apply(t: ArrayList<ShareApp>): Observable<ShareApp> =
                Observable.fromIterable(t)
        }

        // Key for distinct in getShareApps, so two entries that share a package count as one app.
        private object AppPackageMapper : Function<ShareApp, String> {
            override fun apply(t: ShareApp): String =
                t.appPackage
        }
    }
}
