/*
 * Room access to favorite items: add or remove single rows, and observe the whole table.
 */
package com.fenriro.beauty.data.source.storage.db.room.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.fenriro.beauty.data.source.storage.db.model.DbFavoriteItem
import io.reactivex.Completable
import io.reactivex.Flowable

@Dao
interface FavoriteItemsDao {

    /**
     * Unlike delete, this runs synchronously on the calling thread and returns the inserted row
     * id, replacing any row with the same key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(favoriteItem: DbFavoriteItem): Long

    @Delete
    fun delete(favoriteItem: DbFavoriteItem): Completable

    @Query("SELECT * FROM favorite_items_table")
    fun getAll(): Flowable<List<DbFavoriteItem>>
}
