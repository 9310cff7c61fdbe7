/*
 * Moves file_data_table from version 15 to 16 by rebuilding it without the celebrityName and
 * pastLifeName columns, so whatever those columns held is discarded. The table is created under a
 * temporary name and filled from the old one. Then the old table is dropped and the copy is
 * renamed. The drop has to come first, because the name is still in use until then.
 */
package com.fenriro.beauty.data.source.storage.db.room

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

internal object MigrationToVersion16 : Migration(15, 16) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // This table has the same columns as the version 15 table, minus the two dropped ones,
        // with backdropName now placed before lutName. Every column except id and path stays
        // nullable.
        database.execSQL(
            "CREATE TABLE `file_data_table_backup` (" +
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
                    "`makeup` TEXT, " +
                    "`hairsColor` TEXT, " +
                    "`lipsColor` TEXT, " +
                    "`eyesColor` TEXT, " +
                    "`backdropName` TEXT, " +
                    "`lutName` TEXT, " +
                    "`withWatermark` INTEGER, " +
                    "`favoriteItemId` INTEGER, " +
                    "`isPhotoSeries` INTEGER, " +
                    "`isStoryMode` INTEGER, " +
                    "`isTextAdded` INTEGER, " +
                    "`isParallaxVideo` INTEGER" +
                    ")"
        )
        // Both column lists name the same columns in the same order, so each value lands in its
        // own column. id is copied explicitly, so each row keeps the id it had before the
        // migration.
        database.execSQL(
            "INSERT INTO file_data_table_backup " +
                    "(id, path, facesCount, zoomFactor, cameraFacing, beauty, isCustomBeauty, morphCheeks, morphEyes, morphNose, skinSoft, softlightAlpha, teethWhitening, isHighResolution, isMicEnabled, makeup, hairsColor, lipsColor, eyesColor, backdropName, lutName, withWatermark, favoriteItemId, isPhotoSeries, isStoryMode, isTextAdded, isParallaxVideo) " +
                    "SELECT id, path, facesCount, zoomFactor, cameraFacing, beauty, isCustomBeauty, morphCheeks, morphEyes, morphNose, skinSoft, softlightAlpha, teethWhitening, isHighResolution, isMicEnabled, makeup, hairsColor, lipsColor, eyesColor, backdropName, lutName, withWatermark, favoriteItemId, isPhotoSeries, isStoryMode, isTextAdded, isParallaxVideo " +
                    "FROM file_data_table"
        )

        database.execSQL("DROP TABLE file_data_table")
        database.execSQL("ALTER TABLE file_data_table_backup RENAME TO file_data_table")
    }
}
