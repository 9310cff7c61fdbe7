/*
 * Moves file_data_table from version 11 to 12 by adding three nullable flag columns, which read
 * NULL on every existing row.
 */
package com.fenriro.beauty.data.source.storage.db.room

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

internal object MigrationToVersion12 : Migration(11, 12) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE file_data_table ADD COLUMN isPhotoSeries INTEGER")
        database.execSQL("ALTER TABLE file_data_table ADD COLUMN isStoryMode INTEGER")
        database.execSQL("ALTER TABLE file_data_table ADD COLUMN isTextAdded INTEGER")
    }
}
