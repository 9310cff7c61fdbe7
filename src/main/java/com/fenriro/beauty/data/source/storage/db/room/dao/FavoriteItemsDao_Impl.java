/*
 * Stores favorite items through Room. insert writes one item synchronously and returns its row id.
 * delete removes one item by id when its Completable is subscribed. getAll watches the table and
 * emits the full list again after each change. Both writes run in their own transaction through a
 * prebuilt adapter whose SQL and bind order must match. The item id ties them together: 0 asks
 * SQLite for a new key, and the key it returns is what later replaces or deletes that item.
 */
package com.fenriro.beauty.data.source.storage.db.room.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fenriro.beauty.data.source.storage.db.model.DbFavoriteItem;

import io.reactivex.Completable;
import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for `favorite_items_table`. Nullable look columns keep NULL as NULL in both
 * directions.
 */
public final class FavoriteItemsDao_Impl implements FavoriteItemsDao {
  public final RoomDatabase database;

  /**
   * The column list and `bind` must stay in step with `DbFavoriteItem` and with each other.
   */
  public final EntityInsertionAdapter<DbFavoriteItem> insertionAdapter;

  /**
   * Its only bound value is the id, so deleting an item whose other fields differ from the stored
   * row still removes that row.
   */
  public final EntityDeletionOrUpdateAdapter<DbFavoriteItem> deletionAdapter;

  public FavoriteItemsDao_Impl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<DbFavoriteItem>(database) {
      @Override
      public String createQuery() {
        // `nullif(?, 0)` turns an id of 0 into NULL, so SQLite picks the key for a new item,
        // while a nonzero id replaces the item that holds it.
        return "INSERT OR REPLACE INTO `favorite_items_table` (`id`,`name`,`beautyParams`,`makeup`,`hairColor`,`lipsColor`,`eyesColor`,`backdropName`,`filterName`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DbFavoriteItem value) {
        // The id is always bound as a number, never NULL. A new item with id 0 is stored under a
        // key SQLite picks, say 12, and inserting it again with id 12 overwrites row 12.
        stmt.bindLong(1, value.getId());
        // Each nullable text column from here on binds NULL for a null field instead of a string,
        // so getAll reads it back as null.
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getBeautyParams() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBeautyParams());
        }
        if (value.getMakeup() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMakeup());
        }
        if (value.getHairColor() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getHairColor());
        }
        if (value.getLipsColor() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLipsColor());
        }
        if (value.getEyesColor() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEyesColor());
        }
        if (value.getBackdropName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getBackdropName());
        }
        if (value.getFilterName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getFilterName());
        }
      }
    };
    // Built once per DAO and reused by every delete call.
    this.deletionAdapter = new EntityDeletionOrUpdateAdapter<DbFavoriteItem>(database) {
      @Override
      public String createQuery() {
        // Matched by primary key only.
        return "DELETE FROM `favorite_items_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DbFavoriteItem value) {
        stmt.bindLong(1, value.getId());
      }
    };
  }

  /**
   * Blocking: runs on the calling thread and returns the row id of the inserted item.
   */
  @Override
  public long insert(final DbFavoriteItem favoriteItem) {
    // Room check that throws if this blocking call is made inside a coroutine (suspending)
    // transaction.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // Returns the row id of the written row. If the adapter throws, endTransaction rolls back
      // and the exception reaches the caller.
      final long _result = insertionAdapter.insertAndReturnId(favoriteItem);
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Nothing touches the database until the Completable is subscribed. Deleting an id that is not
   * in the table completes too.
   */
  @Override
  public Completable delete(final DbFavoriteItem favoriteItem) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        database.beginTransaction();
        try {
          // If the delete throws, the transaction rolls back in finally and the Completable
          // errors.
          deletionAdapter.handle(favoriteItem);
          database.setTransactionSuccessful();
          return null;
        } finally {
          database.endTransaction();
        }
      }
    });
  }

  /**
   * Emits the whole table on subscription and again after every change to it.
   */
  @Override
  public Flowable<List<DbFavoriteItem>> getAll() {
    final String _sql = "SELECT * FROM favorite_items_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only favorite_items_table is watched, so writes to other tables do not rerun the query.
    return RxRoom.createFlowable(database, false, new String[]{"favorite_items_table"}, new Callable<List<DbFavoriteItem>>() {
      @Override
      public List<DbFavoriteItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Columns are looked up by name, so their order in the table does not matter, and a
          // missing column throws instead of being read as something else.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfBeautyParams = CursorUtil.getColumnIndexOrThrow(_cursor, "beautyParams");
          final int _cursorIndexOfMakeup = CursorUtil.getColumnIndexOrThrow(_cursor, "makeup");
          final int _cursorIndexOfHairColor = CursorUtil.getColumnIndexOrThrow(_cursor, "hairColor");
          final int _cursorIndexOfLipsColor = CursorUtil.getColumnIndexOrThrow(_cursor, "lipsColor");
          final int _cursorIndexOfEyesColor = CursorUtil.getColumnIndexOrThrow(_cursor, "eyesColor");
          final int _cursorIndexOfBackdropName = CursorUtil.getColumnIndexOrThrow(_cursor, "backdropName");
          final int _cursorIndexOfFilterName = CursorUtil.getColumnIndexOrThrow(_cursor, "filterName");
          final List<DbFavoriteItem> _result = new ArrayList<DbFavoriteItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            // The id is read without a null check; it is also the only column that insert binds
            // without one.
            final long _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpName = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
            final String _tmpBeautyParams = _cursor.isNull(_cursorIndexOfBeautyParams) ? null : _cursor.getString(_cursorIndexOfBeautyParams);
            final String _tmpMakeup = _cursor.isNull(_cursorIndexOfMakeup) ? null : _cursor.getString(_cursorIndexOfMakeup);
            final String _tmpHairColor = _cursor.isNull(_cursorIndexOfHairColor) ? null : _cursor.getString(_cursorIndexOfHairColor);
            final String _tmpLipsColor = _cursor.isNull(_cursorIndexOfLipsColor) ? null : _cursor.getString(_cursorIndexOfLipsColor);
            final String _tmpEyesColor = _cursor.isNull(_cursorIndexOfEyesColor) ? null : _cursor.getString(_cursorIndexOfEyesColor);
            final String _tmpBackdropName = _cursor.isNull(_cursorIndexOfBackdropName) ? null : _cursor.getString(_cursorIndexOfBackdropName);
            final String _tmpFilterName = _cursor.isNull(_cursorIndexOfFilterName) ? null : _cursor.getString(_cursorIndexOfFilterName);
            // Positional, in the order of the `DbFavoriteItem` constructor.
            _result.add(new DbFavoriteItem(_tmpId, _tmpName, _tmpBeautyParams, _tmpMakeup, _tmpHairColor, _tmpLipsColor, _tmpEyesColor, _tmpBackdropName, _tmpFilterName));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Hands the query back to Room's pool once the Callable is garbage collected, because each
        // getAll call acquired its own.
        _statement.release();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    // No type converters: every column maps directly to a long or a String.
    return Collections.emptyList();
  }
}
