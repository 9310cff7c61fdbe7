/*
 * Waits until no editing load is running, then prepares effects and starts editing the photo at a
 * path, emitting the Boolean from startEditingPhoto. Editing is flagged as in progress for the
 * whole run. Beauty strength depends on the tutorial step. The features from
 * BeautyFeatureByNNUseCase each get an item before editing starts and a null item after it. The
 * flag is cleared on success and on error.
 */
package com.fenriro.beauty.domain.interaction

import com.fenriro.beauty.domain.repository.BeautyFeaturesRepository
import com.fenriro.beauty.domain.repository.BeautyRepository
import com.fenriro.beauty.domain.repository.EditingPhotoRepository
import com.fenriro.beauty.domain.repository.EffectsRepository
import com.fenriro.beauty.domain.repository.FavoritesRepository
import com.fenriro.beauty.domain.repository.GalleryRepository
import com.fenriro.beauty.domain.repository.TutorialRepository
import com.fenriro.beauty.domain.scheduler.SchedulersProvider
import com.fenriro.effect_player.entity.BeautyFeature
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

class StartEditingUseCase @Inject constructor(
    private val beautyFeatureByNNUseCase: BeautyFeatureByNNUseCase,
    private val effectsRepository: EffectsRepository,
    private val favoritesRepository: FavoritesRepository,
    private val galleryRepository: GalleryRepository,
    private val editingPhotoRepository: EditingPhotoRepository,
    private val beautyRepository: BeautyRepository,
    private val beautyFeaturesRepository: BeautyFeaturesRepository,
    private val tutorialRepository: TutorialRepository,
    private val schedulersProvider: SchedulersProvider
) {

    companion object {
        // Beauty strength applied while the tutorial has not passed the slider step
        private const val TUTORIAL_BEAUTY_PERCENT = 15
    }

    /**
     * Switches to the io scheduler, then waits for the first false loading flag. take(1) stops
     * later flag changes from restarting the chain.
     */
    fun execute(path: String): Single<Boolean> = editingPhotoRepository.observeEditingLoadInProgress()
        .observeOn(schedulersProvider.io())
        .filter(NotLoadingPredicate)
        .take(1)
        .flatMapCompletable {
            // Every exit below clears this again: the final flatMap on success, onErrorResumeNext
            // on error.
            editingPhotoRepository.setEditingInProgress(true)
        }
        .andThen(effectsRepository.applyBeautyEffect())
        .andThen(favoritesRepository.setAppliedFavoriteItem(true, null))
        .andThen(
            tutorialRepository.observeTutorialStep()
                .map(NotSliderStepMapper)
                .firstOrError()
        )
        .flatMapCompletable { isTutorialFinished ->
            if (isTutorialFinished) {
                // Any step other than SLIDER counts as finished and applies the selected beauty.
                // During SLIDER, the fixed 15 percent is applied instead.
                beautyRepository.applySelectedBeauty()
            } else {
                beautyRepository.applyBeautyMainPercent(TUTORIAL_BEAUTY_PERCENT)
            }
        }
        .andThen(beautyFeatureByNNUseCase.execute(true))
        .flatMap { features ->
            applyFeatures(features)
                .andThen(galleryRepository.getImageAttrs(path, true))
                .observeOn(schedulersProvider.io())
                .flatMap { editingPhotoRepository.startEditingPhoto(it) }
                .flatMap { faceFound ->
                    applyDefaultFeatures(features).toSingleDefault(faceFound)
                }
        }
        .flatMap {
            // Clears the flag and re-emits the startEditingPhoto result. On any earlier error, the
            // handler below clears it and then rethrows the original error.
            editingPhotoRepository.setEditingInProgress(false).toSingleDefault(it)
        }
        .onErrorResumeNext { e: Throwable ->
            editingPhotoRepository.setEditingInProgress(false).andThen(Single.error<Boolean>(e))
        }

    /**
     * flatMapCompletable subscribes to every feature's work without waiting for the previous one.
     * Each feature needs at least one item and BACKDROP needs two, or the indexing throws and the
     * error reaches execute's handler.
     */
    private fun applyFeatures(features: List<BeautyFeature>): Completable =
        Observable.fromIterable(features)
            .flatMapCompletable { feature ->
                beautyFeaturesRepository.getItems(feature).flatMapCompletable { items ->
                    // Backdrop gets both its first and second items applied
                    if (feature == BeautyFeature.BACKDROP) {
                        // items[1] is applied only after the first item's Completable completes.
                        beautyFeaturesRepository.applyItem(true, feature, items.first())
                            .andThen(
                                beautyFeaturesRepository.applyItem(
                                    true,
                                    feature,
                                    items[1]
                                )
                            )
                    } else {
                        beautyFeaturesRepository.applyItem(true, feature, items.first())
                    }
                }
            }

    /**
     * Runs only after startEditingPhoto succeeds. It applies a null item to each of the same
     * features.
     */
    private fun applyDefaultFeatures(features: List<BeautyFeature>): Completable =
        Observable.fromIterable(features)
            .flatMapCompletable { beautyFeaturesRepository.applyItem(true, it, null) }
}
