/*
 * Keeps the beauty parameter list in a relay and drives the effect player from it. init reads the
 * effect config, builds the list, pushes it and then overlays values saved in prefs. Each apply
 * method takes the current list once, maps it, pushes the result back and sends the list as JSON
 * to the effect player. Methods built on firstOrError wait until init has pushed a list, because
 * the params relay starts empty.
 */
package com.fenriro.beauty.data.repository

import com.fenriro.beauty.data.source.storage.file.FileManager
import com.fenriro.beauty.data.source.storage.file.model.BeautyEffectConfig
import com.fenriro.beauty.data.source.storage.prefs.PrefsManager
import com.fenriro.beauty.data.source.user.UserGroupProvider
import com.fenriro.beauty.domain.entity.BeautyData
import com.fenriro.beauty.domain.entity.BeautyParam
import com.fenriro.beauty.domain.repository.BeautyRepository
import com.fenriro.beauty.domain.scheduler.SchedulersProvider
import com.fenriro.effect_player.EffectPlayerManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.rxkotlin.zipWith
import javax.inject.Inject

class BeautyRepositoryImpl @Inject constructor(
    private val gson: Gson,
    private val schedulersProvider: SchedulersProvider,
    private val effectPlayerManager: EffectPlayerManager,
    private val fileManager: FileManager,
    userGroupProvider: UserGroupProvider,
    private val prefsManager: PrefsManager,
) : BeautyRepository {

    private val paramsOpenedRelay = BehaviorRelay.createDefault(false)
    /**
     * Starts without a value, so subscribers see nothing until init pushes. paramsToJson reads its
     * latest value directly.
     */
    private val beautyParamsRelay = BehaviorRelay.create<List<BeautyParam>>()


    override fun observeBeautyParams(): Observable<List<BeautyParam>> =
        beautyParamsRelay.observeOn(schedulersProvider.main())


    /**
     * Emits on the relay's thread, unlike observeBeautyParams, which moves to the main scheduler.
     */
    override fun observeDefaultBeauty(): Observable<Boolean> =
        beautyParamsRelay.map(ModifiedBeautyChecker)

    private fun buildBeautyParams(
        config: BeautyEffectConfig,
        isFastDevice: Boolean
    ): List<BeautyParam> {
        // Only the first effect is read, and an empty effects list throws NoSuchElementException.
        return config.effects.first().features.map { feature ->
            val isPremiumParam =
                isFastDevice || feature.attributes?.contains(BeautyEffectConfig.Attr.WEAK_DEVICE) == true

            val isMainParam =
                feature.attributes?.contains(BeautyEffectConfig.Attr.MAIN_SLIDER) == true
            val isUserEditorParam = feature.attributes?.let { attr ->
                BeautyEffectConfig.Attr.USER_EDITOR in attr
            } ?: false

            // A premium feature starts at its default only if it is a main slider or its key ends
            // in tex. For example, on a slow device a MAIN_SLIDER feature without WEAK_DEVICE
            // starts at 0.
            val percent = when {
                isPremiumParam && (isMainParam || feature.key.endsWith("tex")) -> {
                    feature.default
                }
                else -> 0f
            }

            // The computed value is passed twice, and the main and user-editor flags are kept only
            // for premium features.
            BeautyParam(
                feature.key,
                percent,
                percent,
                feature.max,
                isMainParam && isPremiumParam,
                isUserEditorParam && isPremiumParam,
                false
            )
        }
    }

    /**
     * Each source takes its own first value from the relay, so all three read the list that is
     * current at subscription.
     */
    override fun getBeautyData(): Single<BeautyData> = Single.zip(
        getBeautyMainPercent(),
        observeCustomBeauty().firstOrError(),
        observeBeautyParams().firstOrError(),
        BeautyDataZipper
    )

    override fun getBeautyMainPercent(): Single<Int> =
        beautyParamsRelay.firstOrError().map(UserEditorPercentAverager)

    override fun getBeautyParamPercent(key: String): Single<Int> =
        beautyParamsRelay.firstOrError().map(ParamPercentFinder(key = key))

    /**
     * The built list must be pushed before applySavedBeautyParams, because that step reads it back
     * through firstOrError. Config errors fail the Completable, but errors in the saved-value step
     * do not.
     */
    override fun init(isFastDevice: Boolean): Completable =
        fileManager.getBeautyEffectConfig()
            .map { buildBeautyParams(config = it, isFastDevice = isFastDevice) }
            .doOnSuccess(beautyParamsRelay)
            .flatMapCompletable { applySavedBeautyParams() }
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.main())

    override fun observeCustomBeauty(): Observable<Boolean> =
        beautyParamsRelay.map(CustomBeautyChecker)

    override fun observeBeautyParamsOpened(): Observable<Boolean> =
        paramsOpenedRelay.observeOn(schedulersProvider.main())

    /**
     * The mapper works on copies, so the list pushed earlier is left unchanged when the new one is
     * emitted.
     */
    override fun applyBeautyMainPercent(percent: Int): Completable =
        beautyParamsRelay
            .firstOrError()
            .map(MainPercentMapper(percent = percent))
            .doOnSuccess(beautyParamsRelay)
            .flatMapCompletable { applySelectedBeauty() }

    override fun applyBeautyParamPercent(
        key: String,
        percent: Int
    ): Completable = beautyParamsRelay
        .firstOrError()
        .map(ParamPercentMapper(key = key, percent = percent))
        .doOnSuccess(beautyParamsRelay)
        .flatMapCompletable { applySelectedBeauty() }

    override fun applyBeautyParams(beautyParams: List<BeautyParam>) =
        Completable
            .fromAction {
                beautyParamsRelay.accept(beautyParams)
            }
            .andThen(applySelectedBeauty())

    override fun applySelectedBeauty(): Completable =
        Single
            .fromCallable {
                // Runs at subscription, so the JSON reflects the relay's value at that moment.
                paramsToJson(true)
            }
            .flatMapCompletable {
                effectPlayerManager.applyBeautyParams(it)
            }

    /**
     * Saved values overwrite currentValue in place on the current list objects, which are then
     * pushed again. Keys missing from the saved map keep their values, and unknown saved keys are
     * ignored. onErrorComplete turns any failure here, such as a prefs read or parse error, into
     * completion.
     */
    private fun applySavedBeautyParams(): Completable {
        return prefsManager.getBeautyParams()
            .zipWith(beautyParamsRelay.firstOrError())
            .doOnSuccess { (paramsJson, params) ->
                val type = object : TypeToken<Map<String, Float>>() {}.type
                val newParams: Map<String, Float> = gson.fromJson(paramsJson, type)
                params.forEach {
                    newParams[it.key]?.let { value ->
                        it.currentValue = value
                    }
                }
                beautyParamsRelay.accept(params)
            }
            .ignoreElement()
            .onErrorComplete()
    }

    override fun saveBeauty(): Completable =
        Single
            .fromCallable {
                paramsToJson(withoutZeros = true)
            }
            .flatMapCompletable {
                prefsManager.setBeautyParams(it)
            }

    /**
     * With withoutZeros true each key maps to its currentValue, and otherwise every key maps to 0.
     * Before any list is pushed, the result is an empty JSON map.
     */
    private fun paramsToJson(withoutZeros: Boolean): String {
        val currentParams =
            beautyParamsRelay.value
                ?.mapNotNull {
                    val percent = if (withoutZeros) {
                        it.currentValue
                    } else {
                        0f
                    }
                    it.key to percent
                }
                ?.toMap()
                .orEmpty()
        return gson.toJson(currentParams)
    }

    override fun resetToDefaultBeauty(): Completable =
        beautyParamsRelay
            .firstOrError()
            .map(ResetDefaultsMapper)
            .doOnSuccess(beautyParamsRelay)
            .flatMapCompletable { applySelectedBeauty() }

    override fun setBeautyParamsOpened(opened: Boolean): Completable = Completable.fromAction {
        paramsOpenedRelay.accept(opened)
    }
}
