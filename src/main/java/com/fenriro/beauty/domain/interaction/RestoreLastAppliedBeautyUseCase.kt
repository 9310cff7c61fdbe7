/*
 * Restores the last-applied look for a mode as a strict sequence: apply the beauty effect, set the
 * face frame, apply the selected beauty, then reapply each feature's last item. Each step starts
 * only after the previous one completes, and any failure ends the whole chain.
 */
package com.fenriro.beauty.domain.interaction

import com.fenriro.beauty.domain.repository.BeautyFeaturesRepository
import com.fenriro.beauty.domain.repository.BeautyRepository
import com.fenriro.beauty.domain.repository.EffectPlayerRepository
import com.fenriro.beauty.domain.repository.EffectsRepository
import io.reactivex.Completable
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Features flagged isNN are reapplied only when the effect player reports NN support for the mode.
 */
class RestoreLastAppliedBeautyUseCase @Inject constructor(
    private val effectsRepository: EffectsRepository,
    private val effectPlayerRepository: EffectPlayerRepository,
    private val beautyRepository: BeautyRepository,
    private val beautyFeaturesRepository: BeautyFeaturesRepository
) {

    /**
     * The face frame is enabled outside editing and disabled while editing. Only the first emitted
     * map of last-applied items is used, as a one-off snapshot. Each kept key is reapplied with
     * its own value, which may be null. For example, a map with an isNN key and a non-NN key, with
     * checkNNSupported returning false, reapplies only the non-NN key.
     */
    fun execute(isEditing: Boolean): Completable =
        effectsRepository.applyBeautyEffect()
            .andThen(beautyFeaturesRepository.enableFaceFrame(!isEditing))
            .andThen(beautyRepository.applySelectedBeauty())
            .andThen(
                beautyFeaturesRepository.observeLastAppliedItems(isEditing)
                    .firstOrError()
                    .flatMapCompletable { appliedFeatures ->
                        effectPlayerRepository.checkNNSupported(isEditing)
                            .map { isNNSupported ->
                                appliedFeatures
                                    .keys
                                    .filter {
                                        // skip NN-based features when NN is not supported
                                        !it.isNN || isNNSupported
                                    }
                            }
                            .flatMapObservable { features ->
                                Observable.fromIterable(features)
                            }
                            .flatMapCompletable { feature ->
                                beautyFeaturesRepository.applyItem(
                                    isEditing,
                                    feature,
                                    appliedFeatures[feature]
                                )
                            }
                    }
            )
}
