/*
 * Writes and reads DbFileData rows of the Room table file_data_table, and exposes both operations
 * as deferred RxJava streams. The constructor builds one insertion adapter. Its SQL lists 27
 * columns, and its bind method fills the matching 27 placeholders from a DbFileData. insert runs
 * that adapter inside a transaction each time its Completable is subscribed. getByPath binds the
 * path when called; on each subscription it runs a SELECT, maps the first row column by column
 * back into a DbFileData, and fails the Single when no row matches. Both operations work through
 * the one RoomDatabase passed to the constructor.
 */
package com.fenriro.beauty.data.source.storage.db.room.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fenriro.beauty.data.source.storage.db.model.DbFileData;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class FileDataDao_Impl implements FileDataDao {
  /**
   * Used by insert, which opens transactions on it, and by getByPath, which queries through it. It
   * has to be the database that holds file_data_table.
   */
  public final RoomDatabase database;

  /**
   * Built once in the constructor and reused by every insert call. It pairs the INSERT text from
   * createQuery with the bind logic that fills its placeholders.
   */
  public final EntityInsertionAdapter<DbFileData> insertionAdapter;

  /**
   * Only wires up the two fields; no SQL runs here.
   */
  public FileDataDao_Impl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<DbFileData>(database) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that clashes on a primary or unique key is deleted and replaced
        // by the new row instead of failing the insert. nullif(?, 0) sends an id of 0 as NULL, so
        // for an integer primary key SQLite assigns a fresh row id. Any other id is kept, so id 42
        // replaces an existing row 42. This column order fixes the placeholder indexes used in
        // bind: path is 2, lutName is 21 and isParallaxVideo is 27.
        return "INSERT OR REPLACE INTO `file_data_table` (`id`,`path`,`facesCount`,`zoomFactor`,`cameraFacing`,`beauty`,`isCustomBeauty`,`morphCheeks`,`morphEyes`,`morphNose`,`skinSoft`,`softlightAlpha`,`teethWhitening`,`isHighResolution`,`isMicEnabled`,`makeup`,`hairsColor`,`lipsColor`,`eyesColor`,`backdropName`,`lutName`,`withWatermark`,`favoriteItemId`,`isPhotoSeries`,`isStoryMode`,`isTextAdded`,`isParallaxVideo`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds every index from 1 to 27 on each call, so no placeholder is left without a value.
      // Nullable fields bind NULL explicitly when they are unset.
      @Override
      public void bind(SupportSQLiteStatement stmt, DbFileData value) {
        // Each index must match the column position in createQuery, so adding or reordering a
        // column means renumbering every bind after it. id is bound with no null check, and a
        // value of 0 is handled by nullif in the SQL.
        stmt.bindLong(1, value.getId());
        if (value.getPath() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPath());
        }
        if (value.getFacesCount() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getFacesCount());
        }
        if (value.getZoomFactor() == null) {
          stmt.bindNull(4);
        } else {
          // The Float zoom factor is widened to double for SQLite REAL storage. getByPath narrows
          // it back with getFloat.
          stmt.bindDouble(4, value.getZoomFactor());
        }
        if (value.getCameraFacing() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getCameraFacing());
        }
        if (value.getBeauty() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getBeauty());
        }
        // Nullable booleans are stored as integers: true becomes 1, false becomes 0, and null
        // stays SQL NULL rather than turning into false. For example, isCustomBeauty true lands as
        // 1 at index 7. The same three-way pattern repeats for every Boolean column below.
        final Integer _tmp;
        if (value.isCustomBeauty() == null) {
          _tmp = null;
        } else {
          _tmp = value.isCustomBeauty() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp);
        }
        if (value.getMorphCheeks() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getMorphCheeks());
        }
        if (value.getMorphEyes() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getMorphEyes());
        }
        if (value.getMorphNose() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getMorphNose());
        }
        if (value.getSkinSoft() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getSkinSoft());
        }
        if (value.getSoftlightAlpha() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getSoftlightAlpha());
        }
        if (value.getTeethWhitening() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getTeethWhitening());
        }
        final Integer _tmp_1;
        if (value.isHighResolution() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.isHighResolution() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, _tmp_1);
        }
        final Integer _tmp_2;
        if (value.isMicEnabled() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.isMicEnabled() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, _tmp_2);
        }
        if (value.getMakeup() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getMakeup());
        }
        if (value.getHairsColor() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getHairsColor());
        }
        if (value.getLipsColor() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getLipsColor());
        }
        if (value.getEyesColor() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getEyesColor());
        }
        if (value.getBackdropName() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getBackdropName());
        }
        // The value from getFilterName goes into the lutName column at index 21. getByPath reads
        // lutName back into the same constructor slot, so these two names must stay paired.
        if (value.getFilterName() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getFilterName());
        }
        final Integer _tmp_3;
        if (value.getWithWatermark() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.getWithWatermark() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, _tmp_3);
        }
        // favoriteItemId is bound as a full long, so ids beyond the int range are stored intact.
        // It is read back with getLong.
        if (value.getFavoriteItemId() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, value.getFavoriteItemId());
        }
        final Integer _tmp_4;
        if (value.isPhotoSeries() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = value.isPhotoSeries() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, _tmp_4);
        }
        final Integer _tmp_5;
        if (value.isStoryMode() == null) {
          _tmp_5 = null;
        } else {
          _tmp_5 = value.isStoryMode() ? 1 : 0;
        }
        if (_tmp_5 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, _tmp_5);
        }
        final Integer _tmp_6;
        if (value.isTextAdded() == null) {
          _tmp_6 = null;
        } else {
          _tmp_6 = value.isTextAdded() ? 1 : 0;
        }
        if (_tmp_6 == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, _tmp_6);
        }
        final Integer _tmp_7;
        if (value.isParallaxVideo() == null) {
          _tmp_7 = null;
        } else {
          _tmp_7 = value.isParallaxVideo() ? 1 : 0;
        }
        if (_tmp_7 == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindLong(27, _tmp_7);
        }
      }
    };
  }

  /**
   * Nothing runs until the returned Completable is subscribed, and each subscription repeats the
   * insert. The Completable completes when call returns and emits the exception as its error if
   * call throws.
   */
  @Override
  public Completable insert(final DbFileData data) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The transaction wraps the single INSERT so that if the adapter throws, endTransaction
        // runs without setTransactionSuccessful having been called, and the write is rolled back.
        database.beginTransaction();
        try {
          // Binds data through the bind method above and executes the INSERT on this database.
          insertionAdapter.insert(data);
          // Must come after the insert and before endTransaction. Without it, endTransaction would
          // discard the write even though no error reaches the subscriber.
          database.setTransactionSuccessful();
          return null;
        } finally {
          // Runs on both success and failure, so the transaction begun above is always ended and
          // never left open for later work on this database.
          database.endTransaction();
        }
      }
    });
  }

  /**
   * Returns a Single that emits the row whose path equals the argument, or fails with
   * EmptyResultSetException when there is none. The argument is bound now, at call time, while the
   * query itself runs on each subscription.
   */
  @Override
  public Single<DbFileData> getByPath(String path) {
    final String _sql = "SELECT * FROM file_data_table where path = ?";
    // Takes a pooled query object sized for one argument. It is released only in finalize below,
    // because every subscription reuses the same bound statement.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // In SQL, path = NULL is never true, so a null argument matches no row and the Single always
    // fails with EmptyResultSetException.
    if (path == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, path);
    }
    // RxRoom.createSingle runs call when the Single is subscribed; a value returned from call
    // becomes the success result and a thrown exception becomes the error.
    return RxRoom.createSingle(new Callable<DbFileData>() {
      @Override
      public DbFileData call() throws Exception {
        // The false flag tells DBUtil not to copy the cursor, and null passes no cancellation
        // signal.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Column positions are looked up by name once per query, before any row is read.
          // getColumnIndexOrThrow throws if SELECT * no longer returns a named column, and that
          // exception fails the Single.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
          final int _cursorIndexOfFacesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "facesCount");
          final int _cursorIndexOfZoomFactor = CursorUtil.getColumnIndexOrThrow(_cursor, "zoomFactor");
          final int _cursorIndexOfCameraFacing = CursorUtil.getColumnIndexOrThrow(_cursor, "cameraFacing");
          final int _cursorIndexOfBeauty = CursorUtil.getColumnIndexOrThrow(_cursor, "beauty");
          final int _cursorIndexOfIsCustomBeauty = CursorUtil.getColumnIndexOrThrow(_cursor, "isCustomBeauty");
          final int _cursorIndexOfMorphCheeks = CursorUtil.getColumnIndexOrThrow(_cursor, "morphCheeks");
          final int _cursorIndexOfMorphEyes = CursorUtil.getColumnIndexOrThrow(_cursor, "morphEyes");
          final int _cursorIndexOfMorphNose = CursorUtil.getColumnIndexOrThrow(_cursor, "morphNose");
          final int _cursorIndexOfSkinSoft = CursorUtil.getColumnIndexOrThrow(_cursor, "skinSoft");
          final int _cursorIndexOfSoftlightAlpha = CursorUtil.getColumnIndexOrThrow(_cursor, "softlightAlpha");
          final int _cursorIndexOfTeethWhitening = CursorUtil.getColumnIndexOrThrow(_cursor, "teethWhitening");
          final int _cursorIndexOfIsHighResolution = CursorUtil.getColumnIndexOrThrow(_cursor, "isHighResolution");
          final int _cursorIndexOfIsMicEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isMicEnabled");
          final int _cursorIndexOfMakeup = CursorUtil.getColumnIndexOrThrow(_cursor, "makeup");
          final int _cursorIndexOfHairsColor = CursorUtil.getColumnIndexOrThrow(_cursor, "hairsColor");
          final int _cursorIndexOfLipsColor = CursorUtil.getColumnIndexOrThrow(_cursor, "lipsColor");
          final int _cursorIndexOfEyesColor = CursorUtil.getColumnIndexOrThrow(_cursor, "eyesColor");
          final int _cursorIndexOfBackdropName = CursorUtil.getColumnIndexOrThrow(_cursor, "backdropName");
          // The lutName column feeds the variable and constructor argument named for the filter,
          // mirroring index 21 in bind.
          final int _cursorIndexOfFilterName = CursorUtil.getColumnIndexOrThrow(_cursor, "lutName");
          final int _cursorIndexOfWithWatermark = CursorUtil.getColumnIndexOrThrow(_cursor, "withWatermark");
          final int _cursorIndexOfFavoriteItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "favoriteItemId");
          final int _cursorIndexOfIsPhotoSeries = CursorUtil.getColumnIndexOrThrow(_cursor, "isPhotoSeries");
          final int _cursorIndexOfIsStoryMode = CursorUtil.getColumnIndexOrThrow(_cursor, "isStoryMode");
          final int _cursorIndexOfIsTextAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "isTextAdded");
          final int _cursorIndexOfIsParallaxVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "isParallaxVideo");
          final DbFileData _result;
          // Only the first row is mapped. If several rows share a path, the rest are ignored, and
          // because the query has no ORDER BY, which row comes first depends on SQLite's scan
          // order.
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpPath;
            if (_cursor.isNull(_cursorIndexOfPath)) {
              _tmpPath = null;
            } else {
              _tmpPath = _cursor.getString(_cursorIndexOfPath);
            }
            // Each nullable column is checked with isNull first, because reading a NULL with
            // getInt or getFloat could yield 0 and lose the difference between unset and zero.
            final Integer _tmpFacesCount;
            if (_cursor.isNull(_cursorIndexOfFacesCount)) {
              _tmpFacesCount = null;
            } else {
              _tmpFacesCount = _cursor.getInt(_cursorIndexOfFacesCount);
            }
            final Float _tmpZoomFactor;
            if (_cursor.isNull(_cursorIndexOfZoomFactor)) {
              _tmpZoomFactor = null;
            } else {
              _tmpZoomFactor = _cursor.getFloat(_cursorIndexOfZoomFactor);
            }
            final Integer _tmpCameraFacing;
            if (_cursor.isNull(_cursorIndexOfCameraFacing)) {
              _tmpCameraFacing = null;
            } else {
              _tmpCameraFacing = _cursor.getInt(_cursorIndexOfCameraFacing);
            }
            final Integer _tmpBeauty;
            if (_cursor.isNull(_cursorIndexOfBeauty)) {
              _tmpBeauty = null;
            } else {
              _tmpBeauty = _cursor.getInt(_cursorIndexOfBeauty);
            }
            // Stored integers map back to Boolean by a non-zero test: 1 gives true, 0 gives false,
            // and any other number such as 2 also gives true. NULL stays null.
            final Boolean _tmpIsCustomBeauty;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsCustomBeauty)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsCustomBeauty);
            }
            if (_tmp == null) {
              _tmpIsCustomBeauty = null;
            } else {
              _tmpIsCustomBeauty = _tmp != 0;
            }
            final Integer _tmpMorphCheeks;
            if (_cursor.isNull(_cursorIndexOfMorphCheeks)) {
              _tmpMorphCheeks = null;
            } else {
              _tmpMorphCheeks = _cursor.getInt(_cursorIndexOfMorphCheeks);
            }
            final Integer _tmpMorphEyes;
            if (_cursor.isNull(_cursorIndexOfMorphEyes)) {
              _tmpMorphEyes = null;
            } else {
              _tmpMorphEyes = _cursor.getInt(_cursorIndexOfMorphEyes);
            }
            final Integer _tmpMorphNose;
            if (_cursor.isNull(_cursorIndexOfMorphNose)) {
              _tmpMorphNose = null;
            } else {
              _tmpMorphNose = _cursor.getInt(_cursorIndexOfMorphNose);
            }
            final Integer _tmpSkinSoft;
            if (_cursor.isNull(_cursorIndexOfSkinSoft)) {
              _tmpSkinSoft = null;
            } else {
              _tmpSkinSoft = _cursor.getInt(_cursorIndexOfSkinSoft);
            }
            final Integer _tmpSoftlightAlpha;
            if (_cursor.isNull(_cursorIndexOfSoftlightAlpha)) {
              _tmpSoftlightAlpha = null;
            } else {
              _tmpSoftlightAlpha = _cursor.getInt(_cursorIndexOfSoftlightAlpha);
            }
            final Integer _tmpTeethWhitening;
            if (_cursor.isNull(_cursorIndexOfTeethWhitening)) {
              _tmpTeethWhitening = null;
            } else {
              _tmpTeethWhitening = _cursor.getInt(_cursorIndexOfTeethWhitening);
            }
            final Boolean _tmpIsHighResolution;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsHighResolution)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsHighResolution);
            }
            if (_tmp_1 == null) {
              _tmpIsHighResolution = null;
            } else {
              _tmpIsHighResolution = _tmp_1 != 0;
            }
            final Boolean _tmpIsMicEnabled;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfIsMicEnabled)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsMicEnabled);
            }
            if (_tmp_2 == null) {
              _tmpIsMicEnabled = null;
            } else {
              _tmpIsMicEnabled = _tmp_2 != 0;
            }
            final String _tmpMakeup;
            if (_cursor.isNull(_cursorIndexOfMakeup)) {
              _tmpMakeup = null;
            } else {
              _tmpMakeup = _cursor.getString(_cursorIndexOfMakeup);
            }
            final String _tmpHairsColor;
            if (_cursor.isNull(_cursorIndexOfHairsColor)) {
              _tmpHairsColor = null;
            } else {
              _tmpHairsColor = _cursor.getString(_cursorIndexOfHairsColor);
            }
            final String _tmpLipsColor;
            if (_cursor.isNull(_cursorIndexOfLipsColor)) {
              _tmpLipsColor = null;
            } else {
              _tmpLipsColor = _cursor.getString(_cursorIndexOfLipsColor);
            }
            final String _tmpEyesColor;
            if (_cursor.isNull(_cursorIndexOfEyesColor)) {
              _tmpEyesColor = null;
            } else {
              _tmpEyesColor = _cursor.getString(_cursorIndexOfEyesColor);
            }
            final String _tmpBackdropName;
            if (_cursor.isNull(_cursorIndexOfBackdropName)) {
              _tmpBackdropName = null;
            } else {
              _tmpBackdropName = _cursor.getString(_cursorIndexOfBackdropName);
            }
            final String _tmpFilterName;
            if (_cursor.isNull(_cursorIndexOfFilterName)) {
              _tmpFilterName = null;
            } else {
              _tmpFilterName = _cursor.getString(_cursorIndexOfFilterName);
            }
            final Boolean _tmpWithWatermark;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfWithWatermark)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfWithWatermark);
            }
            if (_tmp_3 == null) {
              _tmpWithWatermark = null;
            } else {
              _tmpWithWatermark = _tmp_3 != 0;
            }
            // Read with getLong, so the full 64-bit id written by bind comes back unchanged.
            final Long _tmpFavoriteItemId;
            if (_cursor.isNull(_cursorIndexOfFavoriteItemId)) {
              _tmpFavoriteItemId = null;
            } else {
              _tmpFavoriteItemId = _cursor.getLong(_cursorIndexOfFavoriteItemId);
            }
            final Boolean _tmpIsPhotoSeries;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfIsPhotoSeries)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfIsPhotoSeries);
            }
            if (_tmp_4 == null) {
              _tmpIsPhotoSeries = null;
            } else {
              _tmpIsPhotoSeries = _tmp_4 != 0;
            }
            final Boolean _tmpIsStoryMode;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfIsStoryMode)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfIsStoryMode);
            }
            if (_tmp_5 == null) {
              _tmpIsStoryMode = null;
            } else {
              _tmpIsStoryMode = _tmp_5 != 0;
            }
            final Boolean _tmpIsTextAdded;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfIsTextAdded)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfIsTextAdded);
            }
            if (_tmp_6 == null) {
              _tmpIsTextAdded = null;
            } else {
              _tmpIsTextAdded = _tmp_6 != 0;
            }
            final Boolean _tmpIsParallaxVideo;
            final Integer _tmp_7;
            if (_cursor.isNull(_cursorIndexOfIsParallaxVideo)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getInt(_cursorIndexOfIsParallaxVideo);
            }
            if (_tmp_7 == null) {
              _tmpIsParallaxVideo = null;
            } else {
              _tmpIsParallaxVideo = _tmp_7 != 0;
            }
            // The arguments follow the DbFileData constructor order, which lines up with the
            // column list in createQuery. Swapping two arguments of the same type would still
            // compile but would put their values into each other's fields.
            _result = new DbFileData(_tmpId,_tmpPath,_tmpFacesCount,_tmpZoomFactor,_tmpCameraFacing,_tmpBeauty,_tmpIsCustomBeauty,_tmpMorphCheeks,_tmpMorphEyes,_tmpMorphNose,_tmpSkinSoft,_tmpSoftlightAlpha,_tmpTeethWhitening,_tmpIsHighResolution,_tmpIsMicEnabled,_tmpMakeup,_tmpHairsColor,_tmpLipsColor,_tmpEyesColor,_tmpBackdropName,_tmpFilterName,_tmpWithWatermark,_tmpFavoriteItemId,_tmpIsPhotoSeries,_tmpIsStoryMode,_tmpIsTextAdded,_tmpIsParallaxVideo);
          } else {
            _result = null;
          }
          // _result is null here only when moveToFirst found no row. The exception message carries
          // the SQL text, and throwing it becomes the Single's error.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          // Closed in finally, so the cursor is released whether mapping succeeds, a column lookup
          // throws, or the empty-result exception is raised.
          _cursor.close();
        }
      }

      // Returns the pooled query object when this Callable is garbage-collected rather than after
      // each query, so later subscriptions can reuse the same bound path. When the release happens
      // therefore depends on the garbage collector.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Empty because every column maps directly to a SQLite type: numbers and text as they are, and
   * booleans as 0/1 integers. No type converters are needed for this DAO.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
