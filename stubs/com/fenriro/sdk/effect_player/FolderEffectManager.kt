// Stand-in for the Fenriro face-effect SDK (com.fenriro.sdk), whose native renderer and camera are not rebuilt: only what this app calls.
package com.fenriro.sdk.effect_player

import android.net.Uri
import com.fenriro.sdk.utils.LicenceManager
import com.fenriro.sdk.utils.SeverityLevel
import java.io.File
import unnamed.SdkUtils

/**
 * The [EffectManager] that FenriroSdkManager hands out. An effect is the folder of that name in
 * [effectsFolder]; a name with no such folder loads nothing (null), as the interface allows.
 * Everything the app sets is kept, but with the licence expired nothing of it reaches the picture.
 */
internal class FolderEffectManager(
    private val effectsFolder: File,
    private val licence: LicenceManager
) : EffectManager {

    private var current: Effect? = null
    private var volume = 1f
    private var width = 0
    private var height = 0
    private var cacheCapacity = 0
    private var cacheMaxItemSize = 0
    private val effectEventListeners = LinkedHashSet<EffectEventListener>()
    private val errorListeners = LinkedHashSet<ErrorListener>()
    private val hintListeners = LinkedHashSet<HintListener>()
    private val effectActivatedListeners = LinkedHashSet<EffectActivatedListener>()

    @Synchronized
    override fun load(effectPath: String): Effect? {
        val folder = File(effectsFolder, effectPath)
        if (!folder.isDirectory) {
            SdkUtils.log(SeverityLevel.WARNING, DOMAIN, "Effect not found: ${folder.path}")
            return null
        }
        if (licence.isExpired) {
            SdkUtils.log(SeverityLevel.WARNING, DOMAIN, "Licence expired: effect $effectPath is loaded but not applied")
        }
        val effect = FolderEffect(folder)
        current = effect
        return effect
    }

    /**
     * Reading a folder is quick, so this loads at once, like [load].
     */
    override fun loadAsync(effectPath: String): Effect? = load(effectPath)

    @Synchronized
    override fun unload(effect: Effect?) {
        if (effect != null && effect === current) {
            current = null
        }
    }

    @Synchronized
    override fun current(): Effect? = current

    @Synchronized
    override fun setEffectVolume(volume: Float) {
        this.volume = volume
    }

    @Synchronized
    override fun setEffectSize(width: Int, height: Int) {
        this.width = width
        this.height = height
    }

    /**
     * Effects are read from their folder on every load, so no cache holds an old copy.
     */
    override fun forceCacheReload() {
    }

    @Synchronized
    override fun changeCacheQuota(capacity: Int, maxItemSize: Int) {
        cacheCapacity = capacity
        cacheMaxItemSize = maxItemSize
    }

    @Synchronized
    override fun addEffectEventListener(listener: EffectEventListener?) {
        listener?.let { effectEventListeners += it }
    }

    @Synchronized
    override fun removeEffectEventListener(listener: EffectEventListener?) {
        effectEventListeners.remove(listener)
    }

    @Synchronized
    override fun addErrorListener(listener: ErrorListener?) {
        listener?.let { errorListeners += it }
    }

    @Synchronized
    override fun removeErrorListener(listener: ErrorListener?) {
        errorListeners.remove(listener)
    }

    @Synchronized
    override fun addHintListener(listener: HintListener?) {
        listener?.let { hintListeners += it }
    }

    @Synchronized
    override fun removeHintListener(listener: HintListener?) {
        hintListeners.remove(listener)
    }

    @Synchronized
    override fun addEffectActivatedListener(listener: EffectActivatedListener?) {
        listener?.let { effectActivatedListeners += it }
    }

    @Synchronized
    override fun removeEffectActivatedListener(listener: EffectActivatedListener?) {
        effectActivatedListeners.remove(listener)
    }

    /**
     * A loaded effect: keeps the latest parameters of each script method called on it.
     */
    private class FolderEffect(private val folder: File) : Effect {

        private val calls = LinkedHashMap<String, String>()

        @Synchronized
        override fun callJsMethod(method: String, params: String) {
            calls[method] = params
        }

        @Synchronized
        override fun reset() {
            calls.clear()
        }

        override fun url(): String = Uri.fromFile(folder).toString()
    }

    private companion object {
        const val DOMAIN = "effect_manager"
    }
}
