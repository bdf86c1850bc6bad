/*
 * Reads and writes rows of the favorite table, each a NewFavorite with coordinates, a converted
 * DeliveryArea and a dateAdded timestamp. Inserts replace a row whose key conflicts, updates match
 * the row by id, and a shared DELETE statement removes rows by id. Three readers map the same
 * twelve columns into NewFavorite: getAll returns a one-off list, getFlow emits a new list each
 * time the table changes, and getById returns one row or null. Most methods suspend through
 * CoroutinesRoom; deleteById instead blocks its calling thread. DeliveryAreaConverter translates
 * the delivery area to text on write and back on read.
 */
package com.telvinor.android.repositories.database.favorite;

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
import com.telvinor.android.domain.config.model.DeliveryArea;
import com.telvinor.android.repositories.favorite.model.NewFavorite;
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
import kotlinx.coroutines.flow.Flow;

/**
 * Room DAO for the favorite table: the user's favourite restaurants, newest first; the delivery area
 * is stored as JSON through DeliveryAreaConverter.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FavoriteDao_Impl implements FavoriteDao {
  // Database whose executors, transactions and invalidation tracker every method here goes
  // through.
  private final RoomDatabase __db;

  // Insert adapter prepared once; the twelve placeholders in bind follow the column order written
  // in createQuery, so adding a column means changing both together.
  private final EntityInsertionAdapter<NewFavorite> __insertionAdapterOfNewFavorite;

  // Created once per DAO and shared by both binders and all three readers.
  private final DeliveryAreaConverter __deliveryAreaConverter = new DeliveryAreaConverter();

  // Update adapter whose statement binds thirteen values: the twelve new fields, then the id again
  // for the WHERE clause.
  private final EntityDeletionOrUpdateAdapter<NewFavorite> __updateAdapterOfNewFavorite;

  // Shared DELETE statement; deleteById must release it after each use so the next call reuses the
  // compiled copy instead of compiling another.
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  public FavoriteDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNewFavorite = new EntityInsertionAdapter<NewFavorite>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE makes an insert that hits an existing unique key delete the old row and store
        // this one, so re-adding a favourite refreshes it instead of failing.
        return "INSERT OR REPLACE INTO `favorite` (`id`,`name`,`logoURL`,`address`,`postcode`,`currentFormattedAddress`,`latitude`,`longitude`,`deliveryArea`,`country`,`cuisines`,`dateAdded`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final NewFavorite entity) {
        // Each absent string binds SQL NULL, so a missing field is stored as NULL rather than as
        // text.
        if (entity.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, entity.getId());
        }
        if (entity.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, entity.getName());
        }
        if (entity.getLogoURL() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, entity.getLogoURL());
        }
        if (entity.getAddress() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, entity.getAddress());
        }
        if (entity.getPostcode() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, entity.getPostcode());
        }
        if (entity.getCurrentFormattedAddress() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, entity.getCurrentFormattedAddress());
        }
        // Latitude and longitude are primitive doubles and are always bound; there is no NULL path
        // for them.
        stmt.bindDouble(7, entity.getLatitude());
        stmt.bindDouble(8, entity.getLongitude());
        // Bound as the converter's text; when the converter returns null, column 9 receives NULL.
        final String _tmpDeliveryArea = __deliveryAreaConverter.fromDeliveryArea(entity.getDeliveryArea());
        if (_tmpDeliveryArea == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmpDeliveryArea);
        }
        if (entity.getCountry() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, entity.getCountry());
        }
        if (entity.getCuisines() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, entity.getCuisines());
        }
        // dateAdded is the sort key for getAll and getFlow, where larger values come first.
        stmt.bindLong(12, entity.getDateAdded());
      }
    };
    this.__updateAdapterOfNewFavorite = new EntityDeletionOrUpdateAdapter<NewFavorite>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // UPDATE OR REPLACE lets the SET clause proceed even if a new value clashes with another
        // row's unique key, in which case SQLite deletes the clashing row.
        return "UPDATE OR REPLACE `favorite` SET `id` = ?,`name` = ?,`logoURL` = ?,`address` = ?,`postcode` = ?,`currentFormattedAddress` = ?,`latitude` = ?,`longitude` = ?,`deliveryArea` = ?,`country` = ?,`cuisines` = ?,`dateAdded` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final NewFavorite entity) {
        if (entity.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, entity.getId());
        }
        if (entity.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, entity.getName());
        }
        if (entity.getLogoURL() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, entity.getLogoURL());
        }
        if (entity.getAddress() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, entity.getAddress());
        }
        if (entity.getPostcode() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, entity.getPostcode());
        }
        if (entity.getCurrentFormattedAddress() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, entity.getCurrentFormattedAddress());
        }
        stmt.bindDouble(7, entity.getLatitude());
        stmt.bindDouble(8, entity.getLongitude());
        final String _tmpDeliveryArea = __deliveryAreaConverter.fromDeliveryArea(entity.getDeliveryArea());
        if (_tmpDeliveryArea == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmpDeliveryArea);
        }
        if (entity.getCountry() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, entity.getCountry());
        }
        if (entity.getCuisines() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, entity.getCuisines());
        }
        stmt.bindLong(12, entity.getDateAdded());
        // Parameter 13 repeats the id for WHERE, so SET `id` writes back the same value; an id
        // with no row changes nothing.
        if (entity.getId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, entity.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM favorite WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public Object getAll(final String countryInternalCode, final Continuation<? super List<NewFavorite>> $completion) {
    // dateAdded DESC puts the newest favourite first: rows with 100, 300 and 200 come back as 300,
    // 200, 100.
    final String _sql = "SELECT * FROM favorite ORDER BY dateAdded DESC";
    // The SQL has no placeholders, so the statement is acquired with zero arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag opens no transaction for this read; the cancellation signal lets coroutine
    // cancellation abort the query.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<NewFavorite>>() {
      @Override
      public List<NewFavorite> call() throws Exception {
        // maybeCopy is false, so rows are mapped straight from the returned cursor.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indices are resolved by name once per query and reused for every row; a missing column
          // throws before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfLogoURL = CursorUtil.getColumnIndexOrThrow(_cursor, "logoURL");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfPostcode = CursorUtil.getColumnIndexOrThrow(_cursor, "postcode");
          final int _cursorIndexOfCurrentFormattedAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "currentFormattedAddress");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfDeliveryArea = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryArea");
          final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
          final int _cursorIndexOfCuisines = CursorUtil.getColumnIndexOrThrow(_cursor, "cuisines");
          final int _cursorIndexOfDateAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "dateAdded");
          // Sized from the cursor's row count; an empty table gives an empty list, never null.
          final List<NewFavorite> _result = new ArrayList<NewFavorite>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final NewFavorite _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpLogoURL;
            if (_cursor.isNull(_cursorIndexOfLogoURL)) {
              _tmpLogoURL = null;
            } else {
              _tmpLogoURL = _cursor.getString(_cursorIndexOfLogoURL);
            }
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final String _tmpPostcode;
            if (_cursor.isNull(_cursorIndexOfPostcode)) {
              _tmpPostcode = null;
            } else {
              _tmpPostcode = _cursor.getString(_cursorIndexOfPostcode);
            }
            final String _tmpCurrentFormattedAddress;
            if (_cursor.isNull(_cursorIndexOfCurrentFormattedAddress)) {
              _tmpCurrentFormattedAddress = null;
            } else {
              _tmpCurrentFormattedAddress = _cursor.getString(_cursorIndexOfCurrentFormattedAddress);
            }
            // Numeric columns are read directly, without the isNull check the text columns get.
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            final String _tmpDeliveryAreaValue;
            if (_cursor.isNull(_cursorIndexOfDeliveryArea)) {
              _tmpDeliveryAreaValue = null;
            } else {
              _tmpDeliveryAreaValue = _cursor.getString(_cursorIndexOfDeliveryArea);
            }
            // The converter is called even when the stored value is NULL, so it decides what a
            // missing delivery area becomes.
            final DeliveryArea _tmpDeliveryArea = __deliveryAreaConverter.toDeliveryArea(_tmpDeliveryAreaValue);
            final String _tmpCountry;
            if (_cursor.isNull(_cursorIndexOfCountry)) {
              _tmpCountry = null;
            } else {
              _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
            }
            final String _tmpCuisines;
            if (_cursor.isNull(_cursorIndexOfCuisines)) {
              _tmpCuisines = null;
            } else {
              _tmpCuisines = _cursor.getString(_cursorIndexOfCuisines);
            }
            final long _tmpDateAdded;
            _tmpDateAdded = _cursor.getLong(_cursorIndexOfDateAdded);
            // Arguments are passed in the same order as the table columns listed in the insert.
            _item = new NewFavorite(_tmpId,_tmpName,_tmpLogoURL,_tmpAddress,_tmpPostcode,_tmpCurrentFormattedAddress,_tmpLatitude,_tmpLongitude,_tmpDeliveryArea,_tmpCountry,_tmpCuisines,_tmpDateAdded);
            _result.add(_item);
          }
          // Released after the cursor closes, so the pooled query returns even when mapping a row
          // throws.
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Flow<List<NewFavorite>> getFlow(final String countryInternalCode) {
    final String _sql = "SELECT * FROM favorite ORDER BY dateAdded DESC";
    // Acquired once for the whole life of the returned flow, not per emission.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // createFlow watches the favorite table through the invalidation tracker and reruns this
    // callable after each change, emitting a fresh list to collectors.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"favorite"}, new Callable<List<NewFavorite>>() {
      @Override
      @Nullable
      public List<NewFavorite> call() throws Exception {
        // Same mapping as getAll; the cursor is closed after every run, but the statement is kept
        // for the next run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfLogoURL = CursorUtil.getColumnIndexOrThrow(_cursor, "logoURL");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfPostcode = CursorUtil.getColumnIndexOrThrow(_cursor, "postcode");
          final int _cursorIndexOfCurrentFormattedAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "currentFormattedAddress");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfDeliveryArea = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryArea");
          final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
          final int _cursorIndexOfCuisines = CursorUtil.getColumnIndexOrThrow(_cursor, "cuisines");
          final int _cursorIndexOfDateAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "dateAdded");
          final List<NewFavorite> _result = new ArrayList<NewFavorite>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final NewFavorite _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpLogoURL;
            if (_cursor.isNull(_cursorIndexOfLogoURL)) {
              _tmpLogoURL = null;
            } else {
              _tmpLogoURL = _cursor.getString(_cursorIndexOfLogoURL);
            }
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final String _tmpPostcode;
            if (_cursor.isNull(_cursorIndexOfPostcode)) {
              _tmpPostcode = null;
            } else {
              _tmpPostcode = _cursor.getString(_cursorIndexOfPostcode);
            }
            final String _tmpCurrentFormattedAddress;
            if (_cursor.isNull(_cursorIndexOfCurrentFormattedAddress)) {
              _tmpCurrentFormattedAddress = null;
            } else {
              _tmpCurrentFormattedAddress = _cursor.getString(_cursorIndexOfCurrentFormattedAddress);
            }
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            final String _tmpDeliveryAreaValue;
            if (_cursor.isNull(_cursorIndexOfDeliveryArea)) {
              _tmpDeliveryAreaValue = null;
            } else {
              _tmpDeliveryAreaValue = _cursor.getString(_cursorIndexOfDeliveryArea);
            }
            final DeliveryArea _tmpDeliveryArea = __deliveryAreaConverter.toDeliveryArea(_tmpDeliveryAreaValue);
            final String _tmpCountry;
            if (_cursor.isNull(_cursorIndexOfCountry)) {
              _tmpCountry = null;
            } else {
              _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
            }
            final String _tmpCuisines;
            if (_cursor.isNull(_cursorIndexOfCuisines)) {
              _tmpCuisines = null;
            } else {
              _tmpCuisines = _cursor.getString(_cursorIndexOfCuisines);
            }
            final long _tmpDateAdded;
            _tmpDateAdded = _cursor.getLong(_cursorIndexOfDateAdded);
            _item = new NewFavorite(_tmpId,_tmpName,_tmpLogoURL,_tmpAddress,_tmpPostcode,_tmpCurrentFormattedAddress,_tmpLatitude,_tmpLongitude,_tmpDeliveryArea,_tmpCountry,_tmpCuisines,_tmpDateAdded);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Released only when this callable is garbage-collected, because the flow may rerun the
      // query any number of times.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object getById(final String id, final Continuation<? super NewFavorite> $completion) {
    final String _sql = "SELECT * FROM favorite WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null id binds NULL, and `id = NULL` is never true in SQL, so that lookup always returns
    // null.
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<NewFavorite>() {
      @Override
      public NewFavorite call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfLogoURL = CursorUtil.getColumnIndexOrThrow(_cursor, "logoURL");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfPostcode = CursorUtil.getColumnIndexOrThrow(_cursor, "postcode");
          final int _cursorIndexOfCurrentFormattedAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "currentFormattedAddress");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfDeliveryArea = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryArea");
          final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
          final int _cursorIndexOfCuisines = CursorUtil.getColumnIndexOrThrow(_cursor, "cuisines");
          final int _cursorIndexOfDateAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "dateAdded");
          final NewFavorite _result;
          // Only the first row is mapped; when nothing matches the method returns null rather than
          // throwing.
          if (_cursor.moveToFirst()) {
            final NewFavorite _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpLogoURL;
            if (_cursor.isNull(_cursorIndexOfLogoURL)) {
              _tmpLogoURL = null;
            } else {
              _tmpLogoURL = _cursor.getString(_cursorIndexOfLogoURL);
            }
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final String _tmpPostcode;
            if (_cursor.isNull(_cursorIndexOfPostcode)) {
              _tmpPostcode = null;
            } else {
              _tmpPostcode = _cursor.getString(_cursorIndexOfPostcode);
            }
            final String _tmpCurrentFormattedAddress;
            if (_cursor.isNull(_cursorIndexOfCurrentFormattedAddress)) {
              _tmpCurrentFormattedAddress = null;
            } else {
              _tmpCurrentFormattedAddress = _cursor.getString(_cursorIndexOfCurrentFormattedAddress);
            }
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            final String _tmpDeliveryAreaValue;
            if (_cursor.isNull(_cursorIndexOfDeliveryArea)) {
              _tmpDeliveryAreaValue = null;
            } else {
              _tmpDeliveryAreaValue = _cursor.getString(_cursorIndexOfDeliveryArea);
            }
            final DeliveryArea _tmpDeliveryArea = __deliveryAreaConverter.toDeliveryArea(_tmpDeliveryAreaValue);
            final String _tmpCountry;
            if (_cursor.isNull(_cursorIndexOfCountry)) {
              _tmpCountry = null;
            } else {
              _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
            }
            final String _tmpCuisines;
            if (_cursor.isNull(_cursorIndexOfCuisines)) {
              _tmpCuisines = null;
            } else {
              _tmpCuisines = _cursor.getString(_cursorIndexOfCuisines);
            }
            final long _tmpDateAdded;
            _tmpDateAdded = _cursor.getLong(_cursorIndexOfDateAdded);
            _item = new NewFavorite(_tmpId,_tmpName,_tmpLogoURL,_tmpAddress,_tmpPostcode,_tmpCurrentFormattedAddress,_tmpLatitude,_tmpLongitude,_tmpDeliveryArea,_tmpCountry,_tmpCuisines,_tmpDateAdded);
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

  @Override
  public int deleteById(final String id) {
    // Throws when called from inside a suspending Room transaction, where this blocking call is
    // not allowed.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    // The outer try releases the statement even if beginTransaction itself throws; the inner one
    // always ends the transaction.
    try {
      // Room's beginTransaction also rejects the main thread unless main-thread queries are
      // allowed, so callers must use a background thread.
      __db.beginTransaction();
      try {
        // Returns the deleted row count: 0 for an unknown id, otherwise the number of rows with
        // that id.
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  @Override
  public Object update(final NewFavorite newFavorite, final Continuation<? super Unit> $completion) {
    // Runs on Room's transaction dispatcher; the explicit begin and end below make the update
    // all-or-nothing.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle runs the bound UPDATE; its row count is discarded, so updating a missing
          // favourite completes silently.
          __updateAdapterOfNewFavorite.handle(newFavorite);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object add(final NewFavorite newFavorite, final Continuation<? super Long> $completion) {
    // Same transaction pattern as update, but the callable returns the inserted row's number.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // insertAndReturnId gives SQLite's rowid for the written row, which is separate from the
          // text id column.
          final Long _result = __insertionAdapterOfNewFavorite.insertAndReturnId(newFavorite);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          // Without setTransactionSuccessful, for example when the insert throws, endTransaction
          // rolls the write back.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
