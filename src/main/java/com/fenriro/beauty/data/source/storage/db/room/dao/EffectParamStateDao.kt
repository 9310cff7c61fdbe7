/*
 * Room access to stored effect parameter states: insert one row, or watch the whole table as an
 * RxJava stream.
 */
package com.fenriro.beauty.data.source.storage.db.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.fenriro.beauty.data.source.storage.db.model.DbEffectParamState
import io.reactivex.Completable
import io.reactivex.Flowable

@Dao
interface EffectParamStateDao {

    /**
     * A row with an existing key overwrites the old one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(dbEffectParamState: DbEffectParamState): Completable

    @Query("SELECT * FROM effect_param_state_table")
    fun getAll(): Flowable<List<DbEffectParamState>>
}
