/*
 * Moves the schema from version 1 to 2 by adding effect_params_state, keyed by name so that each
 * name appears only once.
 */
package com.fenriro.beauty.data.source.storage.db.room

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

internal object MigrationToVersion2 : Migration(1, 2) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("CREATE TABLE IF NOT EXISTS `effect_params_state` (`name` TEXT NOT NULL, `is_param_tried` INTEGER NOT NULL, PRIMARY KEY(`name`))")
    }
}
