/*
 * Room-backed access to dine_in_order_data, whose only column is orderNumber. Each public method
 * wraps its SQL in a Callable and runs it through CoroutinesRoom.execute, which suspends the
 * caller until the result is ready. The insert and deleteAll run in an explicit transaction. The
 * reads use a CancellationSignal so that cancelling the coroutine can abort the query. Pooled
 * statements are released in finally blocks, so each call returns its statement even when the SQL
 * throws.
 */
package com.telvinor.android.repositories.dinein.dao;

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
import com.telvinor.android.repositories.dinein.model.DineInOrderData;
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
 * Room DAO for the dine_in_order_data table: the order numbers of dine-in orders.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DineInOrderDao_Impl implements DineInOrderDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DineInOrderData> __insertionAdapterOfDineInOrderData;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public DineInOrderDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDineInOrderData = new EntityInsertionAdapter<DineInOrderData>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE makes a constraint conflict replace the existing row instead of failing the
        // insert.
        return "INSERT OR REPLACE INTO `dine_in_order_data` (`orderNumber`) VALUES (?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final DineInOrderData entity) {
        if (entity.getOrderNumber() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, entity.getOrderNumber());
        }
      }
    };
    // One reusable DELETE statement, shared between calls through acquire and release in
    // deleteAll.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM dine_in_order_data";
        return _query;
      }
    };
  }

  @Override
  public Object insertDineInOrderData(final DineInOrderData dineInOrderData, final Continuation<? super Long> $completion) {
    // The true flag runs the work as a transaction on Room's side; the explicit begin and end make
    // the insert atomic and roll it back if it throws before setTransactionSuccessful.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns the new row's rowid as reported by the insertion adapter.
          final Long _result = __insertionAdapterOfDineInOrderData.insertAndReturnId(dineInOrderData);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Released only after endTransaction, so the shared statement is handed back whether the
          // delete succeeded or threw.
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getDineInOrder(final String orderNumber, final Continuation<? super DineInOrderData> $completion) {
    final String _sql = "SELECT * FROM dine_in_order_data WHERE orderNumber = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null orderNumber binds SQL NULL; since orderNumber = NULL is never true, that case finds
    // no row and the method returns null.
    if (orderNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, orderNumber);
    }
    // Lets cancellation of the calling coroutine interrupt the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<DineInOrderData>() {
      @Override
      public DineInOrderData call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfOrderNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "orderNumber");
          final DineInOrderData _result;
          // Only the first matching row is read; with no match the result is null rather than an
          // exception.
          if (_cursor.moveToFirst()) {
            final DineInOrderData _item;
            final String _tmpOrderNumber;
            if (_cursor.isNull(_cursorIndexOfOrderNumber)) {
              _tmpOrderNumber = null;
            } else {
              _tmpOrderNumber = _cursor.getString(_cursorIndexOfOrderNumber);
            }
            _item = new DineInOrderData(_tmpOrderNumber);
            _result = _item;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // The pooled statement is returned after the cursor closes, on success and on failure
          // alike.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object count(final Continuation<? super Long> $completion) {
    final String _sql = "SELECT count(1) FROM dine_in_order_data";
    // There are no bind arguments, so the pooled query is acquired with zero slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Long _result;
          // count(1) always yields one row, so the 0L branch only covers an empty cursor.
          if (_cursor.moveToFirst()) {
            final long _tmp;
            _tmp = _cursor.getLong(0);
            _result = _tmp;
          } else {
            _result = 0L;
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
    // None of these queries needs a type converter.
    return Collections.emptyList();
  }
}
