/*
 * Checks the database that StorageModule builds from two starting points: a fresh install, and a
 * version 10 file written by hand in the old table layout. createVersion10Database writes that
 * file under the app's database name through a plain SQLite helper, so the next provideAppDatabase
 * call opens it and must upgrade it to version 16. Comparing the TableInfo of the three tables
 * shows that both paths end in the same schema. The second test seeds rows and checks that their
 * ids and values survive the upgrade under the new column names.
 */
package com.fenriro.beauty.data.source.storage.db.room

import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import com.fenriro.beauty.data.source.storage.db.model.DbEffectParamState
import com.fenriro.beauty.di.module.StorageModule
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The app's database as the graph builds it (StorageModule.provideAppDatabase): a fresh install
 * creates it, an update from an older app migrates the file it finds.
 */
@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {

    /**
     * The Robolectric application, whose database folder is used by both the raw helper and
     * StorageModule.
     */
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun aFreshDatabaseHasTheTablesAnUpgradeEndsWith() {
        val fresh = StorageModule().provideAppDatabase(context)
        val freshTables = tables(fresh.openHelper.writableDatabase)
        // A fresh database is created at version 16; the upgraded one is then compared against its
        // schema.
        assertEquals(16, fresh.openHelper.writableDatabase.version)
        fresh.close()
        // The file is deleted so that the version 10 helper creates a new file and runs its
        // onCreate instead of opening the version 16 one.
        context.deleteDatabase(DATABASE_NAME)

        // No rows are needed here, because only the schema after migration is compared.
        createVersion10Database {}
        val upgraded = StorageModule().provideAppDatabase(context)

        // Room checks an upgraded database against the entities when it opens it.
        assertEquals(freshTables, tables(upgraded.openHelper.writableDatabase))
        upgraded.close()
    }

    @Test
    fun anUpgradeFromVersion10KeepsEveryRowWithItsId() {
        // Rows are written under the old column names, such as facing, Beauty, CustomBeauty,
        // lutName and haircolor, with explicit id 7.
        createVersion10Database { db ->
            db.execSQL(
                "INSERT INTO file_data_table (id, path, facesCount, zoomFactor, facing, Beauty, CustomBeauty, " +
                    "morphCheeks, morphEyes, morphNose, skinSoft, softlightAlpha, teethWhitening, finalColorCorrection, " +
                    "isHighResolution, makeup, lutName, haircolor, lipscolor, eyescolor, withWatermark, favoriteItemId) " +
                    "VALUES (7, '/photos/a.jpg', 1, 1.5, 1, 40, 0, 1, 2, 3, 4, 5, 6, 7, 1, 'soft', 'warm', 'red', 'pink', 'blue', 1, 3)"
            )
            // The values follow the table's column order; for each of makeup, hair, lips and eyes
            // there is an id, a title and two flags, and the checks below expect only the titles
            // Soft, Red, Pink and Blue to come back as the favourite's names.
            db.execSQL(
                "INSERT INTO favorite_items_table VALUES (3, 'Look', 'params', 'm1', 'Soft', 0, 0, 'h1', 'Red', 1, 0, " +
                    "'l1', 'Pink', 0, 1, 'e1', 'Blue', 0, 0)"
            )
            // This row is expected back as DbEffectParamState glow with its flag true.
            db.execSQL("INSERT INTO effect_param_state_table VALUES ('glow', 1)")
        }

        val database = StorageModule().provideAppDatabase(context)

        // Room rejects queries on the main thread by default, and here the test runs on it, so the
        // query is subscribed on the io scheduler and blocked on.
        val file = database.fileDataDao().getByPath("/photos/a.jpg").subscribeOn(Schedulers.io()).blockingGet()
        assertEquals(7L, file.id)
        // Old columns reach renamed fields: facing 1 becomes cameraFacing 1, Beauty 40 becomes
        // beauty 40, CustomBeauty 0 becomes isCustomBeauty false, and isHighResolution 1 becomes
        // true.
        assertEquals(listOf(1, 1.5f, 1, 40, false, 1, 2, 3, 4, 5, 6, true), with(file) {
            listOf(facesCount, zoomFactor, cameraFacing, beauty, isCustomBeauty, morphCheeks, morphEyes, morphNose,
                skinSoft, softlightAlpha, teethWhitening, isHighResolution)
        })
        // lutName warm comes back as filterName, haircolor as hairsColor, and withWatermark 1 as
        // true.
        assertEquals(listOf("soft", "warm", "red", "pink", "blue", true, 3L), with(file) {
            listOf(makeup, filterName, hairsColor, lipsColor, eyesColor, withWatermark, favoriteItemId)
        })
        val favorite = database.favoriteItemsDao().getAll().blockingFirst().single()
        assertEquals(3L, favorite.id)
        // backdropName and filterName are expected null because the version 10 favourites table
        // has no such columns.
        assertEquals(listOf("Look", "params", "Soft", "Red", "Pink", "Blue", null, null), with(favorite) {
            listOf(name, beautyParams, makeup, hairColor, lipsColor, eyesColor, backdropName, filterName)
        })
        assertEquals(listOf(DbEffectParamState("glow", true)), database.effectParamStateDao().getAll().blockingFirst())
        database.close()
    }

    /**
     * The app's database file at version 10, with the tables that migrations 2 to 10 made.
     */
    private fun createVersion10Database(fill: (SupportSQLiteDatabase) -> Unit) {
        // Version 10 in the callback makes the helper store user_version 10, which Room reads to
        // choose the migrations it runs from there.
        val callback = object : SupportSQLiteOpenHelper.Callback(10) {
            override fun onCreate(db: SupportSQLiteDatabase) {
                db.execSQL(
                    "CREATE TABLE `file_data_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                        "`path` TEXT NOT NULL, `facesCount` INTEGER NOT NULL, `zoomFactor` REAL NOT NULL, " +
                        "`facing` INTEGER NOT NULL, `Beauty` INTEGER NOT NULL, `CustomBeauty` INTEGER NOT NULL, " +
                        "`morphCheeks` INTEGER NOT NULL, `morphEyes` INTEGER NOT NULL, `morphNose` INTEGER NOT NULL, " +
                        "`skinSoft` INTEGER NOT NULL, `softlightAlpha` INTEGER NOT NULL, " +
                        "`teethWhitening` INTEGER NOT NULL, `finalColorCorrection` INTEGER NOT NULL, " +
                        "isHighResolution INTEGER, isMicEnabled INTEGER, makeup TEXT, lutName TEXT, haircolor TEXT, " +
                        "lipscolor TEXT, withWatermark INTEGER, eyescolor TEXT, favoriteItemId INTEGER)"
                )
                db.execSQL(
                    "CREATE TABLE `effect_param_state_table` (`name` TEXT NOT NULL, " +
                        "`is_param_tried` INTEGER NOT NULL, PRIMARY KEY(`name`))"
                )
                db.execSQL(
                    "CREATE TABLE `favorite_items_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                        "`name` TEXT NOT NULL, `beautyParams` TEXT NOT NULL, `makeup_id` TEXT NOT NULL, " +
                        "`makeup_title` TEXT NOT NULL,`makeup_isPremium` INTEGER NOT NULL,`makeup_isDefaultItem` INTEGER NOT NULL, " +
                        "`hair_id` TEXT NOT NULL, `hair_title` TEXT NOT NULL,`hair_isPremium` INTEGER NOT NULL,`hair_isDefaultItem` INTEGER NOT NULL, " +
                        "`lips_id` TEXT NOT NULL, `lips_title` TEXT NOT NULL,`lips_isPremium` INTEGER NOT NULL,`lips_isDefaultItem` INTEGER NOT NULL, " +
                        "`eyes_id` TEXT NOT NULL, `eyes_title` TEXT NOT NULL,`eyes_isPremium` INTEGER NOT NULL,`eyes_isDefaultItem` INTEGER NOT NULL)"
                )
                // fill runs inside onCreate, so the rows are in the file before Room ever opens
                // it.
                fill(db)
            }

            // Only onCreate is expected to run, because the file does not exist yet when the
            // helper opens it.
            override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) = Unit
        }
        val helper = FrameworkSQLiteOpenHelperFactory().create(
            SupportSQLiteOpenHelper.Configuration.builder(context).name(DATABASE_NAME).callback(callback).build()
        )
        // Opening the writable database is what creates the file and runs onCreate; closing it
        // releases the file for Room.
        helper.writableDatabase
        helper.close()
    }

    /**
     * TableInfo.read collects each table's columns, foreign keys and indices, so equal lists mean
     * equal schemas for these three tables.
     */
    private fun tables(db: SupportSQLiteDatabase) =
        listOf("file_data_table", "effect_param_state_table", "favorite_items_table").map { TableInfo.read(db, it) }

    private companion object {
        /**
         * The file name the app has always used; another name would leave the users' data unread.
         */
        const val DATABASE_NAME = "easy_snap_database"
    }
}
