// Stand-in for the Fenriro face-effect SDK (com.fenriro.sdk), whose native renderer and camera are not rebuilt: only what this app calls.
package com.fenriro.sdk.utils

/**
 * Receives SDK log records (see unnamed.SdkUtils.setLogRecordCallback), on the thread that logs.
 */
interface LogRecordCallback {
    fun onLogRecordCallback(level: SeverityLevel, domain: String, message: String)
}
