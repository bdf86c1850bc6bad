/*
 * Keeps one cached answer per url in the FastlyRequestCache table, reads it back, updates its
 * access time and prunes rows not read recently. Writes go through an insertion adapter that
 * overwrites any row with the same url, a delete adapter keyed on url, and two shared statements.
 * Each shared statement is acquired, bound, run in a transaction and released for reuse. Every
 * method suspends through CoroutinesRoom.execute: writes run on Room's transaction dispatcher and
 * reads carry a cancellation signal. RequestConverter turns the RequestResult into text on write
 * and back on read, so both directions must agree on the format.
 */
package com.telvinor.android.repositories.database.fastly.cache;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.telvinor.android.repositories.shared.request.result.RequestResult;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO for the FastlyRequestCache table: one cached web service answer per url, stored as JSON
 * through RequestConverter, with the time it was last read.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RequestCacheDao_Impl implements RequestCacheDao {
  private final RoomDatabase __db;

  // Prepared once and reused across calls; bind fills the four placeholders in the same order as
  // the column list in createQuery.
  private final EntityInsertionAdapter<FastlyRequestCache> __insertionAdapterOfFastlyRequestCache;

  private final RequestConverter __requestConverter = new RequestConverter();

  private final EntityDeletionOrUpdateAdapter<FastlyRequestCache> __deletionAdapterOfFastlyRequestCache;

  // SharedSQLiteStatement hands out one compiled statement at a time; each acquire must be paired
  // with release, or later calls compile a fresh statement instead of reusing it.
  private final SharedSQLiteStatement __preparedStmtOfSetLastAccessTime;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAccessOlderThan;

  public RequestCacheDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFastlyRequestCache = new EntityInsertionAdapter<FastlyRequestCache>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // INSERT OR REPLACE turns a second insert for the same url into an overwrite, because url
        // is the table's primary key.
        return "INSERT OR REPLACE INTO `FastlyRequestCache` (`url`,`lastModifiedDate`,`requestResult`,`lastAccessTime`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final FastlyRequestCache entity) {
        // A null url, date or converted result binds NULL, which the NOT NULL columns without
        // defaults reject, so the insert fails rather than storing a partial row.
        if (entity.getUrl() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, entity.getUrl());
        }
        if (entity.getLastModifiedDate() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, entity.getLastModifiedDate());
        }
        final String _tmpRequestResult = __requestConverter.fromRequestResult(entity.getRequestResult());
        if (_tmpRequestResult == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmpRequestResult);
        }
        // Pruning in deleteAccessOlderThan compares this value against the current time in
        // milliseconds, so it must be epoch milliseconds for pruning to work.
        stmt.bindLong(4, entity.getLastAccessTime());
      }
    };
    this.__deletionAdapterOfFastlyRequestCache = new EntityDeletionOrUpdateAdapter<FastlyRequestCache>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Deletes by url alone; the other fields of the passed entity play no part.
        return "DELETE FROM `FastlyRequestCache` WHERE `url` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final FastlyRequestCache entity) {
        if (entity.getUrl() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, entity.getUrl());
        }
      }
    };
    this.__preparedStmtOfSetLastAccessTime = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE FastlyRequestCache SET lastAccessTime = ? WHERE url = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAccessOlderThan = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // strftime('%s','now') is the current Unix time in whole seconds, times 1000 for
        // milliseconds; a row goes when its last access plus the bound delta is still before now.
        final String _query = "DELETE FROM FastlyRequestCache WHERE (SELECT (? + lastAccessTime)) < (SELECT strftime('%s', 'now') * 1000)";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final FastlyRequestCache requestCache, final Continuation<? super Unit> $completion) {
    // The true flag runs the callable on Room's transaction dispatcher; the explicit begin and end
    // below make the write all-or-nothing.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfFastlyRequestCache.insert(requestCache);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final FastlyRequestCache requestCache, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the number of rows removed, which is dropped here, so deleting a url
          // that has no row completes silently.
          __deletionAdapterOfFastlyRequestCache.handle(requestCache);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object setLastAccessTime(final String url, final long accessTime, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfSetLastAccessTime.acquire();
        int _argIndex = 1;
        // Argument 1 is the new time and 2 the url, matching the placeholder order in the UPDATE;
        // an unknown url updates zero rows without error.
        _stmt.bindLong(_argIndex, accessTime);
        _argIndex = 2;
        if (url == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, url);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Released after endTransaction in the same finally, so the statement returns to the
          // pool even when the update throws.
          __preparedStmtOfSetLastAccessTime.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAccessOlderThan(final long accessTimeDelta, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAccessOlderThan.acquire();
        int _argIndex = 1;
        // Example: with accessTimeDelta 60000 and now 1000000000 ms, a row last read at 999900000
        // sums to 999960000, below now, so it is deleted; one read at 999950000 sums to 1000010000
        // and stays.
        _stmt.bindLong(_argIndex, accessTimeDelta);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAccessOlderThan.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getLastModifiedDate(final String url, final Continuation<? super String> $completion) {
    final String _sql = "SELECT lastModifiedDate FROM FastlyRequestCache WHERE url = ?";
    // Acquired and bound on the caller's thread; the callable releases it back to
    // RoomSQLiteQuery's pool afterwards, so it must not be touched once the call completes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (url == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, url);
    }
    // Lets coroutine cancellation interrupt the running SQLite query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<String>() {
      @Override
      @NonNull
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          // Returns null when the url has no row.
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getString(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object query(final String url, final Continuation<? super FastlyRequestCache> $completion) {
    final String _sql = "SELECT * FROM FastlyRequestCache WHERE url = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (url == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, url);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<FastlyRequestCache>() {
      @Override
      public FastlyRequestCache call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name; a missing column throws instead of reading the
          // wrong field.
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfLastModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedDate");
          final int _cursorIndexOfRequestResult = CursorUtil.getColumnIndexOrThrow(_cursor, "requestResult");
          final int _cursorIndexOfLastAccessTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastAccessTime");
          final FastlyRequestCache _result;
          // Only the first row is read; url is the primary key, so at most one row can match, and
          // no match returns null.
          if (_cursor.moveToFirst()) {
            final FastlyRequestCache _item;
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final String _tmpLastModifiedDate;
            if (_cursor.isNull(_cursorIndexOfLastModifiedDate)) {
              _tmpLastModifiedDate = null;
            } else {
              _tmpLastModifiedDate = _cursor.getString(_cursorIndexOfLastModifiedDate);
            }
            final String _tmpRequestResultValue;
            if (_cursor.isNull(_cursorIndexOfRequestResult)) {
              _tmpRequestResultValue = null;
            } else {
              _tmpRequestResultValue = _cursor.getString(_cursorIndexOfRequestResult);
            }
            // The stored text is passed back through the same converter the insert adapter used,
            // rebuilding the RequestResult.
            final RequestResult _tmpRequestResult = __requestConverter.toRequestResult(_tmpRequestResultValue);
            final long _tmpLastAccessTime;
            _tmpLastAccessTime = _cursor.getLong(_cursorIndexOfLastAccessTime);
            _item = new FastlyRequestCache(_tmpUrl,_tmpLastModifiedDate,_tmpRequestResult,_tmpLastAccessTime);
            _result = _item;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
