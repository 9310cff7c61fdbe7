/*
 * Applies a saved beauty state in a fixed order. The beauty parameters go first, then one item for
 * each feature in turn: makeup, hair, lips, eyes, backdrop and filters. Each item is picked by
 * title from that feature's item list. The steps are chained with andThen, so each one starts only
 * after the previous one completes, and any error stops the rest.
 */
package com.fenriro.beauty.domain.interaction

import com.fenriro.beauty.domain.BeautyState
import com.fenriro.beauty.domain.repository.BeautyFeaturesRepository
import com.fenriro.beauty.domain.repository.BeautyRepository
import com.fenriro.effect_player.entity.BeautyFeature
import javax.inject.Inject

class ApplyBeautyStateUseCase @Inject constructor(
    private val beautyRepository: BeautyRepository,
    private val beautyFeaturesRepository: BeautyFeaturesRepository
) {
    private fun applyFeatureByTitle(isEditing: Boolean, feature: BeautyFeature, title: String?) =
        beautyFeaturesRepository.getItems(feature)
            .flatMapCompletable { items ->
                val item = items.find { it.title == title }
                beautyFeaturesRepository.applyItem(isEditing, feature, item)
            }

    fun execute(isEditing: Boolean, beautyState: BeautyState) = beautyRepository
        .applyBeautyParams(beautyParams = beautyState.beautyParams)
        .andThen(applyFeatureByTitle(isEditing, BeautyFeature.MAKEUP, beautyState.makeup))
        .andThen(applyFeatureByTitle(isEditing, BeautyFeature.HAIR, beautyState.hairColor))
        .andThen(applyFeatureByTitle(isEditing, BeautyFeature.LIPS, beautyState.lipsColor))
        .andThen(applyFeatureByTitle(isEditing, BeautyFeature.EYES, beautyState.eyesColor))
        .andThen(applyFeatureByTitle(isEditing, BeautyFeature.BACKDROP, beautyState.backdropName))
        .andThen(applyFeatureByTitle(isEditing, BeautyFeature.FILTERS, beautyState.filterName))
}
