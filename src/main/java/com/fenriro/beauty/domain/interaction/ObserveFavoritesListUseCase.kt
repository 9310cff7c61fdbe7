/*
 * Emits the favorites list for a mode, asking the effect player once whether NN is supported and
 * then reshaping every list the favorites repository emits. When NN is supported the list passes
 * through unchanged; otherwise favorites that depend on the stored hair, lips or eyes colors or on
 * a backdrop are hidden.
 */
package com.fenriro.beauty.domain.interaction

import com.fenriro.beauty.domain.entity.FavoriteItem
import com.fenriro.beauty.domain.repository.EffectPlayerRepository
import com.fenriro.beauty.domain.repository.FavoritesRepository
import io.reactivex.Observable
import javax.inject.Inject

class ObserveFavoritesListUseCase @Inject constructor(
    private val favoritesRepository: FavoritesRepository,
    private val effectPlayerRepository: EffectPlayerRepository
) {

    fun execute(isEditing: Boolean): Observable<List<FavoriteItem>> =
        effectPlayerRepository.checkNNSupported(isEditing)
            .flatMapObservable { isNNSupported ->
                favoritesRepository.observeFavoriteItems()
                    .map { list ->
                        if (isNNSupported) {
                            list
                        } else {
                            // Keeps an item only when all four fields are null, so an item with
                            // just lipsColor set is dropped. Makeup and filters are not checked,
                            // so favorites using only those always stay.
                            list.filter { item ->
                                item.beautyState.hairColor == null &&
                                        item.beautyState.lipsColor == null &&
                                        item.beautyState.eyesColor == null &&
                                        item.beautyState.backdropName == null
                            }
                        }
                    }
            }
}
