/*
 * Lists the beauty features usable under the effect player's NN support. execute maps the
 * repository's support flag through NNSupportFilter, which keeps every feature when NN is
 * supported and otherwise drops those marked isNN.
 */
package com.fenriro.beauty.domain.interaction

import com.fenriro.beauty.domain.repository.EffectPlayerRepository
import com.fenriro.effect_player.entity.BeautyFeature
import io.reactivex.functions.Function
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class BeautyFeatureByNNUseCase @Inject constructor(
    private val effectPlayerRepository: EffectPlayerRepository
) {
    fun execute(isEditing: Boolean) =
        effectPlayerRepository
            .checkNNSupported(isEditing).map(NNSupportFilter)

    object NNSupportFilter : Function<Boolean, List<BeautyFeature>> {
        override fun apply(isNNSupported: Boolean) = BeautyFeature
            .values
            .filter {
                !it.isNN || isNNSupported
            }
    }
}
