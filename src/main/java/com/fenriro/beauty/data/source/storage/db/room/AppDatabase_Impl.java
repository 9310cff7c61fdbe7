/*
 * Implements the Room database behind AppDatabase, which holds three tables: file_data_table,
 * effect_param_state_table and favorite_items_table. createOpenHelper hands Room a delegate that
 * creates, drops and validates those tables, and the open helper calls it when the database file
 * is created, migrated or opened. createInvalidationTracker registers the same three tables so
 * observers hear about writes, and clearAllTables empties them. The three DAO accessors build each
 * DAO lazily, once, around this database instance.
 */
package com.fenriro.beauty.data.source.storage.db.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.fenriro.beauty.data.source.storage.db.room.dao.EffectParamStateDao;
import com.fenriro.beauty.data.source.storage.db.room.dao.EffectParamStateDao_Impl;
import com.fenriro.beauty.data.source.storage.db.room.dao.FavoriteItemsDao;
import com.fenriro.beauty.data.source.storage.db.room.dao.FavoriteItemsDao_Impl;
import com.fenriro.beauty.data.source.storage.db.room.dao.FileDataDao;
import com.fenriro.beauty.data.source.storage.db.room.dao.FileDataDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The unchecked and deprecation warnings are suppressed because the class calls older Room hooks
 * and raw collection types. The mCallbacks and mDatabase fields it uses belong to the Room base
 * class.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Stays null until fileDataDao() first runs. It is volatile so a thread that reads it outside
  // the lock sees a fully built DAO.
  public volatile FileDataDao fileDataDao;

  // Stays null until effectParamStateDao() first runs, and is volatile for the same unlocked read.
  public volatile EffectParamStateDao effectParamStateDao;

  // Stays null until favoriteItemsDao() first runs, and is volatile for the same unlocked read.
  public volatile FavoriteItemsDao favoriteItemsDao;

  // Wraps a RoomOpenHelper around the delegate below and passes it to the configured factory. The
  // returned helper opens the file lazily, so no delegate method runs until a database is first
  // requested.
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // 16 is the schema version. When an existing file has a different version, Room runs
    // migrations or, if the configuration allows, calls dropAllTables and then createAllTables.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(16) {
      // Runs only when the file is new or after a destructive drop. IF NOT EXISTS keeps a repeated
      // call harmless.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Only id and path are NOT NULL. Every other column may hold NULL, which onValidateSchema
        // must also expect (notNull false), or validation fails.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `file_data_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `path` TEXT NOT NULL, `facesCount` INTEGER, `zoomFactor` REAL, `cameraFacing` INTEGER, `beauty` INTEGER, `isCustomBeauty` INTEGER, `morphCheeks` INTEGER, `morphEyes` INTEGER, `morphNose` INTEGER, `skinSoft` INTEGER, `softlightAlpha` INTEGER, `teethWhitening` INTEGER, `isHighResolution` INTEGER, `isMicEnabled` INTEGER, `makeup` TEXT, `hairsColor` TEXT, `lipsColor` TEXT, `eyesColor` TEXT, `backdropName` TEXT, `lutName` TEXT, `withWatermark` INTEGER, `favoriteItemId` INTEGER, `isPhotoSeries` INTEGER, `isStoryMode` INTEGER, `isTextAdded` INTEGER, `isParallaxVideo` INTEGER)");
        // The name itself is the primary key, so there is at most one row per name and no
        // generated id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `effect_param_state_table` (`name` TEXT NOT NULL, `is_param_tried` INTEGER NOT NULL, PRIMARY KEY(`name`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `favorite_items_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `beautyParams` TEXT NOT NULL, `makeup` TEXT, `hairColor` TEXT, `lipsColor` TEXT, `eyesColor` TEXT, `backdropName` TEXT, `filterName` TEXT)");
        // Room stores an identity string in room_master_table, which it reads on later opens to
        // detect a schema that changed without a version bump.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The id is fixed, so INSERT OR REPLACE keeps a single row. The string written here must
        // equal the first string passed to RoomOpenHelper after the delegate, or opening an
        // existing database fails its identity check.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '481204f44e8d59fe5561358a79a2db14')");
      }

      // Drops the tables in the same order they are created, then tells each registered callback
      // that data was destroyed. Rows in room_master_table are not dropped here.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `file_data_table`");
        _db.execSQL("DROP TABLE IF EXISTS `effect_param_state_table`");
        _db.execSQL("DROP TABLE IF EXISTS `favorite_items_table`");
        // mCallbacks is null when the builder registered no callbacks, so each loop is guarded.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Tables already exist at this point, so callbacks may seed data into them.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // mDatabase is set before the invalidation tracker is initialised, because the tracker
      // installs its bookkeeping on this connection. User callbacks run last, so they see a fully
      // wired database.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before migrations so that FTS sync triggers do not fire while tables are rebuilt.
      // This schema declares no FTS tables, so the call only clears anything left behind.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // There is nothing to restore after migration, because no FTS triggers are declared.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // For each table, builds the TableInfo the entities expect, reads the live one from the file
      // and compares them. The first mismatch returns a failed result, so later tables go
      // unchecked. For example, a file_data_table missing isParallaxVideo fails before
      // effect_param_state_table is read.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsFileDataTable = new HashMap<String, TableInfo.Column>(27);
        // The Column arguments are name, SQLite type, notNull, primary-key position (0 = not part
        // of the key), default value and source. id reads as NOT NULL and key column 1, while path
        // reads as NOT NULL with position 0.
        _columnsFileDataTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFileDataTable.put("path", new TableInfo.Column("path", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFileDataTable.put("facesCount", new TableInfo.Column("facesCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFileDataTable.put("zoomFactor", new TableInfo.Column("zoomFactor", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFileDataTable.put("cameraFacing", new TableInfo.Column("cameraFacing", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFileDataTable.put("beauty", new TableInfo.Column("beauty", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFileDataTable.put("isCustomBeauty", new TableInfo.Column("isCustomBeauty", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFileDataTable.put("morphCheeks", new TableInfo.Column("morphCheeks", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFileDataTable.put("morphEyes", new TableInfo.Column("morphEyes", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFileDataTable.put("morphNose", new TableInfo.Column("morphNose", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFileDataTable.put("skinSoft", new TableInfo.Column("skinSoft", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFileDataTable.put("softlightAlpha", new TableInfo.Column("softlightAlpha", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFileDataTable.put("teethWhitening", new TableInfo.Column("teethWhitening", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFileDataTable.put("isHighResolution", new TableInfo.Column("isHighResolution", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFileDataTable.put("isMicEnabled", new TableInfo.Column("isMicEnabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFileDataTable.put("makeup", new TableInfo.Column("makeup", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFileDataTable.put("hairsColor", new TableInfo.Column("hairsColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFileDataTable.put("lipsColor", new TableInfo.Column("lipsColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFileDataTable.put("eyesColor", new TableInfo.Column("eyesColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFileDataTable.put("backdropName", new TableInfo.Column("backdropName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFileDataTable.put("lutName", new TableInfo.Column("lutName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFileDataTable.put("withWatermark", new TableInfo.Column("withWatermark", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFileDataTable.put("favoriteItemId", new TableInfo.Column("favoriteItemId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFileDataTable.put("isPhotoSeries", new TableInfo.Column("isPhotoSeries", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFileDataTable.put("isStoryMode", new TableInfo.Column("isStoryMode", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFileDataTable.put("isTextAdded", new TableInfo.Column("isTextAdded", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFileDataTable.put("isParallaxVideo", new TableInfo.Column("isParallaxVideo", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty sets mean the table must have no foreign keys and no indices. An index added to
        // the file would make validation fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysFileDataTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFileDataTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFileDataTable = new TableInfo("file_data_table", _columnsFileDataTable, _foreignKeysFileDataTable, _indicesFileDataTable);
        // Reads the current column, foreign-key and index details of the table from the open file.
        final TableInfo _existingFileDataTable = TableInfo.read(_db, "file_data_table");
        // Compares names, columns, foreign keys and indices. If any differ, the open is rejected
        // with the message below.
        if (! _infoFileDataTable.equals(_existingFileDataTable)) {
          // The message names the entity class and prints both descriptions, so the differing
          // column shows up directly in the crash text.
          return new RoomOpenHelper.ValidationResult(false, "file_data_table(com.fenriro.beauty.data.source.storage.db.model.DbFileData).\n"
                  + " Expected:\n" + _infoFileDataTable + "\n"
                  + " Found:\n" + _existingFileDataTable);
        }
        final HashMap<String, TableInfo.Column> _columnsEffectParamStateTable = new HashMap<String, TableInfo.Column>(2);
        _columnsEffectParamStateTable.put("name", new TableInfo.Column("name", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // is_param_tried is NOT NULL here, unlike the flag columns of file_data_table.
        _columnsEffectParamStateTable.put("is_param_tried", new TableInfo.Column("is_param_tried", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEffectParamStateTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEffectParamStateTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEffectParamStateTable = new TableInfo("effect_param_state_table", _columnsEffectParamStateTable, _foreignKeysEffectParamStateTable, _indicesEffectParamStateTable);
        final TableInfo _existingEffectParamStateTable = TableInfo.read(_db, "effect_param_state_table");
        if (! _infoEffectParamStateTable.equals(_existingEffectParamStateTable)) {
          return new RoomOpenHelper.ValidationResult(false, "effect_param_state_table(com.fenriro.beauty.data.source.storage.db.model.DbEffectParamState).\n"
                  + " Expected:\n" + _infoEffectParamStateTable + "\n"
                  + " Found:\n" + _existingEffectParamStateTable);
        }
        final HashMap<String, TableInfo.Column> _columnsFavoriteItemsTable = new HashMap<String, TableInfo.Column>(9);
        _columnsFavoriteItemsTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteItemsTable.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteItemsTable.put("beautyParams", new TableInfo.Column("beautyParams", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteItemsTable.put("makeup", new TableInfo.Column("makeup", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteItemsTable.put("hairColor", new TableInfo.Column("hairColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteItemsTable.put("lipsColor", new TableInfo.Column("lipsColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteItemsTable.put("eyesColor", new TableInfo.Column("eyesColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteItemsTable.put("backdropName", new TableInfo.Column("backdropName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteItemsTable.put("filterName", new TableInfo.Column("filterName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // As for file_data_table, the table must have no foreign keys and no indices.
        final HashSet<TableInfo.ForeignKey> _foreignKeysFavoriteItemsTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFavoriteItemsTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFavoriteItemsTable = new TableInfo("favorite_items_table", _columnsFavoriteItemsTable, _foreignKeysFavoriteItemsTable, _indicesFavoriteItemsTable);
        final TableInfo _existingFavoriteItemsTable = TableInfo.read(_db, "favorite_items_table");
        // This is the last table checked. Passing it means all three matched.
        if (! _infoFavoriteItemsTable.equals(_existingFavoriteItemsTable)) {
          return new RoomOpenHelper.ValidationResult(false, "favorite_items_table(com.fenriro.beauty.data.source.storage.db.model.DbFavoriteItem).\n"
                  + " Expected:\n" + _infoFavoriteItemsTable + "\n"
                  + " Found:\n" + _existingFavoriteItemsTable);
        }
        // A null message is allowed only for a valid result.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "481204f44e8d59fe5561358a79a2db14", "3cded9bb9c375284c0aab8608efd2507");
    // Carries the application context, the file name from the Room configuration and the open
    // callback built above. Without the callback, none of the delegate hooks would run.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Observers of any of these three tables get notified after writes. The empty maps state that
  // there are no shadow (FTS) tables and no views.
  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "file_data_table","effect_param_state_table","favorite_items_table");
  }

  // Deletes all rows rather than dropping tables, so the schema and room_master_table survive.
  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, because the deletes and VACUUM can take long.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The three deletes commit together. If any of them throws, setTransactionSuccessful is
      // skipped and endTransaction rolls all of them back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `file_data_table`");
      _db.execSQL("DELETE FROM `effect_param_state_table`");
      _db.execSQL("DELETE FROM `favorite_items_table`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs in finally even after a failure. The full checkpoint moves WAL content into the main
      // file before the space is reclaimed, and the cursor is closed at once because only the side
      // effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped when the caller already holds
      // an outer one.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Uses double-checked locking. The fast path reads the volatile field without locking, and the
  // synchronized re-check ensures that two first callers share one FileDataDao_Impl.
  @Override
  public FileDataDao fileDataDao() {
    if (fileDataDao != null) {
      return fileDataDao;
    } else {
      synchronized(this) {
        if(fileDataDao == null) {
          fileDataDao = new FileDataDao_Impl(this);
        }
        return fileDataDao;
      }
    }
  }

  // Uses the same lazy, locked pattern as fileDataDao(), and locks on this database instance.
  @Override
  public EffectParamStateDao effectParamStateDao() {
    if (effectParamStateDao != null) {
      return effectParamStateDao;
    } else {
      synchronized(this) {
        if(effectParamStateDao == null) {
          effectParamStateDao = new EffectParamStateDao_Impl(this);
        }
        return effectParamStateDao;
      }
    }
  }

  // Uses the same lazy, locked pattern. All three accessors share one lock, so a first call to one
  // briefly blocks first calls to the others.
  @Override
  public FavoriteItemsDao favoriteItemsDao() {
    if (favoriteItemsDao != null) {
      return favoriteItemsDao;
    } else {
      synchronized(this) {
        if(favoriteItemsDao == null) {
          favoriteItemsDao = new FavoriteItemsDao_Impl(this);
        }
        return favoriteItemsDao;
      }
    }
  }

  // Maps each DAO interface to the converter classes its implementation requests. Room uses this
  // to check that every required converter was supplied to the builder.
  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(EffectParamStateDao.class, EffectParamStateDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FileDataDao.class, FileDataDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FavoriteItemsDao.class, FavoriteItemsDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }
}
