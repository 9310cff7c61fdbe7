/*
 * Moves file_data_table from version 3 to 4 by adding nullable isHighResolution and isMicEnabled
 * columns, both NULL on existing rows.
 */
package com.fenriro.beauty.data.source.storage.db.room

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

internal object MigrationToVersion4 : Migration(3, 4) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE file_data_table ADD COLUMN isHighResolution INTEGER")
        database.execSQL("ALTER TABLE file_data_table ADD COLUMN isMicEnabled INTEGER")
    }
}
