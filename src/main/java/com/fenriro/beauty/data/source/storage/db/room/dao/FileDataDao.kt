/*
 * Room cache of file records keyed by path: store one record, or look one up by its path.
 */
package com.fenriro.beauty.data.source.storage.db.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.fenriro.beauty.data.source.storage.db.model.DbFileData
import io.reactivex.Completable
import io.reactivex.Single

@Dao
interface FileDataDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(dbFileData: DbFileData): Completable

    /**
     * With no matching row, the Single fails instead of emitting a value.
     */
    @Query("SELECT * FROM file_data_table where path = :path")
    fun getByPath(path: String): Single<DbFileData>
}
