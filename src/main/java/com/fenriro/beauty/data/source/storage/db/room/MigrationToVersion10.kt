/*
 * Moves the schema from version 9 to 10 by adding a favorites table and a column that links file
 * rows to it.
 */
package com.fenriro.beauty.data.source.storage.db.room

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

internal object MigrationToVersion10 : Migration(9, 10) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Each favorite stores its makeup, hair, lips and eyes choices as flat column groups. IF
        // NOT EXISTS keeps this statement from failing when the table is already present.
        database.execSQL("CREATE TABLE IF NOT EXISTS `favorite_items_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `beautyParams` TEXT NOT NULL, `makeup_id` TEXT NOT NULL, `makeup_title` TEXT NOT NULL,`makeup_isPremium` INTEGER NOT NULL,`makeup_isDefaultItem` INTEGER NOT NULL, `hair_id` TEXT NOT NULL, `hair_title` TEXT NOT NULL,`hair_isPremium` INTEGER NOT NULL,`hair_isDefaultItem` INTEGER NOT NULL, `lips_id` TEXT NOT NULL, `lips_title` TEXT NOT NULL,`lips_isPremium` INTEGER NOT NULL,`lips_isDefaultItem` INTEGER NOT NULL, `eyes_id` TEXT NOT NULL, `eyes_title` TEXT NOT NULL,`eyes_isPremium` INTEGER NOT NULL,`eyes_isDefaultItem` INTEGER NOT NULL)")
        // This column is added without NOT NULL, so every existing row reads NULL here.
        database.execSQL("ALTER TABLE file_data_table ADD COLUMN favoriteItemId INTEGER")
    }
}
