/*
 * Resets beauty to its defaults, then clears each feature returned by BeautyFeatureByNNUseCase for
 * the mode by applying a null item. andThen makes the feature list wait for the reset to complete.
 * flatMapCompletable does not wait for one clear to finish before subscribing to the next, and the
 * result fails if any of them fails.
 */
package com.fenriro.beauty.domain.interaction

import com.fenriro.beauty.domain.repository.BeautyFeaturesRepository
import com.fenriro.beauty.domain.repository.BeautyRepository
import io.reactivex.Completable
import io.reactivex.Observable
import javax.inject.Inject

class ResetToDefaultBeautyUseCase @Inject constructor(
    private val beautyFeatureByNNUseCase: BeautyFeatureByNNUseCase,
    private val beautyRepository: BeautyRepository,
    private val beautyFeaturesRepository: BeautyFeaturesRepository,
) {

    fun execute(isEditing: Boolean): Completable =
        beautyRepository.resetToDefaultBeauty()
            .andThen(beautyFeatureByNNUseCase.execute(isEditing))
            .flatMapCompletable { features ->
                Observable.fromIterable(features)
                    .flatMapCompletable { feature ->
                        beautyFeaturesRepository.applyItem(isEditing, feature, null)
                    }
            }
}
