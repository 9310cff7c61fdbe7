// Stand-in for the Fenriro face-effect SDK (com.fenriro.sdk), whose native renderer and camera are not rebuilt: only what this app calls.
package unnamed

import com.fenriro.sdk.portrait_match.PortraitMatch
import com.fenriro.sdk.utils.SeverityLevel
import java.io.File
import java.io.IOException
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.json.JSONTokener

/**
 * Makes a [PortraitMatch] from an index file of JSON. Every object in it with a string or number
 * "id" (else "path") is a portrait, and every other number inside that object, in order, is its
 * descriptor. With no such object, the keys of a top-level object are the portraits (the numbers
 * under each key their descriptor), or the strings of a top-level array (no descriptor). A file
 * that cannot be read as JSON gives a matcher with no portraits, and an error record in the log.
 */
object PortraitMatchFactory {

    fun create(indexesPath: String): PortraitMatch {
        val root = try {
            JSONTokener(File(indexesPath).readText()).nextValue()
        } catch (e: IOException) {
            SdkUtils.log(SeverityLevel.ERROR, DOMAIN, "Cannot read portrait index $indexesPath: $e")
            null
        } catch (e: JSONException) {
            SdkUtils.log(SeverityLevel.ERROR, DOMAIN, "Portrait index $indexesPath is no JSON: $e")
            null
        }

        val portraits = ArrayList<PortraitMatch.IndexedPortrait>()
        collect(root, portraits)
        if (portraits.isEmpty() && root is JSONObject) {
            for (key in root.keys()) {
                portraits += PortraitMatch.IndexedPortrait(key, numbers(root.opt(key)))
            }
        }
        if (portraits.isEmpty() && root is JSONArray) {
            for (i in 0 until root.length()) {
                (root.opt(i) as? String)?.let { portraits += PortraitMatch.IndexedPortrait(it, DoubleArray(0)) }
            }
        }
        return PortraitMatch(portraits)
    }

    private fun collect(value: Any?, portraits: MutableList<PortraitMatch.IndexedPortrait>) {
        when (value) {
            is JSONObject -> {
                val idKey = listOf("id", "path").firstOrNull { value.opt(it) is String || value.opt(it) is Number }
                if (idKey != null) {
                    val descriptor = ArrayList<Double>()
                    for (key in value.keys()) {
                        if (key != idKey) addNumbers(value.opt(key), descriptor)
                    }
                    portraits += PortraitMatch.IndexedPortrait(value.opt(idKey).toString(), descriptor.toDoubleArray())
                } else {
                    for (key in value.keys()) collect(value.opt(key), portraits)
                }
            }
            is JSONArray -> for (i in 0 until value.length()) collect(value.opt(i), portraits)
        }
    }

    private fun numbers(value: Any?): DoubleArray {
        val numbers = ArrayList<Double>()
        addNumbers(value, numbers)
        return numbers.toDoubleArray()
    }

    private fun addNumbers(value: Any?, numbers: MutableList<Double>) {
        when (value) {
            is Number -> numbers += value.toDouble()
            is JSONObject -> for (key in value.keys()) addNumbers(value.opt(key), numbers)
            is JSONArray -> for (i in 0 until value.length()) addNumbers(value.opt(i), numbers)
        }
    }

    private const val DOMAIN = "portrait_match"
}
