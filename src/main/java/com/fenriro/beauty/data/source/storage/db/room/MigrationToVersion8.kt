/*
 * Moves file_data_table from version 7 to 8 by adding a nullable withWatermark column, which is
 * NULL on existing rows.
 */
package com.fenriro.beauty.data.source.storage.db.room

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

internal object MigrationToVersion8 : Migration(7, 8) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE file_data_table ADD COLUMN withWatermark INTEGER")
    }
}
