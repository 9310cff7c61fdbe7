/*
 * Moves file_data_table from version 10 to 11 by rebuilding it. A new table is created, rows are
 * copied across with renamed columns, the old table is dropped, and the new table takes its name.
 * The drop must come before the rename, because the old name stays taken until the old table is
 * gone.
 */
package com.fenriro.beauty.data.source.storage.db.room

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

internal object MigrationToVersion11 : Migration(10, 11) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Every column except id and path becomes nullable. celebrityName and pastLifeName are
        // new, and the copy below leaves them out, so migrated rows hold NULL in both.
        database.execSQL(
            "CREATE TABLE `file_data_table_new` (" +
                    "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`path` TEXT NOT NULL, " +
                    "`facesCount` INTEGER, " +
                    "`zoomFactor` REAL, " +
                    "`cameraFacing` INTEGER, " +
                    "`beauty` INTEGER, " +
                    "`isCustomBeauty` INTEGER, " +
                    "`morphCheeks` INTEGER, " +
                    "`morphEyes` INTEGER, " +
                    "`morphNose` INTEGER, " +
                    "`skinSoft` INTEGER, " +
                    "`softlightAlpha` INTEGER, " +
                    "`teethWhitening` INTEGER, " +
                    "`isHighResolution` INTEGER, " +
                    "`isMicEnabled` INTEGER, " +
                    "`lutName` TEXT, " +
                    "`makeup` TEXT, " +
                    "`hairsColor` TEXT, " +
                    "`lipsColor` TEXT, " +
                    "`eyesColor` TEXT, " +
                    "`withWatermark` INTEGER, " +
                    "`favoriteItemId` INTEGER, " +
                    "`celebrityName` TEXT, " +
                    "`pastLifeName` TEXT" +
                    ")"
        )
        // Columns map by position. facing becomes cameraFacing, Beauty becomes beauty,
        // CustomBeauty becomes isCustomBeauty, and haircolor, lipscolor and eyescolor become
        // hairsColor, lipsColor and eyesColor. finalColorCorrection has no target column, so its
        // values are lost.
        database.execSQL("INSERT INTO file_data_table_new " +
                "(id, path, facesCount, zoomFactor, cameraFacing, beauty, isCustomBeauty, morphCheeks, morphEyes, morphNose, skinSoft, softlightAlpha, teethWhitening, isHighResolution, isMicEnabled, lutName, makeup, hairsColor, lipsColor, eyesColor, withWatermark, favoriteItemId) " +
                "SELECT id, path, facesCount, zoomFactor, facing, Beauty, CustomBeauty, morphCheeks, morphEyes, morphNose, skinSoft, softlightAlpha, teethWhitening, isHighResolution, isMicEnabled, lutName, makeup, haircolor, lipscolor, eyescolor, withWatermark,  favoriteItemId " +
                "FROM file_data_table")

        database.execSQL("DROP TABLE file_data_table")
        database.execSQL("ALTER TABLE file_data_table_new RENAME TO file_data_table")
    }
}
