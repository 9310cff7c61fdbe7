// Stand-in for the Fenriro face-effect SDK (com.fenriro.sdk), whose native renderer and camera are not rebuilt: only what this app calls.
package unnamed

import com.fenriro.sdk.utils.HardwareClass
import com.fenriro.sdk.utils.LogRecordCallback
import com.fenriro.sdk.utils.SeverityLevel

/**
 * SDK-wide settings: where log records go, and the device's hardware class.
 */
object SdkUtils {

    @Volatile
    private var logRecordCallback: LogRecordCallback? = null

    @Volatile
    private var minimumLevel = SeverityLevel.INFO

    /**
     * Counted once: 8 or more processors make a high-class device, 4 or more a medium one.
     */
    private val deviceClass: HardwareClass by lazy {
        val processors = Runtime.getRuntime().availableProcessors()
        when {
            processors >= 8 -> HardwareClass.HIGH
            processors >= 4 -> HardwareClass.MEDIUM
            else -> HardwareClass.LOW
        }
    }

    /**
     * Records of [level] and above go to [callback] from now on.
     */
    fun setLogRecordCallback(callback: LogRecordCallback, level: SeverityLevel) {
        minimumLevel = level
        logRecordCallback = callback
    }

    fun getHardwareClass(): HardwareClass = deviceClass

    internal fun log(level: SeverityLevel, domain: String, message: String) {
        val callback = logRecordCallback ?: return
        if (level >= minimumLevel) {
            callback.onLogRecordCallback(level, domain, message)
        }
    }
}
