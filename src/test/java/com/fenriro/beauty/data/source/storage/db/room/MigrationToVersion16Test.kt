/*
 * Runs MigrationToVersion16 directly on a version 15 file_data_table that is built by hand and
 * holds one row, with Room not involved. The row must keep its id 7 and its path, lutName and
 * backdropName values. The table must also lose celebrityName and pastLifeName, going from 29
 * columns to 27.
 */
package com.fenriro.beauty.data.source.storage.db.room

import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MigrationToVersion16Test {

    @Test
    fun dropsTheTwoNamesAndKeepsEveryRowWithItsId() {
        // Only the table the migration works on is created, at version 15.
        val callback = object : SupportSQLiteOpenHelper.Callback(15) {
            override fun onCreate(db: SupportSQLiteDatabase) {
                db.execSQL(
                    "CREATE TABLE `file_data_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                        "`path` TEXT NOT NULL, `facesCount` INTEGER, `zoomFactor` REAL, `cameraFacing` INTEGER, " +
                        "`beauty` INTEGER, `isCustomBeauty` INTEGER, `morphCheeks` INTEGER, `morphEyes` INTEGER, " +
                        "`morphNose` INTEGER, `skinSoft` INTEGER, `softlightAlpha` INTEGER, `teethWhitening` INTEGER, " +
                        "`isHighResolution` INTEGER, `isMicEnabled` INTEGER, `makeup` TEXT, `hairsColor` TEXT, " +
                        "`lipsColor` TEXT, `eyesColor` TEXT, `lutName` TEXT, `backdropName` TEXT, " +
                        "`celebrityName` TEXT, `pastLifeName` TEXT, `withWatermark` INTEGER, `favoriteItemId` INTEGER, " +
                        "`isPhotoSeries` INTEGER, `isStoryMode` INTEGER, `isTextAdded` INTEGER, `isParallaxVideo` INTEGER)"
                )
            }

            override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) = Unit
        }
        val helper = FrameworkSQLiteOpenHelperFactory().create(
            SupportSQLiteOpenHelper.Configuration.builder(RuntimeEnvironment.getApplication())
                .name("migration.db").callback(callback).build()
        )
        val db = helper.writableDatabase
        // Unnamed columns stay null, which the nullable version 15 columns allow; celebrityName
        // gets a value so the dropped column holds data.
        db.execSQL(
            "INSERT INTO file_data_table (id, path, lutName, backdropName, celebrityName) VALUES (?, ?, ?, ?, ?)",
            arrayOf<Any>(7, "/photos/a.jpg", "warm", "beach", "someone")
        )

        // Called on the open database itself, so only the migration's own SQL changes the table.
        MigrationToVersion16.migrate(db)

        db.query("SELECT id, path, lutName, backdropName FROM file_data_table").use { cursor ->
            assertEquals(1, cursor.count)
            cursor.moveToFirst()
            assertEquals(7, cursor.getInt(0))
            assertEquals("/photos/a.jpg", cursor.getString(1))
            assertEquals("warm", cursor.getString(2))
            assertEquals("beach", cursor.getString(3))
        }
        db.query("PRAGMA table_info(file_data_table)").use { cursor ->
            val columns = generateSequence { if (cursor.moveToNext()) cursor.getString(1) else null }.toList()
            // 29 columns before the migration, minus the two dropped.
            assertEquals(27, columns.size)
            assertFalse("celebrityName" in columns || "pastLifeName" in columns)
        }
        helper.close()
    }
}
