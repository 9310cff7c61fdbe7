/*
 * Applies a favorite's stored beauty state, records it as the applied favorite for the mode, then
 * fetches beauty data and logs the selection to analytics. The steps run in that order, and a
 * failure stops the chain. Analytics is therefore logged only after both the apply and the record
 * have succeeded.
 */
package com.fenriro.beauty.domain.interaction

import com.fenriro.beauty.domain.entity.FavoriteItem
import com.fenriro.beauty.domain.repository.AnalyticsRepository
import com.fenriro.beauty.domain.repository.BeautyRepository
import com.fenriro.beauty.domain.repository.FavoritesRepository
import io.reactivex.Completable
import javax.inject.Inject

class SelectFavoriteItemUseCase @Inject constructor(
    private val analyticsRepository: AnalyticsRepository,
    private val beautyRepository: BeautyRepository,
    private val applyBeautyStateUseCase: ApplyBeautyStateUseCase,
    private val favoritesRepository: FavoritesRepository
) {

    /**
     * The analytics label is "Photo Editing Mode" when isEditing is true and "Main" otherwise.
     */
    fun execute(isEditing: Boolean, favoriteItem: FavoriteItem): Completable =
        applyBeautyStateUseCase.execute(isEditing, favoriteItem.beautyState)
            .andThen(favoritesRepository.setAppliedFavoriteItem(isEditing, favoriteItem))
            .andThen(beautyRepository.getBeautyData())
            .flatMapCompletable { beautyData ->
                analyticsRepository.logFavoriteItemSelected(
                    favoriteItem,
                    beautyData,
                    if (isEditing) "Photo Editing Mode" else "Main"
                )
            }
}
