/*
 * Applies a null item to every feature that BeautyFeatureByNNUseCase allows for the current NN
 * support. The applyItem calls are merged by flatMapCompletable, so they are subscribed together
 * rather than one after another. The result completes once all of them complete, or it fails on
 * the first error.
 */
package com.fenriro.beauty.domain.interaction

import com.fenriro.beauty.domain.repository.BeautyFeaturesRepository
import io.reactivex.Completable
import io.reactivex.Observable
import javax.inject.Inject

class ApplyNullMakeupsUseCase @Inject constructor(
    private val beautyFeatureByNNUseCase: BeautyFeatureByNNUseCase,
    private val beautyFeaturesRepository: BeautyFeaturesRepository
) {
    fun execute(isEditing: Boolean): Completable =
        beautyFeatureByNNUseCase.execute(isEditing)
            .flatMapCompletable {
                Observable.fromIterable(it)
                    .flatMapCompletable { beautyFeature ->
                        beautyFeaturesRepository.applyItem(
                            isEditing,
                            beautyFeature,
                            null
                        )
                    }
            }
}
