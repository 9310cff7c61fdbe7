/*
 * Moves file_data_table from version 6 to 7 by adding a nullable lipscolor column, which is NULL
 * on existing rows.
 */
package com.fenriro.beauty.data.source.storage.db.room

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

internal object MigrationToVersion7 : Migration(6, 7) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE file_data_table ADD COLUMN lipscolor TEXT")
    }
}
