/*
 * Moves file_data_table from version 8 to 9 by adding a nullable eyescolor column, which is NULL
 * on existing rows.
 */
package com.fenriro.beauty.data.source.storage.db.room

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

internal object MigrationToVersion9 : Migration(8, 9) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE file_data_table ADD COLUMN eyescolor TEXT")
    }
}
