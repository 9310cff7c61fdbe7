package com.fenriro.beauty.domain.repository

import com.fenriro.beauty.domain.entity.Effect
import com.fenriro.beauty.domain.entity.EffectParamState
import com.fenriro.beauty.domain.entity.EffectResourceUpdateState

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

/**
 * Repository which provides effects getting, setting, applying, etc.
 */
interface EffectsRepository {
    /**
     * Method returns [Single] with a list of current feed effects
     */
    fun getFeedEffects(): Single<List<Effect>>

    /**
     * Method returns [Single] with a full path to Effect file which is ready for applying
     */
    fun getEffectResource(effect: Effect): Single<String>

    /**
     * Method sets and applies current effect
     */
    fun applyEffect(effectName: String): Completable

    /**
     * Method clears current effect
     */
    fun clearEffect(): Completable

    /**
     * Method sets [EffectParamState] to the correspond Effect
     */
    fun setEffectParamState(effectParamState: EffectParamState): Completable

    /**
     * Returns [Observable] with list of current [EffectParamState] applied to the effect
     */
    fun observeEffectParamsStates(): Observable<List<EffectParamState>>

    /**
     * Method performs effect resource updating
     */
    fun updateEffectsResources(effects: List<Effect>): Completable

    /**
     * Method performs effect resource updating one item
     */
    fun updateEffectResource(effect: Effect): Completable

    /**
     * Method retries effects resources updating
     */
    fun retryEffectsResourcesUpdate(): Completable

    /**
     * Method returns [Observable] with [EffectResourceUpdateState] - the current effects updating state
     */
    fun observeEffectResourceUpdateState(): Observable<EffectResourceUpdateState>

    /**
     * Method applies default beauty effect
     */
    fun applyBeautyEffect(): Completable
}
