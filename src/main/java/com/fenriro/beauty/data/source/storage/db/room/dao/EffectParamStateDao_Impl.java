/*
 * Reads and writes the tried flag of each named effect parameter through Room. insert writes one
 * row in its own transaction and replaces any row with the same name. getAll reruns its SELECT
 * whenever Room reports a change to the table, so a subscriber gets a fresh list after insert
 * writes a row. Each getAll call acquires its own prepared query and releases it only when its
 * Callable is finalized.
 */
package com.fenriro.beauty.data.source.storage.db.room.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fenriro.beauty.data.source.storage.db.model.DbEffectParamState;

import io.reactivex.Completable;
import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for `effect_param_state_table`. The Boolean `isParamTried` is stored as a 1/0 integer
 * in the `is_param_tried` column, which is NOT NULL.
 */
public final class EffectParamStateDao_Impl implements EffectParamStateDao {
  public final RoomDatabase database;

  public final EntityInsertionAdapter<DbEffectParamState> insertionAdapter;

  public EffectParamStateDao_Impl(RoomDatabase database) {
    this.database = database;
    // Binds by position: 1 is the name and 2 is the tried flag, in the column order of the query.
    this.insertionAdapter = new EntityInsertionAdapter<DbEffectParamState>(database) {
      @Override
      public String createQuery() {
        // `name` is the primary key, so OR REPLACE overwrites the state stored for that name.
        return "INSERT OR REPLACE INTO `effect_param_state_table` (`name`,`is_param_tried`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DbEffectParamState value) {
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
        // True binds 1 and false binds 0; getAll reads them back with a nonzero test.
        stmt.bindLong(2, value.isParamTried() ? 1 : 0);
      }
    };
  }

  /**
   * Nothing touches the database until the Completable is subscribed, and it runs on the
   * subscribing thread.
   */
  @Override
  public Completable insert(final DbEffectParamState dbEffectParamState) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // If the adapter throws, setTransactionSuccessful is skipped, endTransaction in finally
        // rolls the write back, and the Completable errors.
        database.beginTransaction();
        try {
          insertionAdapter.insert(dbEffectParamState);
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
  public Flowable<List<DbEffectParamState>> getAll() {
    final String _sql = "SELECT * FROM effect_param_state_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means the query is not wrapped in a transaction. The table name list is what Room's
    // invalidation tracker watches to rerun the Callable.
    return RxRoom.createFlowable(database, false, new String[]{"effect_param_state_table"}, new Callable<List<DbEffectParamState>>() {
      @Override
      public List<DbEffectParamState> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfIsParamTried = CursorUtil.getColumnIndexOrThrow(_cursor, "is_param_tried");
          // Sized to the row count, so the list does not grow while rows are added; an empty table
          // gives an empty list.
          final List<DbEffectParamState> _result = new ArrayList<DbEffectParamState>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            // Any nonzero value reads as true, so 1 gives true and 0 gives false.
            final boolean _tmpIsParamTried = _cursor.getInt(_cursorIndexOfIsParamTried) != 0;
            _result.add(new DbEffectParamState(_tmpName, _tmpIsParamTried));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Returns the query to Room's shared pool once the Callable is garbage collected.
        _statement.release();
      }
    });
  }

  /**
   * No type converters: the name maps to text and the flag to an integer directly.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
