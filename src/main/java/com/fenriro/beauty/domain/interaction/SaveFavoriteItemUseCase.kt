/*
 * Captures the current beauty params and the titles of the last-applied feature items into a
 * BeautyState, then stores it as a new favorite. The name is derived from the id the repository
 * generates, and the favorite is marked applied for the mode. The emitted item carries that id and
 * name.
 */
package com.fenriro.beauty.domain.interaction

import com.fenriro.beauty.domain.BeautyState
import com.fenriro.beauty.domain.repository.BeautyFeaturesRepository
import com.fenriro.beauty.domain.repository.BeautyRepository
import com.fenriro.beauty.domain.repository.FavoritesRepository
import com.fenriro.beauty.domain.entity.FavoriteItem
import com.fenriro.effect_player.entity.BeautyFeature
import io.reactivex.Single
import javax.inject.Inject

class SaveFavoriteItemUseCase @Inject constructor(
    private val favoritesRepository: FavoritesRepository,
    private val beautyRepository: BeautyRepository,
    private val beautyFeaturesRepository: BeautyFeaturesRepository
) {

    /**
     * firstOrError takes one value from each stream, and zip waits for both. If either stream
     * completes empty, the Single fails with NoSuchElementException. A feature absent from the map
     * gives a null title.
     */
    fun execute(isEditing: Boolean): Single<FavoriteItem> =
        Single.zip(
            beautyRepository.observeBeautyParams()
                .firstOrError(),
            beautyFeaturesRepository.observeLastAppliedItems(isEditing)
                .firstOrError(),
            { beautyParams, appliedItems ->
                BeautyState(
                    beautyParams,
                    appliedItems[BeautyFeature.MAKEUP]?.title,
                    appliedItems[BeautyFeature.HAIR]?.title,
                    appliedItems[BeautyFeature.LIPS]?.title,
                    appliedItems[BeautyFeature.EYES]?.title,
                    appliedItems[BeautyFeature.BACKDROP]?.title,
                    appliedItems[BeautyFeature.FILTERS]?.title,
                )
            }
        )
            .map {
                // Saved first with id 0 and an empty name; both fields are overwritten once
                // saveNewFavoriteItem returns an id.
                FavoriteItem(
                    id = 0L,
                    name = "",
                    beautyState = it
                )
            }
            .flatMap { item ->
                favoritesRepository.saveNewFavoriteItem(item)
                    .flatMapCompletable { id ->
                        item.apply {
                            // Mutates this same instance, so the later setAppliedFavoriteItem call
                            // and the emitted value both see the new id and name.
                            this.id = id
                            // Zero-pads to at least two digits: id 7 becomes "07", and id 123
                            // stays "123".
                            name = "%02d".format(id)
                        }

                        // Persists the id and name just assigned. setAppliedFavoriteItem runs only
                        // after this update completes.
                        favoritesRepository.updateFavoriteItem(item)
                    }.andThen(favoritesRepository.setAppliedFavoriteItem(isEditing, item))
                    .andThen(Single.just(item))
            }
}
