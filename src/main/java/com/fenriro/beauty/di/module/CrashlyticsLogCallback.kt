/*
 * Routes Fenriro SDK log records into Crashlytics: each record becomes a log line, and errors and
 * warnings are also reported as non-fatal exceptions carrying the same text.
 */
package com.fenriro.beauty.di.module

import com.fenriro.sdk.utils.LogRecordCallback
import com.fenriro.sdk.utils.SeverityLevel
import com.google.firebase.crashlytics.FirebaseCrashlytics

class CrashlyticsLogCallback(
    private val crashlytics: FirebaseCrashlytics
) : LogRecordCallback {

    override fun onLogRecordCallback(level: SeverityLevel, domain: String, message: String) {
        val text = "FenriroSDK Log: $level [ $domain ] $message"
        crashlytics.log(text)

        // Other levels stay as log lines only; the RuntimeException is recorded but never thrown,
        // so its stack trace points here.
        if (level == SeverityLevel.ERROR || level == SeverityLevel.WARNING) {
            crashlytics.recordException(RuntimeException(text))
        }
    }
}
