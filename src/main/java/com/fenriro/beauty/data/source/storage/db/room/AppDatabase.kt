/*
 * Declares the Room database that holds the file data, effect parameter state and favorite item
 * tables, and hands out one DAO for each table.
 */
package com.fenriro.beauty.data.source.storage.db.room

import androidx.room.Database
import androidx.room.RoomDatabase
import com.fenriro.beauty.data.source.storage.db.model.DbEffectParamState
import com.fenriro.beauty.data.source.storage.db.model.DbFavoriteItem
import com.fenriro.beauty.data.source.storage.db.model.DbFileData
import com.fenriro.beauty.data.source.storage.db.room.dao.EffectParamStateDao
import com.fenriro.beauty.data.source.storage.db.room.dao.FavoriteItemsDao
import com.fenriro.beauty.data.source.storage.db.room.dao.FileDataDao

/**
 * Raising the version number needs a new Migration that starts at 16. The migration objects in
 * this package step the schema from 1 up to 16.
 */
@Database(
    entities = [DbFileData::class, DbEffectParamState::class, DbFavoriteItem::class],
    version = 16
)
abstract class AppDatabase : RoomDatabase() {
    abstract fun fileDataDao(): FileDataDao
    abstract fun effectParamStateDao(): EffectParamStateDao
    abstract fun favoriteItemsDao(): FavoriteItemsDao
}
