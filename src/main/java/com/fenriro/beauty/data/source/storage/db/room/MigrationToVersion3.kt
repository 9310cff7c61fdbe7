/*
 * Moves the schema from version 2 to 3. It renames the effect table, then replaces
 * gallery_file_table with file_data_table by copying every row across and dropping the old table.
 */
package com.fenriro.beauty.data.source.storage.db.room

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

internal object MigrationToVersion3 : Migration(2, 3) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE effect_params_state RENAME TO effect_param_state_table")

        // The new facesCount column is NOT NULL, so NULL values are turned into 0 first. Without
        // this step the copy below would fail on the constraint. For example, a row with
        // facesCount NULL arrives with facesCount 0.
        database.execSQL("UPDATE gallery_file_table SET facesCount=0 WHERE facesCount IS NULL")
        database.execSQL("CREATE TABLE `file_data_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `path` TEXT NOT NULL, `facesCount` INTEGER NOT NULL, `zoomFactor` REAL NOT NULL, `facing` INTEGER NOT NULL, `Beauty` INTEGER NOT NULL, `CustomBeauty` INTEGER NOT NULL, `morphCheeks` INTEGER NOT NULL, `morphEyes` INTEGER NOT NULL, `morphNose` INTEGER NOT NULL, `skinSoft` INTEGER NOT NULL, `softlightAlpha` INTEGER NOT NULL, `teethWhitening` INTEGER NOT NULL, `finalColorCorrection` INTEGER NOT NULL)")

        database.execSQL(
            "INSERT INTO file_data_table (id, path, facesCount, zoomFactor, facing, Beauty, CustomBeauty, morphCheeks, morphEyes, morphNose, skinSoft, softlightAlpha, teethWhitening, finalColorCorrection) " +
                    "SELECT id, path, facesCount, zoomFactor, facing, Beauty, CustomBeauty, morphCheeks, morphEyes, morphNose, skinSoft, softlightAlpha, teethWhitening, finalColorCorrection " +
                    "FROM gallery_file_table"
        )

        // Only the old table is dropped here. The new table was created under its final name, so
        // no rename follows.
        database.execSQL("DROP TABLE gallery_file_table")
    }
}
