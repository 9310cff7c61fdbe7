package com.fenriro.beauty.domain.repository

import com.fenriro.beauty.domain.entity.FavoriteItem
import com.fenriro.beauty.domain.entity.Optional

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

/**
 * Repository for favorite items management
 */
interface FavoritesRepository {
    /**
     * Method returns [Observable] with a boolean value
     * which indicates if favorite items drawer is opened
     */
    fun observeFavoritesOpened(): Observable<Boolean>

    /**
     * Method sets opened state of favorite items drawer
     */
    fun setFavoritesOpened(opened: Boolean): Completable

    /**
     * Method observes favorite items
     */
    fun observeFavoriteItems(): Observable<List<FavoriteItem>>

    /**
     * Method saves new favorite item using [favoriteItem] and returns [Single] with item id
     */
    fun saveNewFavoriteItem(favoriteItem: FavoriteItem): Single<Long>

    /**
     * Method updates favorite item using [FavoriteItem]
     */
    fun updateFavoriteItem(favoriteItem: FavoriteItem): Completable

    /**
     * Method deletes favorite item using [FavoriteItem]
     */
    fun deleteFavoriteItem(favoriteItem: FavoriteItem): Completable

    /**
     * Method stores applied [FavoriteItem] depending on current isEditing;
     * [isEditing] - true if photo is currently editing, false if photo is taken;
     * [item] - applied favorite item
     */
    fun setAppliedFavoriteItem(
        isEditing: Boolean,
        item: FavoriteItem?
    ): Completable

    /**
     * Method returns [Observable] with favorite item
     */
    fun observeAppliedFavoriteItem(
        isEditing: Boolean
    ): Observable<Optional<FavoriteItem>>

    /**
     * Method stores flag of favorites drawer is shown to user or not
     */
    fun setFavoritesShown(shown: Boolean): Completable

    /**
     * Method returns [Observable] with boolean value
     * which indicates if favorite items drawer was shown
     */
    fun observeFavoritesShown(): Observable<Boolean>
}
