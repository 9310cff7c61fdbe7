/*
 * Declares the reactive storage contract for favorite items, per-path file data and effect
 * parameter states. Inserting a favorite item returns a Single with a Long, single lookups return
 * a Single, other writes are Completable, and the observe methods stream whole lists.
 */
package com.fenriro.beauty.data.source.storage.db

import com.fenriro.beauty.data.source.storage.db.model.DbEffectParamState
import com.fenriro.beauty.domain.entity.FavoriteItem
import com.fenriro.beauty.domain.entity.FileData
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface DbManager {
    fun deleteFavoriteItem(favoriteItem: FavoriteItem): Completable
    fun getFileData(path: String): Single<FileData>
    fun insertEffectParamState(dbEffectParamState: DbEffectParamState): Completable
    fun insertFavoriteItem(favoriteItem: FavoriteItem): Single<Long>
    fun observeEffectParamsStates(): Observable<List<DbEffectParamState>>
    fun observeFavoriteItems(): Observable<List<FavoriteItem>>
    fun setFileData(data: FileData): Completable
}
