/*
 * Picks which beauty features a toolset tab offers, based on the Boolean that checkNNSupported
 * emits. execute asks the repository for that Boolean and maps it through FeaturesMapper into an
 * ordered list.
 */
package com.fenriro.beauty.domain.interaction

import com.fenriro.beauty.domain.entity.ToolsetButton
import com.fenriro.beauty.domain.repository.EffectPlayerRepository
import com.fenriro.effect_player.entity.BeautyFeature
import io.reactivex.Single
import io.reactivex.functions.Function
import javax.inject.Inject

class GetBeautyFeaturesUseCase @Inject constructor(
    private val effectPlayerRepository: EffectPlayerRepository
) {

    fun execute(isEditing: Boolean, toolsetButton: ToolsetButton): Single<List<BeautyFeature>> {
        return effectPlayerRepository.checkNNSupported(isEditing)
            .map(FeaturesMapper(toolsetButton))
    }

    private class FeaturesMapper(
        private val toolsetState: ToolsetButton
    ) : Function<Boolean, List<BeautyFeature>> {
        override fun apply(isNNSupported: Boolean): List<BeautyFeature> {
            // Order follows insertion. MAKEUP gives [MAKEUP, HAIR, LIPS, EYES] when supported and
            // [MAKEUP] when not. EFFECTS gives [BACKDROP, FILTERS] or just [FILTERS]. Every other
            // button gives an empty list.
            return when (toolsetState) {
                ToolsetButton.MAKEUP ->
                    mutableListOf<BeautyFeature>().apply {
                        add(BeautyFeature.MAKEUP)
                        if (isNNSupported) {
                            add(BeautyFeature.HAIR)
                            add(BeautyFeature.LIPS)
                            add(BeautyFeature.EYES)
                        }
                    }
                ToolsetButton.EFFECTS ->
                    mutableListOf<BeautyFeature>().apply {
                        if (isNNSupported) {
                            add(BeautyFeature.BACKDROP)
                        }
                        add(BeautyFeature.FILTERS)
                    }
                else -> emptyList()
            }
        }
    }
}
