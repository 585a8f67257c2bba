/*
 * Every operation goes through CoroutinesRoom.execute, so suspend callers do their database work
 * on Room's executors and not on their own thread. The constructor builds the two adapters once:
 * each holds its SQL and binds a FreemiumModel's fields to its placeholders. The lookup builds a
 * fresh pooled statement on each call and releases it after reading.
 */
package com.velraria.cinco.freemium;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room implementation of FreemiumDao over the table five_minute_table, keyed by livestream_id.
 * Writes run inside a transaction. Reads map rows to FreemiumModel by column name.
 */
public final class FreemiumDao_Impl implements FreemiumDao {
  /**
   * All adapters and queries run on this database, which also supplies the transactions.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FreemiumModel> __insertionAdapterOfFreemiumModel;

  private final EntityDeletionOrUpdateAdapter<FreemiumModel> __deletionAdapterOfFreemiumModel;

  public FreemiumDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFreemiumModel = new EntityInsertionAdapter<FreemiumModel>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a second insert for an existing livestream_id overwrite watched_time
        // and is_entered_first instead of failing.
        return "INSERT OR REPLACE INTO `five_minute_table` (`livestream_id`,`watched_time`,`is_entered_first`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FreemiumModel value) {
        // A null id binds SQL NULL. The table declares livestream_id NOT NULL with no default, so
        // such an insert fails with a constraint error.
        if (value.getLiveEventId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getLiveEventId());
        }
        stmt.bindLong(2, value.getWatchedTime());
        final int _tmp;
        // The boolean is stored as 1 or 0; the read path maps any nonzero value back to true.
        _tmp = value.isEnteredFirstTime() ? 1 : 0;
        stmt.bindLong(3, _tmp);
      }
    };
    this.__deletionAdapterOfFreemiumModel = new EntityDeletionOrUpdateAdapter<FreemiumModel>(__db) {
      @Override
      public String createQuery() {
        // The row is matched by key alone, so the other fields of the passed model are ignored,
        // and an id with no row deletes nothing.
        return "DELETE FROM `five_minute_table` WHERE `livestream_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FreemiumModel value) {
        if (value.getLiveEventId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getLiveEventId());
        }
      }
    };
  }

  @Override
  public Object insertFiveMinuteLiveShow(final FreemiumModel freemiumModel,
      final Continuation<? super Unit> continuation) {
    // The true flag sends the callable to Room's transaction executor, and the explicit begin and
    // end below wrap the single insert.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfFreemiumModel.insert(freemiumModel);
          // The insert is committed only when this line runs before endTransaction; if insert
          // throws, the finally block ends the transaction without it and the change is rolled
          // back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteFiveMinuteWatch(final FreemiumModel freemiumModel,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle binds the model's key and runs the DELETE; a key that matches no row is not an
          // error.
          __deletionAdapterOfFreemiumModel.handle(freemiumModel);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Returns the row stored for liveEventId, or null when there is none.
   */
  @Override
  public Object getFiveMinuteWatchByPostId(final String liveEventId,
      final Continuation<? super FreemiumModel> continuation) {
    final String _sql = "SELECT * FROM five_minute_table WHERE livestream_id =?";
    // The statement is taken from a pool with one argument slot and goes back to the pool in the
    // finally block below, so each call releases it exactly once.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (liveEventId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, liveEventId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false marks this as a plain read with no transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<FreemiumModel>() {
      @Override
      public FreemiumModel call() throws Exception {
        // false means the cursor is read in place rather than copied into memory first.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name, so the column order of SELECT * does not matter, and a
          // missing column throws.
          final int _cursorIndexOfLiveEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "livestream_id");
          final int _cursorIndexOfWatchedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "watched_time");
          final int _cursorIndexOfIsEnteredFirstTime = CursorUtil.getColumnIndexOrThrow(_cursor, "is_entered_first");
          final FreemiumModel _result;
          // Only the first row is read; livestream_id is the primary key, so at most one row can
          // match.
          if (_cursor.moveToFirst()) {
            final String _tmpLiveEventId;
            if (_cursor.isNull(_cursorIndexOfLiveEventId)) {
              _tmpLiveEventId = null;
            } else {
              _tmpLiveEventId = _cursor.getString(_cursorIndexOfLiveEventId);
            }
            final long _tmpWatchedTime;
            _tmpWatchedTime = _cursor.getLong(_cursorIndexOfWatchedTime);
            final boolean _tmpIsEnteredFirstTime;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsEnteredFirstTime);
            _tmpIsEnteredFirstTime = _tmp != 0;
            _result = new FreemiumModel(_tmpLiveEventId,_tmpWatchedTime,_tmpIsEnteredFirstTime);
          } else {
            // For an unknown id, e.g. one never inserted, the caller gets null rather than an
            // exception.
            _result = null;
          }
          return _result;
        } finally {
          // Both run even when mapping throws, so the cursor never stays open and the statement
          // always returns to the pool.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * The list is empty because every column maps to a String, a long or a boolean, so no type
   * converter is needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
