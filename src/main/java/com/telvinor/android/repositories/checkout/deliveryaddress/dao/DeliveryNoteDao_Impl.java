/*
 * Persists per-area delivery notes through Room by implementing DeliveryNoteDao over the
 * `delivery_note` table, whose rows hold a country ISO code, a delivery area id and the note text.
 * The constructor builds one insert adapter and two shared delete statements against the same
 * RoomDatabase. Each DAO method hands a Callable to CoroutinesRoom.execute along with the caller's
 * Continuation, so the work runs off the calling thread and its result resumes the coroutine.
 * Writes wrap their statement in an explicit begin/commit/end transaction, while the single read
 * runs outside one and can be cancelled.
 */
package com.telvinor.android.repositories.checkout.deliveryaddress.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telvinor.android.repositories.checkout.deliveryaddress.model.DeliveryNoteEntity;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DeliveryNoteDao_Impl implements DeliveryNoteDao {
  // The database every statement and query in this class runs against; it is also where the
  // transactions are begun and ended.
  private final RoomDatabase __db;

  // Binds a DeliveryNoteEntity's three properties, in column order, into the insert statement
  // built once in the constructor.
  private final EntityInsertionAdapter<DeliveryNoteEntity> __insertionAdapterOfDeliveryNoteEntity;

  // Reusable statement that deletes the note for one area and country pair; it must be acquired
  // before binding and released afterwards.
  private final SharedSQLiteStatement __preparedStmtOfDeleteDeliveryNote;

  // Reusable statement that empties the whole table; it binds no arguments.
  private final SharedSQLiteStatement __preparedStmtOfDeleteDeliveryNotes;

  public DeliveryNoteDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDeliveryNoteEntity = new EntityInsertionAdapter<DeliveryNoteEntity>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that clashes with an existing key is removed and the new row
        // written in its place, so saving again for the same area overwrites the old note instead
        // of failing.
        return "INSERT OR REPLACE INTO `delivery_note` (`countryIso`,`deliveryAreaId`,`deliveryNote`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DeliveryNoteEntity value) {
        // Each property binds as SQL NULL when it is null and as text otherwise; placeholders 1 to
        // 3 match the column list of the INSERT.
        if (value.getCountryIso() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCountryIso());
        }
        if (value.getDeliveryAreaId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDeliveryAreaId());
        }
        if (value.getDeliveryNote() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDeliveryNote());
        }
      }
    };
    this.__preparedStmtOfDeleteDeliveryNote = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A null area or country binds NULL, and since `= NULL` is never true in SQL, such a call
        // deletes nothing.
        final String _query = "DELETE FROM delivery_note WHERE deliveryAreaId = ? AND countryIso = ? ";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteDeliveryNotes = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM delivery_note";
        return _query;
      }
    };
  }

  @Override
  public Object insertDeliveryNote(final DeliveryNoteEntity deliveryNoteData,
      final Continuation<? super Long> continuation) {
    // The `true` flag asks Room to run this block as a transaction, and the explicit begin/commit
    // below nests inside it.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns the SQLite rowid of the written row; with REPLACE this is the id of the newly
          // inserted row, not of the one it replaced.
          long _result = __insertionAdapterOfDeliveryNoteEntity.insertAndReturnId(deliveryNoteData);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteDeliveryNote(final String deliveryAreaId, final String countryIso,
      final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The shared statement is bound before the transaction starts and released in the finally
        // block, so a later call can reuse it even if the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDeliveryNote.acquire();
        int _argIndex = 1;
        if (deliveryAreaId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, deliveryAreaId);
        }
        _argIndex = 2;
        if (countryIso == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, countryIso);
        }
        __db.beginTransaction();
        try {
          // The count of deleted rows is the result: 0 when no note matched, and at most 1 per
          // pair if the pair forms the table's key.
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteDeliveryNote.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteDeliveryNotes(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Needs no binding, so the statement is acquired and run as it is; the deleted-row count
        // is dropped and Unit returned.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDeliveryNotes.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteDeliveryNotes.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object getDeliveryNote(final String deliveryAreaId, final String countryIso,
      final Continuation<? super DeliveryNoteEntity> continuation) {
    final String _sql = "SELECT * FROM delivery_note WHERE deliveryAreaId = ? AND countryIso = ?";
    // Takes a pooled query with room for exactly two arguments; it goes back to the pool only in
    // the finally block inside the Callable.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (deliveryAreaId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, deliveryAreaId);
    }
    _argIndex = 2;
    if (countryIso == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, countryIso);
    }
    // Lets Room abort the running query when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // `false` means no transaction: one SELECT reads a consistent snapshot on its own.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<DeliveryNoteEntity>() {
      @Override
      public DeliveryNoteEntity call() throws Exception {
        // The last two arguments, `false` and null, ask Room for neither a copied cursor nor a
        // cancellation signal on this query.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name rather than position, so `SELECT *` keeps working if the
          // table's column order changes; a missing column throws.
          final int _cursorIndexOfCountryIso = CursorUtil.getColumnIndexOrThrow(_cursor, "countryIso");
          final int _cursorIndexOfDeliveryAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryAreaId");
          final int _cursorIndexOfDeliveryNote = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryNote");
          final DeliveryNoteEntity _result;
          // Only the first row is read; when no row matches the area and country the result is
          // null.
          if (_cursor.moveToFirst()) {
            final String _tmpCountryIso;
            if (_cursor.isNull(_cursorIndexOfCountryIso)) {
              _tmpCountryIso = null;
            } else {
              _tmpCountryIso = _cursor.getString(_cursorIndexOfCountryIso);
            }
            final String _tmpDeliveryAreaId;
            if (_cursor.isNull(_cursorIndexOfDeliveryAreaId)) {
              _tmpDeliveryAreaId = null;
            } else {
              _tmpDeliveryAreaId = _cursor.getString(_cursorIndexOfDeliveryAreaId);
            }
            final String _tmpDeliveryNote;
            if (_cursor.isNull(_cursorIndexOfDeliveryNote)) {
              _tmpDeliveryNote = null;
            } else {
              _tmpDeliveryNote = _cursor.getString(_cursorIndexOfDeliveryNote);
            }
            _result = new DeliveryNoteEntity(_tmpCountryIso,_tmpDeliveryAreaId,_tmpDeliveryNote);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // The table stores only strings, so no type converters are required.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
