/*
 * Moves file_data_table from version 5 to 6 by adding nullable lutName and haircolor columns, both
 * NULL on existing rows.
 */
package com.fenriro.beauty.data.source.storage.db.room

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

internal object MigrationToVersion6 : Migration(5, 6) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE file_data_table ADD COLUMN lutName TEXT")
        database.execSQL("ALTER TABLE file_data_table ADD COLUMN haircolor TEXT")
    }
}
