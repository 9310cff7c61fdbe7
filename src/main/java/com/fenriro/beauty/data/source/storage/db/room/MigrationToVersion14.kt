/*
 * Moves favorite_items_table from version 13 to 14 by rebuilding it, because several columns go
 * away at once. It creates the new table, copies the rows, drops the old table and then renames
 * the new one.
 */
package com.fenriro.beauty.data.source.storage.db.room

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

internal object MigrationToVersion14 : Migration(13, 14) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("CREATE TABLE `favorite_items_table_new` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `beautyParams` TEXT NOT NULL, " +
                "`makeup` TEXT, `hairColor` TEXT, `lipsColor` TEXT, `eyesColor` TEXT, `backdropName` TEXT, `filterName` TEXT)")

        // Each makeup, hair, lips and eyes group keeps only its title, which goes into makeup,
        // hairColor, lipsColor or eyesColor. backdropName and filterName stay NULL on migrated
        // rows.
        database.execSQL(
            "INSERT INTO favorite_items_table_new " +
                    "(id, name, beautyParams, makeup, hairColor, lipsColor, eyesColor) " +
                    "SELECT id, name, beautyParams, makeup_title, hair_title, lips_title, eyes_title " +
                    "FROM favorite_items_table"
        )

        database.execSQL("DROP TABLE favorite_items_table")
        database.execSQL("ALTER TABLE favorite_items_table_new RENAME TO favorite_items_table")
    }
}
