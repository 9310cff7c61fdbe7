/*
 * Emits whether anything premium is in effect for a mode: custom beauty being on, or any
 * last-applied feature item marked premium. combineLatest emits nothing until both sources have
 * emitted, then re-evaluates on each new value from either.
 */
package com.fenriro.beauty.domain.interaction

import com.fenriro.beauty.domain.entity.BeautyFeatureItem
import com.fenriro.beauty.domain.repository.BeautyFeaturesRepository
import com.fenriro.beauty.domain.repository.BeautyRepository
import com.fenriro.effect_player.entity.BeautyFeature
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import javax.inject.Inject

class ObservePremiumFeaturesAppliedUseCase @Inject constructor(
    private val beautyRepository: BeautyRepository,
    private val beautyFeaturesRepository: BeautyFeaturesRepository,
) {

    /**
     * A feature mapped to null counts as not premium, so an empty or all-null map with
     * customBeauty false yields false.
     */
    fun execute(isEditing: Boolean): Observable<Boolean> =
        Observable.combineLatest(
            beautyRepository.observeCustomBeauty(),
            beautyFeaturesRepository.observeLastAppliedItems(isEditing),
            BiFunction { customBeauty: Boolean, features: Map<BeautyFeature, BeautyFeatureItem?> ->
                customBeauty || features.any { i ->
                    i.value?.isPremium == true
                }
            }
        )
}
