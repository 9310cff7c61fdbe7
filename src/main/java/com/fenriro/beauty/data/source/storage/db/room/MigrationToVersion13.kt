/*
 * Moves file_data_table from version 12 to 13 by adding a nullable backdropName column, which is
 * NULL on existing rows.
 */
package com.fenriro.beauty.data.source.storage.db.room

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

internal object MigrationToVersion13 : Migration(12, 13) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE file_data_table ADD COLUMN backdropName TEXT")
    }
}
