/*
 * Keeps the lists of items for each beauty feature and records which item is applied, tracked
 * separately for editing mode and for normal mode. getItems reads a per-feature in-memory cache.
 * On a miss it loads the effect config from the file manager on the io scheduler, maps it to items
 * and caches them. applyItem forwards the choice to the effect player, and only after that call
 * completes does it record the item in the relay for the chosen mode. observeLastAppliedItems and
 * getLastAppliedItem read that relay back. Background scale, rotation and face-frame calls pass
 * straight through to the effect player.
 */
package com.fenriro.beauty.data.repository

import com.fenriro.beauty.data.source.storage.file.FileManager
import com.fenriro.beauty.data.source.storage.file.model.BeautyEffectConfig
import com.fenriro.beauty.data.source.storage.prefs.PrefsManager
import com.fenriro.beauty.domain.entity.BeautyFeatureItem
import com.fenriro.beauty.domain.entity.Optional
import com.fenriro.beauty.domain.repository.BeautyFeaturesRepository
import com.fenriro.beauty.domain.scheduler.SchedulersProvider
import com.fenriro.effect_player.EffectPlayerManager
import com.fenriro.effect_player.entity.BeautyFeature
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import java.util.EnumMap
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject

class BeautyFeaturesRepositoryImpl @Inject constructor(
    val schedulersProvider: SchedulersProvider,
    val effectPlayerManager: EffectPlayerManager,
    val fileManager: FileManager,
    val prefsManager: PrefsManager
) : BeautyFeaturesRepository {

    /**
     * Holds one item list per feature, written only by ItemsCacheWriter after a successful config
     * load and never cleared here.
     */
    private val itemsCache = ConcurrentHashMap<BeautyFeature, List<BeautyFeatureItem>>()

    /**
     * Starts with an empty EnumMap. applyItem mutates that same map in place and re-emits it, so
     * every emission is the same instance.
     */
    private val lastAppliedItemsRelay = BehaviorRelay
        .createDefault<EnumMap<BeautyFeature, BeautyFeatureItem?>>(EnumMap(BeautyFeature::class.java))

    /**
     * Editing-mode counterpart of lastAppliedItemsRelay, using the same keys and the same in-place
     * update.
     */
    private val editingItemsRelay = BehaviorRelay
        .createDefault<EnumMap<BeautyFeature, BeautyFeatureItem?>>(EnumMap(BeautyFeature::class.java))

    override fun setBackgroundScale(scale: Float): Completable {
        return effectPlayerManager.setBackgroundScale(scale)
    }

    override fun setBackgroundRotation(angle: Float): Completable {
        return effectPlayerManager.setBackgroundRotation(angle)
    }

    override fun enableFaceFrame(enable: Boolean): Completable {
        return effectPlayerManager.enableFaceFrame(enable)
    }

    override fun applyItem(
        isEditing: Boolean,
        feature: BeautyFeature,
        item: BeautyFeatureItem?
    ): Completable {
        // The relay is touched only in doOnComplete, so a failed apply leaves the recorded items
        // unchanged. A null item passes a null id to the player.
        return effectPlayerManager.applyBeautyFeature(feature, item?.id, isEditing)
            .doOnComplete {
                // A null item is always recorded, which clears the feature. A non-null item with
                // an empty title is still sent to the player but is not recorded.
                if (item == null || item.title.isNotEmpty()) {
                    if (isEditing) {
                        editingItemsRelay.value?.let {
                            val appliedFeature = feature
                                .run {
                                    // LIPS_SHINING is stored under the LIPS key, so a shine choice
                                    // replaces the lips entry and LIPS_SHINING never appears as a
                                    // key in either map.
                                    if (this == BeautyFeature.LIPS_SHINING) {
                                        BeautyFeature.LIPS
                                    } else {
                                        this
                                    }
                                }
                            it[appliedFeature] = item
                            editingItemsRelay.accept(it)
                        }
                    } else {
                        lastAppliedItemsRelay.value?.let {
                            val appliedFeature = feature
                                .run {
                                    if (this == BeautyFeature.LIPS_SHINING) {
                                        BeautyFeature.LIPS
                                    } else {
                                        this
                                    }
                                }
                            it[appliedFeature] = item
                            lastAppliedItemsRelay.accept(it)
                        }
                    }
                }
            }
    }

    override fun getItems(feature: BeautyFeature): Single<List<BeautyFeatureItem>> {
        return Single.fromCallable {
            // A missing key makes !! throw inside fromCallable, which becomes an error.
            // onErrorResumeNext then switches to ConfigFallbackLoader for this feature.
            itemsCache[feature]!!
        }.onErrorResumeNext(ConfigFallbackLoader(feature))
    }

    private fun BeautyEffectConfig.mapConfigItems(
        feature: BeautyFeature
    ): List<BeautyFeatureItem> {
        // Every feature reads only the first element of effects. If effects is empty, first()
        // throws and the Single fails.
        val items: List<BeautyEffectConfig.BeautyFeatureItem> = when (feature) {
            BeautyFeature.MAKEUP -> effects.first().makeups
            BeautyFeature.HAIR -> effects.first().hairs
            BeautyFeature.LIPS -> effects.first().lips
            BeautyFeature.EYES -> effects.first().eyes
            BeautyFeature.BACKDROP -> effects.first().backdrops
            BeautyFeature.FILTERS -> effects.first().filters
            // Keeps the lips whose index is not a multiple of 3. For example, 6 lips keeps indices
            // 1, 2, 4 and 5.
            BeautyFeature.LIPS_SHINING -> effects.first().lips.filterIndexed { index, _ -> index % 3 != 0 }
        }
        // Every mapped item is built with false as its third argument, whatever the config holds.
        return items.map { BeautyFeatureItem(it.id, it.title, false) }
    }

    @Suppress("UNCHECKED_CAST")
    override fun observeLastAppliedItems(
        isEditing: Boolean
    ): Observable<Map<BeautyFeature, BeautyFeatureItem?>> {
        val relay = if (isEditing) editingItemsRelay else lastAppliedItemsRelay
        // EnumMapAsMap returns the same object, only widening its type to Map.
        return relay.map(EnumMapAsMap)
    }

    /**
     * The relay replays its current map, firstOrError takes that one value, and the Optional wraps
     * the entry for the feature. A LIPS_SHINING lookup always finds no entry, since it is stored
     * under LIPS.
     */
    override fun getLastAppliedItem(isEditing:Boolean, feature: BeautyFeature): Single<Optional<BeautyFeatureItem>> {
        return observeLastAppliedItems(isEditing)
            .map(FeatureItemOptionalMapper(feature))
            .firstOrError()
    }

    /**
     * Error handler for getItems. It ignores the throwable and rebuilds the list from the config
     * file.
     */
    private inner class ConfigFallbackLoader(private val feature: BeautyFeature) :
        Function<Throwable, SingleSource<List<BeautyFeatureItem>>> {
        override fun apply(t: Throwable): SingleSource<List<BeautyFeatureItem>> {
            // The cache is written in doOnSuccess, after mapping, so only a fully mapped list is
            // stored.
            return fileManager.getBeautyEffectConfig()
                .map(ConfigToItemsMapper())
                .subscribeOn(schedulersProvider.io())
                .doOnSuccess(ItemsCacheWriter())
        }

        /**
         * Stores under the loader's feature, so although the whole config is read, only this
         * feature's list is cached.
         */
        private inner class ItemsCacheWriter : Consumer<List<BeautyFeatureItem>> {
            override fun accept(t: List<BeautyFeatureItem>) {
                itemsCache[feature] = t
            }
        }

        private inner class ConfigToItemsMapper : Function<BeautyEffectConfig, List<BeautyFeatureItem>> {
            override fun apply(config: BeautyEffectConfig): List<BeautyFeatureItem> {
                return config.mapConfigItems(feature)
            }
        }
    }

    /**
     * Reads one feature's entry from an emitted map, giving null when the feature has no entry.
     */
    private class FeatureItemOptionalMapper(
        private val feature: BeautyFeature
    ) : Function<Map<BeautyFeature, BeautyFeatureItem?>, Optional<BeautyFeatureItem>> {
        override fun apply(t: Map<BeautyFeature, BeautyFeatureItem?>): Optional<BeautyFeatureItem> {
            return Optional(t[feature])
        }
    }

    /**
     * Stateless singleton shared by every observeLastAppliedItems call.
     */
    private object EnumMapAsMap : Function<EnumMap<BeautyFeature, BeautyFeatureItem?>, Map<BeautyFeature, BeautyFeatureItem?>> {
        override fun apply(t: EnumMap<BeautyFeature, BeautyFeatureItem?>): Map<BeautyFeature, BeautyFeatureItem?> {
            return t
        }
    }
}
