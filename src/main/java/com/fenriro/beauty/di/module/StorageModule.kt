/*
 * Supplies persistent storage to Dagger: one Room database, one private SharedPreferences file, a
 * fixed gallery folder name, and singleton managers for database, file, gallery and preference
 * access. Unlike the @Binds modules, this is a concrete class whose @Provides methods run code.
 * Every method is @Singleton, so each result is created once and then reused. The Context
 * parameter must be bound elsewhere in the component.
 */
package com.fenriro.beauty.di.module

import android.content.Context
import android.content.SharedPreferences

import androidx.room.Room

import com.fenriro.beauty.data.source.storage.db.DbManager
import com.fenriro.beauty.data.source.storage.db.DbManagerImpl
import com.fenriro.beauty.data.source.storage.db.room.AppDatabase
import com.fenriro.beauty.data.source.storage.db.room.MigrationToVersion10
import com.fenriro.beauty.data.source.storage.db.room.MigrationToVersion11
import com.fenriro.beauty.data.source.storage.db.room.MigrationToVersion12
import com.fenriro.beauty.data.source.storage.db.room.MigrationToVersion13
import com.fenriro.beauty.data.source.storage.db.room.MigrationToVersion14
import com.fenriro.beauty.data.source.storage.db.room.MigrationToVersion15
import com.fenriro.beauty.data.source.storage.db.room.MigrationToVersion16
import com.fenriro.beauty.data.source.storage.db.room.MigrationToVersion2
import com.fenriro.beauty.data.source.storage.db.room.MigrationToVersion3
import com.fenriro.beauty.data.source.storage.db.room.MigrationToVersion4
import com.fenriro.beauty.data.source.storage.db.room.MigrationToVersion5
import com.fenriro.beauty.data.source.storage.db.room.MigrationToVersion6
import com.fenriro.beauty.data.source.storage.db.room.MigrationToVersion7
import com.fenriro.beauty.data.source.storage.db.room.MigrationToVersion8
import com.fenriro.beauty.data.source.storage.db.room.MigrationToVersion9
import com.fenriro.beauty.data.source.storage.file.FileManager
import com.fenriro.beauty.data.source.storage.file.FileManagerImpl
import com.fenriro.beauty.data.source.storage.prefs.PrefsManager
import com.fenriro.beauty.data.source.storage.prefs.PrefsManagerImpl
import com.fenriro.gallery.GalleryAppFolderProvider
import com.fenriro.gallery.GalleryManager

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class StorageModule {

    @Singleton
    @Provides
    fun provideAppDatabase(context: Context): AppDatabase {
        // Room chains these migrations from the installed schema version up to the version
        // declared on AppDatabase, using the start and end versions each Migration carries. If a
        // step is missing, Room throws IllegalStateException when it opens the database. That
        // happens on first use, not at build().
        return Room.databaseBuilder(context, AppDatabase::class.java, DATABASE_NAME)
            .addMigrations(MigrationToVersion2)
            .addMigrations(MigrationToVersion3)
            .addMigrations(MigrationToVersion4)
            .addMigrations(MigrationToVersion5)
            .addMigrations(MigrationToVersion6)
            .addMigrations(MigrationToVersion7)
            .addMigrations(MigrationToVersion8)
            .addMigrations(MigrationToVersion9)
            .addMigrations(MigrationToVersion10)
            .addMigrations(MigrationToVersion11)
            .addMigrations(MigrationToVersion12)
            .addMigrations(MigrationToVersion13)
            .addMigrations(MigrationToVersion14)
            .addMigrations(MigrationToVersion15)
            .addMigrations(MigrationToVersion16)
            .build()
    }

    @Singleton
    @Provides
    fun provideGalleryAppFolderProvider(): GalleryAppFolderProvider {
        // Returns the same fixed folder name for the life of the app; as a singleton, every
        // consumer gets this one object.
        return object : GalleryAppFolderProvider {
            override val appFolderName: String = "BTQ"
        }
    }

    @Singleton
    @Provides
    fun provideSharedPreferences(context: Context): SharedPreferences {
        // MODE_PRIVATE limits access to this app. Renaming PREFS_NAME would open a new empty file
        // and leave earlier values unread.
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    }

    @Singleton
    @Provides
    fun provideDbManager(impl: DbManagerImpl): DbManager = impl

    @Singleton
    @Provides
    fun provideFileManager(impl: FileManagerImpl): FileManager = impl

    @Singleton
    @Provides
    fun provideGalleryManager(impl: GalleryManager.Impl): GalleryManager = impl

    @Singleton
    @Provides
    fun providePrefsManager(impl: PrefsManagerImpl): PrefsManager = impl

    private companion object {
        /**
         * Changing DATABASE_NAME makes Room open a different, empty file, so existing rows would
         * be left behind instead of migrated.
         */
        const val DATABASE_NAME = "easy_snap_database"
        const val PREFS_NAME = "FenriroPreferences"
    }
}
