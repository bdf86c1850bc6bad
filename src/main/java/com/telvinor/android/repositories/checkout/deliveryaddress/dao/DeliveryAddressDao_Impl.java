/*
 * Stores and reads checkout delivery addresses in the Room table delivery_address, one row per
 * DeliveryAddressData with sixteen string columns. The constructor prepares three things: an
 * insert adapter, an update adapter that matches rows on countryIso and deliveryAreaId, and a
 * shared delete statement. The suspend-style methods wrap these in Callables run by
 * CoroutinesRoom: writes run inside a transaction, and the lookup runs with a cancellation signal.
 * Results are delivered through the Continuation argument, which is why each method returns
 * Object. upsert hands off to the interface's DefaultImpls, passing this DAO.
 */
package com.telvinor.android.repositories.checkout.deliveryaddress.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telvinor.android.repositories.checkout.deliveryaddress.model.DeliveryAddressData;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class DeliveryAddressDao_Impl implements DeliveryAddressDao {
  /**
   * Database that every adapter, shared statement and transaction below is bound to.
   */
  private final RoomDatabase __db;

  /**
   * Writes one DeliveryAddressData as a new row and reports its row id. It is built once and
   * reused by every insert call.
   */
  private final EntityInsertionAdapter<DeliveryAddressData> __insertionAdapterOfDeliveryAddressData;

  /**
   * Rewrites every column of the row whose countryIso and deliveryAreaId match those of the given
   * object.
   */
  private final EntityDeletionOrUpdateAdapter<DeliveryAddressData> __updateAdapterOfDeliveryAddressData;

  /**
   * Reusable DELETE for the whole table. Each use must acquire a statement and release it
   * afterwards.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearDeliveryAddress;

  /**
   * All three statement holders are built up front around the same database, so each DAO call
   * reuses them instead of creating its own.
   */
  public DeliveryAddressDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDeliveryAddressData = new EntityInsertionAdapter<DeliveryAddressData>(__db) {
      @Override
      public String createQuery() {
        // With OR ABORT, a row that breaks a uniqueness constraint makes SQLite abort the
        // statement and insertAndReturnId throw, so nothing is written. The column order here
        // fixes the placeholder numbers used in bind.
        return "INSERT OR ABORT INTO `delivery_address` (`countryIso`,`deliveryAreaId`,`userAddressId`,`streetAndHouseNumber`,`postcode`,`city`,`accessCode`,`apartmentName`,`door`,`entrance`,`flatNumber`,`floor`,`intercom`,`stock`,`companyName`,`taxId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DeliveryAddressData value) {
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
        if (value.getUserAddressId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUserAddressId());
        }
        if (value.getStreetAndHouseNumber() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getStreetAndHouseNumber());
        }
        if (value.getPostcode() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPostcode());
        }
        if (value.getCity() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCity());
        }
        if (value.getAccessCode() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAccessCode());
        }
        if (value.getApartmentName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getApartmentName());
        }
        if (value.getDoor() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDoor());
        }
        if (value.getEntrance() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getEntrance());
        }
        if (value.getFlatNumber() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getFlatNumber());
        }
        if (value.getFloor() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getFloor());
        }
        if (value.getIntercom() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getIntercom());
        }
        if (value.getStock() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getStock());
        }
        if (value.getCompanyName() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getCompanyName());
        }
        if (value.getTaxId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getTaxId());
        }
      }
    };
    this.__updateAdapterOfDeliveryAddressData = new EntityDeletionOrUpdateAdapter<DeliveryAddressData>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, if the new values collide with another row under a uniqueness
        // constraint, SQLite deletes that other row and completes the update. The two trailing
        // placeholders pick the row to change.
        return "UPDATE OR REPLACE `delivery_address` SET `countryIso` = ?,`deliveryAreaId` = ?,`userAddressId` = ?,`streetAndHouseNumber` = ?,`postcode` = ?,`city` = ?,`accessCode` = ?,`apartmentName` = ?,`door` = ?,`entrance` = ?,`flatNumber` = ?,`floor` = ?,`intercom` = ?,`stock` = ?,`companyName` = ?,`taxId` = ? WHERE `countryIso` = ? AND `deliveryAreaId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DeliveryAddressData value) {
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
        if (value.getUserAddressId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUserAddressId());
        }
        if (value.getStreetAndHouseNumber() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getStreetAndHouseNumber());
        }
        if (value.getPostcode() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPostcode());
        }
        if (value.getCity() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCity());
        }
        if (value.getAccessCode() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAccessCode());
        }
        if (value.getApartmentName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getApartmentName());
        }
        if (value.getDoor() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDoor());
        }
        if (value.getEntrance() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getEntrance());
        }
        if (value.getFlatNumber() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getFlatNumber());
        }
        if (value.getFloor() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getFloor());
        }
        if (value.getIntercom() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getIntercom());
        }
        if (value.getStock() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getStock());
        }
        if (value.getCompanyName() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getCompanyName());
        }
        if (value.getTaxId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getTaxId());
        }
        if (value.getCountryIso() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getCountryIso());
        }
        if (value.getDeliveryAreaId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getDeliveryAreaId());
        }
      }
    };
    this.__preparedStmtOfClearDeliveryAddress = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so every stored delivery address is removed.
        final String _query = "DELETE FROM delivery_address";
        return _query;
      }
    };
  }

  @Override
  public Object insertDeliveryAddressData(final DeliveryAddressData deliveryAddress,
      final Continuation<? super Long> continuation) {
    // The true flag marks this as a transactional write. Room runs the callable away from the
    // caller and completes the continuation with its result.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // endTransaction in finally commits only if setTransactionSuccessful was reached. Any
        // exception before that rolls the write back.
        __db.beginTransaction();
        try {
          // Returns the SQLite rowid of the new row. A constraint failure throws before
          // setTransactionSuccessful, so the transaction ends without the insert.
          final Long _result = __insertionAdapterOfDeliveryAddressData.insertAndReturnId(deliveryAddress);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object updateDeliveryAddressData(final DeliveryAddressData deliveryAddress,
      final Continuation<? super Integer> continuation) {
    // Resolves to the number of rows the update touched: 1 when a row with the same countryIso and
    // deliveryAreaId exists, and 0 when none does, for example for an address never inserted.
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          int _total = 0;
          // handle returns the affected-row count for this single object, which is added to a
          // running total that starts at 0.
          _total += __updateAdapterOfDeliveryAddressData.handle(deliveryAddress);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object clearDeliveryAddress(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is taken before the transaction opens and released in finally only after
        // the transaction has ended. It therefore goes back for reuse even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearDeliveryAddress.acquire();
        __db.beginTransaction();
        try {
          // The affected-row count is dropped; callers only learn, through Unit, that the clear
          // finished.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfClearDeliveryAddress.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object getDeliveryAddressDataByIdAndIso(final String deliveryAreaId,
      final String countryIso, final Continuation<? super DeliveryAddressData> continuation) {
    // Parameter 1 is deliveryAreaId and parameter 2 is countryIso, the reverse of the table's
    // column order. Swapping the method arguments would simply find no row.
    final String _sql = "SELECT * FROM delivery_address WHERE deliveryAreaId = ? AND countryIso = ?";
    // Takes a pooled query sized for two arguments. It is released only after the cursor is closed
    // in the finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null argument is bound as NULL, and "column = NULL" is never true in SQL, so a null id or
    // ISO code always yields a null result.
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
    // The signal lets Room cancel the running query when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means no transaction is opened, since this is a single read.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<DeliveryAddressData>() {
      @Override
      public DeliveryAddressData call() throws Exception {
        // The cursor is read in place rather than copied, and it is closed in the finally block.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per query. A missing column makes
          // getColumnIndexOrThrow throw instead of silently reading the wrong data.
          final int _cursorIndexOfCountryIso = CursorUtil.getColumnIndexOrThrow(_cursor, "countryIso");
          final int _cursorIndexOfDeliveryAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryAreaId");
          final int _cursorIndexOfUserAddressId = CursorUtil.getColumnIndexOrThrow(_cursor, "userAddressId");
          final int _cursorIndexOfStreetAndHouseNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "streetAndHouseNumber");
          final int _cursorIndexOfPostcode = CursorUtil.getColumnIndexOrThrow(_cursor, "postcode");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfAccessCode = CursorUtil.getColumnIndexOrThrow(_cursor, "accessCode");
          final int _cursorIndexOfApartmentName = CursorUtil.getColumnIndexOrThrow(_cursor, "apartmentName");
          final int _cursorIndexOfDoor = CursorUtil.getColumnIndexOrThrow(_cursor, "door");
          final int _cursorIndexOfEntrance = CursorUtil.getColumnIndexOrThrow(_cursor, "entrance");
          final int _cursorIndexOfFlatNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "flatNumber");
          final int _cursorIndexOfFloor = CursorUtil.getColumnIndexOrThrow(_cursor, "floor");
          final int _cursorIndexOfIntercom = CursorUtil.getColumnIndexOrThrow(_cursor, "intercom");
          final int _cursorIndexOfStock = CursorUtil.getColumnIndexOrThrow(_cursor, "stock");
          final int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "companyName");
          final int _cursorIndexOfTaxId = CursorUtil.getColumnIndexOrThrow(_cursor, "taxId");
          final DeliveryAddressData _result;
          // Only the first row is read. Any further matches are ignored, and an empty result
          // yields null.
          if(_cursor.moveToFirst()) {
            final String _tmpCountryIso;
            // Each column is checked for SQL NULL before getString, so a NULL column becomes a
            // null field.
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
            final String _tmpUserAddressId;
            if (_cursor.isNull(_cursorIndexOfUserAddressId)) {
              _tmpUserAddressId = null;
            } else {
              _tmpUserAddressId = _cursor.getString(_cursorIndexOfUserAddressId);
            }
            final String _tmpStreetAndHouseNumber;
            if (_cursor.isNull(_cursorIndexOfStreetAndHouseNumber)) {
              _tmpStreetAndHouseNumber = null;
            } else {
              _tmpStreetAndHouseNumber = _cursor.getString(_cursorIndexOfStreetAndHouseNumber);
            }
            final String _tmpPostcode;
            if (_cursor.isNull(_cursorIndexOfPostcode)) {
              _tmpPostcode = null;
            } else {
              _tmpPostcode = _cursor.getString(_cursorIndexOfPostcode);
            }
            final String _tmpCity;
            if (_cursor.isNull(_cursorIndexOfCity)) {
              _tmpCity = null;
            } else {
              _tmpCity = _cursor.getString(_cursorIndexOfCity);
            }
            final String _tmpAccessCode;
            if (_cursor.isNull(_cursorIndexOfAccessCode)) {
              _tmpAccessCode = null;
            } else {
              _tmpAccessCode = _cursor.getString(_cursorIndexOfAccessCode);
            }
            final String _tmpApartmentName;
            if (_cursor.isNull(_cursorIndexOfApartmentName)) {
              _tmpApartmentName = null;
            } else {
              _tmpApartmentName = _cursor.getString(_cursorIndexOfApartmentName);
            }
            final String _tmpDoor;
            if (_cursor.isNull(_cursorIndexOfDoor)) {
              _tmpDoor = null;
            } else {
              _tmpDoor = _cursor.getString(_cursorIndexOfDoor);
            }
            final String _tmpEntrance;
            if (_cursor.isNull(_cursorIndexOfEntrance)) {
              _tmpEntrance = null;
            } else {
              _tmpEntrance = _cursor.getString(_cursorIndexOfEntrance);
            }
            final String _tmpFlatNumber;
            if (_cursor.isNull(_cursorIndexOfFlatNumber)) {
              _tmpFlatNumber = null;
            } else {
              _tmpFlatNumber = _cursor.getString(_cursorIndexOfFlatNumber);
            }
            final String _tmpFloor;
            if (_cursor.isNull(_cursorIndexOfFloor)) {
              _tmpFloor = null;
            } else {
              _tmpFloor = _cursor.getString(_cursorIndexOfFloor);
            }
            final String _tmpIntercom;
            if (_cursor.isNull(_cursorIndexOfIntercom)) {
              _tmpIntercom = null;
            } else {
              _tmpIntercom = _cursor.getString(_cursorIndexOfIntercom);
            }
            final String _tmpStock;
            if (_cursor.isNull(_cursorIndexOfStock)) {
              _tmpStock = null;
            } else {
              _tmpStock = _cursor.getString(_cursorIndexOfStock);
            }
            final String _tmpCompanyName;
            if (_cursor.isNull(_cursorIndexOfCompanyName)) {
              _tmpCompanyName = null;
            } else {
              _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
            }
            final String _tmpTaxId;
            if (_cursor.isNull(_cursorIndexOfTaxId)) {
              _tmpTaxId = null;
            } else {
              _tmpTaxId = _cursor.getString(_cursorIndexOfTaxId);
            }
            // Constructor arguments follow the table's column order, the same order the insert and
            // update adapters bind.
            _result = new DeliveryAddressData(_tmpCountryIso,_tmpDeliveryAreaId,_tmpUserAddressId,_tmpStreetAndHouseNumber,_tmpPostcode,_tmpCity,_tmpAccessCode,_tmpApartmentName,_tmpDoor,_tmpEntrance,_tmpFlatNumber,_tmpFloor,_tmpIntercom,_tmpStock,_tmpCompanyName,_tmpTaxId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed before the statement is released, so the query goes back to
          // Room's pool only once nothing reads from it.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object upsertDeliveryAddressData(final DeliveryAddressData deliveryAddress,
      final Continuation<? super Integer> continuation) {
    // Runs the interface's default upsert body with this DAO as its receiver.
    return DeliveryAddressDao.DefaultImpls.upsertDeliveryAddressData(DeliveryAddressDao_Impl.this, deliveryAddress, continuation);
  }

  /**
   * Returns an empty list, since every column here is bound and read as a plain String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
